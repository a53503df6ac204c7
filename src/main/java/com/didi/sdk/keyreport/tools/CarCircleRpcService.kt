/*
 * Declares the car-circle server calls as an RpcService, each taking its request and answering
 * only through the callback; all three calls answer with the same entry type.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/**
 * The car-circle server calls: post a comment, add or remove a "great".
 */
interface CarCircleRpcService : RpcService {
    fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    /**
     * Adding and removing a great share one request type, so only the method called tells the
     * server which to do.
     */
    fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
}
