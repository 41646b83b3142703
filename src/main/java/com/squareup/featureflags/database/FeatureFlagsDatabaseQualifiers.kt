package com.squareup.featureflags.database

import javax.inject.Qualifier

/** Qualifies the single-thread context on which the flags database is used. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class FeatureFlagsDatabaseContext

/** Qualifies the driver of the current engine's flags database. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class FeatureFlagsDatabaseDriver

/** Qualifies the file of the current engine's flags database. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class FeatureFlagsDatabaseFile

/** Qualifies the clock that times stored flag values. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class FeatureFlagsTime
