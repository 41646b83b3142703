/*
 * Wraps MetronLoggerModule.provideMetronLogger as a Dagger Factory. get resolves the CdpClient and
 * MetronLoggerFactory providers on each call and passes them to the static provideMetronLogger,
 * which forwards to the module.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class MetronLoggerModule_ProvideMetronLoggerFactory(
  private val cdpClient: Provider<CdpClient>,
  private val metronLoggerFactory: Provider<MetronLoggerFactory>,
) : Factory<MetronLogger> {
  public override fun `get`(): MetronLogger = provideMetronLogger(cdpClient.get(),
      metronLoggerFactory.get())

  public companion object {
    @JvmStatic
    public fun create(cdpClient: Provider<CdpClient>,
        metronLoggerFactory: Provider<MetronLoggerFactory>): MetronLoggerModule_ProvideMetronLoggerFactory =
        MetronLoggerModule_ProvideMetronLoggerFactory(cdpClient, metronLoggerFactory)

    // checkNotNull enforces the non-null contract for Java callers: a null from the module throws
    // a NullPointerException carrying the message below instead of being returned.
    @JvmStatic
    public fun provideMetronLogger(cdpClient: CdpClient, metronLoggerFactory: MetronLoggerFactory):
        MetronLogger = Preconditions.checkNotNull(
          MetronLoggerModule.provideMetronLogger(cdpClient, metronLoggerFactory),
          "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
