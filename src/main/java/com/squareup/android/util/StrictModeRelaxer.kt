package com.squareup.android.util

/** Relaxes Android's StrictMode around code that is allowed to break it. */
interface StrictModeRelaxer
