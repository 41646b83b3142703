package com.squareup.qrpushpayments.service

import com.squareup.dagger.LoggedInScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The logged-in module lists this module, but no code of this program declares or calls
 * PushPaymentServiceHelper, so it binds nothing.
 */
@Module
@ContributesTo(LoggedInScope::class)
public interface RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42
