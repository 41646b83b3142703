// Stands in for the payment company's authorization servers: mobile authorization codes, payment sessions, account status and locations.
package com.squareup.localserver

import com.squareup.localserver.LocalServer.Reply
import com.squareup.localserver.LocalServer.Request
import com.squareup.localserver.LocalServer.Route
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.Cardreaders
import com.squareup.sdk.mobilepayments.account.status.Cdp
import com.squareup.sdk.mobilepayments.account.status.CrashReporting
import com.squareup.sdk.mobilepayments.account.status.Eventstream
import com.squareup.sdk.mobilepayments.account.status.FlagsAndPermissions
import com.squareup.sdk.mobilepayments.account.status.LaunchdarklyFeatures
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.PaymentFlow
import com.squareup.sdk.mobilepayments.account.status.Pos
import com.squareup.sdk.mobilepayments.account.status.ReaderSdk
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService
import com.squareup.sdk.mobilepayments.services.auth.LocationService.GetLocationResponse
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService.CreateMobileAuthorizationCodeRequest
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService.CreateMobileAuthorizationCodeResponse
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService.AuthorizeRequest
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService.AuthorizeResponse
import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/**
 * The merchant's OAuth token (any token the client sends) buys a mobile authorization code for one
 * location; the code, used once within its hour, opens a payment session at that location; the
 * session's token reads the account status: the account may take card payments with readers
 * (R12 and R6 too) and QR payments where the server takes them, and nothing else is turned on. A refusal comes back as a body whose error says why.
 */
internal class AuthorizationEndpoints(private val server: LocalServer) {
  /** One merchant's location, as the OAuth token that asked for it names it. */
  class Grant(val oAuthToken: String, val locationId: String, val expiresAt: Instant)

  private val codes = ConcurrentHashMap<String, Grant>()
  private val sessions = ConcurrentHashMap<String, Grant>()

  /** The location that [oAuthToken] last got a code for; null when it got none. */
  private val lastLocation = ConcurrentHashMap<String, String>()

  fun routes(): List<Route> = listOf(
    Route("POST", "/mobile/authorization-code") { request, _ -> createCode(request) },
    Route("POST", "/mpsdk/authorize") { request, _ -> authorize(request) },
    Route("GET", "/mpsdk/account-status") { request, _ -> accountStatus(request) },
    Route("GET", "/v2/locations/{location_id}") { request, path -> location(request, path.getValue("location_id")) },
  )

  /** The location the OAuth token last got a code for, for calls that name none. */
  fun locationOf(oAuthToken: String): String? = lastLocation[oAuthToken]

  /** The merchant whose OAuth token this is: the same token always names the same merchant. */
  fun merchantId(oAuthToken: String): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(oAuthToken.toByteArray(Charsets.UTF_8))
    return "M" + digest.take(8).joinToString("") { "%02X".format(it) }
  }

  private fun createCode(request: Request): Reply {
    val token = request.bearerToken
      ?: return refusedCode("An OAuth token is required (Authorization: Bearer ...).")
    val body = server.gson.fromJson(request.text, CreateMobileAuthorizationCodeRequest::class.java)
    val locationId = body?.locationId?.takeIf { it.isNotBlank() }
      ?: return refusedCode("location_id is required.")
    val code = LocalServer.newId("sq0acp-")
    val expiresAt = Instant.now().plusSeconds(CODE_LIFETIME_SECONDS)
    codes[code] = Grant(token, locationId, expiresAt)
    lastLocation[token] = locationId
    return json(CreateMobileAuthorizationCodeResponse(code, expiresAt.toString(), null))
  }

  private fun refusedCode(error: String) = json(CreateMobileAuthorizationCodeResponse(null, null, error))

  private fun authorize(request: Request): Reply {
    val body = server.gson.fromJson(request.text, AuthorizeRequest::class.java)
    val code = body?.authorizationCode?.takeIf { it.isNotBlank() }
      ?: return json(AuthorizeResponse(null, "authorization_code is required."))
    // A code opens one session only.
    val grant = codes.remove(code)
      ?: return json(AuthorizeResponse(null, "The authorization code is not known or was used."))
    if (grant.expiresAt.isBefore(Instant.now())) {
      return json(AuthorizeResponse(null, "The authorization code expired."))
    }
    val session = LocalServer.newId("session-")
    sessions[session] = grant
    return json(AuthorizeResponse(session, null))
  }

  private fun accountStatus(request: Request): Reply {
    val session = request.header(RealAccountStatusInfoService.SESSION_TOKEN_HEADER)
      ?: return Reply.text(401, "The session token header is required.")
    val grant = sessions[session] ?: return Reply.text(401, "The session is not known.")
    val status = AccountStatusInfo(
      merchantLocationInfo = MerchantLocationInfo(
        merchantId = merchantId(grant.oAuthToken),
        locationId = grant.locationId,
        locationName = locationName(grant.locationId),
        currency = server.currency.value,
        merchantKey = null,
      ),
      merchantCountry = MerchantCountry(server.country),
      accountPreferences = AccountPreferences(),
      flagsAndPermissions = FlagsAndPermissions(
        eligible_for_square_card_processing = true,
        use_r12 = true,
        use_r6 = true,
        paymentflow = PaymentFlow(
          accept_ebt_payments_rsdk2 = false,
          accept_qr_payments_rsdk2 = server.acceptsQrPayments,
          can_play_mastercard_emv_tones = false,
          accept_tap_to_pay_payments_rsdk2 = server.acceptsTapToPay,
          emv_store_and_forward = false,
        ),
        cardreaders = Cardreaders(),
        pos = Pos(),
        cdp = Cdp(),
        eventstream = Eventstream(),
        readerfw = emptyMap(),
        libcardreader = emptyMap(),
        use_gift_cards_v2 = false,
        accept_third_party_gift_cards = false,
        ldfeatures = LaunchdarklyFeatures(),
        crashreporting = CrashReporting(),
        readersdk = ReaderSdk(allow_rsdk2_refresh_frequently = false, use_readersdk2 = true),
      ),
      storeAndForwardKey = server.storeAndForwardKey.accountStatusKey(),
      storeAndForwardBillKey = server.storeAndForwardKey.accountStatusKey(),
    )
    return json(status)
  }

  private fun location(request: Request, locationId: String): Reply {
    if (request.bearerToken == null) return Reply.text(401, "An OAuth token is required.")
    return json(
      GetLocationResponse(GetLocationResponse.Location(locationId, locationName(locationId), server.country))
    )
  }

  private fun locationName(locationId: String) = "Location $locationId"

  private fun json(value: Any): Reply = Reply.json(200, server.gson.toJson(value))

  private companion object {
    /** A code is good for one hour. */
    const val CODE_LIFETIME_SECONDS = 60L * 60L
  }
}
