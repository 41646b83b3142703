package com.squareup.android.activity

import javax.inject.Inject

/** The [AndroidConfigurationChangeMonitor] of the app. */
class RealAndroidConfigurationChangeMonitor @Inject constructor() : AndroidConfigurationChangeMonitor
