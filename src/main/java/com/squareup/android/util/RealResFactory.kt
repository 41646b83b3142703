package com.squareup.android.util

import javax.inject.Inject

/** The [ResFactory] of the app. */
class RealResFactory @Inject constructor() : ResFactory
