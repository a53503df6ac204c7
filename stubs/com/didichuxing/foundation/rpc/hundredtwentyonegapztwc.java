/*
 * Stand-in for the RPC library of the maker's foundation (renamed name): its callback is
 * RpcService.Callback under another name.
 */
package com.didichuxing.foundation.rpc;

public interface hundredtwentyonegapztwc {

    interface hundredtwentyonejtnma_2<T> extends RpcService.Callback<T> {
    }
}
