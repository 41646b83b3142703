package com.squareup.ui.market.components

import android.text.InputType
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

/**
 * Intercepts the request used to initialize a text input method (e.g., a software keyboard),
 * applies the provided input configuration to it and passes it on to the next handler.
 *
 * @param suggestionsEnabled Whether to provide word suggestions
 */
internal class MarketPlatformTextInterceptor(
  private val suggestionsEnabled: Boolean?,
) : PlatformTextInputInterceptor {
  override suspend fun interceptStartInputMethod(
    request: PlatformTextInputMethodRequest,
    nextHandler: PlatformTextInputSession
  ): Nothing {
    val interceptRequest =
      PlatformTextInputMethodRequest { outAttributes ->
        val inputConnection = request.createInputConnection(outAttributes)
        val adjustedInputType = when (suggestionsEnabled) {
          // Adds the no-suggestions flag, keeping any class or variation the request set,
          // such as number or password.
          false -> outAttributes.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
          true,
          null -> outAttributes.inputType
        }
        outAttributes.inputType = adjustedInputType
        inputConnection
      }
    // Never returns normally. The session stays in this call until it is cancelled.
    nextHandler.startInputMethod(interceptRequest)
  }
}
