package com.squareup.development.drawer

/** Collects the rows, a label and a value each, of a [DevDrawerItemType.InfoTable]. */
class InfoTableBuilder {
  private val mutableRows = mutableListOf<Pair<String, String>>()

  /** The rows added so far, in order. */
  val rows: List<Pair<String, String>> get() = mutableRows

  fun row(
    label: String,
    value: String
  ) {
    mutableRows += label to value
  }
}
