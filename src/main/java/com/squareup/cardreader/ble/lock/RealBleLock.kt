/*
 * Serializes BLE connection attempts app-wide with one mutex, owned by the MAC address.
 * requestConnectToDevice returns as soon as the lock is taken, and a coroutine in the caller's
 * scope holds the lock until READY or DISCONNECTED is logged, the timeout passes, or the scope is
 * cancelled.
 */
package com.squareup.cardreader.ble.lock

import android.app.Application
import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import com.squareup.dagger.SingleIn
import com.squareup.dagger.AppScope
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import logcat.logcat

/**
 * One lock for the whole app. A holder that never reaches READY or DISCONNECTED loses the lock
 * after [Timeouts.lockTimeoutMs].
 */
@SingleIn(AppScope::class)
class RealBleLock @Inject constructor(
  private val context: Application,
  private val foregroundActivityProvider: ForegroundActivityProvider
) : BleLock {
  private val mutex = Mutex()

  override suspend fun requestConnectToDevice(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    scope: CoroutineScope,
    timeouts: Timeouts
  ) {
    mutex.lock(owner = macAddress)
    logcat { "BLE lock granted to $macAddress" }
    val holder = scope.launch {
      withTimeoutOrNull(timeouts.lockTimeoutMs) {
        // The relay replays the latest logging state, so a state that is already READY or
        // DISCONNECTED ends the hold at once.
        events.loggingState
          .filter { it == R12State.READY || it == R12State.DISCONNECTED }
          .firstOrError()
          .await()
      }
    }
    // Runs however the holder ends, including on timeout, where withTimeoutOrNull returns null,
    // and on cancellation, so the lock is freed in each case.
    holder.invokeOnCompletion {
      logcat { "BLE lock released by $macAddress" }
      mutex.unlock(owner = macAddress)
    }
  }
}
