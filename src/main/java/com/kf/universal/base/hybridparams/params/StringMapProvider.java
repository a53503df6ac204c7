/*
 * Supplies plain string request parameters and takes no Context.
 */
package com.kf.universal.base.hybridparams.params;

import java.util.HashMap;

/**
 * 提供管理器普通参数
 */
public interface StringMapProvider {

    HashMap<String, String> getParams();
}
