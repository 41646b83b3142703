/*
 * Turns bytes into Base64 text and back through Android's Base64 class, passing NO_WRAP both ways
 * so the text is a single line.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.util.Base64
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Standard Base64 on one line (no line breaks), with padding.
 */
@ContributesBinding(AppScope::class, boundType = Base64Encoder::class)
class RealBase64Encoder @Inject constructor() : Base64Encoder {
  /**
   * Example: the bytes 0x01 0x02 0x03 encode to "AQID", with no trailing newline.
   */
  override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

  /**
   * Android's Base64.decode throws IllegalArgumentException when the input is not valid Base64.
   */
  override fun decode(base64: String): ByteArray = Base64.decode(base64, Base64.NO_WRAP)
}
