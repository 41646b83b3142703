package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoSecureTouchViewBuilder::class,
    rank = Int.MIN_VALUE
)
public interface
    NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97
{
  @Binds
  public abstract
      fun bindSecureTouchViewBuilder(real: NoSecureTouchViewBuilder): SecureTouchViewBuilder
}
