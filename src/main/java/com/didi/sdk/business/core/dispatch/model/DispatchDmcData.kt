package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * The dispatch module's DMC message parts, as the server sends them.
 */
class DispatchDmcData {

    /** A message body; hookInfo holds an ExceptionInfo as JSON text. */
    class Data {
        var hookInfo: String? = null
    }

    class ExceptionInfo {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
    }

    /** An envelope pop-up's text. */
    class PopInfo {
        var content: String? = null
    }
}
