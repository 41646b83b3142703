// Stand-in for the HTTP client library's internal `and` helper (a byte masked as an int).
package okhttp3.internal

/** This byte as an unsigned int, masked with [mask]. */
infix fun Byte.and(mask: Int): Int = toInt() and mask
