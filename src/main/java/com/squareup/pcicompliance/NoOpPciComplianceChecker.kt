package com.squareup.pcicompliance

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Checks nothing: every reader counts as compliant, so no lethality event is logged.
 */
@ContributesBinding(AppScope::class)
class NoOpPciComplianceChecker @Inject constructor() : PciComplianceChecker {
  override fun isLethalityCompliantWithTms(
    pciComplianceCountryCode: String?,
    devicePtsVersion: String?
  ): Boolean = true
}
