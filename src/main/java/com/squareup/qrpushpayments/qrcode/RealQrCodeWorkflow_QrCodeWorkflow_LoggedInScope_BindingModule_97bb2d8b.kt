package com.squareup.qrpushpayments.qrcode

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealQrCodeWorkflow] the [QrCodeWorkflow] of LoggedInScope.
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealQrCodeWorkflow::class,
  rank = -2147483648,
)
public interface RealQrCodeWorkflow_QrCodeWorkflow_LoggedInScope_BindingModule_97bb2d8b {
  @Binds
  fun bindQrCodeWorkflow(real: RealQrCodeWorkflow): QrCodeWorkflow
}
