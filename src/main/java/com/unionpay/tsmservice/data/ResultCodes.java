/*
 * Holds result codes as string constants, along with two static translators that turn a raw code
 * from an outside source into the code this package reports. The translators keep no state and can
 * be called in any order. Each one returns a fixed code for null or empty input and the empty
 * string for its one success input. It then tries exact matches and finally falls back to putting
 * a prefix on the input. Both compare against their own string literals rather than the constants
 * here, so editing a constant changes neither mapping.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResultCodes {
    /**
     * The four-digit codes run from 0000 to 0056, with no 0037, 0038 or 0039. They compare as
     * text, so "0001" and "1" are different codes.
     */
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
    /**
     * These are one-digit codes. CODE_2 to CODE_4 and the four-digit CODE_1003 are declared
     * further down, among the five-digit codes.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    /**
     * Each _ALT constant holds the same text as the constant just before it, so equals cannot tell
     * the two apart.
     */
    public static final String CODE_10000 = "10000";
    public static final String CODE_10000_ALT = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10001_ALT = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10002_ALT = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10003_ALT = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10004_ALT = "10004";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10010 = "10010";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10044 = "10044";
    /**
     * No constant here holds 10045, 10046 or 10051, although toServiceResultCode maps 10046 and
     * 10051.
     */
    public static final String CODE_10047 = "10047";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10053 = "10053";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";
    public static final String CODE_1003 = "1003";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    // Maps a third-party SDK result code to a "2"-prefixed code; "" means success.
    public static String toThirdPartyResultCode(String str) {
        StringBuilder sb;
        // Null and the empty string both end here, so a missing code becomes "20000" rather than
        // the empty success value.
        if (TextUtils.isEmpty(str)) {
            return "20000";
        }
        // This check and the three below ignore case, so "third_party_sdk_0001" also yields
        // "20001".
        if ("000000".equalsIgnoreCase(str)) {
            return "";
        }
        // These three names map to fixed codes instead of "2" plus the name: for example,
        // THIRD_PARTY_SDK_0002 gives "20044", not "2THIRD_PARTY_SDK_0002".
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(str)) {
            return "20001";
        }
        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(str)) {
            return "20044";
        }
        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(str)) {
            return "20045";
        }
        // Any other input keeps its own case and gets a "2" in front. For example, "E12" gives
        // "2E12", and "0001" gives "20001", which is the same result as THIRD_PARTY_SDK_0001.
        sb = new StringBuilder("2");
        sb.append(str);
        return sb.toString();
    }

    // Maps a service result code to its public code; unknown codes get a "1" prefix, "" means success.
    public static String toServiceResultCode(String str) {
        StringBuilder sb;
        // Every comparison below is exact and case-sensitive, and all the literals differ, so the
        // order of the checks does not change any result.
        if (!TextUtils.isEmpty(str)) {
            if ("0000".equals(str)) {
                return "";
            }
            // This is the first of four service codes that share a public code: 10001, 10004,
            // 10010 and 10016 all give "00001".
            if ("10001".equals(str)) {
                return "00001";
            }
            if ("10017".equals(str)) {
                return "00004";
            }
            if ("10019".equals(str)) {
                return "00005";
            }
            if ("10022".equals(str)) {
                return "00006";
            }
            if ("10023".equals(str)) {
                return "00007";
            }
            if ("10018".equals(str)) {
                return "00008";
            }
            if ("10024".equals(str)) {
                return "00009";
            }
            if ("10021".equals(str)) {
                return "00010";
            }
            if ("10020".equals(str)) {
                return "00011";
            }
            if ("10028".equals(str)) {
                return "00012";
            }
            // These three join 10001 in mapping to "00001", so the returned code alone cannot show
            // which of the four came in.
            if ("10004".equals(str)) {
                return "00001";
            }
            if ("10010".equals(str)) {
                return "00001";
            }
            if ("10016".equals(str)) {
                return "00001";
            }
            if ("10027".equals(str)) {
                return "00033";
            }
            if ("10029".equals(str)) {
                return "00023";
            }
            if ("10030".equals(str)) {
                return "00024";
            }
            if ("10031".equals(str)) {
                return "00035";
            }
            if ("10032".equals(str)) {
                return "00025";
            }
            if ("10033".equals(str)) {
                return "00034";
            }
            if ("10034".equals(str)) {
                return "00029";
            }
            if ("10035".equals(str)) {
                return "00030";
            }
            if ("10036".equals(str)) {
                return "00032";
            }
            if ("10037".equals(str)) {
                return "00026";
            }
            if ("10038".equals(str)) {
                return "00027";
            }
            if ("10039".equals(str)) {
                return "00028";
            }
            if ("10040".equals(str)) {
                return "00036";
            }
            if ("10042".equals(str)) {
                return "00054";
            }
            // The four-digit input "0045" is matched here, not "10045". An input of "10045" falls
            // through to the prefix rule and gives "110045".
            if ("0045".equals(str)) {
                return "00046";
            }
            if ("10052".equals(str)) {
                return "00053";
            }
            if ("10048".equals(str)) {
                return "00048";
            }
            if ("10046".equals(str)) {
                return "00049";
            }
            if ("10047".equals(str)) {
                return "00047";
            }
            if ("10049".equals(str)) {
                return "00051";
            }
            if ("10050".equals(str)) {
                return "00052";
            }
            if ("10051".equals(str)) {
                return "00050";
            }
            // Unmatched codes get a "1" in front. For example, "10003" gives "110003", while
            // "0001" gives "10001", the same text as CODE_10001.
            sb = new StringBuilder("1");
            sb.append(str);
            return sb.toString();
        }
        // Null or empty input gives "00000", which differs from the empty string returned for
        // "0000", so callers can tell a missing code from success.
        return "00000";
    }
}
