package com.didi.payment.sign.server.bean;

/**
 * The sign server's reply to a bank card query.
 */
public class BankCardInfo {
}
