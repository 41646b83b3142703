package com.squareup.securetouch

import io.reactivex.Single

/**
 * Turns the device's own touch reporting off while the reader takes the touches for PIN entry,
 * and back on afterwards.
 */
interface TouchReporting {
  fun disableTouchReporting(): Single<TouchReportingEvent.TouchReportingDisabled>

  fun enableTouchReporting(): Single<TouchReportingEvent.TouchReportingEnabled>
}

/**
 * The answer to a [TouchReporting] request.
 */
sealed class TouchReportingEvent {
  abstract val result: TouchReportingResult

  data class TouchReportingDisabled(override val result: TouchReportingResult) : TouchReportingEvent()

  data class TouchReportingEnabled(override val result: TouchReportingResult) : TouchReportingEvent()
}

enum class TouchReportingResult {
  SUCCESS,
  FAILURE,
}
