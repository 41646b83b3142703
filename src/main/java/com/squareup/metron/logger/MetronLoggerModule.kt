/*
 * Provides the app-wide MetronLogger by handing the @CdpAppClient CdpClient to the injected
 * MetronLoggerFactory.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import com.squareup.cdp.appclient.CdpAppClient
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object MetronLoggerModule {

  @Provides
  @SingleIn(AppScope::class)
  public fun provideMetronLogger(
    @CdpAppClient cdpClient: CdpClient,
    metronLoggerFactory: MetronLoggerFactory,
  ): MetronLogger = metronLoggerFactory.create(cdpClient)
}
