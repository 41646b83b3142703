package com.squareup.pos.backhandler

/** A back handler that runs [onBack] for each back event; it is enabled from the start. */
class StandardBackHandler(
  private val onBack: () -> Unit
) : BackHandler() {
  init {
    isEnabled = true
  }

  override fun doBack() {
    onBack.invoke()
  }
}
