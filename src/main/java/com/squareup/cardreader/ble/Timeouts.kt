package com.squareup.cardreader.ble

/** The time limits of a BLE connection's steps, in milliseconds. */
data class Timeouts(
  val defaultTimeoutMs: Long = 10_000L,
  val connectionTimeoutMs: Long = 30_000L,
  val disconnectionTimeoutMs: Long = 5_000L,
  val rssiPeriodMs: Long = 5_000L,
  /** How long to wait for the BLE lock before giving up. */
  val lockTimeoutMs: Long = 60_000L
)
