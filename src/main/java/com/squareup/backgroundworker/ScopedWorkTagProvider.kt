package com.squareup.backgroundworker

/** Gives the tag that marks the background work of the current scope. */
interface ScopedWorkTagProvider {
  val workTag: String
}
