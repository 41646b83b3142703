/*
 * Dagger factory for SqliteFileDetails: create keeps the GlobalFileProvider provider unresolved,
 * and get resolves it and hands it to newInstance, which runs the constructor.
 */
package com.squareup.common.persistence

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import javax.inject.Provider

public class SqliteFileDetails_Factory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
) : Factory<SqliteFileDetails> {
  /**
   * Each call builds a new SqliteFileDetails.
   */
  override fun `get`(): SqliteFileDetails = newInstance(globalFileProvider.get())

  public companion object {
    @JvmStatic
    public fun create(globalFileProvider: Provider<GlobalFileProvider>):
        SqliteFileDetails_Factory = SqliteFileDetails_Factory(globalFileProvider)

    @JvmStatic
    public fun newInstance(globalFileProvider: GlobalFileProvider): SqliteFileDetails =
        SqliteFileDetails(globalFileProvider)
  }
}
