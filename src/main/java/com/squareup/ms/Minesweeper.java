package com.squareup.ms;

import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError;

/**
 * The Minesweeper library: checks the device's integrity and trades frames with the server, which
 * answers with the ticket that other secure features ask for.
 */
public interface Minesweeper {
  boolean isInitialized();

  void onResume();

  void onPause();

  /** Asks the library to fetch a fresh ticket. */
  void updateTicketAsync();

  /** The nonce that a ticket received now is bound to. */
  long getNonce();

  /** Hands a frame from the server to the library. */
  void passDataToMinesweeper(byte[] msg);

  void addStatusListener(NativeAppFunctionStatusListener statusListener);

  void removeStatusListener(NativeAppFunctionStatusListener statusListener);

  /** Carries the library's frames to the server. */
  interface DataListener {
    void passDataToServer(byte[] sendToServer, Minesweeper minesweeper);
  }

  /** Called once the library has called back for the first time. */
  interface InitializedCallback {
    void onInitialized();
  }

  interface MinesweeperLogger {
    void logMinesweeperEvent(String event);

    void onMinesweeperFailureToInitialize(AndroidMinesweeperError.ErrorType errorType,
        Throwable throwable);
  }
}
