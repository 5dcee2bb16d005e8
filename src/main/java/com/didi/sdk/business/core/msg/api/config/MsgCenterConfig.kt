/*
 * Holds four optional collaborators for a message center: business functions, message data, card
 * factory and tracker delegate. A Builder collects them through chained setters, and the companion
 * build runs a configuration lambda on a fresh Builder, then returns its result.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig (
    val businessFunction: IBusinessFunction?,
    val msgData: IMsgData?,
    val cardFactory: ICardFactory?,
    val tracker: MsgTracker.ITrackerDelegate?
) {

    companion object{
        /**
         * Any setter not called inside block leaves its field null in the returned config.
         */
        inline fun build (block: Builder.() -> Unit): MsgCenterConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    class Builder {
        private var mMsgData: IMsgData? = null
        private var mBusinessFunction: IBusinessFunction? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate?=null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        /**
         * No field is required, and each call returns a new config from the current values.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory,mTracker)
        }
    }
}
