package com.squareup.util

/**
 * A copy of these sensitive bytes (a PIN block), for a message that never prints them; the
 * caller's own array can then be cleared without touching the copy.
 */
fun ByteArray.redacted(): ByteArray = copyOf()
