/*
 * Records a change of connection type as a Foundation team log named Connectivity Report. The
 * create factory reads the capability and bandwidth fields from Android NetworkCapabilities, and
 * leaves them all null when none are given.
 */
package com.squareup.metron.events

import android.net.NetworkCapabilities
import com.squareup.owners.Team

/**
 * The internet connection changed from [previous_connection_type] to [connection_type]. The
 * capability fields are null when the capabilities were not known.
 */
public data class ConnectivityReport(
  val connection_type: String,
  val previous_connection_type: String?,
  val use_api24_connectivity_apis: Boolean,
  val use_internet_validation: Boolean,
  val has_internet_capability: Boolean?,
  val has_validated_capability: Boolean?,
  val link_downstream_bandwidth_kbps: Int?,
  val link_upstream_bandwidth_kbps: Int?,
) : LogEvent.Log(Team.FOUNDATION) {
  /**
   * Transient, so serializers that skip transient fields leave the name out of the attributes.
   */
  @Transient override val name: String = "Connectivity Report"

  public companion object {
    /**
     * JvmStatic lets Java call ConnectivityReport.create directly. A null networkCapabilities
     * makes every capability and bandwidth field null through the safe calls; for example,
     * create(null, "WIFI", "CELLULAR", true, false) keeps only the four given values.
     */
    @JvmStatic
    public fun create(
      networkCapabilities: NetworkCapabilities?,
      connectionType: String,
      previousConnectionType: String?,
      useApi24ConnectivityApis: Boolean,
      useInternetValidation: Boolean,
    ): ConnectivityReport = ConnectivityReport(
      connection_type = connectionType,
      previous_connection_type = previousConnectionType,
      use_api24_connectivity_apis = useApi24ConnectivityApis,
      use_internet_validation = useInternetValidation,
      has_internet_capability =
        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
      has_validated_capability =
        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
      link_downstream_bandwidth_kbps = networkCapabilities?.linkDownstreamBandwidthKbps,
      link_upstream_bandwidth_kbps = networkCapabilities?.linkUpstreamBandwidthKbps,
    )
  }
}
