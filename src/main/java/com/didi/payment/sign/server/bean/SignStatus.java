package com.didi.payment.sign.server.bean;

/**
 * The sign server's SignStatus reply, handed to the sign screen.
 */
public class SignStatus {
}
