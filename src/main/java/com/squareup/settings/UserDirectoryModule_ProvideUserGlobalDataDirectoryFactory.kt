/*
 * Builds the signed-in user's global directory for dependency injection. get() reads the file
 * provider and user id from their Providers on each call and passes them to the static
 * provideUserGlobalDataDirectory. That method delegates to UserDirectoryModule and rejects a null
 * result.
 */
package com.squareup.settings

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider

class UserDirectoryModule_ProvideUserGlobalDataDirectoryFactory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val userId: Provider<String>
) : Factory<File> {
  override fun get(): File {
    // Both Providers are read on every call, and nothing is cached here, so each call builds a
    // fresh File from the current values.
    return provideUserGlobalDataDirectory(globalFileProvider.get(), userId.get())
  }

  companion object {
    @JvmStatic
    fun create(
      globalFileProvider: Provider<GlobalFileProvider>,
      userId: Provider<String>
    ): UserDirectoryModule_ProvideUserGlobalDataDirectoryFactory {
      return UserDirectoryModule_ProvideUserGlobalDataDirectoryFactory(globalFileProvider, userId)
    }

    @JvmStatic
    fun provideUserGlobalDataDirectory(
      globalFileProvider: GlobalFileProvider,
      userId: String
    ): File {
      // Throws with this message if the module method yields null, so callers of get() never
      // receive null.
      return Preconditions.checkNotNull(
        UserDirectoryModule.provideUserGlobalDataDirectory(globalFileProvider, userId),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
