/*
 * Holds shared constants in one class that cannot be instantiated: mostly String keys whose values
 * repeat their own names, int codes for modes, statuses, types, request and error results, a few
 * fixed version and digit strings, and one UTF-8 Charset. Every field except utf8Charset is a
 * compile-time constant, so the compiler copies its value into each class that reads it. After a
 * value changes, every user must be recompiled, or it keeps the old value.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class TsmServiceConstants
{
  /**
   * actionFlag is 1, the same int as modeOne, statusOne, typeOne and errorCode1, so a check
   * against any one of these also matches the others.
   */
  public static final int actionFlag = 1;
  public static final String activityPackageName = "activityPackageName";
  /**
   * The value is "activityPath", not "activityPathKey", so code that matches on the raw string
   * must use the value rather than the constant's name.
   */
  public static final String activityPathKey = "activityPath";
  public static final String actionType = "actionType";
  public static final String amount = "amount";
  public static final String appAid = "appAid";
  public static final String appIcon = "appIcon";
  public static final String appName = "appName";
  public static final String appVersion = "appVersion";
  public static final String apkDownloadUrl = "apkDownloadUrl";
  public static final String apkIcon = "apkIcon";
  public static final String apkName = "apkName";
  public static final String apkPackageName = "apkPackageName";
  public static final String apkSign = "apkSign";
  public static final String available = "available";
  public static final String callbackFlag = "callbackFlag";
  public static final String callCenterNumber = "callCenterNumber";
  public static final String col = "col";
  /**
   * codeThousand and codeThousandOne hold the same ints as errorCode1000 and errorCode1001 below.
   * Because all of them are compile-time constants, two with equal values cannot both be case
   * labels in one switch; the compiler rejects them as duplicate labels.
   */
  public static final int codeThousand = 1000;
  public static final int codeThousandOne = 1001;
  public static final String content = "content";
  /**
   * countThree and countThreeAlt are both 3 but are separate fields, so changing one leaves its
   * twin unchanged.
   */
  public static final int countThree = 3;
  public static final int countTwelve = 12;
  public static final int countSix = 6;
  public static final int countThreeAlt = 3;
  public static final int countTen = 10;
  public static final int countTwenty = 20;
  /**
   * creditType and debitType are upper-case, and String.equals is case-sensitive, so "credit" does
   * not match creditType.
   */
  public static final String creditType = "CREDIT";
  public static final String dpan = "dpan";
  public static final String debitType = "DEBIT";
  public static final String disabled = "disabled";
  public static final String discountAmount = "discountAmount";
  /**
   * discountValue and relValue use snake_case values ("discount_value", "rel_value"), unlike the
   * camelCase of most keys, so the constant name cannot be used to infer the string.
   */
  public static final String discountValue = "discount_value";
  public static final String email = "email";
  public static final String enabled = "enabled";
  public static final String errorCodeKey = "errorCode";
  public static final String errorDesc = "errorDesc";
  public static final String extraInfo = "extraInfo";
  public static final String expirationDate = "expirationDate";
  public static final String fpan = "fpan";
  public static final String hostHash = "hostHash";
  public static final String hostPackageName = "hostPackageName";
  public static final String info = "info";
  public static final String innerInterfaceFlag = "innerInterfaceFlag";
  public static final String issuerId = "issuerId";
  public static final String iccData = "iccData";
  public static final String interfaceId = "interfaceId";
  /**
   * interfaceIdAlt holds the same string as interfaceId. String constant expressions with equal
   * contents are interned to one object, so the two even compare equal with ==.
   */
  public static final String interfaceIdAlt = "interfaceId";
  public static final String isQRCard = "isQRCard";
  public static final String isStartInForeground = "isStartInForeground";
  /**
   * jarSuffix includes the leading dot, so "core" + jarSuffix yields "core.jar" with no extra
   * separator.
   */
  public static final String jarSuffix = ".jar";
  public static final String jarVersionCode = "jarVersionCode";
  /**
   * Unlike its neighbours, keyboard's value starts with an underscore, as do cardListStatus and
   * cardListStatusNew, so it does not equal a key spelled "keyboard".
   */
  public static final String keyboard = "_keyboard";
  public static final String lastDigits = "lastDigits";
  public static final String label = "label";
  public static final String loginStatus = "loginStatus";
  public static final String manufacturerName = "Xiaomi";
  public static final String merchantId = "merchantId";
  /**
   * As with interfaceIdAlt, merchantIdAlt, phoneNumberAlt and resultKeyAlt each repeat the exact
   * value of their unsuffixed twin.
   */
  public static final String merchantIdAlt = "merchantId";
  public static final String merchantName = "merchantName";
  public static final String mpan = "mpan";
  public static final String mpanId = "mpanId";
  public static final String mpanStatus = "mpanStatus";
  public static final String mac = "mac";
  public static final String macKeyIndex = "macKeyIndex";
  public static final int maxLength245 = 245;
  /**
   * The mode values run 3, 2, 2, 1, 1, 0, 0: modeTwo, modeOne and modeZero each have an Alt twin
   * with the same int, and modeThree has none.
   */
  public static final int modeThree = 3;
  public static final int modeTwo = 2;
  public static final int modeTwoAlt = 2;
  public static final int modeOne = 1;
  public static final int modeOneAlt = 1;
  public static final int modeZero = 0;
  public static final int modeZeroAlt = 0;
  public static final String okText = "OK";
  public static final String delText = "Del";
  /**
   * orderNo and orderNumber are different strings, as are simNum, simNo and simNo2, so they are
   * not interchangeable even though the names look alike.
   */
  public static final String orderNo = "orderNo";
  public static final String orderNumber = "orderNumber";
  public static final String otpExpirationDate = "otpExpirationDate";
  public static final String params = "params";
  public static final String packageName = "packageName";
  public static final String passwordForPayStatus = "passwordForPayStatus";
  /**
   * The value ends with an underscore, so appending to it gives, for example, "passwordKeyBoard_"
   * + "1" = "passwordKeyBoard_1".
   */
  public static final String passwordKeyboardPrefix = "passwordKeyBoard_";
  public static final String payAmount = "payAmount";
  public static final String payWithNFCStatus = "payWithNFCStatus";
  public static final String phoneNumber = "phoneNumber";
  public static final String phoneNumberAlt = "phoneNumber";
  public static final String progressCallbackFlag = "progressCallbackFlag";
  public static final String quota = "quota";
  public static final String relValue = "rel_value";
  /**
   * requestCode2000 to requestCode2002 are consecutive, so the check 2000 <= code && code <= 2002
   * matches exactly these three.
   */
  public static final int requestCode2000 = 2000;
  public static final int requestCode2001 = 2001;
  public static final int requestCode2002 = 2002;
  public static final String resultKey = "result";
  public static final String resultKeyAlt = "result";
  public static final String row = "row";
  public static final String rsaEncryptSeId = "rsaEncryptSeId";
  public static final String sessionId = "sessionId";
  public static final String signKeyIndex = "signKeyIndex";
  public static final String signature = "signature";
  public static final String signedData = "signedData";
  public static final String simNum = "simNum";
  public static final String simNo = "simNo";
  public static final String simNo2 = "simNo2";
  public static final String sm2EncryptSeId = "sm2EncryptSeId";
  public static final String srcPackageName = "srcPackageName";
  public static final String startActivityAction = "startActivity";
  public static final String startActivityFlag = "startActivityFlag";
  /**
   * statusZero to statusFour are the ints 0 to 4 in order. They are distinct from each other, but
   * each equals the mode, type or error code of the same value.
   */
  public static final int statusZero = 0;
  public static final int statusOne = 1;
  public static final int statusTwo = 2;
  public static final int statusThree = 3;
  public static final int statusFour = 4;
  public static final String token = "token";
  public static final String title = "title";
  public static final String transId = "transId";
  public static final String transType = "transType";
  public static final String transDate = "transDate";
  /**
   * typeCodeOne, typeCodeOneAlt ("01") and typeCodeZero ("00") are two-character Strings, not
   * ints, so "01".equals(oneString) is false because oneString is "1".
   */
  public static final String typeCodeOne = "01";
  public static final String typeCodeOneAlt = "01";
  public static final String typeCodeZero = "00";
  /**
   * typeOne/typeOneAlt and typeTwo/typeTwoAlt are twin ints with equal values; typeZero has no
   * twin.
   */
  public static final int typeOne = 1;
  public static final int typeOneAlt = 1;
  public static final int typeTwo = 2;
  public static final int typeTwoAlt = 2;
  public static final int typeZero = 0;
  public static final String unsupportedDesc = "unsupportedDesc";
  public static final String value = "value";
  public static final String verifyMsg = "verifyMsg";
  public static final String verifyStatus = "verifyStatus";
  /**
   * versionStringA to versionStringE share a fixed two-digit, dot-separated form, so
   * String.compareTo orders them A < B < C < D < E, matching their last fields 02, 19, 31, 38 and
   * 40. A field written without its leading zero, such as "1.00.02", would break that ordering.
   */
  public static final String versionStringA = "01.00.02";
  public static final String versionStringB = "01.00.19";
  public static final String versionStringC = "01.00.31";
  public static final String scene = "scene";
  public static final String userName = "userName";
  public static final String userRealName = "userRealName";
  public static final String userIDCard = "userIDCard";
  public static final String messageId = "messageId";
  public static final String messageDate = "messageDate";
  public static final String messagePriority = "messagePriority";
  public static final String orderAmount = "orderAmount";
  public static final String promotionId = "promotionId";
  public static final String guideType = "guideType";
  public static final String guideTypeNone = "guideTypeNone";
  public static final String guideTypeUnionPay = "guideTypeUnionPay";
  public static final String guideTypeVendorPay = "guideTypeVendorPay";
  public static final String issuerName = "issuerName";
  public static final String loggedIn = "loggedIn";
  public static final String tsmClientPackage = "com.miui.tsmclient";
  public static final String noNfc = "noNfc";
  public static final String nfcWithSE = "nfcWithSE";
  public static final String nfcWithoutSE = "nfcWithoutSE";
  public static final String notLoggedIn = "notLoggedIn";
  public static final String opStatus = "opStatus";
  /**
   * requestCodeNull, noResultCode and errorCodeMinus1 are all -1, so code == noResultCode is also
   * true for an errorCodeMinus1 value; these cannot be told apart by value alone.
   */
  public static final int requestCodeNull = -1;
  public static final String setupComplete = "setupComplete";
  public static final String setupIncomplete = "setupInComplete";
  public static final int sdkVersion47 = 47;
  public static final String versionStringD = "01.00.38";
  public static final String versionStringE = "01.00.40";
  public static final String accountStatus = "accountStatus";
  public static final String accountNormal = "accountNormal";
  public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
  public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";
  public static final String cardCapability = "cardCapability";
  public static final String cardInfo = "cardInfo";
  public static final String cardInfoChannels = "getCardInfoChannels";
  /**
   * cardInfoChannels' value carries a "get" prefix ("getCardInfoChannels"), so it differs from the
   * constant name.
   */
  public static final String cardNumber = "cardNumber";
  public static final String cardNumberFromVendor = "cardNumberFromVendor";
  public static final String cardStatus = "cardStatus";
  public static final String cardType = "cardType";
  public static final String deviceType = "deviceType";
  /**
   * The error codes cover 0 to 19, 111, 1000 to 1004 and -1 to -8. errorCode0 and errorCode0Alt
   * are both 0, and errorCode1000 and errorCode1000Alt are both 1000, which also equals
   * codeThousand.
   */
  public static final int errorCode0 = 0;
  public static final int errorCode0Alt = 0;
  public static final int errorCode1 = 1;
  public static final int errorCode10 = 10;
  public static final int errorCode11 = 11;
  public static final int errorCode12 = 12;
  public static final int errorCode13 = 13;
  public static final int errorCode14 = 14;
  public static final int errorCode15 = 15;
  public static final int errorCode16 = 16;
  public static final int errorCode17 = 17;
  public static final int errorCode18 = 18;
  public static final int errorCode19 = 19;
  public static final int errorCode1000 = 1000;
  public static final int errorCode1000Alt = 1000;
  public static final int errorCode1001 = 1001;
  public static final int errorCode1002 = 1002;
  public static final int errorCode1003 = 1003;
  public static final int errorCode1004 = 1004;
  public static final int errorCode111 = 111;
  public static final int errorCode2 = 2;
  public static final int errorCode3 = 3;
  public static final int errorCode4 = 4;
  public static final int errorCode5 = 5;
  public static final int errorCode6 = 6;
  public static final int errorCode7 = 7;
  public static final int errorCode8 = 8;
  public static final int errorCode9 = 9;
  public static final int errorCodeMinus1 = -1;
  public static final int errorCodeMinus2 = -2;
  public static final int errorCodeMinus3 = -3;
  public static final int errorCodeMinus4 = -4;
  public static final int errorCodeMinus5 = -5;
  public static final int errorCodeMinus6 = -6;
  public static final int errorCodeMinus7 = -7;
  public static final int errorCodeMinus8 = -8;
  public static final String supportCardAttr = "supportCardAttr";
  public static final String secretKey = "secretKey";
  public static final String tokenId = "tokenId";
  public static final String tag = "tag";
  public static final int noResultCode = -1;
  public static final String vendorPayAliasType = "vendorPayAliasType";
  public static final String vendorPayName = "vendorPayName";
  public static final String website = "website";
  public static final String vendorPayStatus = "vendorPayStatus";
  public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
  public static final String verifyMethod = "verifyMethod";
  public static final String currencyCode = "currencyCode";
  public static final String walletPhoneNo = "walletPhoneNo";
  public static final String windowSize = "windowSize";
  /**
   * oneString/oneStringAlt are "1" and zeroString/zeroStringAlt are "0". As Strings they never
   * equal an int directly, so comparing with typeOne needs a conversion first, as in
   * Integer.parseInt(oneString) == typeOne.
   */
  public static final String oneStringAlt = "1";
  public static final String zeroStringAlt = "0";
  /**
   * zeroPaddingString is 22 '0' characters. substring(0, n) of it yields n zeros for n from 0 to
   * 22, and any n above 22 throws StringIndexOutOfBoundsException.
   */
  public static final String zeroPaddingString = "0000000000000000000000";
  public static final String oneString = "1";
  public static final String zeroString = "0";
  public static final String cardListStatus = "_cardListStatus";
  public static final String cardListStatusNew = "_cardListStatusNew";
  public static final String encryptData = "encryptData";
  public static final String seId = "seId";
  public static final String secureHeight = "secureHeight";
  public static final String secureWidth = "secureWidth";
  /**
   * From here to titleHeight, most values equal their constant names. The title, number, delete,
   * done and keyboard areas each have a background bitmap key, a colour key and a nine-patch key.
   */
  public static final String titleBgBitmap = "titleBgBitmap";
  public static final String titleDrawablePadding = "titleDrawablePadding";
  public static final String titleFont = "titleFont";
  public static final String titleIconBitmap = "titleIconBitmap";
  public static final String titleSize = "titleSize";
  public static final String titleDropBitmap = "titleDropBitmap";
  public static final String startY = "startY";
  public static final String startX = "startX";
  public static final String isVibrate = "isVibrate";
  public static final String isAudio = "isAudio";
  public static final String isDefaultPosition = "isDefaultPosition";
  public static final String enableOKBtn = "enableOKBtn";
  public static final String doneBgBitmap = "doneBgBitmap";
  public static final String doneForeBitmap = "doneForeBitmap";
  public static final String delForeBitmap = "delForeBitmap";
  public static final String doneRight = "doneRight";
  public static final String sessionKey = "sessionKey";
  public static final String numForeBitmaps = "numForeBitmaps";
  public static final String keyboardBgBitmap = "keyboardBgBitmap";
  public static final String delBgColor = "delBgColor";
  public static final String doneBgColor = "doneBgColor";
  public static final String titleBgColor = "titleBgColor";
  public static final String numSize = "numSize";
  public static final String keyboardBgColor = "keyboardBgColor";
  public static final String numberKeyColor = "numberKeyColor";
  public static final String titleColor = "titleColor";
  public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
  public static final String delBgNinePatch = "delBgNinePatch";
  public static final String doneBgNinePatch = "doneBgNinePatch";
  public static final String numBgNinePatch = "numBgNinePatch";
  public static final String numBgColor = "numBgColor";
  public static final String titleBgNinePatch = "titleBgNinePatch";
  public static final String delBgBitmap = "delBgBitmap";
  public static final String numBgBitmap = "numBgBitmap";
  public static final String enableLightStatusBar = "enableLightStatusBar";
  public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
  public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
  public static final String rootFlag = "rootFlag";
  public static final String callback = "callback";
  public static final String height = "height";
  public static final String nfcStatus = "nfcStatus";
  public static final String width = "width";
  /**
   * The padding keys form an inner set and an outer set, each with left, top, right and bottom.
   */
  public static final String innerPaddingLeft = "innerPaddingLeft";
  public static final String innerPaddingTop = "innerPaadingTop";
  public static final String innerPaddingRight = "innerPaddingRight";
  public static final String innerPaddingBottom = "innerPaddingBottom";
  public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
  public static final String confirmBtnHeight = "confirmBtnHeight";
  public static final String confirmBtnWidth = "confirmBtnWidth";
  public static final String outPaddingLeft = "outPaddingLeft";
  public static final String outPaddingTop = "outPaddingTop";
  public static final String outPaddingRight = "outPaddingRight";
  public static final String outPaddingBottom = "outPaddingBottom";
  public static final String titleHeight = "titleHeight";
  /**
   * utf8Charset is not a compile-time constant: Charset.forName runs once, when the class is first
   * initialised, and matches the name case-insensitively. UTF-8 must be supported on every Java
   * platform, so this call does not throw UnsupportedCharsetException.
   */
  public static final Charset utf8Charset = Charset.forName("utf-8");
  public static final String queryId = "queryId";

  /**
   * The private constructor stops instances from being made; the class only holds static fields.
   */
  private TsmServiceConstants()
  {
  }
}
