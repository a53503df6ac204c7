/*
 * Implements IEventVoteRepository by passing the vote-detail params map and callback to
 * EventVoteRpcService unchanged, so the EventVoteDetail result comes back only through the
 * callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.EventVoteRpcService
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

class EventVoteRepository(private val rpcServiceEventVote: EventVoteRpcService) : IEventVoteRepository {
    override fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
