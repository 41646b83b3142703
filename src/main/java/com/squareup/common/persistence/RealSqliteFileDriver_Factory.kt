/*
 * Dagger factory that builds RealSqliteFileDriver from two providers: create only stores the
 * providers, and get resolves both and passes them to newInstance, which invokes the constructor.
 */
package com.squareup.common.persistence

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class RealSqliteFileDriver_Factory(
  private val application: Provider<Application>,
  private val fileDetails: Provider<SqliteFileDetails>,
) : Factory<RealSqliteFileDriver> {
  /**
   * Resolves both providers anew on every call.
   */
  override fun `get`(): RealSqliteFileDriver = newInstance(application.get(), fileDetails.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, fileDetails: Provider<SqliteFileDetails>):
        RealSqliteFileDriver_Factory = RealSqliteFileDriver_Factory(application, fileDetails)

    @JvmStatic
    public fun newInstance(application: Application, fileDetails: SqliteFileDetails):
        RealSqliteFileDriver = RealSqliteFileDriver(application, fileDetails)
  }
}
