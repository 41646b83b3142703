package com.squareup.cardreaders

import com.squareup.textdata.TextData

/**
 * The display name of the device's own card reader hardware, if it has one.
 */
public interface SquidHardwareProductName {
  public val hardwareDisplayName: TextData<CharSequence>
}
