/*
 * String constants used as field names, a log tag, a charset name and a provider suffix for the
 * feedback code. Keeping them in one class means writers and readers of the same field refer to
 * one spelling. Several names are short codes whose meaning is not shown here, so they should be
 * kept exactly as they are.
 */
package com.didichuxing.afanty.common.util;

public class FeedbackKeys {
    public static final String OID = "oid";
    public static final String SMI = "smi";
    public static final String CITY_ID = "cityId";
    public static final String CARRIER = "carrier";
    public static final String LOGCAT = "logcat";
    public static final String SCREENSHOTS = "screenshots";
    public static final String B = "b";
    /**
     * A charset name in the form accepted by standard Java encoding APIs.
     */
    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String F_SEQ = "f_seq";
    /**
     * Every FeedbackLog message is written under this tag.
     */
    public static final String LOG_TAG = "omegasdk";
    public static final String FILE_PROVIDER_SUFFIX = ".mas.feedback.fileProvider";
    /**
     * Holds the same string as OID, so a map keyed by either constant stores a single shared
     * entry.
     */
    public static final String OID_ALT = "oid";
    public static final String OT = "ot";
    public static final String PCC = "pcc";
    public static final String SEQ = "seq"; //序号
    public static final String AV = "av";
    public static final String AN = "an";
    public static final String CCC = "ccc";
    public static final String NT = "nt";
    public static final String SI = "si";
    public static final String BUSINESS_ID = "businessId";
    public static final String HUIDUID = "huiduid";
    public static final String IMSI = "imsi";
    public static final String SS = "ss";
    public static final String LANG = "lang";
    public static final String MI = "mi";
    public static final String UID = "uid";
    public static final String PT = "pt";
    public static final String M = "m";
    public static final String CUSTOM_INFO = "custom_info";
    public static final String RID = "rid";
    public static final String MSG_ID = "msgid";

    public static final String OVN = "ovn";
    public static final String OV = "ov";
    public static final String IS_DEBUG = "isDebug";
    /**
     * The constant name differs from its short value, so search for the value when matching it
     * against serialized data.
     */
    public static final String APP_VERSION_NAME = "avn";
    public static final String NAV = "nav";


}
