package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    /**
     * Pairs an untyped payload with an Int kind, so a reader decides how to treat data from type.
     */
    interface ItemData {

        val data: Any?

        @get:ItemViewType
        val type: Int
    }

    /**
     * Runtime retention keeps this annotation visible to reflection as well as to the compiler.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * Values are sparse and out of numeric order, so a new one must be checked against every
         * existing value to avoid a clash.
         */
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_REWARD_BANNER_CARD = 3
            const val TYPE_REWARD_LIST_GROUP_TITLE = 5
            const val JIN_GANG_WEI = 6
            const val TYPE_LOC = 7
            const val TYPE_PLATFORM_RULES = 8
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 10
            const val TYPE_REWARD_LIST_HEADER = 11
            const val TYPE_REWARD_CARD = 12
            const val TYPE_HOME_CARD = 9
            const val TYPE_MESSAGE_CARD_WEAK = 20
            const val TYPE_MSG_CARD_WITH_PICTURE = 14
            const val TYPE_MSG_CARD_SERVE_NOTICE = 16
            const val TYPE_MSG_CARD_NORMAL = 21
        }
    }
}
