package com.squareup.cardreader

/** The number the stack gives one reader connection; it prints as the number alone. */
data class CardReaderId(val id: Int) {
  override fun toString(): String = id.toString()
}
