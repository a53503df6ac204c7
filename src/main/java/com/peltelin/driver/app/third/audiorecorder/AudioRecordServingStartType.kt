/*
 * Defines a source-only string annotation that limits a String to the six trigger types listed
 * below. These types are passed through to recording start requests, such as the type that
 * VoiceCollectCheckManager forwards to startRecord.
 */
package com.peltelin.driver.app.third.audiorecorder

import androidx.annotation.StringDef

/**
 * With SOURCE retention the check runs only in lint, and callers still pass and receive plain
 * Strings at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(AudioRecordServingStartType.TYPE_RECORD_DURATION_CHANGE, AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE,
            AudioRecordServingStartType.TYPE_RECORD_FLAG_CHANGE, AudioRecordServingStartType.TYPE_COUNT_DOWN_FINISH,
            AudioRecordServingStartType.TYPE_EXTEND_RECORD_DURATION_CHANGE, AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT)
annotation class AudioRecordServingStartType {
    companion object {
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
        const val TYPE_EXTEND_RECORD_DURATION_CHANGE = "type_extend_record_duration_change"
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"

    }
}
