/*
 * Collects shared string keys and integer codes: preference keys, directory, file and provider
 * names, remote config keys with bit flags, and groups of small result, state, mode and limit
 * codes nested as interfaces. Every value is a compile-time constant, and the nested interface
 * fields are implicitly public static final, so they are inlined wherever they are used.
 */
package com.didichuxing.tracklib.common;

/**
 * 全局通用常量集合类
 */
public class TrackConstants {

    /**
     * Has a slash at both ends, so it can sit between a base path and a file name without extra
     * separators.
     */
    public static final String SECURITY_TRACKER_DIR = "/security_tracker/";

    public static final String VERSION_NAME = "CJ-1.0.0";
    /**
     * country
     */
    public static final String COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    /**
     * coordinate
     */
    public static final String COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    /**
     * event_background
     */
    public static final String BACKGROUND_EVENT_KEY = "SP_EVENT_BACKGROUND";
    /**
     * event_phone
     */
    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";


    /**
     * Held as a String rather than an int, so it compares directly with text values.
     */
    public static final String NO_VALUE = "-1";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    /**
     * A charset name in the form taken by String.getBytes(String) and new String(byte[], String).
     */
    public static final String CHARSET_NAME = "UTF-8";

    // DeviceId 相关的 Content Provider 常量定义。
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_NAME = "device_id";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";

    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface StorageNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    public interface RetryConfig {
        int MAX_ATTEMPTS = 3;
        int RETRY_COUNT = 10;
        /**
         * In milliseconds, so 5000 is five seconds; MAX_ATTEMPTS and RETRY_COUNT are separate
         * values, 3 and 10.
         */
        int TIMEOUT_MS = 5000;
    }

    public interface ConfigKeys {

        String ENABLE_LOG_KEY = "enable_log";
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String CONFIG_MAP_ANDROID_KEY = "tracks_open_config_map_android";
        String EXEMPT_DISTRACTION_CONFIG = "tracks_open_exempt_distraction";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        /**
         * Several names share a value: the four FLAG_BIT_1 names are all 1, and both FLAG_BIT_32
         * names are 32. FLAG_BIT_32 is the bit tested in TrackUtils.isFlagBit32Set.
         */
        int FLAG_BIT_1 = 1;
        int FLAG_BIT_1_B = 1;
        int FLAG_BIT_1_C = 1;
        int FLAG_BIT_1_D = 1;
        /**
         * The values are powers of two from 1 to 1024 (bits 0 to 10), so they can be OR-ed into
         * one int and each tested with &, as TrackUtils.isFlagBit32Set does.
         */
        int FLAG_BIT_2 = 2;
        int FLAG_BIT_4 = 4;
        int FLAG_BIT_8 = 8;
        int FLAG_BIT_16 = 16;
        int FLAG_BIT_32 = 32;
        int FLAG_BIT_32_ALT = 32;
        int FLAG_BIT_64 = 64;
        int FLAG_BIT_128 = 128;
        int FLAG_BIT_256 = 256;
        int FLAG_BIT_512 = 512;
        int FLAG_BIT_1024 = 1024;
    }

    public interface ResultCodes {
        int RESULT_MINUS_ONE = -1;
        int RESULT_MINUS_TWO = -2;
        int RESULT_ZERO = 0;
        int RESULT_ONE = 1;
        int RESULT_TWO = 2;
        int RESULT_THREE = 3;
        int RESULT_FOUR = 4;
    }

    /**
     * StateCodes and StateCodesAlt share the values 0 to 4 and differ only in their last code, 5
     * here and 9 there.
     */
    public interface StateCodes {
        int STATE_ZERO = 0;
        int STATE_A = 1;
        int STATE_B = 2;
        int STATE_C = 3;
        int STATE_D = 4;
        int STATE_FIVE = 5;
    }

    public interface StateCodesAlt {
        int STATE_ZERO = 0;
        int STATE_A = 1;
        int STATE_B = 2;
        int STATE_C = 3;
        int STATE_D = 4;
        int STATE_NINE = 9;
    }

    /**
     * SimpleCodes and SimpleCodesAlt hold the same two values, 1 and 2, under different names.
     */
    public interface SimpleCodes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
    }

    public interface SimpleCodesAlt {
        int CODE_ONE_ALT = 1;
        int CODE_TWO_ALT = 2;
    }

    public interface SignCodes {
        int CODE_MINUS_ONE = -1;
        int CODE_A = 1;
        int CODE_B = 2;
        int CODE_C = 3;
        int CODE_D = 4;
    }

    /**
     * Same values as the top-level ModeCodes interface, 1 to 3.
     */
    public interface TrackModeCodes {
        int TRACK_MODE_ONE = 1;
        int TRACK_MODE_TWO = 2;
        int TRACK_MODE_THREE = 3;
    }

    /**
     * Both ranges are symmetric about ZERO_VALUE: limits from -200 to 200, offsets from -100 to
     * 100.
     */
    public interface OffsetLimits {
        int MAX_LIMIT = 200;
        int MAX_OFFSET = 100;
        int ZERO_VALUE = 0;
        int MIN_LIMIT = -200;
        int MIN_OFFSET = -100;
    }

    public interface FlagMask {
        int VALUE = 259;
    }
    /**
     * warn_data
     */
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    /**
     * warn_data_version
     */
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";

    /**
     * call_record
     */
    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";

    /**
     * driver_info
     */
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";

    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";

    /**
     * Names the SharedPreferences file that TrackUtils.getPreferences opens in private mode.
     */
    public static final String PREFS_NAME = "SP_DRIVER_NAME";


}
