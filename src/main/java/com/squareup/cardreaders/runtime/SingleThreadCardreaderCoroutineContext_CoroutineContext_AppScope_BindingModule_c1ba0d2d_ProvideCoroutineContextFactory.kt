/*
 * Serves the qualified CoroutineContext to Dagger: get and provideCoroutineContext both delegate
 * to the binding module's provider, and create returns this object itself since the factory holds
 * no state.
 */
package com.squareup.cardreaders.runtime

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

public object SingleThreadCardreaderCoroutineContext_CoroutineContext_AppScope_BindingModule_c1ba0d2d_ProvideCoroutineContextFactory :
    Factory<CoroutineContext> {
  override public fun `get`(): CoroutineContext = provideCoroutineContext()

  @JvmStatic
  public fun create(): SingleThreadCardreaderCoroutineContext_CoroutineContext_AppScope_BindingModule_c1ba0d2d_ProvideCoroutineContextFactory =
      this

  @JvmStatic
  public fun provideCoroutineContext(): CoroutineContext =
      Preconditions.checkNotNull(
          SingleThreadCardreaderCoroutineContext_CoroutineContext_AppScope_BindingModule_c1ba0d2d.provideCoroutineContext(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
