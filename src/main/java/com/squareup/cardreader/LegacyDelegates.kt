package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchFeatureNativeListener

/** The listeners the legacy (pre-V2) reader code registered for one reader. */
class LegacyDelegates(
  /** Hears the secure touch feature's events; null when nothing listens. */
  val secureTouchFeatureListener: SecureTouchFeatureNativeListener? = null
)

/** Finds the legacy delegates of the one reader a feature serves, at each call. */
interface SingleReaderLegacyDelegateProvider {
  fun delegate(): LegacyDelegates?
}
