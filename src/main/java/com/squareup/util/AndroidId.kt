package com.squareup.util

import javax.inject.Qualifier

/** Qualifies the device's Android id (Settings.Secure.ANDROID_ID), a String. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidId
