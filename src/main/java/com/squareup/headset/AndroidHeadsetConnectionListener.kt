/*
 * Turns headset plug and audio-becoming-noisy broadcasts into a shared stream of
 * HeadsetConnectionState values. A lazily built observable registers for both intent actions. It
 * maps each intent's state and microphone extras to a connection state and logs the raw values.
 * The stream starts with a disconnected state.
 */
package com.squareup.headset

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.rx2.registerForIntents
import io.reactivex.Observable
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Listens for headset plug and audio-becoming-noisy broadcasts and exposes them as
 * [HeadsetConnectionState] updates.
 */
@SingleIn(AppScope::class)
class AndroidHeadsetConnectionListener @Inject constructor(
  private val application: Application
) : HeadsetConnectionListener {

  /**
   * Built on first access, so the broadcast registration waits until someone asks for the stream.
   * replay(1).autoConnect() shares one upstream subscription and hands each later subscriber the
   * latest state.
   */
  private val onHeadsetStateChangedSource: Observable<HeadsetConnectionState> by lazy {
    val observable = application.registerForIntents(
      "android.intent.action.HEADSET_PLUG",
      "android.media.AUDIO_BECOMING_NOISY"
    )
        .map { intent ->
          val state = intent.getIntExtra("state", 0)
          val hasMicInput = intent.getIntExtra("microphone", 0)
          log(intent.action, state, hasMicInput)
          val connected = state != 0
          // The reader counts as connected only when both extras are nonzero, so state=1 with
          // microphone=0 gives (true, false). Missing extras default to 0, so an intent without
          // them maps to (false, false).
          val readerConnected = connected && hasMicInput != 0
          HeadsetConnectionState(connected, readerConnected)
        }

    // The initial state is disconnected.
    // Always emit last value to new subscribers
    observable.startWith(HeadsetConnectionState(false, false))
        .replay(1)
        .autoConnect()
  }

  /**
   * Every call returns the same shared stream instance.
   */
  override fun onHeadsetStateChanged(): Observable<HeadsetConnectionState> =
    onHeadsetStateChangedSource

  private fun log(
    action: String?,
    state: Int,
    microphone: Int
  ) {
    logcat(LogPriority.INFO, "AndroidHeadsetConnectionListener") {
      "HeadsetReceiver action=$action, state=$state, microphone=$microphone"
    }
  }
}
