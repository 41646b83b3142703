/*
 * Makes Dagger hand out QueueBertCardConverter wherever the logged-in scope asks for a
 * CardConverter. The marker annotation records the class it came from and that this is a single
 * binding, not a set entry.
 */
package com.squareup.payment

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
@InternalBindingMarker(originClass = QueueBertCardConverter::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface QueueBertCardConverter_CardConverter_LoggedInScope_BindingModule_c56cfdfc {
  @Binds
  public fun bindCardConverter(real: QueueBertCardConverter): CardConverter
}
