/*
 * Sends a ConnectivityReport through Metron for a logged connection type, at most once per
 * cooldown window measured with clock.elapsedRealtime. Calls inside the window are dropped, not
 * queued.
 */
package com.squareup.connectivity

import android.net.NetworkCapabilities
import androidx.annotation.VisibleForTesting
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.ConnectivityReport
import com.squareup.metron.logger.Metron
import com.squareup.util.Clock
import javax.inject.Inject

/**
 * Logs [ConnectivityReport]s through Metron.
 *
 * Limit to 1 emission per COOLDOWN_DURATION_MS.
 */
@SingleIn(AppScope::class)
public class RealConnectivityStatusLogger @Inject constructor(
  private val clock: Clock,
) : ConnectivityStatusLogger {

  /**
   * Null until the first report is sent, and updated only when a report goes out, so it holds the
   * last type reported rather than the last type seen.
   */
  private var previousConnectionType: InternetConnectionType? = null
  private var lastSentStatusMS = 0L

  override fun logConnectionType(
    connectionType: InternetConnectionType,
    networkCapabilities: NetworkCapabilities?,
    useApi24ConnectivityApis: Boolean,
    useInternetValidation: Boolean,
  ) {
    // Strict comparison: with lastSentStatusMS at 5000, a call at 6000 is dropped and one at 6001
    // is sent.
    if (clock.elapsedRealtime - lastSentStatusMS > COOLDOWN_DURATION_MS) {

      Metron.log(
        ConnectivityReport.create(
          networkCapabilities,
          connectionType.name,
          previousConnectionType?.name,
          useApi24ConnectivityApis,
          useInternetValidation
        )
      )

      previousConnectionType = connectionType
      lastSentStatusMS = clock.elapsedRealtime
    }
  }

  public companion object {
    @VisibleForTesting
    public const val COOLDOWN_DURATION_MS: Long = 1000L
  }
}
