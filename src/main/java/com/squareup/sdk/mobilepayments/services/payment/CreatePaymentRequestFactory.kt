/*
 * Turns SDK payment parameters into request protos, either a full create-payment request or a
 * lighter payment proposal that wraps a params message. Both public methods fill one builder with
 * the always-present fields in a chain, then set each optional field only when its input is
 * non-null, so absent inputs leave the proto field unset. Both share the private helpers for
 * device details and geolocation, and both fall back to the merchant's location id when the
 * parameters carry none. The factory keeps no mutable state, so the two public methods can be
 * called in any order.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.common.Coordinates
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.toConnectMoney
import com.squareup.settings.InstallationId
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/** Creates create payment request objects  */
class CreatePaymentRequestFactory @Inject constructor(
    private val base64Encoder: Base64Encoder,
    private val jsonSerializer: WireJsonSerializer,
    private val merchantLocationProvider: MerchantLocationProvider,
    private val deviceIdProvider: DeviceIdProvider,
    @InstallationId private val installationId: String,
    private val deviceNameSettings: DeviceNameSettings,
    private val dateTimeFormat: DateTimeFormat,
    @param:ProductVersionName private val productVersionName: String,
    @ProductVersionCode private val productVersionCode: Int
) {

    /**
     * The builder is filled in order and later setters replace earlier values, so the
     * partial-authorization override further down wins over the value set in the initial chain.
     */
    fun createPaymentRequest(parameters: CreatePaymentParameters): CreatePaymentRequest {
        val paymentParameters = parameters.paymentParameters
        val cardPresentOptions = parameters.cardPresentOptions
        val paymentAttribution = parameters.paymentAttribution
        val sourceDataParameters = parameters.sourceDataParameters

        // One timestamp is read once and reused for both card_present_options and
        // offline_payment_details, so the two fields carry the same instant; when online it stays
        // null and both fields are left out.
        val offlineStoreAndForwardCreatedAt =
                if (parameters.offline) dateTimeFormat.getCurrentTimeRFC3339() else null

        val offlinePaymentDetails = if (parameters.offline)
            OfflinePaymentDetails.Builder()
                    .client_created_at(offlineStoreAndForwardCreatedAt)
                    .build()
        else null
        // accept_partial_authorization is copied from the parameters here but may be forced to
        // false later depending on the input method; chip_card_fallback_indicator sends the enum
        // constant's name as a string.
        val request = CreatePaymentRequest.Builder()
                .idempotency_key(parameters.idempotencyKey)
                .source_id(
                        createSource(
                                parameters.sourceDataParameters,
                                base64Encoder,
                                jsonSerializer
                        )
                )
                .amount_money(paymentParameters.amountMoney)
                .autocomplete(paymentParameters.autocomplete)
                .peripheral_metadata(
                        PeripheralMetadata.Builder()
                                .app_version(productVersionCode.toString())
                                .app_release(productVersionName)
                                .source_device_installation_id(installationId)
                                .build()
                )
                .card_present_options(
                        CardPresentOptions.Builder()
                                .is_emv_capable_reader_present(
                                        cardPresentOptions.isEmvReaderPresent
                                )
                                .chip_card_fallback_indicator(
                                        cardPresentOptions.fallbackType.name
                                )
                                .offline_store_and_forward_created_at(offlineStoreAndForwardCreatedAt)
                                .build()
                )
                .geo_location(getLocation(parameters.location))
                .revenue_association_tags(paymentAttribution.revenueAssociationTags)
                .auxiliary_info(paymentAttribution.auxiliaryInfo)
                .accept_partial_authorization(paymentParameters.acceptPartialAuthorization)
                .request_context_token(paymentAttribution.requestContextToken)
        // Device details are always attached; the credential inside them is optional and comes
        // from the attribution.
        request.device_details(deviceDetails(paymentAttribution.deviceCredential))

        // Each of the following optional fields is set only when the caller supplied it; a null
        // input leaves the proto field at its builder default.
        if (paymentParameters.tipMoney != null) {
            request.tip_money(paymentParameters.tipMoney)
        }
        if (paymentParameters.delayAction != null) {
            request.delay_action(paymentParameters.delayAction)
        }
        if (paymentParameters.delayDuration != null) {
            // The delay duration is not passed through raw but formatted by dateTimeFormat as an
            // RFC 3339 duration string.
            request.delay_duration(dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration))
        }
        if (paymentParameters.appFeeMoney != null) {
            request.app_fee_money(paymentParameters.appFeeMoney)
        }
        if (paymentParameters.customerId != null) {
            request.customer_id(paymentParameters.customerId)
        }
        if (paymentParameters.teamMemberId != null) {
            request.team_member_id(paymentParameters.teamMemberId)
        }

        // An explicit locationId wins; otherwise the merchant's location is used, and if both are
        // null no location_id is sent.
        val locationId =
                paymentParameters.locationId ?: merchantLocationProvider.merchantLocationId()
        if (locationId != null) {
            request.location_id(locationId)
        }
        if (paymentParameters.orderId != null) {
            request.order_id(paymentParameters.orderId)
        }
        if (paymentParameters.referenceId != null) {
            request.reference_id(paymentParameters.referenceId)
        }
        if (paymentParameters.note != null) {
            request.note(paymentParameters.note)
        }
        if (paymentParameters.statementDescription != null) {
            request.statement_description_identifier(
                    paymentParameters.statementDescription
            )
        }

        // card_details is only built when surcharge details exist, so ordinary card payments send
        // no card_details at all.
        if (paymentParameters.cardSurchargeDetails != null) {
            request.card_details(cardPaymentDetails(paymentParameters.cardSurchargeDetails))
        }

        // Cash details need both the CASH input method and a buyer-supplied amount; a CASH payment
        // without buyerSuppliedMoney gets no cash_details.
        if (sourceDataParameters.inputMethod === InputMethod.CASH &&
            sourceDataParameters.buyerSuppliedMoney != null
        ) {
            val cashDetails = CashPaymentDetails().newBuilder()
                    .buyer_supplied_money(sourceDataParameters.buyerSuppliedMoney)
            // Change is buyer money minus the payment amount, floored at zero: buyer gives 2000
            // for an amount of 1500, change is 500; buyer gives 1000, change is 0. Both amounts
            // must be non-null here, as the !! calls throw otherwise, and the currency is taken
            // from the buyer-supplied money.
            cashDetails.change_back_money(
                    Money(
                            if (sourceDataParameters.buyerSuppliedMoney.amount!! >
                                paymentParameters.amountMoney.amount!!) sourceDataParameters.buyerSuppliedMoney.amount!! - paymentParameters.amountMoney.amount!!
                            else 0,
                            sourceDataParameters.buyerSuppliedMoney.currency
                    )
            )

            request.cash_details(
                    cashDetails.build()
            )
        }

        // External details likewise need both the EXTERNAL input method and the details object; a
        // null source fee stays null after the safe-call conversion.
        if (sourceDataParameters.inputMethod === InputMethod.EXTERNAL &&
            sourceDataParameters.externalPaymentDetails != null
        ) {
            request.external_details(
                    ExternalPaymentDetails().newBuilder()
                            .type(sourceDataParameters.externalPaymentDetails.type)
                            .source(sourceDataParameters.externalPaymentDetails.source)
                            .source_id(sourceDataParameters.externalPaymentDetails.sourceId)
                            .source_fee_money(
                                    sourceDataParameters.externalPaymentDetails.sourceFeeMoney?.toConnectMoney()
                            )
                            .build()
            )
        }

        // The next three attribution fields are optional and each is set only when present.
        if (paymentAttribution.terminalCheckoutId != null) {
            request.terminal_checkout_id(paymentAttribution.terminalCheckoutId)
        }

        if (paymentAttribution.applicationId != null) {
            request.application_id_attribution(paymentAttribution.applicationId)
        }

        if (paymentAttribution.healthcareDetails != null) {
            request.healthcare_details(paymentAttribution.healthcareDetails)
        }

        // Partial authorization is turned off for cash, external and QR scan payments.
        if (paymentParameters.acceptPartialAuthorization &&
            (
                    sourceDataParameters.inputMethod === InputMethod.CASH ||
                            sourceDataParameters.inputMethod === InputMethod.EXTERNAL ||
                            sourceDataParameters.inputMethod === InputMethod.QR_SCAN)
        ) {
            // The rule only ever turns true into false; a false input is never changed.
            request.accept_partial_authorization(false)
        }

        // Non-null only when parameters.offline is true, matching the timestamp computed above.
        if (offlinePaymentDetails != null) {
            request.offline_payment_details(offlinePaymentDetails)
        }

        // Async creation details require both the ASYNC_TRANSACTION input method and its data; the
        // data's type is converted to its proto form.
        if (sourceDataParameters.inputMethod === InputMethod.ASYNC_TRANSACTION &&
            sourceDataParameters.asyncTransactionData != null
        ) {
            request.async_transaction_creation_details(
                    AsyncTransactionCreationDetails.Builder()
                            .type(sourceDataParameters.asyncTransactionData.type.toProto())
                            .build()
            )
        }

        return request.build()
    }

    /**
     * Builds a proposal, which carries a subset of the create-payment fields: no source id,
     * card-present options, customer id, statement description, card, cash, external or async
     * details, and no partial-authorization flag. Peripheral metadata, geolocation and device
     * details are built the same way as in createPaymentRequest.
     */
    fun createPaymentProposalRequest(params: CreatePaymentProposalParameters): CreatePaymentProposalRequest {
        val paymentParameters = params.paymentParameters
        val paymentAttribution = params.paymentAttribution

        val createPaymentParams = CreatePaymentParams.Builder()
            .amount_money(paymentParameters.amountMoney)
            .autocomplete(paymentParameters.autocomplete)
            .peripheral_metadata(
                PeripheralMetadata.Builder()
                    .app_version(productVersionCode.toString())
                    .app_release(productVersionName)
                    .source_device_installation_id(installationId)
                    .build()
            ).geo_location(getLocation(params.location))
            .device_details(deviceDetails(paymentAttribution.deviceCredential))
            .revenue_association_tags(paymentAttribution.revenueAssociationTags)
            .terminal_checkout_id(paymentAttribution.terminalCheckoutId)

        // As in createPaymentRequest, each optional field is set only when the caller supplied it.
        if (paymentParameters.tipMoney != null) {
            createPaymentParams.tip_money(paymentParameters.tipMoney)
        }
        if (paymentParameters.delayAction != null) {
            createPaymentParams.delay_action(paymentParameters.delayAction)
        }
        if (paymentParameters.delayDuration != null) {
            createPaymentParams.delay_duration(dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration))
        }
        if (paymentParameters.appFeeMoney != null) {
            createPaymentParams.app_fee_money(paymentParameters.appFeeMoney)
        }
        if (paymentParameters.teamMemberId != null) {
            createPaymentParams.team_member_id(paymentParameters.teamMemberId)
        }

        // Same fallback as the full request: explicit id, then the merchant's location, else
        // omitted.
        val locationId =
            paymentParameters.locationId ?: merchantLocationProvider.merchantLocationId()
        if (locationId != null) {
            createPaymentParams.location_id(locationId)
        }
        if (paymentParameters.orderId != null) {
            createPaymentParams.order_id(paymentParameters.orderId)
        }
        if (paymentParameters.referenceId != null) {
            createPaymentParams.reference_id(paymentParameters.referenceId)
        }
        if (paymentParameters.note != null) {
            createPaymentParams.note(paymentParameters.note)
        }

        // The idempotency key sits on the outer proposal request, not inside the payment params.
        return CreatePaymentProposalRequest.Builder()
            .idempotency_key(params.idempotencyKey)
            .payment_params(createPaymentParams.build())
            .build()
    }

    /**
     * Builds device details shared by both request kinds; the device id and installation id are
     * always set, while name and credential are optional.
     */
    private fun deviceDetails(deviceCredential: DeviceCredential?): DeviceDetails {
        // A hardware id is sent as is, while an installation-based id is prefixed so the two kinds
        // can be told apart, e.g. installation id abc becomes DEVICE_INSTALLATION_ID:abc.
        val deviceIdString = when (val deviceId = deviceIdProvider.getDeviceId()) {
            is DeviceId.HardwareId -> deviceId.id
            is DeviceId.InstallationId -> "DEVICE_INSTALLATION_ID:${deviceId.id}"
        }

        val deviceName = deviceNameSettings.get()

        // device_installation_id always carries the injected installation id, independent of which
        // kind of device id was found above.
        val deviceDetailsBuilder = DeviceDetails.Builder()
                .device_id(deviceIdString)
                .device_installation_id(installationId)

        // Empty or whitespace-only device names are left out rather than sent.
        if (deviceName.isNotBlank()) {
            deviceDetailsBuilder.device_name(deviceName)
        }

        if (deviceCredential != null) {
            deviceDetailsBuilder.device_credential(deviceCredential)
        }

        return deviceDetailsBuilder.build()
    }

    /**
     * With no location it logs at debug level and returns null, which leaves geo_location unset in
     * the request.
     */
    private fun getLocation(location: Location?): GeoLocation? {
        if (location == null) {
            logcat(LogPriority.DEBUG) { "No geolocation available" }
            return null
        }
        // Android reports accuracy as a Float, widened here to Double for uncertainty_meters;
        // altitude and coordinates are copied directly.
        return GeoLocation.Builder()
                .altitude_meters(location.altitude)
                .coordinates(
                        Coordinates(
                                location.latitude,
                                location.longitude
                        )
                )
                .uncertainty_meters(location.accuracy.toDouble())
                .geo_location_type(location.toGeoLocationType())
                .build()
    }

    /**
     * Wraps the surcharge details' proto form in a CardPaymentDetails, which is the only card
     * detail this factory sets.
     */
    private fun cardPaymentDetails(cardSurchargeDetails: PaymentEngineProperties.CardSurchargeDetails): CardPaymentDetails {
        return CardPaymentDetails.Builder()
                .proposed_card_surcharge_details(cardSurchargeDetails.asProto())
                .build()
    }
}
