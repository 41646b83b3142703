package com.squareup.settings.server

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the features the server last gave for the account. A feature the server has not named is
 * off.
 */
@SingleIn(AppScope::class)
public class RealFeatures @Inject constructor() : Features {
  private val states: Map<Feature, MutableStateFlow<Boolean>> =
    Feature.entries.associateWith { MutableStateFlow(false) }

  override fun latest(feature: Feature): StateFlow<Boolean> = states.getValue(feature).asStateFlow()

  /** Takes the features the server gave: each named one is set, the others keep their state. */
  public fun update(features: Map<Feature, Boolean>) {
    features.forEach { (feature, enabled) -> states.getValue(feature).value = enabled }
  }
}
