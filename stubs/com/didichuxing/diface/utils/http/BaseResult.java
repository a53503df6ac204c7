/*
 * Stand-in for the face SDK: the base type of a parsed HTTP answer.
 */
package com.didichuxing.diface.utils.http;

public class BaseResult {
}
