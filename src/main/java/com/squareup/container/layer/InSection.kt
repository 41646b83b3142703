package com.squareup.container.layer

/** A tree key that belongs to a section of the app, named by its [section] class. */
interface InSection {
  val section: Class<*>
}
