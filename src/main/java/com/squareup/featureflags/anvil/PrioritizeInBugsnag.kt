package com.squareup.featureflags.anvil

import javax.inject.Qualifier

/** Qualifies the set of flag keys that crash reports list first. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class PrioritizeInBugsnag
