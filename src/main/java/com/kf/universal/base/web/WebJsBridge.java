package com.kf.universal.base.web;

/**
 * The pay web page's JS bridge, to which a WebBridgeAttacher binds custom handlers.
 */
public interface WebJsBridge {
}
