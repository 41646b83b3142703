package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The logged-in module lists this module, but no code of this program declares
 * PushPaymentStatusSettingsManager, so it adds nothing to the LoggedInScope Scoped set.
 */
@Module
@ContributesTo(LoggedInScope::class)
public interface PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65
