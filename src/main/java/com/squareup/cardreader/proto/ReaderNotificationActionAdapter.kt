/*
 * Maps integer wire values to ReaderNotificationAction constants so that Wire's EnumAdapter can
 * encode and decode this enum.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderNotificationActionAdapter internal constructor(
  kClass: KClass<SystemFeatureOutput.ReaderNotificationAction>,
  syntax: Syntax,
  default: SystemFeatureOutput.ReaderNotificationAction
) : EnumAdapter<SystemFeatureOutput.ReaderNotificationAction>(kClass, syntax, default) {
  /**
   * An unrecognized number yields null, which EnumAdapter's decode turns into an
   * EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): ReaderNotificationAction? =
      ReaderNotificationAction.fromValue(value)
}
