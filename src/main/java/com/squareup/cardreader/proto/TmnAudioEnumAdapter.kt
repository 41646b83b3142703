/*
 * Wire adapter converting TmnAudio constants to and from their protobuf integer values.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class TmnAudioEnumAdapter internal constructor(
  kclass: KClass<TmnAudio>,
  syntax: Syntax,
  enumValue: TmnAudio,
) : EnumAdapter<TmnAudio>(kclass, syntax, enumValue) {
  /**
   * A null from TmnAudio.fromValue means no constant matches the integer.
   */
  override fun fromValue(`value`: Int): TmnAudio? = TmnAudio.fromValue(value)
}
