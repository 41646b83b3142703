/*
 * Makes Dagger hand out RealQueuebertPaymentEncrypter wherever the logged-in scope asks for a
 * QueuebertPaymentEncrypter. The marker annotation records the class it came from and that it is
 * not a multibinding.
 */
package com.squareup.payment.offline

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealQueuebertPaymentEncrypter::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealQueuebertPaymentEncrypter_QueuebertPaymentEncrypter_LoggedInScope_BindingModule_6336e90b {
  @Binds
  public fun bindQueuebertPaymentEncrypter(real: RealQueuebertPaymentEncrypter): QueuebertPaymentEncrypter
}
