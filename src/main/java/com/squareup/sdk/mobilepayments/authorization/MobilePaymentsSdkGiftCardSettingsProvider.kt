package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.giftcard.GiftCardSettings
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The gift card settings of the account status last recorded; without one (no merchant logged in)
 * gift cards are not allowed.
 */
@ContributesBinding(AppScope::class)
class MobilePaymentsSdkGiftCardSettingsProvider @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder
) : GiftCardSettings {
  override val useGiftCardsV2: Boolean
    get() = authHolder.lastAccountStatusInfo()?.flagsAndPermissions?.use_gift_cards_v2 ?: false

  override val acceptThirdPartyGiftCards: Boolean
    get() = authHolder.lastAccountStatusInfo()?.flagsAndPermissions?.accept_third_party_gift_cards
      ?: false
}
