/*
 * Builds RealCardreaderWorkflowMessageExecutor for Dagger: get pulls a
 * CardreaderSingleThreadContextExecutor from the provider and hands it to newInstance, which calls
 * the constructor directly.
 */
package com.squareup.cardreaders.runtime

import dagger.internal.Factory
import javax.inject.Provider

public class RealCardreaderWorkflowMessageExecutor_Factory(
  private val cardreaderSingleThreadContextExecutor: Provider<CardreaderSingleThreadContextExecutor>
) : Factory<RealCardreaderWorkflowMessageExecutor> {
  /**
   * Each call builds a new executor object, so separate results never share a scheduled flag even
   * when the provider returns the same thread executor.
   */
  override public fun `get`(): RealCardreaderWorkflowMessageExecutor =
      newInstance(cardreaderSingleThreadContextExecutor.get())

  public companion object {
    @JvmStatic
    public fun create(cardreaderSingleThreadContextExecutor: Provider<CardreaderSingleThreadContextExecutor>):
        RealCardreaderWorkflowMessageExecutor_Factory =
        RealCardreaderWorkflowMessageExecutor_Factory(cardreaderSingleThreadContextExecutor)

    @JvmStatic
    public fun newInstance(cardreaderSingleThreadContextExecutor: CardreaderSingleThreadContextExecutor):
        RealCardreaderWorkflowMessageExecutor =
        RealCardreaderWorkflowMessageExecutor(cardreaderSingleThreadContextExecutor)
  }
}
