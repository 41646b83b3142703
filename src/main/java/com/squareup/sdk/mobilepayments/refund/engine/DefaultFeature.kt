package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** The refund features of the app. */
interface Feature

/** The [Feature] of the app: refunds as this SDK makes them, with nothing added. */
@ContributesBinding(AppScope::class, boundType = Feature::class)
class DefaultFeature @Inject constructor() : Feature
