package com.didi.sdk.keyreport.userexp.entry

/**
 * The server's answer to a comment or a "great".
 */
class ExpPostCommentEntry
