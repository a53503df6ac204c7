package com.kf.universal.base.tracking;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * The pay params of the order being paid; null while there is none.
 */
public class PayParamsStore {

    public static final PayParamsStore instance = new PayParamsStore();

    private volatile UniversalPayParams payParams;

    private PayParamsStore() {
    }

    public UniversalPayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(UniversalPayParams payParams) {
        this.payParams = payParams;
    }
}
