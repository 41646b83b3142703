package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Compares the device clock with the Date header of the server's responses. The device clock
 * counts as skewed while the last response was more than [MAX_SKEW_MILLIS] away from it.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = ClockSkewDetector::class)
class RealClockSkewDetector @Inject constructor() : ClockSkewDetector, Scoped {

  @Volatile private var skewMillis: Long = 0

  /** A new app scope starts with no skew seen. */
  override fun onEnterScope(scope: MortarScope) {
    skewMillis = 0
  }

  override fun onExitScope() = Unit

  override val isDeviceClockSkewed: Boolean
    get() = abs(skewMillis) > MAX_SKEW_MILLIS

  /**
   * Records the server time given by an HTTP [dateHeader] (RFC 1123), as read at
   * [deviceTimeMillis]. A header that cannot be read is ignored.
   */
  fun onServerDate(dateHeader: String, deviceTimeMillis: Long = System.currentTimeMillis()) {
    val serverTime = try {
      httpDateFormat().parse(dateHeader)?.time
    } catch (e: ParseException) {
      null
    } ?: return
    skewMillis = deviceTimeMillis - serverTime
  }

  private fun httpDateFormat() = SimpleDateFormat(HTTP_DATE_PATTERN, Locale.US).apply {
    timeZone = TimeZone.getTimeZone("GMT")
  }

  private companion object {
    const val HTTP_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz"
    const val MAX_SKEW_MILLIS = 10 * 60 * 1000L
  }
}
