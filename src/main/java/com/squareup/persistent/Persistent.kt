package com.squareup.persistent

/** A value kept on disk; both calls do file I/O on the calling thread. */
interface Persistent<T> {
  fun getSynchronous(): T

  fun setSynchronous(value: T)
}
