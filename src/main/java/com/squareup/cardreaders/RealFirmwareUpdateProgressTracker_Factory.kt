/*
 * Supplies RealFirmwareUpdateProgressTracker to Dagger from a Provider of its progress store, and
 * resolves the store only when get is called.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealFirmwareUpdateProgressTracker_Factory(
  private val firmwareUpdateProgressStore: Provider<FirmwareUpdateProgressStore>,
) : Factory<RealFirmwareUpdateProgressTracker> {
  /**
   * Every call makes a separate tracker whose byte counters and highest progress start at zero,
   * and no state is shared between those instances.
   */
  override fun get(): RealFirmwareUpdateProgressTracker =
      newInstance(firmwareUpdateProgressStore.get())

  public companion object {
    @JvmStatic
    public fun create(firmwareUpdateProgressStore: Provider<FirmwareUpdateProgressStore>):
        RealFirmwareUpdateProgressTracker_Factory =
        RealFirmwareUpdateProgressTracker_Factory(firmwareUpdateProgressStore)

    @JvmStatic
    public fun newInstance(firmwareUpdateProgressStore: FirmwareUpdateProgressStore):
        RealFirmwareUpdateProgressTracker = RealFirmwareUpdateProgressTracker(firmwareUpdateProgressStore)
  }
}
