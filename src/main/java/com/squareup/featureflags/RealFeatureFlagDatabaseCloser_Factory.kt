/*
 * Builds RealFeatureFlagDatabaseCloser instances for Dagger's Factory interface. Each get call
 * pulls a SqlDriver from the injected provider and hands it to the constructor through
 * newInstance.
 */
package com.squareup.featureflags

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.squareup.sqldelight.db.SqlDriver

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "unchecked"
)
@StabilityInferred(parameters = 0)
public class RealFeatureFlagDatabaseCloser_Factory(
  private val databaseDriver: Provider<SqlDriver>,
) : Factory<RealFeatureFlagDatabaseCloser> {
  /**
   * Asks the provider for a driver on every call, so whether closers share one driver depends on
   * how that provider is scoped.
   */
  public override fun `get`(): RealFeatureFlagDatabaseCloser =
      newInstance(databaseDriver.get())

  public companion object {
    @JvmStatic
    public fun create(databaseDriver: Provider<SqlDriver>): RealFeatureFlagDatabaseCloser_Factory =
        RealFeatureFlagDatabaseCloser_Factory(databaseDriver)

    // Bypasses the provider, for callers that already hold a driver.
    @JvmStatic
    public fun newInstance(databaseDriver: SqlDriver): RealFeatureFlagDatabaseCloser =
        RealFeatureFlagDatabaseCloser(databaseDriver)
  }
}
