/*
 * Tests that each repository forwards its request object and callback, unchanged, to the rpc
 * service method of the same name. The rpc services are dynamic proxies that record the method
 * name and arguments of each call in one shared list, and the final assertion checks those calls
 * in order. A single callback object is cast to whatever type each method needs, so every recorded
 * callback can be compared by equality with it.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy

class RepositoryTest {
    private val calls = mutableListOf<List<Any?>>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T. Each call appends its method name and
     * arguments to calls and returns null, and a method with no arguments records only its name.
     */
    private inline fun <reified T> rpc(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += listOf(m.name) + args.orEmpty()
        null
    } as T

    /**
     * A single callback is shared by all calls, so the recorded arguments can be compared with it
     * directly.
     */
    private val cb = object : RpcService.Callback<Any> {
        override fun onSuccess(result: Any) {}
        override fun onFailure(e: IOException) {}
    }

    /**
     * The cast changes only the static type, so each call still passes the same shared object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cb() = cb as RpcService.Callback<T>

    @Test
    fun repositoriesHandRequestsAndCallbacksToTheirRpcServices() {
        val post = ExpPostCommentRequest()
        val great = ExpGreatRequest()
        val params = hashMapOf<String, Any>("id" to 1)
        CarCircleRepository(rpc()).run {
            postExpComment(post, cb()); addExpGreat(great, cb()); delExpGreat(great, cb())
        }
        CommentRepository(rpc()).run { fetchCommentList(params, cb()); fetchCommentConfig(params, cb()) }
        EventVoteRepository(rpc()).fetchEventVoteDetail(params, cb())
        // The order of the calls matters, as one list records all three repositories in sequence.
        assertEquals(listOf(
            listOf("postExpComment", post, cb), listOf("addExpGreat", great, cb), listOf("delExpGreat", great, cb),
            listOf("fetchCommentList", params, cb), listOf("fetchCommentConfig", params, cb),
            listOf("fetchEventVoteDetail", params, cb)), calls)
    }
}
