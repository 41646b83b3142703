/*
 * Dagger factory for DefaultCardreaderIdentifierProvider; the provider has no dependencies, so
 * create returns this one factory object and get builds a new instance on every call.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object DefaultCardreaderIdentifierProvider_Factory : Factory<DefaultCardreaderIdentifierProvider> {
  override fun `get`(): DefaultCardreaderIdentifierProvider = newInstance()

  @JvmStatic
  public fun create(): DefaultCardreaderIdentifierProvider_Factory = this

  @JvmStatic
  public fun newInstance(): DefaultCardreaderIdentifierProvider =
      DefaultCardreaderIdentifierProvider()
}
