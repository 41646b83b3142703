package com.squareup.workflow.pos

import android.view.WindowManager

/** How a window makes room for the soft keyboard, with the window flags that say it. */
enum class SoftInputMode(val flags: Int) {
  UNSPECIFIED(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED),
  ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
  ADJUST_PAN(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN),
}
