/*
 * Bundles PIN entry state, whether bypass is allowed, and card display data into one immutable
 * value.
 */
package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both plugins need each property type to be serializable and parcelable too.
 */
@Serializable
@Parcelize
public data class SecureTouchPinRequestData(
  public val pinEntryState: SecureTouchPinEntryState,
  public val pinBypassEnabled: Boolean,
  public val cardDisplayData: CardDisplayData,
) : Parcelable
