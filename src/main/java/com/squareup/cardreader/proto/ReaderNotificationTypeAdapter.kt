/*
 * Converts integer wire values to ReaderNotificationType constants for Wire's EnumAdapter, which
 * uses this lookup when decoding the enum.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationType
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderNotificationTypeAdapter internal constructor(
  kClass: KClass<SystemFeatureOutput.ReaderNotificationType>,
  syntax: Syntax,
  default: SystemFeatureOutput.ReaderNotificationType
) : EnumAdapter<SystemFeatureOutput.ReaderNotificationType>(kClass, syntax, default) {
  /**
   * Returns null for numbers with no constant, which EnumAdapter turns into an
   * EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): ReaderNotificationType? =
      ReaderNotificationType.fromValue(value)
}
