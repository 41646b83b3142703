package com.squareup.ms;

/**
 * Told by the Minesweeper library when it disables or enables app functions (for example when the
 * device fails an integrity check).
 */
public interface NativeAppFunctionStatusListener {
  void onStatusChanged(boolean disabled);
}
