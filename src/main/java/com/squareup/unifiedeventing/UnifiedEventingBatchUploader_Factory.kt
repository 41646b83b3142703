/*
 * Dependency-injection factory that builds UnifiedEventingBatchUploader instances from providers
 * of its service, clock and observer.
 */
package com.squareup.unifiedeventing

import com.squareup.util.Clock

import dagger.internal.Factory

import javax.inject.Provider

class UnifiedEventingBatchUploader_Factory(
    service: Provider<UnifiedEventingService>,
    clock: Provider<Clock>,
    observer: Provider<UnifiedEventingLogObserver>,
) : Factory<UnifiedEventingBatchUploader> {
  private val service: Provider<UnifiedEventingService>

  private val clock: Provider<Clock>

  private val observer: Provider<UnifiedEventingLogObserver>

  init {
    this.service = service
    this.clock = clock
    this.observer = observer
  }

  /**
   * Each call resolves all three providers afresh and constructs a new uploader; this factory
   * caches nothing.
   */
  override fun `get`(): UnifiedEventingBatchUploader = newInstance(service.get(), clock.get(),
      observer.get())

  companion object {
    @JvmStatic
    fun create(
      service: Provider<UnifiedEventingService>,
      clock: Provider<Clock>,
      observer: Provider<UnifiedEventingLogObserver>,
    ): UnifiedEventingBatchUploader_Factory = UnifiedEventingBatchUploader_Factory(service, clock,
        observer)

    // Builds an uploader directly from dependencies that are already resolved, without going
    // through providers.
    @JvmStatic
    fun newInstance(
      service: UnifiedEventingService,
      clock: Clock,
      observer: UnifiedEventingLogObserver,
    ): UnifiedEventingBatchUploader = UnifiedEventingBatchUploader(service, clock, observer)
  }
}
