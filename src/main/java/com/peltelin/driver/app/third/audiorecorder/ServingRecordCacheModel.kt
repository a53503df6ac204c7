/*
 * Holds the cached order and the extended recording duration in a Serializable object whose fields
 * are volatile. Each update method changes the stored state and returns whether the value differs
 * from what was held before.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(
    @Volatile
    var orderInfo: NOrderInfo,
    @Volatile
    var prolongedDuration: Long
): Serializable{

    /**
     * Returns true only when the order ids differ. Only the flag and status are copied, and the
     * flag is skipped when the stored mRecordInfo is null.
     */
    fun updateRecordOrderInfo(info: NOrderInfo) : Boolean {
        var isOrderChanged = false
        if(orderInfo.orderId != info.orderId){
            isOrderChanged = true
        }
        // 更新 OrderInfo 的 flag，status 信息
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        orderInfo.mStatus = info.mStatus

        return isOrderChanged
    }

    // 更新时长，并返回是否与之前的不同
    fun updateDuration(duration: Long) : Boolean {
        var isDurationChanged = false
        if(this.prolongedDuration != duration){
            isDurationChanged = true
        }
        // The value is assigned either way, so 300 followed by 300 returns false and 300 followed
        // by 600 returns true.
        prolongedDuration = duration

        return isDurationChanged
    }

}
