package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

/**
 * The comment server calls: the comment list and the comment config.
 */
interface CommentRpcService : RpcService {
    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)
}
