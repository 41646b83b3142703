package com.squareup.common.persistence

/** Turns logs of type [T] into the bytes they are stored as, and back. */
interface LogStoreConverter<T> {
  fun toBytes(log: T): ByteArray

  fun fromBytes(bytes: ByteArray): T
}
