/*
 * Dagger factory for LocationComparer: get() resolves a Clock from the provider on every call and
 * passes it to LocationComparer(clock).
 */
package com.squareup.core.location.comparer

import com.squareup.util.Clock

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class LocationComparer_Factory(
  private val clock: Provider<Clock>,
) : Factory<LocationComparer> {
  public override fun `get`(): LocationComparer = newInstance(clock.get())

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>): LocationComparer_Factory =
        LocationComparer_Factory(clock)

    // Builds the comparer directly when a Clock is already available.
    @JvmStatic
    public fun newInstance(clock: Clock): LocationComparer = LocationComparer(clock)
  }
}
