/*
 * Translates status codes into the codes the rest of the library reports, using two independent
 * static functions with no shared state. convertSdkErrorCode handles codes from an SDK layer and
 * marks unrecognised ones with a leading "2". convertErrorCode handles service codes and marks
 * unrecognised ones with a leading "1". Each first checks for null or empty input, then walks a
 * fixed chain of comparisons where the first match wins, and returns an empty string for its
 * success code. The public constants hold the raw code strings that callers and convertErrorCode
 * compare against.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * 错误码转换
 * 
 */
public class ErrorCodeConverter {

    /**
     * Each ERR_ constant holds exactly the digits in its name. The series skips 10045, 10046 and
     * 10051, which convertErrorCode matches through string literals instead.
     */
    public static final String ERR_10053 = "10053";

    public static final String ERR_10054 = "10054";

    public static final String ERR_10055 = "10055";

    public static final String ERR_10056 = "10056";

    public static final String ERR_10057 = "10057";

    public static final String ERR_10058 = "10058";

    public static final String ERR_10059 = "10059";

    public static final String ERR_10060 = "10060";

    public static final String ERR_10061 = "10061";

    public static final String ERR_10000 = "10000";

    public static final String ERR_10001 = "10001";

    public static final String ERR_10002 = "10002";

    public static final String ERR_10003 = "10003";

    public static final String ERR_10004 = "10004";

    public static final String ERR_10005 = "10005";

    public static final String ERR_10006 = "10006";

    public static final String ERR_10007 = "10007";

    public static final String ERR_10008 = "10008";

    public static final String ERR_10009 = "10009";

    public static final String ERR_10010 = "10010";

    public static final String ERR_10011 = "10011";

    public static final String ERR_10012 = "10012";

    public static final String ERR_10013 = "10013";

    public static final String ERR_10014 = "10014";

    public static final String ERR_10015 = "10015";

    public static final String ERR_10016 = "10016";

    public static final String ERR_10017 = "10017";

    public static final String ERR_10018 = "10018";

    public static final String ERR_10019 = "10019";

    public static final String ERR_10020 = "10020";

    public static final String ERR_10021 = "10021";

    public static final String ERR_10022 = "10022";

    public static final String ERR_10023 = "10023";

    public static final String ERR_10024 = "10024";

    public static final String ERR_10025 = "10025";

    public static final String ERR_10026 = "10026";

    public static final String ERR_10027 = "10027";

    public static final String ERR_10028 = "10028";

    public static final String ERR_10029 = "10029";

    public static final String ERR_10030 = "10030";

    public static final String ERR_10031 = "10031";

    public static final String ERR_10032 = "10032";

    public static final String ERR_10033 = "10033";

    public static final String ERR_10034 = "10034";

    public static final String ERR_10035 = "10035";

    public static final String ERR_10036 = "10036";

    public static final String ERR_10037 = "10037";

    public static final String ERR_10038 = "10038";

    public static final String ERR_10039 = "10039";

    public static final String ERR_10040 = "10040";

    public static final String ERR_10041 = "10041";

    public static final String ERR_10042 = "10042";

    public static final String ERR_10043 = "10043";

    public static final String ERR_10044 = "10044";

    public static final String ERR_10047 = "10047";

    public static final String ERR_10048 = "10048";

    public static final String ERR_10049 = "10049";

    public static final String ERR_10050 = "10050";

    public static final String ERR_10052 = "10052";

    /**
     * The CODE_ constants also hold the digits of their names, so "0", "0000" and "10000" are
     * distinct strings. convertErrorCode treats only "0000" as success, so "0" falls through and
     * comes back as "10".
     */
    public static final String CODE_0 = "0";

    public static final String CODE_1 = "1";

    public static final String CODE_2 = "2";

    public static final String CODE_3 = "3";

    public static final String CODE_4 = "4";

    public static final String CODE_0000 = "0000";

    public static final String CODE_0001 = "0001";

    public static final String CODE_0002 = "0002";

    public static final String CODE_0003 = "0003";

    public static final String CODE_0004 = "0004";

    public static final String CODE_0005 = "0005";

    public static final String CODE_0006 = "0006";

    public static final String CODE_0007 = "0007";

    public static final String CODE_0008 = "0008";

    public static final String CODE_0009 = "0009";

    public static final String CODE_0010 = "0010";

    public static final String CODE_0011 = "0011";

    public static final String CODE_0012 = "0012";

    public static final String CODE_0013 = "0013";

    public static final String CODE_0014 = "0014";

    public static final String CODE_0015 = "0015";

    public static final String CODE_0016 = "0016";

    public static final String CODE_0017 = "0017";

    public static final String CODE_0018 = "0018";

    public static final String CODE_0019 = "0019";

    public static final String CODE_0020 = "0020";

    public static final String CODE_0021 = "0021";

    public static final String CODE_0022 = "0022";

    public static final String CODE_0023 = "0023";

    public static final String CODE_0024 = "0024";

    public static final String CODE_0025 = "0025";

    public static final String CODE_0026 = "0026";

    public static final String CODE_0027 = "0027";

    public static final String CODE_0028 = "0028";

    public static final String CODE_0029 = "0029";

    public static final String CODE_0030 = "0030";

    public static final String CODE_0031 = "0031";

    public static final String CODE_0032 = "0032";

    public static final String CODE_0033 = "0033";

    public static final String CODE_0034 = "0034";

    public static final String CODE_0035 = "0035";

    public static final String CODE_0036 = "0036";

    public static final String CODE_0040 = "0040";

    public static final String CODE_0041 = "0041";

    public static final String CODE_0042 = "0042";

    public static final String CODE_0043 = "0043";

    public static final String CODE_0044 = "0044";

    public static final String CODE_0045 = "0045";

    public static final String CODE_0046 = "0046";

    public static final String CODE_0047 = "0047";

    public static final String CODE_0048 = "0048";

    public static final String CODE_0049 = "0049";

    public static final String CODE_0050 = "0050";

    public static final String CODE_0051 = "0051";

    public static final String CODE_0052 = "0052";

    public static final String CODE_0053 = "0053";

    public static final String CODE_0054 = "0054";

    public static final String CODE_0055 = "0055";

    public static final String CODE_0056 = "0056";

    public static final String CODE_1003 = "1003";

    /**
     * CODE_10000 to CODE_10004 hold the same strings as ERR_10000 to ERR_10004, so String.equals
     * treats the two names as interchangeable.
     */
    public static final String CODE_10000 = "10000";

    public static final String CODE_10001 = "10001";

    public static final String CODE_10002 = "10002";

    public static final String CODE_10003 = "10003";

    public static final String CODE_10004 = "10004";

    /**
     * Maps an SDK-side code to a reported code, matching case-insensitively, so
     * "third_party_sdk_0001" also yields "20001". The result is never null: success gives "", and
     * every other path gives a string beginning with "2".
     */
    public static String convertSdkErrorCode(String code) {
        // The emptiness test must come first. Otherwise null would reach the final branch and
        // produce "2null", and "" would produce just "2".
        if (TextUtils.isEmpty(code)) {
            return "20000";
        } else if ("000000".equalsIgnoreCase(code)) {
            return "";
        } else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
            return "20001";
        } else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) {
            return "20044";
        } else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) {
            return "20045";
        } else {
            // Unlisted codes keep their text behind a "2", so "1234" becomes "21234", and the
            // input's letter case is preserved.
            return "2" + code;
        }
    }

    /**
     * Maps a service-side code to a reported code using case-sensitive String.equals, unlike
     * convertSdkErrorCode. No input string appears twice in the chain, so branch order does not
     * change any result. Several inputs share one output: "10001", "10004", "10010" and "10016"
     * all give "00001".
     */
    public static String convertErrorCode(String code) {
        // Null and "" skip the whole chain and fall through to the "00000" return at the end.
        if (!TextUtils.isEmpty(code)) {
            // Only "0000" yields "". "000000", which convertSdkErrorCode treats as success, comes
            // back here as "1000000".
            if (CODE_0000.equals(code)) {
                return "";
            } else if (CODE_10001.equals(code)) {
                return "00001";
            } else if (ERR_10017.equals(code)) {
                return "00004";
            } else if (ERR_10019.equals(code)) {
                return "00005";
            } else if (ERR_10022.equals(code)) {
                return "00006";
            } else if (ERR_10023.equals(code)) {
                return "00007";
            } else if (ERR_10018.equals(code)) {
                return "00008";
            } else if (ERR_10024.equals(code)) {
                return "00009";
            } else if (ERR_10021.equals(code)) {
                return "00010";
            } else if (ERR_10020.equals(code)) {
                return "00011";
            } else if (ERR_10028.equals(code)) {
                return "00012";
            } else if ("10004".equals(code)) {
                return "00001";
            } else if ("10010".equals(code)) {
                return "00001";
            } else if ("10016".equals(code)) {
                return "00001";
            } else if ("10027".equals(code)) {
                // Outputs do not follow input order: "10027" gives "00033" while "10029" gives
                // "00023". Each pair has to be looked up in this chain rather than computed.
                return "00033";
            } else if ("10029".equals(code)) {
                return "00023";
            } else if ("10030".equals(code)) {
                return "00024";
            } else if ("10031".equals(code)) {
                return "00035";
            } else if ("10032".equals(code)) {
                return "00025";
            } else if ("10033".equals(code)) {
                return "00034";
            } else if ("10034".equals(code)) {
                return "00029";
            } else if ("10035".equals(code)) {
                return "00030";
            } else if ("10036".equals(code)) {
                return "00032";
            } else if ("10037".equals(code)) {
                return "00026";
            } else if ("10038".equals(code)) {
                return "00027";
            } else if ("10039".equals(code)) {
                return "00028";
            } else if ("10040".equals(code)) {
                return "00036";
            } else if ("10042".equals(code)) {
                return "00054";
            } else if ("10045".equals(code)) {
                return "00046";
            } else if ("10052".equals(code)) {
                return "00053";
            } else if ("10048".equals(code)) {
                return "00048";
            } else if ("10046".equals(code)) {
                return "00049";
            } else if ("10047".equals(code)) {
                return "00047";
            } else if ("10049".equals(code)) {
                return "00051";
            } else if ("10050".equals(code)) {
                return "00052";
            } else if ("10051".equals(code)) {
                return "00050";
            } else  {
                // Unlisted non-empty codes keep their digits behind a "1", so "10005" becomes
                // "110005" and "10041" becomes "110041". Listed codes never get the prefix.
                return "1" + code;
            }
        } 
        
        // Reached only when code is null or empty. This value differs from the "20000" that
        // convertSdkErrorCode returns for the same input.
        return "00000";
    }
}
