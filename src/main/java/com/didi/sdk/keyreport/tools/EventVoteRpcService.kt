package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

/**
 * The event-vote server call: a vote's detail.
 */
interface EventVoteRpcService : RpcService {
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
