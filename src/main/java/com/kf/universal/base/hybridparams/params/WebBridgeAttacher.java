/*
 * Hook for binding custom handlers onto a given WebJsBridge instance.
 */
package com.kf.universal.base.hybridparams.params;

/**
 * webview 桥绑定接口，用于自定义桥的绑定
 */
public interface WebBridgeAttacher {
    void attach(com.kf.universal.base.web.WebJsBridge wjsBridge);
}
