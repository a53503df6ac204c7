/*
 * Contract for sending an info map as an event named by key.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key: String, info: Map<String, Any>);
}
