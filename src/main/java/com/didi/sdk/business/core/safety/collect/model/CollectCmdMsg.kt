package com.didi.sdk.business.core.safety.collect.model

/**
 * The safety-collect command's body; backParams goes back with the collected report.
 */
class CollectCmdMsg {
    var backParams: String? = null
}
