/*
 * Holds constant names for two card-text configs, passenger cancel and strived, each with title,
 * subtitle and tts parameter names.
 */
package com.didi.sdk.business.core.broadorder.view.util

class BroadOrderViewApollos {

    companion object {

        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        /**
         * Its parameter names equal the cancel card's, so only this key tells the two configs
         * apart.
         */
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"

    }
}
