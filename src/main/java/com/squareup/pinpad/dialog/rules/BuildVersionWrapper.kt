/*
 * Exposes the device's SDK level through an instance method call.
 */
package com.squareup.pinpad.dialog.rules

import android.os.Build

class BuildVersionWrapper {
  fun getSdkInt() = Build.VERSION.SDK_INT
}
