package com.squareup.pinpad.dialog.rules

import android.content.ContentResolver
import android.net.Uri
import android.provider.Settings

/**
 * Reads system settings ([Settings.System]); a seam so rules can be given other values.
 */
class SystemWrapper {
  fun getUriFor(name: String): Uri = Settings.System.getUriFor(name)

  fun getInt(
    contentResolver: ContentResolver,
    name: String,
    default: Int
  ): Int = Settings.System.getInt(contentResolver, name, default)
}
