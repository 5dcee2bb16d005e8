package com.didi.payment.sign.server.bean;

/**
 * The sign server's SignInfo reply, handed to the sign screen.
 */
public class SignInfo {
}
