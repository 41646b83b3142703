/*
 * Converts integer wire values to ReaderNotificationId constants for Wire's EnumAdapter, which
 * uses this lookup when decoding.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationId
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderNotificationIdAdapter internal constructor(
  kClass: KClass<SystemFeatureOutput.ReaderNotificationId>,
  syntax: Syntax,
  default: SystemFeatureOutput.ReaderNotificationId
) : EnumAdapter<SystemFeatureOutput.ReaderNotificationId>(kClass, syntax, default) {
  /**
   * Returns null for numbers with no constant, which EnumAdapter turns into an
   * EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): ReaderNotificationId? = ReaderNotificationId.fromValue(value)
}
