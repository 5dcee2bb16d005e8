/*
 * Declares how the recorder plugs into the app: through AudioRecordBizManagers it reaches the
 * app's login, online, order serving and TTS managers. Each manager offers register and unregister
 * calls for its listener types.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * What the audio recorder service runs with from the app.
 */
interface AudioRecordServiceConfig {

    /** The app's managers whose events the recorder follows; null where the app has none. */
    interface AudioRecordBizManagers {
        /**
         * A caller must check each manager for null before registering with it.
         */
        val passportManager: BizPassportManager?
        val onlineStateManager: BizOnlineStateManager?
        val orderServingManager: BizOrderServingManager?
        val ttsService: TtsService?

        interface BizPassportManager {
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)
            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                // isLogin is the same flag that Statistics.reportLoginState takes.
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)
            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                // Its two values match those that Statistics.reportOnlineState reports.
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            /**
             * Order changes come through a listener separate from travel begin and end, with its
             * own register and unregister pair.
             */
            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)
            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            interface BizOrder {
                val status: Int
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                /**
                 * The ending order may be null, while onTravelBegin carries none.
                 */
                fun onTravelEnd(order: BizOrder?)
            }
        }

        /**
         * Its listeners hear a start and a stop by task id; the start also carries TTS bytes as a
         * nullable array.
         */
        interface TtsService {
            fun registerTtsListener(listener: TtsListener)
            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }
    }
}
