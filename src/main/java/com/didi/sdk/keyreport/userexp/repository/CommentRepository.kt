/*
 * Implements ICommentRepository by handing the params map and callback straight to
 * CommentRpcService. Nothing is checked, copied or cached here, so results arrive only through the
 * callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.CommentRpcService
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

/**
 * 评论相关：
 * 获取列表
 * 获取评论配置
 */
class CommentRepository(private val rpcServiceComment: CommentRpcService) : ICommentRepository {
    /**
     * The keys and values in params are sent to the RPC layer exactly as the caller built them.
     */
    override fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}
