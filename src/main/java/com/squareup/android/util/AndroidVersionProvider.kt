package com.squareup.android.util

/** Tells the Android version the app runs on. */
interface AndroidVersionProvider
