/*
 * Supplies the stored-serial-numbers SharedPreferences on demand: get takes a GlobalFileProvider
 * from the wrapped provider and passes it to the module's companion function.
 */
package com.squareup.cdx.cardreaders

import android.content.SharedPreferences

import com.squareup.appenginenamespacing.GlobalFileProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory(globalFileProvider: Provider<GlobalFileProvider>) : Factory<SharedPreferences> {
  private val globalFileProvider: Provider<GlobalFileProvider>

  init {
    this.globalFileProvider = globalFileProvider
  }

  /**
   * Resolves the file provider again on every call; nothing is cached here.
   */
  override fun get(): SharedPreferences {
    return provideReaderStoredSerialNumbers(globalFileProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(globalFileProvider: Provider<GlobalFileProvider>): CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory {
      return CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory(globalFileProvider)
    }

    @JvmStatic
    fun provideReaderStoredSerialNumbers(globalFileProvider: GlobalFileProvider): SharedPreferences {
      // checkNotNull turns a null from the module function into a NullPointerException with this
      // message, so get never returns null.
      return Preconditions.checkNotNull(CardreadersModule.provideReaderStoredSerialNumbers(globalFileProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
