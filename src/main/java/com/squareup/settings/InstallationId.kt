package com.squareup.settings

import javax.inject.Qualifier

/** Qualifies the id of this installation of the app, a String kept for the app's lifetime. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallationId
