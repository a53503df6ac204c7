package com.didi.sdk.business.api.push;

/**
 * A type token: the type argument T that a subclass binds is the type a message body is parsed
 * into (read with TypeResolver).
 */
public interface MessageType<T> {
}
