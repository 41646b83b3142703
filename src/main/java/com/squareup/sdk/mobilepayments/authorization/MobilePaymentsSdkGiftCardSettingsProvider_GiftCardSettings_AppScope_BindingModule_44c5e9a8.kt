/*
 * Routes requests for GiftCardSettings in the app scope graph to
 * MobilePaymentsSdkGiftCardSettingsProvider, whose flags are read from the authentication holder's
 * last account status on every access.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.giftcard.GiftCardSettings
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [MobilePaymentsSdkGiftCardSettingsProvider] the [GiftCardSettings] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MobilePaymentsSdkGiftCardSettingsProvider::class,
  rank = -2147483648,
)
public interface MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8 {
  @Binds
  fun bindGiftCardSettings(real: MobilePaymentsSdkGiftCardSettingsProvider): GiftCardSettings
}
