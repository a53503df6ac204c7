package com.didi.speech.res.util

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonParser {

    private val gson = Gson()

    /**
     * Throws on malformed JSON; an empty string gives null.
     */
    fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }
}
