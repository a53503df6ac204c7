/*
 * Stand-in for the RPC library of the maker's foundation: the base type of the app's RPC service
 * interfaces, and the callback through which an RPC answers. The library's implementation (which
 * turns such an interface into HTTP calls) is outside; callers hand in an implementation.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
