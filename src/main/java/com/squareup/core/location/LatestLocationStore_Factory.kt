/*
 * Dagger factory that builds LatestLocationStore through its four-argument injected constructor.
 * Each dependency comes from its Provider, and the factory keeps no instance of its own.
 */
package com.squareup.core.location

import com.google.gson.Gson
import com.squareup.persistent.PersistentFactory
import dagger.internal.Factory
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Provider

public class LatestLocationStore_Factory(
  private val gson: Provider<Gson>,
  private val dataDirectory: Provider<File>,
  private val persistentFactory: Provider<PersistentFactory>,
  private val fileThreadExecutor: Provider<Executor>,
) : Factory<LatestLocationStore> {
  /**
   * Pulls each dependency anew and creates a new store on every call.
   */
  public override fun `get`(): LatestLocationStore = newInstance(gson.get(), dataDirectory.get(),
      persistentFactory.get(), fileThreadExecutor.get())

  public companion object {
    @JvmStatic
    public fun create(
      gson: Provider<Gson>,
      dataDirectory: Provider<File>,
      persistentFactory: Provider<PersistentFactory>,
      fileThreadExecutor: Provider<Executor>,
    ): LatestLocationStore_Factory = LatestLocationStore_Factory(gson, dataDirectory,
        persistentFactory, fileThreadExecutor)

    // Calls the secondary constructor, which opens the location file before delegating.
    @JvmStatic
    public fun newInstance(
      gson: Gson,
      dataDirectory: File,
      persistentFactory: PersistentFactory,
      fileThreadExecutor: Executor,
    ): LatestLocationStore = LatestLocationStore(gson, dataDirectory, persistentFactory,
        fileThreadExecutor)
  }
}
