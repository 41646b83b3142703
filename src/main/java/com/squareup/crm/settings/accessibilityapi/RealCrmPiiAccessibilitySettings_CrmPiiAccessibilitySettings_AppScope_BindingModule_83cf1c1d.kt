/*
 * Lets code in AppScope inject the CrmPiiAccessibilitySettings interface and get
 * RealCrmPiiAccessibilitySettings, made through its injectable constructor. The marker records
 * that class as the origin of a single binding, not a multibinding.
 */
package com.squareup.crm.settings.accessibilityapi

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealCrmPiiAccessibilitySettings as CrmPiiAccessibilitySettings in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealCrmPiiAccessibilitySettings::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealCrmPiiAccessibilitySettings_CrmPiiAccessibilitySettings_AppScope_BindingModule_83cf1c1d {
  /**
   * Has no body: Dagger hands over the real instance itself, typed as the interface.
   */
  @Binds
  public fun bindCrmPiiAccessibilitySettings(real: RealCrmPiiAccessibilitySettings): CrmPiiAccessibilitySettings
}
