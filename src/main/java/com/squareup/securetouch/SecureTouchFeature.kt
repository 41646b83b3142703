package com.squareup.securetouch

import io.reactivex.Observable

/**
 * The app's side of secure touch: the events the reader sends, and the events the app sends to
 * the reader.
 */
interface SecureTouchFeature {
  fun eventsFromReader(): Observable<SecureTouchFeatureEvent>

  fun eventsForReader(): Observable<SecureTouchApplicationEvent>
}
