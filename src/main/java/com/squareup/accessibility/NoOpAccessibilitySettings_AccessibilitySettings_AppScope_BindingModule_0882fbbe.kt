package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = NoOpAccessibilitySettings::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface NoOpAccessibilitySettings_AccessibilitySettings_AppScope_BindingModule_0882fbbe {
  @Binds
  public fun bindAccessibilitySettings(real: NoOpAccessibilitySettings): AccessibilitySettings
}
