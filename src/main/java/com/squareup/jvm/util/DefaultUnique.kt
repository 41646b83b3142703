/*
 * Provides the Unique implementation for both app and bootstrap scopes and generates each value as
 * a random UUID.
 */
package com.squareup.jvm.util

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import com.squareup.util.Unique
import java.util.UUID
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@ContributesBinding(BootstrapScope::class)
object DefaultUnique : Unique {
  /**
   * Returns the canonical hyphenated 8-4-4-4-12 hex form.
   */
  override fun generate(): String {
    return UUID.randomUUID().toString()
  }
}
