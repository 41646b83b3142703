package com.squareup.cardreader

/** The reader stack found itself in a state it must never be in. */
class CardReaderAssertException(message: String) : RuntimeException(message)
