package com.squareup.metron.logger

import com.squareup.cdp.CdpClient

/**
 * Creates a [MetronLogger] that also sends CDP messages through [cdpClient].
 */
public interface MetronLoggerFactory {
  public fun create(cdpClient: CdpClient): MetronLogger
}
