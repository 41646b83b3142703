/*
 * Satisfies PlayServicesVersions in AppScope with a fixed answer, bound through
 * ContributesBinding.
 */
package com.squareup.firebase.versions

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Knows no Play services versions.
 */
@ContributesBinding(AppScope::class)
class NoOpPlayServicesVersions @Inject constructor() : PlayServicesVersions {
  /**
   * Set once and never changed, so every read gives null.
   */
  override val playServicesVersion: String? = null
}
