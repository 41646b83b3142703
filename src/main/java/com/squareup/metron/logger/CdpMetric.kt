/*
 * Holds a named metric's properties together with its CDP metadata and metric type, all marked
 * @Transient, owned by mobile performance.
 */
package com.squareup.metron.logger

import com.squareup.cdp.messages.CdpMetadata
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

internal class CdpMetric(
  @Transient override val name: String,
  @Transient override val properties: Map<String, Any>,
  @Transient val metadata: CdpMetadata,
  @Transient val cdpMetricType: CdpMetricType
) : Metric.InternalMetric(name, Team.MOBILE_PERFORMANCE)
