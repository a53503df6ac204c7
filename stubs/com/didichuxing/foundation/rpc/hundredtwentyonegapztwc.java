/*
 * Stand-in for the RPC library of the maker's foundation (renamed name): the callback through
 * which an RPC call hands back its parsed response or its transport error.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface hundredtwentyonegapztwc {

    interface hundredtwentyonejtnma_2<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
