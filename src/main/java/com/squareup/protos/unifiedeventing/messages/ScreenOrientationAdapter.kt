/*
 * Lets Wire's enum handling turn an integer read from the wire into a ScreenOrientation by
 * delegating to that type's own lookup, leaving an unmatched value (null) to the base class.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Maps wire values to [ScreenOrientation] constants.
 */
internal class ScreenOrientationAdapter(
  type: KClass<ScreenOrientation>,
  sourceSyntax: Syntax,
  defaultValue: ScreenOrientation
) : EnumAdapter<ScreenOrientation>(type, sourceSyntax, defaultValue) {
  override fun fromValue(`value`: Int): ScreenOrientation? = ScreenOrientation.fromValue(value)
}
