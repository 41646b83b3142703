package com.squareup.util

import javax.inject.Qualifier

/** Qualifies whether this binary is the all-in-one point of sale app (an Optional<Boolean>). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsSuperPosBinary
