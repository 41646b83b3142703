package com.squareup.android.util

import javax.inject.Inject

/** The [Clipboard] of the system. */
class RealClipboard @Inject constructor() : Clipboard
