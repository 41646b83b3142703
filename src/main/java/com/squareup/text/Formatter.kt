package com.squareup.text

/** Turns values of type [T] into text for people to read. */
fun interface Formatter<T> {
  fun format(value: T): String
}
