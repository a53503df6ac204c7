/*
 * Stand-in for the sign-in SDK: the server's answer listing the verification types, and one
 * type's data.
 */
package com.didi.unifylogin.base.net.pojo.response;

public class GetVerifyTypesResponse {

    public static class Data {
    }
}
