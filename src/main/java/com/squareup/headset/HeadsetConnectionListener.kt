package com.squareup.headset

import io.reactivex.Observable

/**
 * The headset jack's state: the current one on subscription, then each change (plugged,
 * unplugged, with or without a microphone line, which a reader has).
 */
interface HeadsetConnectionListener {
  fun onHeadsetStateChanged(): Observable<HeadsetConnectionState>
}
