package com.squareup.cardreader

/** Marker for the dependency scope of one connected reader: one graph per reader connection. */
abstract class CardReaderScope private constructor()
