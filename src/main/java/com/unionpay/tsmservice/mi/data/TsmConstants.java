/*
 * Collects fixed values used across the data package in one class that cannot be instantiated:
 * integer codes, exact key and status texts, a few numeric settings and a shared UTF-8 Charset.
 * Every field is public static final, and all except the Charset are compile-time constants, so
 * javac copies their values into each class that reads them; a changed value reaches a reader only
 * once that reader is recompiled. Several fields repeat another field's value under a second name.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/** Bundle keys, result codes and fixed values shared by the TSM service data classes. */
public class TsmConstants {
    /**
     * The private constructor stops other classes from calling new TsmConstants(), so the fields
     * are used through the class name; super() only runs Object's constructor.
     */
    private TsmConstants() {
        super();
    }

    /**
     * Created once during class initialization and then shared by every reader. Charset.forName
     * ignores case in the name, and UTF-8 is a charset every Java platform must support, so this
     * lookup does not throw. Unlike the other fields it is not a compile-time constant, so reading
     * it loads and initializes this class.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");
    /**
     * Codes 0 to 19 and 111. Being compile-time constants, they can serve as switch case labels,
     * but one switch cannot hold two labels of equal value, and several later fields repeat these
     * numbers; for example code0Alias, optionZero and zeroD are all 0.
     */
    public static final int code0 = 0;
    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int code3 = 3;
    public static final int code4 = 4;
    public static final int code5 = 5;
    public static final int code6 = 6;
    public static final int code7 = 7;
    public static final int code8 = 8;
    public static final int code9 = 9;
    public static final int code10 = 10;
    public static final int code11 = 11;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code15 = 15;
    public static final int code16 = 16;
    public static final int code17 = 17;
    public static final int code18 = 18;
    public static final int code19 = 19;
    public static final int code111 = 111;

    /**
     * Codes 1000 to 1004. code1000 has the same value as code1000Alias and keyboardType1000, so a
     * test with == against any one of the three also accepts the other two.
     */
    public static final int code1000 = 1000;
    public static final int code1001 = 1001;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code1004 = 1004;

    /**
     * Negative codes -1 to -8. codeMinus1 equals codeMinus1Alias and codeInvalid, so once a value
     * is stored in an int, these three cannot be told apart.
     */
    public static final int codeMinus1 = -1;
    public static final int codeMinus2 = -2;
    public static final int codeMinus3 = -3;
    public static final int codeMinus4 = -4;
    public static final int codeMinus5 = -5;
    public static final int codeMinus6 = -6;
    public static final int codeMinus7 = -7;
    public static final int codeMinus8 = -8;

    /**
     * Each alias repeats the number of code0, codeMinus1 or code1000 under a second name. The
     * members of each pair are separate declarations, so editing one leaves its twin at the old
     * value.
     */
    public static final int code0Alias = 0;
    public static final int codeMinus1Alias = -1;
    public static final int code1000Alias = 1000;

    /**
     * Keys are compared as exact, case-sensitive text in Bundle and map lookups. A field may be
     * renamed freely, but its quoted value must stay unchanged, or entries written under the old
     * text will no longer be found.
     */
    public static final String resultKey = "result";
    public static final String errorCodeKey = "errorCode";
    public static final String errorDescKey = "errorDesc";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String infoKey = "info";
    public static final String tokenKey = "token";
    public static final String appAidKey = "appAid";
    public static final String isQRCardKey = "isQRCard";
    public static final String deviceTypeKey = "deviceType";
    public static final String packageNameKey = "packageName";
    public static final String jarVersionCodeKey = "jarVersionCode";
    public static final String interfaceIdKey = "interfaceId";
    public static final String titleKey = "title";
    public static final String sessionKey = "sessionKey";
    public static final String encryptDataKey = "encryptData";
    public static final String widthKey = "width";
    public static final String heightKey = "height";
    public static final String numSizeKey = "numSize";
    public static final String titleHeightKey = "titleHeight";
    public static final String confirmBtnHeightKey = "confirmBtnHeight";
    public static final String isAudioKey = "isAudio";
    public static final String isVibrateKey = "isVibrate";
    public static final String confirmBtnWidthKey = "confirmBtnWidth";
    public static final String enableOKBtnKey = "enableOKBtn";
    public static final String rowKey = "row";
    public static final String colKey = "col";
    public static final String doneRightKey = "doneRight";
    public static final String secureWidthKey = "secureWidth";
    public static final String secureHeightKey = "secureHeight";
    public static final String titleDrawablePaddingKey = "titleDrawablePadding";
    public static final String titleColorKey = "titleColor";
    public static final String titleSizeKey = "titleSize";
    public static final String numberKeyColorKey = "numberKeyColor";
    public static final String outPaddingLeftKey = "outPaddingLeft";
    public static final String outPaddingTopKey = "outPaddingTop";
    public static final String outPaddingRightKey = "outPaddingRight";
    public static final String outPaddingBottomKey = "outPaddingBottom";
    public static final String innerPaddingLeftKey = "innerPaddingLeft";
    public static final String innerPaadingTopKey = "innerPaadingTop";
    public static final String innerPaddingRightKey = "innerPaddingRight";
    public static final String innerPaddingBottomKey = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRightKey = "confirmBtnOutPaddingRight";
    public static final String titleFontKey = "titleFont";
    public static final String enableLightStatusBarKey = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouchKey = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClickKey = "enableDismissOnConfirmClick";
    public static final String keyboardBgBitmapKey = "keyboardBgBitmap";
    public static final String titleBgBitmapKey = "titleBgBitmap";
    public static final String titleIconBitmapKey = "titleIconBitmap";
    public static final String titleDropBitmapKey = "titleDropBitmap";
    public static final String doneForeBitmapKey = "doneForeBitmap";
    public static final String doneBgBitmapKey = "doneBgBitmap";
    public static final String delForeBitmapKey = "delForeBitmap";
    public static final String delBgBitmapKey = "delBgBitmap";
    public static final String numBgBitmapKey = "numBgBitmap";
    public static final String numForeBitmapsKey = "numForeBitmaps";
    public static final String keyboardBgColorKey = "keyboardBgColor";
    public static final String titleBgColorKey = "titleBgColor";
    public static final String doneBgColorKey = "doneBgColor";
    public static final String delBgColorKey = "delBgColor";
    public static final String numBgColorKey = "numBgColor";
    public static final String keyboardBgNinePatchKey = "keyboardBgNinePatch";
    public static final String delBgNinePatchKey = "delBgNinePatch";
    public static final String doneBgNinePatchKey = "doneBgNinePatch";
    public static final String numBgNinePatchKey = "numBgNinePatch";
    public static final String titleBgNinePatchKey = "titleBgNinePatch";
    public static final String isDefaultPositionKey = "isDefaultPosition";
    public static final String startXKey = "startX";
    public static final String startYKey = "startY";
    public static final String seIdKey = "seId";
    public static final String cardTypeKey = "cardType";
    public static final String opStatusKey = "opStatus";
    public static final String quotaKey = "quota";
    public static final String callCenterNumberKey = "callCenterNumber";
    public static final String availableKey = "available";
    public static final String messagePriorityKey = "messagePriority";
    public static final String hostHashKey = "hostHash";
    public static final String cardNumberKey = "cardNumber";
    /**
     * The leading underscore is part of the key, so "_cardListStatus" and "cardListStatus" name
     * different entries. The New variant differs by its suffix, so both can sit in the same Bundle
     * without one replacing the other.
     */
    public static final String cardListStatusKey = "_cardListStatus";
    public static final String cardListStatusNewKey = "_cardListStatusNew";
    public static final String guideTypeKey = "guideType";
    public static final String accountStatusKey = "accountStatus";
    public static final String unsupportedDescKey = "unsupportedDesc";
    /**
     * This key also begins with an underscore, which must be kept when reading or writing the
     * entry.
     */
    public static final String keyboardKey = "_keyboard";
    public static final String cardNumberFromVendorKey = "cardNumberFromVendor";
    public static final String sessionIdKey = "sessionId";
    /**
     * Two-character status texts compared as strings: "01".equals("1") is false even though
     * Integer.parseInt returns 1 for both, so the leading zero must be kept. statusCode01 holds
     * the same "01" text.
     */
    public static final String cardInfoStatus01Key = "01";
    public static final String cardInfoStatus00Key = "00";
    public static final String transIdKey = "transId";
    public static final String transTypeKey = "transType";
    public static final String transDateKey = "transDate";
    public static final String amountKey = "amount";
    public static final String orderNoKey = "orderNo";
    public static final String messageIdKey = "messageId";
    public static final String messageDateKey = "messageDate";
    public static final String expirationDateKey = "expirationDate";
    public static final String windowSizeKey = "windowSize";
    public static final String contentKey = "content";
    public static final String startActivityKey = "startActivity";
    /**
     * An int among String keys. When placed in a Bundle it has to go through putInt and getInt,
     * since getInt on an entry stored with another type returns the default value instead.
     */
    public static final int startActivityValue = 1;
    public static final String activityPathKey = "activityPath";
    public static final String activityPackageNameKey = "activityPackageName";
    public static final String startActivityFlagKey = "startActivityFlag";
    public static final String queryIdKey = "queryId";
    public static final String labelKey = "label";
    public static final String valueKey = "value";
    /**
     * These two values use snake_case, rel_value and discount_value, unlike the camelCase texts
     * around them, so a lookup under relValue or discountValue would not match.
     */
    public static final String relValueKey = "rel_value";
    public static final String discountValueKey = "discount_value";
    public static final String promotionIdKey = "promotionId";
    public static final String paramsKey = "params";
    public static final String walletPhoneNoKey = "walletPhoneNo";
    public static final String simNumKey = "simNum";
    public static final String simNoKey = "simNo";
    public static final String simNo2Key = "simNo2";
    public static final String rootFlagKey = "rootFlag";
    public static final String otpExpirationDateKey = "otpExpirationDate";
    public static final String userNameKey = "userName";
    public static final String merchantIdKey = "merchantId";
    public static final String loginStatusKey = "loginStatus";
    public static final String passwordForPayStatusKey = "passwordForPayStatus";
    public static final String payWithNFCStatusKey = "payWithNFCStatus";
    public static final String sceneKey = "scene";
    public static final String verifyStatusKey = "verifyStatus";
    public static final String orderNumberKey = "orderNumber";
    public static final String merchantNameKey = "merchantName";
    public static final String userRealNameKey = "userRealName";
    /**
     * The stored text is userIDCard with ID in capitals, unlike the field name. Lookups go by the
     * quoted text, so userIdCard would not match.
     */
    public static final String userIdCardKey = "userIDCard";
    public static final String orderAmountKey = "orderAmount";
    public static final String discountAmountKey = "discountAmount";
    public static final String payAmountKey = "payAmount";
    public static final String signedDataKey = "signedData";
    public static final String signKeyIndexKey = "signKeyIndex";
    public static final String currencyCodeKey = "currencyCode";
    public static final String macKey = "mac";
    public static final String macKeyIndexKey = "macKeyIndex";
    public static final String iccDataKey = "iccData";
    public static final String verifyMethodKey = "verifyMethod";
    public static final String secretKeyKey = "secretKey";
    /**
     * A prefix ending in an underscore: appending a suffix such as "7" gives "passwordKeyBoard_7",
     * and String.startsWith with this constant matches every text built that way.
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    /**
     * Fixed keyboard numbers. keyboardType1000 and keyboardType1001 equal code1000 and code1001,
     * and keyboardValueThreeAlias repeats keyboardValueThree, so == cannot tell these apart.
     */
    public static final int keyboardType1000 = 1000;
    public static final int keyboardType1001 = 1001;
    public static final int keyboardValue245 = 245;
    public static final int keyboardValueThree = 3;
    public static final int keyboardValueTwelve = 12;
    public static final int keyboardValueSix = 6;
    public static final int keyboardValueThreeAlias = 3;
    public static final int keyboardValueTen = 10;
    public static final String extraInfoKey = "extraInfo";
    public static final String supportCardAttrKey = "supportCardAttr";

    public static final String callbackFlagKey = "callbackFlag";
    public static final String dpanKey = "dpan";
    public static final String fpanKey = "fpan";
    public static final String callbackKey = "callback";
    public static final String innerInterfaceFlagKey = "innerInterfaceFlag";
    public static final String mpanKey = "mpan";
    public static final String cardCapabilityKey = "cardCapability";
    public static final String tokenIdKey = "tokenId";
    public static final String vendorPayAliasTypeKey = "vendorPayAliasType";
    public static final String vendorPayStatusKey = "vendorPayStatus";
    public static final String vendorPayStatusForBankAppKey = "vendorPayStatusForBankApp";
    public static final String tagKey = "tag";
    public static final String vendorPayNameKey = "vendorPayName";
    /**
     * Same text as merchantIdKey. The JVM interns equal string literals, so both fields refer to
     * one String object and address the same entry.
     */
    public static final String merchantIdLookupKey = "merchantId";
    /**
     * The digits as Strings, not ints: "1".equals(Integer.valueOf(1)) is false, so these match
     * only String values. oneD and zeroC hold the same two texts.
     */
    public static final String oneA = "1";
    public static final String zeroA = "0";
    public static final String statusCode01 = "01";
    /**
     * optionZero to optionTwo and keyTypeZero to keyTypeThree take the values 0 to 3, the same
     * numbers as code0 to code3, so only the field name in the source shows which set is meant.
     */
    public static final int optionZero = 0;
    public static final int optionOne = 1;
    public static final int optionTwo = 2;

    /**
     * Fixed literal texts rather than Android string resources, so they do not change with the
     * device locale.
     */
    public static final String delLabel = "Del";
    public static final String okLabel = "OK";
    public static final int keyTypeZero = 0;
    public static final int keyTypeOne = 1;
    public static final int keyTypeTwo = 2;
    public static final int keyTypeThree = 3;
    /**
     * Includes the leading dot: "a.jar".endsWith(".jar") is true while "ajar".endsWith(".jar") is
     * false. The check is case-sensitive, so ".JAR" does not match.
     */
    public static final String jarExtension = ".jar";
    public static final String xiaomiVendor = "Xiaomi";
    /**
     * Codes 2000 to 2002 lie outside every range above, so none of them collides with another int
     * field.
     */
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    /**
     * -1 again, equal to codeMinus1 and codeMinus1Alias.
     */
    public static final int codeInvalid = -1;
    /**
     * Same "result" text as resultKey, so writing under one and reading under the other reaches
     * the same entry.
     */
    public static final String resultAliasKey = "result";

    public static final int passwordLength0 = 20;

    public static final String hostPackageNameKey = "hostPackageName";

    public static final String guideTypeUnionPayKey = "guideTypeUnionPay";

    /**
     * 0 again, like code0 and optionZero.
     */
    public static final int zeroB = 0;
    public static final String issuerNameKey = "issuerName";

    public static final String guideTypeVendorPayKey = "guideTypeVendorPay";
    public static final String guideTypeNoneKey = "guideTypeNone";
    public static final String accountNormalKey = "accountNormal";
    public static final String accountAbnormalNeedGuideKey = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReasonKey = "accountAbnormalOtherReason";

    public static final String nfcWithSEKey = "nfcWithSE";
    public static final String nfcWithoutSEKey = "nfcWithoutSE";
    public static final String noNfcKey = "noNfc";

    public static final int oneB = 1;
    public static final int twoB = 2;
    public static final String appNameKey = "appName";
    public static final String appVersionKey = "appVersion";
    public static final String appIconKey = "appIcon";
    public static final String getCardInfoChannelsKey = "getCardInfoChannels";
    public static final String apkIconKey = "apkIcon";
    public static final String apkNameKey = "apkName";
    public static final String apkPackageNameKey = "apkPackageName";
    public static final String apkDownloadUrlKey = "apkDownloadUrl";
    public static final String apkSignKey = "apkSign";
    public static final String emailKey = "email";
    public static final String websiteKey = "website";
    public static final String lastDigitsKey = "lastDigits";
    public static final String mpanStatusKey = "mpanStatus";
    public static final String mpanIdKey = "mpanId";
    public static final String cardInfoKey = "cardInfo";
    public static final String verifyMsgKey = "verifyMsg";
    public static final String isStartInForegroundKey = "isStartInForeground";
    public static final String signatureKey = "signature";

    public static final String actionTypeKey = "actionType";

    public static final String issuerIdKey = "issuerId";

    public static final String cardStatusKey = "cardStatus";

    public static final String nfcStatusKey = "nfcStatus";

    /**
     * Same text as phoneNumberKey, so both fields address one entry.
     */
    public static final String phoneNumberAliasKey = "phoneNumber";
    public static final String srcPackageNameKey = "srcPackageName";

    /**
     * Same text as interfaceIdKey.
     */
    public static final String interfaceIdAliasKey = "interfaceId";

    public static final String progressCallbackFlagKey = "progressCallbackFlag";

    /**
     * Status texts are matched exactly as written, including the capital C in setupInComplete.
     */
    public static final String loggedInKey = "loggedIn";
    public static final String notLoggedInKey = "notLoggedIn";
    public static final String setupCompleteKey = "setupComplete";
    public static final String setupInCompleteKey = "setupInComplete";

    public static final String enabledKey = "enabled";
    public static final String disabledKey = "disabled";

    /**
     * 1 and 2, the same values as code1 and code2.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;

    /**
     * zeroD to fourA are the ints 0 to 4, while oneD and zeroC are the Strings "1" and "0", equal
     * in text to oneA and zeroA.
     */
    public static final int zeroD = 0;
    public static final int oneF = 1;
    public static final int twoE = 2;
    public static final int threeB = 3;
    public static final int fourA = 4;
    public static final String oneD = "1";
    public static final String zeroC = "0";

    /**
     * Upper-case texts. String.equals is case-sensitive, so "credit" does not match
     * creditCardType.
     */
    public static final String creditCardType = "CREDIT";
    public static final String debitCardType = "DEBIT";

    public static final String sm2EncryptSeIdKey = "sm2EncryptSeId";
    public static final String rsaEncryptSeIdKey = "rsaEncryptSeId";

    public static final String miuiTsmClientPackage = "com.miui.tsmclient";

    /**
     * Each version has two-digit, zero-padded parts of equal width, so String.compareTo orders
     * them like their numbers: "01.00.19".compareTo("01.00.31") is negative, as 19 < 31.
     */
    public static final String version010002 = "01.00.02";
    public static final String version010019 = "01.00.19";
    public static final String version010031 = "01.00.31";
    public static final String version010038 = "01.00.38";
    public static final String version010040 = "01.00.40";
    public static final int fortySeven = 47;

    public static final String allZeroString = "0000000000000000000000";
}
