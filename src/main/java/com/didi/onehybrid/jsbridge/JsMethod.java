package com.didi.onehybrid.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Exports a hybrid module's method to JS under the given method name. The method takes the call's
 * arguments (JSONObject) and its callback (JsCallback).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsMethod {

    String name();
}
