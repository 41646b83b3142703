package com.squareup.settings

import javax.inject.Qualifier

/** Qualifies the preference holding where onboarding redirects to, sent as a request header. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardRedirect
