/*
 * Builds PersistedTypesMapper instances from a Clock provider and a FlatJsonTypeParser provider.
 * get resolves both providers, create wraps the providers in a factory, and newInstance builds a
 * mapper straight from already resolved values.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import dagger.internal.Factory
import javax.inject.Provider
import org.threeten.bp.Clock

public class PersistedTypesMapper_Factory(
  private val clock: Provider<Clock>,
  private val jsonFlagValueParser: Provider<FlatJsonTypeParser>
) : Factory<PersistedTypesMapper> {
  /**
   * Each call resolves both providers again, so whether mappers share a clock or parser depends on
   * how those providers are scoped.
   */
  public override fun `get`(): PersistedTypesMapper =
      newInstance(clock.get(), jsonFlagValueParser.get())

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>, jsonFlagValueParser: Provider<FlatJsonTypeParser>):
        PersistedTypesMapper_Factory = PersistedTypesMapper_Factory(clock, jsonFlagValueParser)

    @JvmStatic
    @JvmName("newInstance")
    public fun newInstance(clock: Clock, jsonFlagValueParser: FlatJsonTypeParser):
        PersistedTypesMapper = PersistedTypesMapper(clock, jsonFlagValueParser)
  }
}
