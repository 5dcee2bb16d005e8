/*
 * Groups string keys for push. ApolloToggles holds the toggle names for the connection timeout and
 * for connection-state monitoring. The outer companion holds the action strings for the push link
 * going online or offline.
 */
package com.didi.sdk.foundation.push

class PushConstants {

    class ApolloToggles {
        companion object {

            /**
             * 新建连接超时时间
             */
            const val KFDRIVER_PUSH_CONN_TIMEOUT = "kfdriver_sdk_push_conn_timeout"

            /**
             * push 连接状态监听上报
             */
            const val DRIVER_DIPUSH_CONNECT_MONITOR = "kfdriver_dipush_connect_monitor"
        }
    }

    companion object {
        /**
         * 推送链接建立
         */
        const val ACTION_PUSH_CONNECTED = "action_link_state_online"

        /**
         * 推送链接断开
         */
        const val ACTION_LINK_STATE_OFFLINE = "action_link_state_offline"
    }
}
