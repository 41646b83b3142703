package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Release binding of [StrictModeScreenWrapper] that uses the default behaviour and returns
 * screens unchanged.
 */
@ContributesBinding(AppScope::class)
public object ReleaseStrictModeScreenWrapper : StrictModeScreenWrapper
