package com.squareup.container

/** Runs a block once when the current main thread message is done. */
interface OncePerMessageExecutor {
  /** Runs [block] at the end of the current main thread message; later calls until then are ignored. */
  fun onCurrentMainThreadMessageFinishedOnce(block: () -> Unit)
}
