/*
 * Names the root directory under which speech resources are kept.
 */
package com.didi.speech.res.consts

object SpeechResFile {
    //语音资源的根目录
    const val RES_ROOT_DIR = "speech_res"
}
