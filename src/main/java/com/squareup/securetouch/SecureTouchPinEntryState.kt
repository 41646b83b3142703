/*
 * Sealed PIN attempt state that can be serialized and parceled.
 */
package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
sealed class SecureTouchPinEntryState : Parcelable
