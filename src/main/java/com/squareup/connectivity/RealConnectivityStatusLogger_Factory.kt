/*
 * Dagger factory that resolves the Clock provider on each get call and builds a new
 * RealConnectivityStatusLogger from it; newInstance takes a Clock directly.
 */
package com.squareup.connectivity

import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

public class RealConnectivityStatusLogger_Factory(
  private val clock: Provider<Clock>,
) : Factory<RealConnectivityStatusLogger> {
  public override fun `get`(): RealConnectivityStatusLogger = newInstance(clock.`get`())

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>): RealConnectivityStatusLogger_Factory =
        RealConnectivityStatusLogger_Factory(clock)

    @JvmStatic
    public fun newInstance(clock: Clock): RealConnectivityStatusLogger =
        RealConnectivityStatusLogger(clock)
  }
}
