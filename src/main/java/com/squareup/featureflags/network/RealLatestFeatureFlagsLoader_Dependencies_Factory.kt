/*
 * Builds RealLatestFeatureFlagsLoader.Dependencies for Dagger. The factory keeps one provider per
 * constructor argument. Each get call pulls a mapper and a coroutine context from those providers
 * and hands both to newInstance, which calls the constructor.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader.Dependencies
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class RealLatestFeatureFlagsLoader_Dependencies_Factory(
  mapper: Provider<FeatureFlagsServiceMapper>,
  ioContext: Provider<CoroutineContext>,
) : Factory<Dependencies> {
  private val mapper: Provider<FeatureFlagsServiceMapper> = mapper

  private val ioContext: Provider<CoroutineContext> = ioContext

  public override fun `get`(): Dependencies =
      newInstance(mapper.`get`(), ioContext.`get`())

  public companion object {
    @JvmStatic
    public fun create(mapper: Provider<FeatureFlagsServiceMapper>,
        ioContext: Provider<CoroutineContext>): RealLatestFeatureFlagsLoader_Dependencies_Factory =
        RealLatestFeatureFlagsLoader_Dependencies_Factory(mapper, ioContext)

    // This is the direct construction path, which takes values rather than providers. get routes
    // through it, so both paths build the object the same way.
    @JvmStatic
    public fun newInstance(mapper: FeatureFlagsServiceMapper, ioContext: CoroutineContext):
        Dependencies = Dependencies(mapper, ioContext)
  }
}
