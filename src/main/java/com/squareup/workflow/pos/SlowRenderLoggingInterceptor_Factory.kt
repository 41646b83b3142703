/*
 * Supplies SlowRenderLoggingInterceptor to Dagger. The factory holds providers for the warnings
 * and snapshot strict-mode objects, and get() resolves both and hands them to newInstance, which
 * calls the constructor.
 */
package com.squareup.workflow.pos

import com.squareup.workflow.strictmode.SnapshotStrictMode
import com.squareup.workflow.strictmode.StrictModeWarnings
import dagger.internal.Factory
import javax.inject.Provider

class SlowRenderLoggingInterceptor_Factory(
  private val strictModeWarnings: Provider<StrictModeWarnings>,
  private val snapshotStrictMode: Provider<SnapshotStrictMode>
) : Factory<SlowRenderLoggingInterceptor> {
  /**
   * Both providers are resolved again on each call, in constructor argument order.
   */
  override fun `get`(): SlowRenderLoggingInterceptor =
      newInstance(strictModeWarnings.get(), snapshotStrictMode.get())

  public companion object {
    // JvmStatic exposes create and newInstance to Java callers as static methods; create only
    // stores the providers and resolves nothing.
    @JvmStatic
    public fun create(
      strictModeWarnings: Provider<StrictModeWarnings>,
      snapshotStrictMode: Provider<SnapshotStrictMode>
    ): SlowRenderLoggingInterceptor_Factory =
        SlowRenderLoggingInterceptor_Factory(strictModeWarnings, snapshotStrictMode)

    @JvmStatic
    public fun newInstance(
      strictModeWarnings: StrictModeWarnings,
      snapshotStrictMode: SnapshotStrictMode
    ): SlowRenderLoggingInterceptor = SlowRenderLoggingInterceptor(strictModeWarnings,
        snapshotStrictMode)
  }
}
