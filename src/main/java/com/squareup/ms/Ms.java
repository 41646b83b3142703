/*
 * Wraps the native Minesweeper library. initialize starts ms_init on a new thread. The library's
 * first writeback moves the state from STARTING to CALLED_BACK and fires the InitializedCallback
 * once; each writeback's data is posted to the main thread for the DataListener. Resume, pause and
 * inbound data are queued on the shared executor, and a pause is delayed by a grace-period timer
 * that a later resume cancels. Init and status-listener calls go through MsNativeMethodDelegate
 * rather than straight to the static natives.
 */
package com.squareup.ms;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.squareup.util.Streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.VisibleForTesting;

/**
 * Java interface to the Minesweeper native library.
 */
public class Ms implements Minesweeper {

  /** Tracks whether the Minesweeper library has called back since initialization started. */
  private enum State {
    /**
     * NONE until initialize first runs, STARTING while waiting on the library, and CALLED_BACK
     * from the first writeback onward.
     */
    NONE, STARTING, CALLED_BACK
  }

  /**
   * Delay between onPause and queuing ms_pause; a resume within 3000 ms cancels the pending pause.
   */
  private static final long GRACE_PERIOD_MILLIS = 3000;

  private final ExecutorService executor;
  private final MinesweeperLogger minesweeperLogger;

  /**
   * Timer holding the pause scheduled by the latest onPause; onPause replaces it each time.
   */
  private Timer timer;
  private final Handler mainThread;

  private @Nullable DataListener callback;
  private @Nullable InitializedCallback initializedCallback;
  private final File internalFilesDir;

  private final MsNativeMethodDelegate msNativeMethodDelegate;

  public Ms(ExecutorService executor, Handler mainThread, MinesweeperLogger minesweeperLogger,
      MsNativeMethodDelegate msNativeMethodDelegate, File internalFilesDir) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.minesweeperLogger = minesweeperLogger;
    this.msNativeMethodDelegate = msNativeMethodDelegate;
    this.internalFilesDir = internalFilesDir;

    this.initialized = State.NONE;
  }

  private State initialized;

  /**
   * Listeners are replaced on every call, but only the first call starts ms_init. A repeat call
   * while STARTING just stores listeners that writeback will use, and one after CALLED_BACK fires
   * onInitialized at once. Sharing the lock with writeback means a callback stored during startup
   * cannot be skipped.
   */
  synchronized void initialize(final Application application, DataListener callback,
      InitializedCallback initializedCallback) {
    this.callback = callback;
    this.initializedCallback = initializedCallback;

    if (initialized == State.NONE) {
      initialized = State.STARTING;

      minesweeperLogger.logMinesweeperEvent("Initializing Minesweeper");

      // ms_init() runs on its own dedicated thread rather than on the executor.
      new Thread(() -> {
        minesweeperLogger.logMinesweeperEvent("Starting ms checks");
        msNativeMethodDelegate.ms_init(this, application);
      }, "Sq-ms").start();
    } else if (initialized == State.CALLED_BACK && this.initializedCallback != null) {
      this.initializedCallback.onInitialized();
    }
  }

  /**
   * Posted writebacks check callback when they run on the main thread, so data still in flight
   * after this call goes nowhere.
   */
  synchronized void clearListeners() {
    this.callback = null;
    this.initializedCallback = null;
  }

  /**
   * Whether the Minesweeper library has called back since initialization started.
   */
  @Override public boolean isInitialized() {
    return initialized == State.CALLED_BACK;
  }

  @Override public void onResume() {
    if (!isInitialized()) return;

    // ms_resume is queued whether or not the delayed pause has already run.
    if (timer != null) timer.cancel();
    executor.execute(Ms::ms_resume);
  }

  @Override public void onPause() {
    if (!isInitialized()) return;

    // Daemon timer, so it does not keep the process's JVM from exiting.
    timer = new Timer("ms_assassin", true);
    timer.schedule(new PauseTask(), GRACE_PERIOD_MILLIS);
  }

  @Override public void updateTicketAsync() {
    ms_update_ticket_async();
  }

  @Override public long getNonce() {
    return ms_get_nonce();
  }

  @Override public void passDataToMinesweeper(final byte[] msg) {
    // After shutdown the executor would reject the task, so this check turns that case into a
    // logged early return.
    if (executor.isShutdown() || executor.isTerminated()) {
      minesweeperLogger.logMinesweeperEvent(
          "Exiting 'passDataToMinesweeper' early as executor is shutdown or terminated.");
      return;
    }

    executor.execute(() -> {
      // Empty messages are dropped on the executor thread instead of reaching native code.
      if (msg.length > 0) ms_pass_data(msg);
    });
  }

  @Override public void addStatusListener(NativeAppFunctionStatusListener statusListener) {
    msNativeMethodDelegate.ms_disabled_status_add_listener(statusListener);
  }

  @Override public void removeStatusListener(NativeAppFunctionStatusListener statusListener) {
    msNativeMethodDelegate.ms_disabled_status_remove_listener(statusListener);
  }

  /**
   * The first call marks the library as called back, fires onInitialized, then clears it so it
   * cannot fire again from here; every call, the first included, forwards msg to the DataListener
   * on the main thread.
   */
  @VisibleForTesting synchronized void writeback(final byte[] msg) {
    if (initialized != State.CALLED_BACK) {
      initialized = State.CALLED_BACK;
      if (initializedCallback != null) {
        initializedCallback.onInitialized();
      }
      initializedCallback = null;
    }

    mainThread.post(() -> {
      if (callback != null) {
        callback.passDataToServer(msg, this);
      }
    });
  }

  /**
   * Writes under internalFilesDir, appending or truncating according to append. Returns false only
   * when opening or writing throws IOException, and the stream is closed either way.
   */
  public boolean writeFile(String fname, byte[] bytes, boolean append) {
    FileOutputStream fout = null;
    try {
      File toWrite = new File(internalFilesDir, fname);
      fout = new FileOutputStream(toWrite, append);
      fout.write(bytes);
    } catch (IOException e) {
      minesweeperLogger.logMinesweeperEvent("failed to open file for minesweeper");
      return false;
    } finally {
      Streams.closeQuietly(fout);
    }

    return true;
  }

  /**
   * Static natives, reached through the instance methods above or through MsNativeMethodDelegate.
   */
  private static native int ms_init(Ms callback, Context context);

  private static native int ms_resume();

  private static native int ms_pause();

  private static native void ms_pass_data(byte[] msg);

  private static native void ms_update_ticket_async();

  private static native long ms_get_nonce();

  private static native void ms_disabled_status_add_listener(
      NativeAppFunctionStatusListener statusListener);

  private static native void ms_disabled_status_remove_listener(
      NativeAppFunctionStatusListener statusListener);

  /**
   * Forwards to the private static natives of the same names; ms_init's int result is discarded.
   */
  public static class MsNativeMethodDelegate {
    void ms_disabled_status_add_listener(NativeAppFunctionStatusListener callbackInstance) {
      Ms.ms_disabled_status_add_listener(callbackInstance);
    }

    void ms_disabled_status_remove_listener(NativeAppFunctionStatusListener callbackInstance) {
      Ms.ms_disabled_status_remove_listener(callbackInstance);
    }

    void ms_init(Ms callback, Context context) {
      Ms.ms_init(callback, context);
    }
  }

  /**
   * Runs on the timer thread once the grace period ends and queues ms_pause on the executor, which
   * orders it with the other native calls.
   */
  private class PauseTask extends TimerTask {
    @Override public void run() {
      if (executor.isShutdown() || executor.isTerminated()) {
        minesweeperLogger.logMinesweeperEvent(
            "Exiting 'PauseTask.run' early as executor is shutdown or terminated.");
        return;
      }

      executor.execute(Ms::ms_pause);
    }
  }

  /**
   * initialize calls it directly once the state is CALLED_BACK; otherwise the first writeback
   * fires it and then clears it.
   */
  public interface InitializedCallback {
    void onInitialized();
  }
}
