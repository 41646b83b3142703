package com.squareup.common.persistence

/** The time that stored logs are stamped with. */
fun interface Clock {
  /** Milliseconds since the epoch. */
  fun currentTimeMillis(): Long

  companion object {
    /** The system's wall clock. */
    @JvmField
    val REAL: Clock = Clock { System.currentTimeMillis() }
  }
}
