package com.didi.sdk.keyreport.userexp.entry

/**
 * A request to add or remove a "great".
 */
class ExpGreatRequest
