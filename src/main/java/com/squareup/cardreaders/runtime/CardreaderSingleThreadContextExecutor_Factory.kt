/*
 * Supplies CardreaderSingleThreadContextExecutor instances: get() reads the coroutine context from
 * its provider on every call and passes it to newInstance, which calls the constructor directly,
 * so each get() yields a new executor.
 */
package com.squareup.cardreaders.runtime

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class CardreaderSingleThreadContextExecutor_Factory(
  private val cardreaderContext: Provider<CoroutineContext>,
) : Factory<CardreaderSingleThreadContextExecutor> {
  public override fun `get`(): CardreaderSingleThreadContextExecutor =
      newInstance(cardreaderContext.get())

  public companion object {
    @JvmStatic
    public fun create(cardreaderContext: Provider<CoroutineContext>):
        CardreaderSingleThreadContextExecutor_Factory =
        CardreaderSingleThreadContextExecutor_Factory(cardreaderContext)

    @JvmStatic
    public fun newInstance(cardreaderContext: CoroutineContext):
        CardreaderSingleThreadContextExecutor = CardreaderSingleThreadContextExecutor(cardreaderContext)
  }
}
