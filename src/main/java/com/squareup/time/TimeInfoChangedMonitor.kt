/*
 * Tracks the device time zone and 24-hour setting as StateFlows, updated from system broadcasts
 * while its Mortar scope is alive. Both flows are seeded at construction, the receiver is
 * registered on scope entry and removed on exit, and onReceive writes new values that collectors
 * then observe.
 */
package com.squareup.time

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.util.Contexts
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope
import mortar.Scoped
import org.threeten.bp.ZoneId

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
class TimeInfoChangedMonitor @Inject constructor(
  private val application: Application
) : BroadcastReceiver(), Scoped {
  private val timeZoneState = MutableStateFlow(ZoneId.systemDefault())
  private val is24HourClockSubject = MutableStateFlow(is24HourFormat())

  /**
   * Both filters register this same receiver, so onReceive handles both actions.
   */
  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(
        application, this,
        IntentFilter(ACTION_TIMEZONE)
    )
    Contexts.safeRegisterReceiver(
        application, this,
        IntentFilter(ACTION_TIME_FORMAT)
    )
  }

  /**
   * One unregister call removes this receiver for every filter it was registered with.
   */
  override fun onExitScope() {
    application.unregisterReceiver(this)
  }

  val timeZoneId: StateFlow<ZoneId> get() = timeZoneState

  fun is24HourClock(): StateFlow<Boolean> = is24HourClockSubject

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    when (intent.action) {
      ACTION_TIMEZONE -> {
        // The broadcast's "time-zone" extra holds the new zone ID string, which ZoneId.of parses.
        val timeZone = intent.getStringExtra("time-zone")
        timeZoneState.value = ZoneId.of(timeZone)
      }
      // The 24-hour flag is re-read from system settings rather than taken from the intent.
      ACTION_TIME_FORMAT -> is24HourClockSubject.value = is24HourFormat()
    }
  }

  fun is24HourFormat() = DateFormat.is24HourFormat(application)

  private companion object {
    const val ACTION_TIMEZONE = "android.intent.action.TIMEZONE_CHANGED"
    const val ACTION_TIME_FORMAT = "android.intent.action.TIME_SET"
  }
}
