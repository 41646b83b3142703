/*
 * Factory for RealHeadsetConnection that resolves Cardreaders from a Provider and constructs a new
 * instance on each get(). create wraps a provider, while newInstance builds directly from an
 * existing Cardreaders.
 */
package com.squareup.headset

import com.squareup.cardreaders.Cardreaders
import dagger.internal.Factory
import javax.inject.Provider

class RealHeadsetConnection_Factory(
  private val cardreaders: Provider<Cardreaders>,
) : Factory<RealHeadsetConnection> {
  override fun get(): RealHeadsetConnection = newInstance(cardreaders.get())

  public companion object {
    @JvmStatic
    public fun create(cardreaders: Provider<Cardreaders>): RealHeadsetConnection_Factory =
        RealHeadsetConnection_Factory(cardreaders)

    @JvmStatic
    public fun newInstance(cardreaders: Cardreaders): RealHeadsetConnection =
        RealHeadsetConnection(cardreaders)
  }
}
