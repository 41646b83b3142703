package com.squareup.squarewave

import com.squareup.logging.SwipeEventLogger

/**
 * Logs each [EventData] and hands the detected carriers on to the [OnCarrierDetectedListener]
 * (the decoder), which registers itself with [setOnCarrierDetectedListener].
 */
class EventDataForwarder(
  private val eventLogger: SwipeEventLogger
) : EventDataListener {
  /** Takes each burst of signal found in the recording. */
  fun interface OnCarrierDetectedListener {
    fun onCarrierDetected(event: EventData.CarrierDetected)
  }

  @Volatile private var onCarrierDetectedListener: OnCarrierDetectedListener? = null

  fun setOnCarrierDetectedListener(listener: OnCarrierDetectedListener?) {
    onCarrierDetectedListener = listener
  }

  override fun onEvent(event: EventData) {
    eventLogger.logEvent(event.toString())
    if (event is EventData.CarrierDetected) {
      onCarrierDetectedListener?.onCarrierDetected(event)
    }
  }
}
