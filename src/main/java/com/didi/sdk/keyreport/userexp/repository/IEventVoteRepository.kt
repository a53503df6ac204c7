/*
 * Declares the vote-detail fetch that EventVoteRepository forwards to EventVoteRpcService; it
 * returns nothing and delivers EventVoteDetail through the callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface IEventVoteRepository {
    /**
     * 获取投票详情
     *
     */
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
