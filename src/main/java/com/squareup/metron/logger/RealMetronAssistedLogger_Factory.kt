/*
 * Dagger's backing factory for the assisted logger holds only the LogEmitter provider. get takes
 * the CdpClient from its caller, resolves the emitter at that point, and constructs a new
 * RealMetronAssistedLogger each time.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealMetronAssistedLogger_Factory(private val emitter: Provider<LogEmitter>) {
  public fun `get`(cdpClient: CdpClient): RealMetronAssistedLogger = newInstance(cdpClient,
      emitter.get())

  public companion object {
    @JvmStatic
    public fun create(emitter: Provider<LogEmitter>): RealMetronAssistedLogger_Factory =
        RealMetronAssistedLogger_Factory(emitter)

    @JvmStatic
    public fun newInstance(cdpClient: CdpClient, emitter: LogEmitter): RealMetronAssistedLogger =
        RealMetronAssistedLogger(cdpClient, emitter)
  }
}
