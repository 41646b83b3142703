package com.squareup.workflow.pos.legacy

/** Names a kind of legacy screen, to find the view and the hint that show it. */
data class ScreenKey(val value: String) {
  override fun toString(): String = value
}
