/*
 * Stand-in for the face SDK base: the base type of a parsed server answer.
 */
package com.didichuxing.dfbasesdk.data;

public class BaseInnerResult {
}
