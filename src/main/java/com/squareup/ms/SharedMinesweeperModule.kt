/*
 * Provides one ticket store per app scope, backed by the file named by TICKET_FILE in the global
 * files directory.
 */
package com.squareup.ms

import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider

/** The Minesweeper bindings shared by every build. */
@Module
object SharedMinesweeperModule {
  private const val TICKET_FILE = "ms-ticket"

  /**
   * Minesweeper comes in as a Provider, and the ticket store calls get() on it each time it checks
   * a ticket, not when the store is built.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideMinesweeperTicket(
    globalFileProvider: GlobalFileProvider,
    minesweeperProvider: Provider<Minesweeper>
  ): MinesweeperTicket =
    MinesweeperTicket(File(globalFileProvider.getGlobalFilesDir(), TICKET_FILE), minesweeperProvider)
}
