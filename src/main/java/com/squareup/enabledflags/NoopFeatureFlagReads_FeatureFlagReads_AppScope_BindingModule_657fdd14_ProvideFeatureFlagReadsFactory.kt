/*
 * Dagger factory for the AppScope module's FeatureFlagReads provider, kept as a single stateless
 * object.
 */
package com.squareup.enabledflags

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nothing_to_inline",
)
public object NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory :
    Factory<FeatureFlagReads> {
  /**
   * Each get goes through the static provider, so every request yields the same
   * NoopFeatureFlagReads object.
   */
  override fun `get`(): FeatureFlagReads = provideFeatureFlagReads()

  /**
   * Returns this object itself, so one instance serves all callers.
   */
  @JvmStatic
  public fun create(): NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory =
      this

  @JvmStatic
  public fun provideFeatureFlagReads(): FeatureFlagReads {
    // Throws with this message if the module's provider ever returns null.
    return Preconditions.checkNotNull(
        NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14.provideFeatureFlagReads(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
