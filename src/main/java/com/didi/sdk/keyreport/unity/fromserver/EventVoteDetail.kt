package com.didi.sdk.keyreport.unity.fromserver

/**
 * An event vote's detail from the server.
 */
class EventVoteDetail
