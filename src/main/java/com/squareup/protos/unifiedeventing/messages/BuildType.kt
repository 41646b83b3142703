/*
 * Lists five build types with fixed wire numbers 0 through 4. fromValue turns a number back into
 * its constant, and ADAPTER is built with UNKNOWN_BUILD_TYPE and is the codec Application uses for
 * field 5.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BuildType(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_BUILD_TYPE(0),
  DEVELOPMENT(1),
  BETA(2),
  APP_STORE(3),
  RELEASE(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuildType> = BuildTypeAdapter(BuildType::class, Syntax.PROTO_3, UNKNOWN_BUILD_TYPE)

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): BuildType? = when (value) {
      0 -> UNKNOWN_BUILD_TYPE
      1 -> DEVELOPMENT
      2 -> BETA
      3 -> APP_STORE
      4 -> RELEASE
      else -> null
    }
  }
}
