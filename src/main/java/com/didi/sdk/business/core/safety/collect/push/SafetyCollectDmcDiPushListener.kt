/*
 * Listens for push messages and turns each received collect command into a safety collection
 * start, passing the message body's back parameters to the manager.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

/**
 *  安全采集相关DmcDiPush消息监听
 */
class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.body.backParams}")
        // A null backParams is passed on as an empty string.
        SafetyCollectManager.startCollect(dmcMsg.body.backParams ?: "")
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991006)
}
