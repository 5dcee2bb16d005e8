package com.didi.drn.logging

/**
 * 日志消息接收接口
 */
interface MessageLogger {

    /**
     * 接收日志消息
     *
     * @param msg 消息
     */
    fun log(msg: String)
}
