/*
 * Wraps a fixed action name as a function that returns it.
 */
package com.squareup.cardreaders

class InitializingSafeActionName3(

  val name: String
) : () -> String {
  override operator fun invoke(): String = name
}
