package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The app-wide [ScaleAnalyticsLogger].
 */
@ContributesBinding(AppScope::class)
class RealScaleAnalyticsLogger @Inject constructor() : ScaleAnalyticsLogger
