package com.squareup.util

/** False for 0, true for any other value. */
fun Byte.toBoolean(): Boolean = this != 0.toByte()
