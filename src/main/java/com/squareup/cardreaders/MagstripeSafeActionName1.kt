package com.squareup.cardreaders

/**
 * Supplies a fixed action name; every call returns the same string.
 */
class MagstripeSafeActionName1(

  private val name: String
) : () -> String {
  override operator fun invoke(): String = name
}
