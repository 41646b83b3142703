/*
 * Hands back the constructor name on each call by delegating to a lambda.
 */
package com.squareup.cdx.record

class StartedNameProvider(
  private val name: String
) : () -> String by { name }
