package com.kf.universal.base.hybridparams.provider;

/**
 * Where the pay page's hybrid params come from (held by ParamSourceHolder).
 */
public interface ParamSource {
}
