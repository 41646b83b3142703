package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** The sounds the TMN client asks the pos to play. */
enum class TmnAudio(
  override val value: Int,
) : WireEnum {
  TMN_AUDIO_SUICA_SUCCESS(0),
  TMN_AUDIO_SUICA_SUCCESS_2(1),
  TMN_AUDIO_ID_SUCCESS(2),
  TMN_AUDIO_QP_SUCCESS(3),
  TMN_AUDIO_FAILURE(4),
  TMN_AUDIO_RE_TOUCH_LOOP(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TmnAudio> = object : EnumAdapter<TmnAudio>(TmnAudio::class, Syntax.PROTO_2, TMN_AUDIO_SUICA_SUCCESS) {
      override fun fromValue(value: Int): TmnAudio? = TmnAudio.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): TmnAudio? = when (value) {
      0 -> TMN_AUDIO_SUICA_SUCCESS
      1 -> TMN_AUDIO_SUICA_SUCCESS_2
      2 -> TMN_AUDIO_ID_SUCCESS
      3 -> TMN_AUDIO_QP_SUCCESS
      4 -> TMN_AUDIO_FAILURE
      5 -> TMN_AUDIO_RE_TOUCH_LOOP
      else -> null
    }
  }
}
