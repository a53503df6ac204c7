/*
 * Keeps one process-wide ParamProvider in a static field; the getter returns null until it is set,
 * and each set replaces the previous value.
 */
package com.kf.universal.base.state;

import com.kf.universal.base.hybridparams.params.ParamProvider;

public class ServiceHolder {
    private static ParamProvider paramProvider;

    public static ParamProvider getParamProvider() {
        return paramProvider;
    }

    public static void setParamProvider(ParamProvider paramProvider) {
        ServiceHolder.paramProvider = paramProvider;
    }
}
