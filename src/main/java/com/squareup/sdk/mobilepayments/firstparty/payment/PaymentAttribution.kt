package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.HealthcareDetails

/**
 * Who a payment is credited to and where it comes from: the [applicationId] of the app taking it,
 * the products it is associated with (sent as revenue association tags), and, for first-party
 * callers, the bill, SDKs, point of sale and device it comes from.
 */
data class PaymentAttribution(
  val billId: String?,
  val applicationId: String?,
  val associatedProducts: List<String>,
  val sdks: List<String>,
  val dashboardRegistrationToken: String?,
  val posSource: String?,
  val posVersion: String?,
  val terminalCheckoutId: String? = null,
  val healthcareDetails: HealthcareDetails? = null,
  val deviceCredential: DeviceCredential? = null,
  val requestContextToken: String? = null,
) {
  val revenueAssociationTags: List<String>
    get() = associatedProducts

  /**
   * The set fields among the bill, SDKs, dashboard registration and point of sale, as key and
   * value pairs.
   */
  val auxiliaryInfo: List<AuxiliaryInfo>
    get() = listOfNotNull(
      billId?.let { "bill_id" to it },
      sdks.takeIf { it.isNotEmpty() }?.let { "sdks" to it.joinToString(",") },
      dashboardRegistrationToken?.let { "dashboard_registration_token" to it },
      posSource?.let { "pos_source" to it },
      posVersion?.let { "pos_version" to it },
    ).map { (key, value) -> AuxiliaryInfo.Builder().key(key).value(value).build() }
}
