package com.squareup.util

/** Makes unique ids. */
interface Unique {
  /** A new id, different from every id made before. */
  fun generate(): String
}
