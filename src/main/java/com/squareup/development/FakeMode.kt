package com.squareup.development

import javax.inject.Qualifier

/** Qualifies whether the app runs against fake servers and readers (a Boolean). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FakeMode
