package com.squareup.android.activity

/** Watches the Android configuration (orientation, locale, ...) for changes. */
interface AndroidConfigurationChangeMonitor
