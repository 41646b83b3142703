package com.squareup.development.drawer

import android.view.ViewGroup

/**
 * Lets a development build add its tools to the content view of a dialog. The default adds
 * nothing.
 */
interface DialogContentViewInitializer {
  fun initializeDialogContentView(contentView: ViewGroup) = Unit
}
