package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The logged-in module lists this module, but no code of this program declares or calls
 * PushPaymentBuyerLinkHelper, so it binds nothing.
 */
@Module
@ContributesTo(LoggedInScope::class)
public interface RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db
