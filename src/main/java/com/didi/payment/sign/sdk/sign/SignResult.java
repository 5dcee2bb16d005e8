package com.didi.payment.sign.sdk.sign;

/**
 * The result of a signing, handed to the sign screen.
 */
public class SignResult {
}
