package com.didi.sdk.keyreport.userexp.entry

/**
 * The comment config from the server.
 */
class ExpCommentConfig
