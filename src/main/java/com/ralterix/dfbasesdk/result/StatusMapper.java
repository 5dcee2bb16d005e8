/*
 * Pairs a final status code and message with a category worked out once in the constructor, so
 * getMappedCode only returns the stored value.
 */
package com.ralterix.dfbasesdk.result;

public class StatusMapper {

    public final int code;

    public final String message;

    private int mappedCode;

    public StatusMapper(int statusCode, String statusMessage) {
        code = statusCode;
        message = statusMessage;

        // mappedCode is set nowhere else, so this call must stay in the constructor.
        mapCode(code);
    }

    // 100000 -> 1, 100004 -> 2, anything else -> 3
    private void mapCode(int code) {
        if(code == 100000 ) {
            mappedCode = 1;
        } else if(code == 100004) {
            mappedCode = 2;
        } else{
            mappedCode = 3;
        }
    }

    public int getMappedCode() {
        return mappedCode;
    }
}
