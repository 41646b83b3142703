/*
 * Anvil merges this interface into the AppScope component as a Dagger module holding a single
 * @Binds.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [NoOpAccessibilitySettings] the [AccessibilitySettings] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpAccessibilitySettings::class,
  rank = -2147483648,
)
public interface NoOpAccessibilitySettings_AccessibilitySettings_AppScope_BindingModule_0882fbbe {
  /**
   * With isMultibinding false, this is the one AccessibilitySettings binding, not a set entry. It
   * compiles only while NoOpAccessibilitySettings implements AccessibilitySettings.
   */
  @Binds
  fun bindAccessibilitySettings(real: NoOpAccessibilitySettings): AccessibilitySettings
}
