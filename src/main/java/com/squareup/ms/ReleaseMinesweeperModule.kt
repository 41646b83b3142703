package com.squareup.ms

import android.app.Application
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.executor.MainThread
import dagger.Module
import dagger.Provides

/**
 * Minesweeper of a release build: started once the native libraries load, its data sent to the
 * server through [Minesweeper.DataListener].
 */
@Module
object ReleaseMinesweeperModule {
  @Provides
  @SingleIn(AppScope::class)
  fun provideMsFactory(
    application: Application,
    dataListener: Minesweeper.DataListener,
    executorService: MinesweeperExecutorService,
    libraryLoader: LibraryLoader,
    mainThread: MainThread,
    ms: Ms
  ): MsFactory = RealMsFactory(
    application,
    dataListener,
    executorService,
    libraryLoader,
    mainThread,
    RealMinesweeperLogger(),
    ms,
    ms
  )

  /** Minesweeper's frames go to the server through [MinesweeperHelper]. */
  @Provides
  fun provideDataListener(helper: MinesweeperHelper): Minesweeper.DataListener = helper
}
