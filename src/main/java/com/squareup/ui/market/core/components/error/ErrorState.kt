package com.squareup.ui.market.core.components.error

import androidx.compose.runtime.Immutable

/** Whether a component shows an error, and the message that describes it. */
@Immutable
sealed class ErrorState {

  /** No error. */
  data object None : ErrorState()

  /** An error; its [message] is announced to accessibility services. */
  data class Error(val message: String = "") : ErrorState() {
    /** Same as [message]. */
    val errorMessage: String get() = message
  }

  companion object {
    /** [Error] with [errorMessage] when [isError], else [None]. */
    fun fromFlag(isError: Boolean, errorMessage: String = ""): ErrorState =
      if (isError) Error(errorMessage) else None
  }
}
