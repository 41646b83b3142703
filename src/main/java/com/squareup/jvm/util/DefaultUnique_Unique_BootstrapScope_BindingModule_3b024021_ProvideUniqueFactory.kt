/*
 * Dagger factory for the bootstrap-scope Unique binding. Both get and the static provideUnique
 * reach the module's provider through a null check.
 */
package com.squareup.jvm.util

import com.squareup.util.Unique
import dagger.internal.Factory
import dagger.internal.Preconditions

public object DefaultUnique_Unique_BootstrapScope_BindingModule_3b024021_ProvideUniqueFactory :
    Factory<Unique> {
  /**
   * Each call goes through the check below, which throws with the given message if the module
   * returns null.
   */
  public override fun `get`(): Unique = provideUnique()

  /**
   * Since the factory is an object, create always returns this same stateless instance.
   */
  @JvmStatic
  public fun create(): DefaultUnique_Unique_BootstrapScope_BindingModule_3b024021_ProvideUniqueFactory =
      this

  @JvmStatic
  public fun provideUnique(): Unique =
      Preconditions.checkNotNull(
          DefaultUnique_Unique_BootstrapScope_BindingModule_3b024021.provideUnique(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
