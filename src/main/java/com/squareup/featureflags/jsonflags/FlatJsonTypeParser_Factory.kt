/*
 * Supplies FlatJsonTypeParser instances for dependency injection: each get() call pulls a Gson and
 * a ThreadEnforcer from their providers and hands them to newInstance.
 */
package com.squareup.featureflags.jsonflags

import com.google.gson.Gson
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import javax.inject.Provider

public class FlatJsonTypeParser_Factory(
  private val gson: Provider<Gson>,
  private val threadEnforcer: Provider<ThreadEnforcer>,
) : Factory<FlatJsonTypeParser> {
  /**
   * Builds a new parser on every call, and reads both providers again each time instead of caching
   * them here.
   */
  override fun get(): FlatJsonTypeParser = newInstance(gson.get(), threadEnforcer.get())

  public companion object {
    @JvmStatic
    public fun create(gson: Provider<Gson>, threadEnforcer: Provider<ThreadEnforcer>):
        FlatJsonTypeParser_Factory = FlatJsonTypeParser_Factory(gson, threadEnforcer)

    @JvmStatic
    public fun newInstance(gson: Gson, threadEnforcer: ThreadEnforcer): FlatJsonTypeParser =
        FlatJsonTypeParser(gson, threadEnforcer)
  }
}
