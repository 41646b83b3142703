/*
 * Dagger factory for a store with no dependencies: the object serves as its own provider, and each
 * get builds a fresh store.
 */
package com.squareup.cardreaders

import dagger.internal.Factory

object FirmwareUpdateProgressStore_Factory : Factory<FirmwareUpdateProgressStore> {
  override fun get(): FirmwareUpdateProgressStore {
    return newInstance()
  }

  @JvmStatic
  fun create(): FirmwareUpdateProgressStore_Factory {
    return this
  }

  @JvmStatic
  fun newInstance(): FirmwareUpdateProgressStore {
    return FirmwareUpdateProgressStore()
  }
}
