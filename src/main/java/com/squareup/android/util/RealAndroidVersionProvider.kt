package com.squareup.android.util

import javax.inject.Inject

/** The [AndroidVersionProvider] of the running system. */
class RealAndroidVersionProvider @Inject constructor() : AndroidVersionProvider
