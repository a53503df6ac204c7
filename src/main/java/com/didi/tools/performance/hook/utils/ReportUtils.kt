/*
 * Builds telemetry events about IO-thread hooking and thread-suspend aborts, and hands each one to
 * the tracker under its own fixed key. Every event carries the SDK version string and the device
 * model alongside its own fields. The two error reports first check a boolean in the shared store
 * and set it only after sending, so once it is set, later calls send nothing. The two message
 * reports send on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceCollector

class ReportUtils {

    companion object {

        private const val TECH_HOOK_IO_THREAD_ERROR: String = "tech_hook_io_thread_error"

        private const val TECH_HOOK_IO_THREAD_INIT_ERROR: String = "tech_hook_io_thread_init_error"

        private const val TECH_HOOK_IO_THREAD_MSG: String = "tech_hook_io_thread_msg"

        private const val TECH_THREAD_SUSPEND_ABORT_HOOK: String = "tech_thread_suspend_abort_hook"


        // Reported only once; the stored flag suppresses later reports
        @JvmStatic
        fun reportHookError(allow: Boolean) {

            var store = SharedStore.getInstance();
            var isReported = store.getBoolean("is_reported", false);
            if (isReported) {
                return;
            }
            val event = HashMap<String, Any>()
            event["allow"] = allow;
            event["sdk_ver"] = "0.1.9"
            event["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(TECH_HOOK_IO_THREAD_ERROR, event);
            // The flag is written only after trackEvent returns, so if tracking throws, the flag
            // stays clear and a later call tries again.
            SharedStore.getInstance().putBoolean("is_reported", true);
        }

        // Reported only once; the stored flag suppresses later reports
        @JvmStatic
        fun reportInitError() {
            var store = SharedStore.getInstance();
            // This report uses its own flag key, so a hook error that was already sent does not
            // suppress this init report.
            var isReported = store.getBoolean("is_init_reported", false);
            if (isReported) {
                return;
            }
            val event = HashMap<String, Any>()
            event["sdk_ver"] = "0.1.9"
            event["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(TECH_HOOK_IO_THREAD_INIT_ERROR, event);
            SharedStore.getInstance().putBoolean("is_init_reported", true);
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            val event = HashMap<String, Any>()
            event["type"] = type
            event["msg"] = msg
            event["sdk_ver"] = "0.1.9"
            event["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(TECH_HOOK_IO_THREAD_MSG, event);
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val event = HashMap<String, Any>()
            event["type"] = type
            event["msg"] = msg
            event["sdk_ver"] = "0.1.9"
            event["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(TECH_THREAD_SUSPEND_ABORT_HOOK, event);
        }
    }
}
