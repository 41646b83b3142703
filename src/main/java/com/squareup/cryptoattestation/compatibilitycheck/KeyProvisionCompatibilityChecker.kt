/*
 * Contract for getting a HieroglyphKeyCompatibilityReport, checking whether requirements are met,
 * and deleting the report.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.posencryption.HieroglyphKeyCompatibilityReport

interface KeyProvisionCompatibilityChecker {
  fun getReport(): HieroglyphKeyCompatibilityReport
  fun meetsRequirement(): Boolean
  fun deleteReport()
}
