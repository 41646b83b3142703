package com.squareup.ms;

/**
 * Starts the Minesweeper library once the native libraries are loaded and gives the instance in
 * use.
 */
public interface MsFactory {
  Minesweeper getMinesweeper();

  void initialize();

  void clearListeners();
}
