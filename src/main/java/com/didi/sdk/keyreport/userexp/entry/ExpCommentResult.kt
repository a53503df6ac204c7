package com.didi.sdk.keyreport.userexp.entry

/**
 * A page of comments from the server.
 */
class ExpCommentResult
