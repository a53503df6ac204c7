/*
 * Forwards posting an experience comment and adding or removing a "great" to the injected
 * CarCircleRpcService. Each request and callback is passed on unchanged, so results and errors
 * reach the caller only through the RpcService.Callback it supplied.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class CarCircleRepository(private val rpcServiceCarCircle: CarCircleRpcService) : ICarCircleRepository {
    override fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.postExpComment(request, callBack)
    }

    /**
     * Uses the same ExpGreatRequest and ExpPostCommentEntry callback types as delExpGreat; the two
     * differ only in which RPC method they call.
     */
    override fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    override fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }
}
