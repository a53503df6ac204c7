package com.didi.sdk.keyreport.userexp.entry

/**
 * A request to post a comment.
 */
class ExpPostCommentRequest
