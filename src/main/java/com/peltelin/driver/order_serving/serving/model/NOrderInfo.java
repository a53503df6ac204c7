package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/**
 * A serving order: its id, status and recording info.
 */
public class NOrderInfo implements Serializable {
    public String orderId;
    public int mStatus;
    public RecordInfo mRecordInfo;

    public static class RecordInfo implements Serializable {
        public Integer flag;
    }
}
