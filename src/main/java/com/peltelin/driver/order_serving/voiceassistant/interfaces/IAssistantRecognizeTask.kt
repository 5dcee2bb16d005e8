/*
 * Extends the IRecognizeTask init, cancel and release contract with startAsr for starting a
 * recognition.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {

    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime : Int,
        robotId : Int,
        recognitionList: List<String?>?
    )
}
