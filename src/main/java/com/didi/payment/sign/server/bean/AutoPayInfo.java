package com.didi.payment.sign.server.bean;

/**
 * The sign server's AutoPayInfo reply, handed to the sign screen.
 */
public class AutoPayInfo {
}
