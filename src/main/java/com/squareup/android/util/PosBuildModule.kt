package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but the SDK provides its PosBuild in
 * MobilePaymentsSdkPosBuildModule, so nothing is provided here.
 */
@Module
@ContributesTo(AppScope::class)
@ContributesTo(BootstrapScope::class)
object PosBuildModule
