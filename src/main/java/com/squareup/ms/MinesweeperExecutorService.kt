package com.squareup.ms

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The one thread Minesweeper's native calls run on, in order. */
class MinesweeperExecutorService internal constructor(
  delegate: ExecutorService
) : ExecutorService by delegate

object MinesweeperExecutorServiceFactory {
  fun create(): MinesweeperExecutorService =
    MinesweeperExecutorService(
      Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "Sq-ms-executor") }
    )
}
