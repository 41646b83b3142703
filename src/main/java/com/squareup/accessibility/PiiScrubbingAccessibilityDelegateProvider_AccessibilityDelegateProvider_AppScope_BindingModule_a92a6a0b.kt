/*
 * Anvil merges this interface into the AppScope component as a Dagger module with a single,
 * non-set @Binds.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [PiiScrubbingAccessibilityDelegateProvider] the [AccessibilityDelegateProvider] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PiiScrubbingAccessibilityDelegateProvider::class,
  rank = -2147483648,
)
public interface PiiScrubbingAccessibilityDelegateProvider_AccessibilityDelegateProvider_AppScope_BindingModule_a92a6a0b {
  @Binds
  fun bindAccessibilityDelegateProvider(real: PiiScrubbingAccessibilityDelegateProvider): AccessibilityDelegateProvider
}
