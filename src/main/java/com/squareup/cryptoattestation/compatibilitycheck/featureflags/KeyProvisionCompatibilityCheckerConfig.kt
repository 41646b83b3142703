/*
 * Supplies the checker's two time limits: one for preparing its report and one for fetching it.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import kotlin.time.Duration

/**
 * Configuration for the [KeyProvisionCompatibilityChecker]
 */
interface KeyProvisionCompatibilityCheckerConfig {
  val prepareReportTimeout: Duration
  val getReportTimeout: Duration
}
