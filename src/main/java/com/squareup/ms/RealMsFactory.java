/*
 * Holds off Minesweeper startup until the native libraries are loaded. initialize either proceeds
 * at once or registers as a LibraryLoaderListener; onLibrariesLoaded unregisters and runs
 * Ms.initialize on the executor. Until Ms reports it has initialized, getMinesweeper returns the
 * Minesweeper passed to the constructor, and the initialized callback then swaps in the Ms
 * instance. Exceptions thrown by Ms.initialize are reported to the logger on the main thread.
 */
package com.squareup.ms;

import android.app.Application;

import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError;
import com.squareup.thread.executor.MainThread;

import java.util.concurrent.ExecutorService;

/** Integrates {@link Minesweeper}, but ensures that it's only loaded after the native libraries
 *  are loaded.
 */
public class RealMsFactory implements LibraryLoader.LibraryLoaderListener, MsFactory {
  private final Application application;
  private final Minesweeper.DataListener dataListener;
  private final ExecutorService executorService;
  private final MainThread mainThread;
  private final LibraryLoader libraryLoader;
  private final Ms ms;
  /**
   * Not final because the initialized callback replaces the constructor's Minesweeper with ms.
   */
  private Minesweeper minesweeper;
  private final Minesweeper.MinesweeperLogger minesweeperLogger;

  public RealMsFactory(Application application, Minesweeper.DataListener dataListener,
      ExecutorService executorService, LibraryLoader libraryLoader, MainThread mainThread,
      Minesweeper.MinesweeperLogger minesweeperLogger, Ms ms, Minesweeper minesweeper) {
    this.application = application;
    this.dataListener = dataListener;
    this.executorService = executorService;
    this.mainThread = mainThread;
    this.libraryLoader = libraryLoader;
    this.ms = ms;
    this.minesweeperLogger = minesweeperLogger;
    this.minesweeper = minesweeper;
  }

  @Override public Minesweeper getMinesweeper() {
    return minesweeper;
  }

  /**
   * Starts up Minesweeper now if the native libraries are loaded, otherwise once they are.
   */
  @Override public void initialize() {
    if (libraryLoader.isLoaded()) {

      minesweeperLogger.logMinesweeperEvent("Native lib loaded, starting up Minesweeper.");

      onLibrariesLoaded();
    } else {
      minesweeperLogger.logMinesweeperEvent(
          "Native lib not yet loaded, adding MsFactory as a LibraryLoaderListener.");

      libraryLoader.addLibraryLoadedListener(this);
    }
  }

  /**
   * Also reached directly from initialize when the libraries are already loaded, in which case the
   * listener was never added.
   */
  @Override public void onLibrariesLoaded() {
    libraryLoader.removeLibraryLoadedListener(this);
    executorService.execute(this::doInitialize);
  }

  /**
   * Startup is abandoned, so getMinesweeper keeps returning the constructor's Minesweeper.
   */
  @Override public void onLibrariesFailedToLoad(String reportedAbi) {
    libraryLoader.removeLibraryLoadedListener(this);
  }

  private void doInitialize() {
    try {
      // The callback runs from Ms.initialize or from a later writeback, so the swap can happen on
      // another thread. Only exceptions thrown synchronously here are caught, not those from the
      // thread that runs ms_init.
      ms.initialize(application, dataListener, () -> minesweeper = ms);
    } catch (Exception e) {
      postError(AndroidMinesweeperError.ErrorType.TOTAL_FAILURE, e);
    }
  }

  /**
   * The logger is always invoked on the main thread, whichever thread hit the error.
   */
  private void postError(AndroidMinesweeperError.ErrorType errorType, final Throwable throwable) {
    mainThread.execute(() -> minesweeperLogger.onMinesweeperFailureToInitialize(errorType,
        throwable));
  }

  @Override public void clearListeners() {
    ms.clearListeners();
  }
}
