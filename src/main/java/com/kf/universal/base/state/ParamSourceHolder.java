/*
 * Keeps one process-wide ParamSource in a static field; the getter returns null until it is set,
 * and each set replaces the previous value.
 */
package com.kf.universal.base.state;

import com.kf.universal.base.hybridparams.provider.ParamSource;

public class ParamSourceHolder {
    private static ParamSource paramSource;

    public static ParamSource getParamSource() {
        return paramSource;
    }

    public static void setParamSource(ParamSource paramSource) {
        ParamSourceHolder.paramSource = paramSource;
    }
}
