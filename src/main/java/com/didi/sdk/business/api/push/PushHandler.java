package com.didi.sdk.business.api.push;

/**
 * Handles the pushes of one type. Handlers are listed under META-INF/services (see
 * ServiceProvider); the push dispatch hands each push to the handlers of its type.
 */
public interface PushHandler {

    int getType();

    void handle(String message) throws Exception;
}
