package com.squareup.android.util

/** Makes Res objects for other locales. */
interface ResFactory
