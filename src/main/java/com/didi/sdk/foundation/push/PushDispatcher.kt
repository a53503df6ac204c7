package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.PushHandler
import com.didi.sdk.business.api.push.message.UnifyMessage
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.foundation.protobuf.UnifyReq
import java.util.ServiceLoader

/**
 * The app's push dispatch. The push channel (outside) hands it each received push: a push goes to
 * the handlers of its type, a DMC message to the listeners of its message type. Both are listed
 * under META-INF/services and read by [ready]. A failing handler or listener is logged and the
 * others still run.
 */
object PushDispatcher {
    private const val TAG = "PushDispatcher"
    private var handlers: List<PushHandler> = emptyList()
    private var listeners: List<DmcDiPushListener<*>> = emptyList()

    @JvmStatic
    fun ready() {
        val loader = PushDispatcher::class.java.classLoader
        handlers = ServiceLoader.load(PushHandler::class.java, loader).toList()
        listeners = ServiceLoader.load(DmcDiPushListener::class.java, loader).toList()
    }

    /** Hands a push to the handlers of its type; false when no handler has that type. */
    @JvmStatic
    fun onPush(pushType: Int, message: String?): Boolean {
        val targets = handlers.filter { it.type == pushType }
        for (handler in targets) {
            try {
                handler.handle(message)
            } catch (e: Exception) {
                LogService.getInstance().error(TAG, "push $pushType: $e")
            }
        }
        return targets.isNotEmpty()
    }

    /**
     * Hands a DMC message to the listeners of its message type, its body parsed into each one's
     * type; false when no listener has that type.
     */
    @JvmStatic
    fun onDmcMessage(req: UnifyReq): Boolean {
        val msgType = req.msg_type?.toIntOrNull() ?: return false
        val targets = listeners.filter { msgType in it.targetMsgTypes }
        for (target in targets) {
            @Suppress("UNCHECKED_CAST")
            val listener = target as DmcDiPushListener<Any?>
            try {
                listener.onReceived(DmcMsg(msgType, UnifyMessage(req, listener).body))
            } catch (e: Exception) {
                LogService.getInstance().error(TAG, "dmc $msgType: $e")
            }
        }
        return targets.isNotEmpty()
    }
}
