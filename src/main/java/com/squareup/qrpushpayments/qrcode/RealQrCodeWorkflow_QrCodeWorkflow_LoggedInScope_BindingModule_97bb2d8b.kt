/*
 * Tells Dagger, through Binds, to supply RealQrCodeWorkflow wherever LoggedInScope asks for a
 * QrCodeWorkflow. The marker records RealQrCodeWorkflow as the binding's origin and Int.MIN_VALUE
 * as its rank.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealQrCodeWorkflow as QrCodeWorkflow in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealQrCodeWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealQrCodeWorkflow_QrCodeWorkflow_LoggedInScope_BindingModule_97bb2d8b {
  @Binds
  public fun bindQrCodeWorkflow(real: RealQrCodeWorkflow): QrCodeWorkflow
}
