/*
 * Names the resource type strings and sorts a type into the TTS or assistant group by substring.
 */
package com.didi.speech.res.consts

object SpeechResType {

    private const val RES_ASSISTANT_PREFIX = "assistant"
    private const val RES_TTS_MODEL_PREFIX = "tts"

    const val RES_TTS_MODEL_NEW = "tts_new"
    const val RES_TTS_MODEL_HTS = "tts_hts"
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"
    const val RES_ASSISTANT_WORD = "assistant_word"

    /**
     * Substring match: tts_new and tts_hts both return true, as does any type containing tts
     * anywhere.
     */
    fun isTTSRes(resType: String): Boolean {
        return resType.contains(RES_TTS_MODEL_PREFIX)
    }

    fun isAssistantRes(resType: String): Boolean {
        return resType.contains(RES_ASSISTANT_PREFIX)
    }

}
