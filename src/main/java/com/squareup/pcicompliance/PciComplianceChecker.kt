package com.squareup.pcicompliance

/**
 * Checks whether a reader's firmware handles tamper lethality as PCI requires for the country its
 * terminal management system (TMS) assigned it.
 */
interface PciComplianceChecker {
  /**
   * @param pciComplianceCountryCode the country the TMS assigned to the reader, if known
   * @param devicePtsVersion the reader's PTS firmware version, if known
   */
  fun isLethalityCompliantWithTms(
    pciComplianceCountryCode: String?,
    devicePtsVersion: String?
  ): Boolean
}
