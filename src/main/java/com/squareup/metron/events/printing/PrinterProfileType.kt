package com.squareup.metron.events.printing

/** Determines the type of profile either [Default] or [Custom] */
enum class PrinterProfileType {
  /**
   * Adding a constant breaks every exhaustive when over this type.
   */
  Default, Custom
}
