/*
 * Declares the comment-list and comment-config fetches that CommentRepository backs with
 * CommentRpcService. Neither method returns a value, so callers get results only through the
 * RpcService.Callback they pass in.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface ICommentRepository {

    /**
     * 获取评论列表
     *
     */
    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    /**
     *
     * 获取评论配置
     */
    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

}
