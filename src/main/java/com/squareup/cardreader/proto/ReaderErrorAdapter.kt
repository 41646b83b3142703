/*
 * Wire enum adapter for ReaderError that passes its arguments to EnumAdapter and maps each wire
 * integer through ReaderError.fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderErrorAdapter : EnumAdapter<ReaderError> {
  constructor(
    enumType: KClass<ReaderError>,
    syntax: Syntax,
    defaultValue: ReaderError
  ) : super(enumType, syntax, defaultValue) {
  }

  override fun fromValue(`value`: Int): ReaderError = ReaderError.fromValue(`value`)
}
