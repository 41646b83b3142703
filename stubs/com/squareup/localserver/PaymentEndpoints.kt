// Stands in for the payment company's payment servers: payments, payment proposals and refunds, kept in memory.
package com.squareup.localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.localserver.LocalServer.Reply
import com.squareup.localserver.LocalServer.Request
import com.squareup.localserver.LocalServer.Route
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.PaymentProposalStatus
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category
import com.squareup.protos.connect.v2.resources.Error.Code
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionSource
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentRequest
import com.squareup.sdk.mobilepayments.services.queuebert.EnqueuePaymentsRequest
import com.squareup.sdk.mobilepayments.services.queuebert.EnqueuePaymentsResponse
import com.squareup.sdk.mobilepayments.services.queuebert.QueuedPayment
import com.squareup.sdk.mobilepayments.services.queuebert.QueuedPaymentResult
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentResponse
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Payments are made from the request: the amounts, the source (reader data, cash, external, card
 * on file, ...), the location (the request's, or the one the OAuth token was authorized for) and
 * whether to complete at once (a dipped card's payment never is: it waits, approved, for the
 * complete call). Payments stored offline are taken for later when their requests
 * decrypt with the store-and-forward key (they are kept as sent). A payment is kept and read back by later calls; an idempotency key
 * used again answers with the payment (or refund) it made first. Errors come back as the JSON
 * error lists the SDK reads, with 400, 401 or 404.
 */
internal class PaymentEndpoints(private val server: LocalServer) {
  private val payments = ConcurrentHashMap<String, Payment>()
  private val paymentsByKey = ConcurrentHashMap<String, CreatePaymentResponse>()
  private val proposals = ConcurrentHashMap<String, PaymentProposal>()
  private val proposalsByKey = ConcurrentHashMap<String, PaymentProposal>()
  private val refunds = java.util.concurrent.CopyOnWriteArrayList<PaymentRefund>()
  private val refundsByKey = ConcurrentHashMap<String, RefundPaymentResponse>()
  private val queued = ConcurrentHashMap<String, QueuedPaymentResult>()
  private val queuedPayments = java.util.concurrent.CopyOnWriteArrayList<QueuedPayment>()
  private val lock = Any()

  fun routes(): List<Route> = listOf(
    Route("POST", "/v2/payments") { request, _ -> authorized(request) { createPayment(request, it) } },
    Route("GET", "/v2/payments/health") { _, _ -> Reply.json(200, """{"status": "OK"}""") },
    Route("POST", "/v2/payments/{payment_id}/get") { request, path ->
      authorized(request) { getPayment(request, path.getValue("payment_id")) }
    },
    Route("POST", "/v2/payments/{payment_id}/complete") { request, path ->
      authorized(request) { completePayment(request, path.getValue("payment_id")) }
    },
    Route("POST", "/v2/payments/{payment_id}/emv-data") { request, path ->
      authorized(request) { setEmvData(request, path.getValue("payment_id")) }
    },
    Route("POST", "/v2/payment-proposals") { request, _ -> authorized(request) { createProposal(request, it) } },
    Route("GET", "/v2/payment-proposals/{proposal_id}") { request, path ->
      authorized(request) { getProposal(path.getValue("proposal_id")) }
    },
    Route("POST", "/v2/refunds") { request, _ -> authorized(request) { refund(request, it) } },
    Route("POST", "/v2/store-and-forward/payments") { request, _ -> authorized(request) { enqueue(request) } },
  )

  fun payment(id: String): Payment? = payments[id]

  fun paymentCount(): Int = payments.size

  fun payments(): List<Payment> = payments.values.toList()

  fun proposals(): List<PaymentProposal> = proposals.values.toList()

  fun refunds(): List<PaymentRefund> = refunds.toList()

  fun queuedPayments(): List<QueuedPayment> = queuedPayments.toList()

  /** Answers with 401 when the call carries no OAuth token, else with [answer] of the token. */
  private fun authorized(request: Request, answer: (String) -> Reply): Reply {
    val token = request.bearerToken
      ?: return error(401, Category.AUTHENTICATION_ERROR, Code.UNAUTHORIZED, "An OAuth token is required.")
    return answer(token)
  }

  private fun createPayment(request: Request, token: String): Reply {
    val body = server.gson.fromJson(request.text, CreatePaymentRequest::class.java)
      ?: return badRequest("The request has no body.")
    val key = body.idempotency_key?.takeIf { it.isNotBlank() } ?: return badRequest("idempotency_key is required.")
    val sourceId = body.source_id?.takeIf { it.isNotBlank() } ?: return badRequest("source_id is required.")
    val amount = body.amount_money ?: return badRequest("amount_money is required.")
    checkMoney("amount_money", amount, positive = true)?.let { return it }
    body.tip_money?.let { tip -> checkMoney("tip_money", tip, positive = false)?.let { return it } }
    body.app_fee_money?.let { fee -> checkMoney("app_fee_money", fee, positive = false)?.let { return it } }
    val source = Source.read(sourceId, server.storeAndForwardKey, server.keys) ?: return badRequest("source_id is not a source this server knows.")

    synchronized(lock) {
      // The same key answers with the payment it made, as that payment is now.
      paymentsByKey[key]?.let { first -> return json(200, first.newBuilder().payment(payments[first.payment?.id]).build()) }
      val now = LocalServer.now()
      val total = amount.amount + (body.tip_money?.amount ?: 0L)
      val totalMoney = money(total)
      // A payment that waits for the other side (async transactions) is pending until read again.
      val status = when {
        source.sourceType == ASYNC -> PENDING
        body.autocomplete == false -> APPROVED
        // A dipped card has the last word: the SDK completes its payment once the card approves.
        source.entryMethod == "EMV" -> APPROVED
        else -> COMPLETED
      }
      val id = LocalServer.newId("")
      // A QR payment settles the push payment transaction that its buyer paid through.
      val walletDetails = if (source.sourceType == WALLET) {
        server.pushPayments.settle(sourceId, amount.amount, id).getOrElse { return badRequest(it.message.orEmpty()) }
      } else {
        null
      }
      val builder = Payment.Builder()
        .id(id)
        .created_at(now)
        .updated_at(now)
        .amount_money(amount)
        .tip_money(body.tip_money)
        .app_fee_money(body.app_fee_money)
        .total_money(totalMoney)
        .approved_money(if (status == PENDING) null else totalMoney)
        .status(status)
        .source_type(source.sourceType)
        .location_id(body.location_id ?: server.authorization.locationOf(token))
        .order_id(body.order_id)
        .reference_id(body.reference_id)
        .customer_id(body.customer_id)
        .team_member_id(body.team_member_id)
        .note(body.note)
        .delay_duration(body.delay_duration)
        .delay_action(body.delay_action)
        .delayed_until(if (status == APPROVED) delayedUntil(body.delay_duration) else null)
        .statement_description_identifier(body.statement_description_identifier)
        .terminal_checkout_id(body.terminal_checkout_id)
        .device_details(body.device_details)
        .external_details(body.external_details)
        .offline_payment_details(body.offline_payment_details)
        .wallet_details(walletDetails)
        .is_offline_payment(body.offline_payment_details != null)
        .account_id(server.authorization.merchantId(token))
        .receipt_number(id.take(4).uppercase())
        .version_token(LocalServer.newId("v"))
      if (source.entryMethod != null) {
        builder.card_details(
          CardPaymentDetails.Builder()
            .status(if (status == COMPLETED) "CAPTURED" else "AUTHORIZED")
            .entry_method(source.entryMethod)
            .card(source.card)
            .auth_result_code(id.takeLast(6).uppercase())
            .proposed_card_surcharge_details(body.card_details?.proposed_card_surcharge_details)
            .build()
        )
      }
      if (source.sourceType == CASH) {
        val supplied = body.cash_details?.buyer_supplied_money ?: totalMoney
        builder.cash_details(
          CashPaymentDetails.Builder()
            .buyer_supplied_money(supplied)
            .change_back_money(money(maxOf(0L, supplied.amount - total)))
            .build()
        )
      }
      val payment = builder.build()
      payments[id] = payment
      val response = CreatePaymentResponse.Builder()
        .payment(payment)
        .encrypted_emv_data(if (source.emv) authorizationResponse(payment) else null)
        .build()
      paymentsByKey[key] = response
      return json(200, response)
    }
  }

  private fun getPayment(request: Request, paymentId: String): Reply {
    val body = server.gson.fromJson(request.text, GetPaymentRequest::class.java)
    if (body?.payment_id != null && body.payment_id != paymentId) {
      return badRequest("The payment_id of the body is not that of the path.")
    }
    synchronized(lock) {
      var payment = payments[paymentId] ?: return notFound(paymentId)
      // The other side of a pending (async) payment has answered by the time it is read again.
      if (payment.status == PENDING) {
        payment = payment.newBuilder()
          .status(COMPLETED)
          .approved_money(payment.total_money)
          .updated_at(LocalServer.now())
          .build()
        payments[paymentId] = payment
      }
      return json(200, GetPaymentResponse.Builder().payment(payment).build())
    }
  }

  private fun completePayment(request: Request, paymentId: String): Reply {
    val body = server.gson.fromJson(request.text, CompletePaymentRequest::class.java)
    if (body?.payment_id != null && body.payment_id != paymentId) {
      return badRequest("The payment_id of the body is not that of the path.")
    }
    synchronized(lock) {
      val payment = payments[paymentId] ?: return notFound(paymentId)
      val completed = when (payment.status) {
        COMPLETED -> payment
        APPROVED -> payment.newBuilder()
          .status(COMPLETED)
          .card_details(payment.card_details?.newBuilder()?.status("CAPTURED")?.build())
          .updated_at(LocalServer.now())
          .version_token(LocalServer.newId("v"))
          .build()
        else -> return badRequest("A payment that is ${payment.status} cannot be completed.")
      }
      payments[paymentId] = completed
      return json(200, CompletePaymentResponse.Builder().payment(completed).build())
    }
  }

  /** Takes the reader's closing EMV data for a payment; the payment itself does not change. */
  private fun setEmvData(request: Request, paymentId: String): Reply {
    val body = server.gson.fromJson(request.text, SetEmvDataRequest::class.java)
      ?: return badRequest("The request has no body.")
    if (body.payment_id != null && body.payment_id != paymentId) {
      return badRequest("The payment_id of the body is not that of the path.")
    }
    val emvData = body.encrypted_emv_data ?: return badRequest("encrypted_emv_data is required.")
    if (!isBase64(emvData)) return badRequest("encrypted_emv_data is not base64.")
    val payment = payments[paymentId] ?: return notFound(paymentId)
    return json(200, SetEmvDataResponse.Builder().payment(payment).build())
  }

  private fun createProposal(request: Request, token: String): Reply {
    val body = server.gson.fromJson(request.text, CreatePaymentProposalRequest::class.java)
      ?: return badRequest("The request has no body.")
    val key = body.idempotency_key?.takeIf { it.isNotBlank() } ?: return badRequest("idempotency_key is required.")
    val params = body.payment_params ?: return badRequest("payment_params is required.")
    val amount = params.amount_money ?: return badRequest("payment_params.amount_money is required.")
    checkMoney("amount_money", amount, positive = true)?.let { return it }
    synchronized(lock) {
      proposalsByKey[key]?.let { return json(200, CreatePaymentProposalResponse.Builder().payment_proposal(it).build()) }
      val proposal = PaymentProposal.Builder()
        .proposal_id(LocalServer.newId("pp-"))
        .payment_params(
          CreatePaymentRequest.Builder()
            .amount_money(amount)
            .tip_money(params.tip_money)
            .app_fee_money(params.app_fee_money)
            .delay_duration(params.delay_duration)
            .delay_action(params.delay_action)
            .autocomplete(params.autocomplete)
            .order_id(params.order_id)
            .location_id(params.location_id ?: server.authorization.locationOf(token))
            .team_member_id(params.team_member_id)
            .reference_id(params.reference_id)
            .note(params.note)
            .terminal_checkout_id(params.terminal_checkout_id)
            .peripheral_metadata(params.peripheral_metadata)
            .geo_location(params.geo_location)
            .device_details(params.device_details)
            .build()
        )
        .status(PaymentProposalStatus.PENDING)
        .valid_until(LocalServer.later(PROPOSAL_LIFETIME_SECONDS))
        .build()
      proposals[proposal.proposal_id!!] = proposal
      proposalsByKey[key] = proposal
      return json(200, CreatePaymentProposalResponse.Builder().payment_proposal(proposal).build())
    }
  }

  private fun getProposal(proposalId: String): Reply {
    val proposal = proposals[proposalId]
      ?: return error(404, Category.INVALID_REQUEST_ERROR, Code.NOT_FOUND, "No payment proposal $proposalId.")
    return json(200, GetPaymentProposalResponse.Builder().payment_proposal(proposal).build())
  }

  /**
   * The e-money processor settled a transaction for [proposalId]: the proposal's payment is made,
   * completed, and named on the proposal (once; a proposal already paid keeps its payment). Returns
   * the id of the proposal's payment; null for no such proposal.
   */
  fun payProposal(proposalId: String, brand: Card.Brand): String? = synchronized(lock) {
    val proposal = proposals[proposalId] ?: return@synchronized null
    proposal.payment_id?.let { return@synchronized it }
    val params = proposal.payment_params!!
    val now = LocalServer.now()
    val payment = Payment.Builder()
      .id(LocalServer.newId(""))
      .created_at(now)
      .updated_at(now)
      .amount_money(params.amount_money)
      .total_money(params.amount_money)
      .approved_money(params.amount_money)
      .status(COMPLETED)
      .source_type("CARD")
      .location_id(params.location_id)
      .reference_id(params.reference_id)
      .note(params.note)
      .card_details(
        CardPaymentDetails.Builder().status("CAPTURED").entry_method("CONTACTLESS")
          .card(Card.Builder().card_brand(brand).build()).build()
      )
      .build()
    payments[payment.id!!] = payment
    val paid = proposal.newBuilder().payment_id(payment.id).status(PaymentProposalStatus.COMPLETED).build()
    proposals[proposalId] = paid
    proposalsByKey.replaceAll { _, it -> if (it.proposal_id == proposalId) paid else it }
    payment.id
  }

  /**
   * Refunds (part of) a completed payment, at most what is left of its total; without a payment
   * id (money sent to a card read for the refund), any amount.
   */
  private fun refund(request: Request, token: String): Reply {
    val body = server.gson.fromJson(request.text, RefundPaymentRequest::class.java)
      ?: return badRequest("The request has no body.")
    val key = (body.idempotency_key as String?)?.takeIf { it.isNotBlank() }
      ?: return badRequest("idempotency_key is required.")
    val amount = (body.amount_money as Money?) ?: return badRequest("amount_money is required.")
    checkMoney("amount_money", amount, positive = true)?.let { return it }
    if (body.payment_id == null && body.destination_id == null) {
      return badRequest("payment_id or destination_id is required.")
    }
    // Money sent back to a card read for the refund needs that card's data.
    val destination = body.destination_id
    if (destination != null && destination.startsWith("ccet:") && Source.read(destination, server.storeAndForwardKey, server.keys)?.card == null) {
      return badRequest("destination_id carries no card data.")
    }
    synchronized(lock) {
      refundsByKey[key]?.let { return json(200, it) }
      val paymentId = body.payment_id
      val payment = paymentId?.let { payments[it] ?: return notFound(it) }
      if (payment != null) {
        if (payment.status != COMPLETED) {
          return badRequest("A payment that is ${payment.status} cannot be refunded.")
        }
        val left = (payment.total_money?.amount ?: 0L) - (payment.refunded_money?.amount ?: 0L)
        if (amount.amount > left) {
          return badRequest("The refund of ${amount.amount} is more than the ${left} left to refund.")
        }
      }
      val refund = PaymentRefund.Builder()
        .id(LocalServer.newId(if (paymentId != null) "${paymentId}_" else "r"))
        .status("PENDING")
        .amount_money(amount)
        .app_fee_money(body.app_fee_money)
        .payment_id(paymentId)
        .location_id(body.location_id ?: payment?.location_id ?: server.authorization.locationOf(token))
        .order_id(body.order_id ?: payment?.order_id)
        .reason(body.reason)
        .build()
      if (payment != null) {
        payments[payment.id!!] = payment.newBuilder()
          .refunded_money(money((payment.refunded_money?.amount ?: 0L) + amount.amount))
          .refund_ids(payment.refund_ids + refund.id!!)
          .updated_at(LocalServer.now())
          .build()
      }
      refunds += refund
      val response = RefundPaymentResponse(refund = refund)
      refundsByKey[key] = response
      return json(200, response)
    }
  }

  /**
   * Takes each offline payment that has its local id, an idempotency key and requests encrypted
   * with the store-and-forward key (JWE compact form), and gives it a payment id (its own when it has one); a key sent again gets the
   * answer it got first. The others are not accepted.
   */
  private fun enqueue(request: Request): Reply {
    val body = server.gson.fromJson(request.text, EnqueuePaymentsRequest::class.java)
      ?: return badRequest("The request has no body.")
    if ((body.application_id as String?).isNullOrBlank()) return badRequest("application_id is required.")
    val payments = (body.payments as List<QueuedPayment>?) ?: return badRequest("payments is required.")
    val results = synchronized(lock) {
      payments.map { payment ->
        val key = (payment.idempotency_key as String?)?.takeIf { it.isNotBlank() }
        val requests = (payment.encrypted_payment_requests as List<String>?).orEmpty()
        val readable = key != null && !(payment.client_payment_id as String?).isNullOrBlank() &&
          requests.isNotEmpty() && requests.all { server.storeAndForwardKey.decrypt(it) != null }
        when {
          !readable -> QueuedPaymentResult(client_payment_id = payment.client_payment_id, accepted = false)
          else -> queued.getOrPut(key!!) {
            queuedPayments += payment
            QueuedPaymentResult(
              client_payment_id = payment.client_payment_id,
              payment_id = payment.payment_id ?: LocalServer.newId(""),
              accepted = true,
            )
          }
        }
      }
    }
    return json(200, EnqueuePaymentsResponse(results = results))
  }

  /** A 400 answer when [money] is not in the server's currency or not a right amount. */
  private fun checkMoney(name: String, money: Money, positive: Boolean): Reply? {
    val currency = money.currency as Currency?
    return when {
      currency == null || currency == Currency.UNKNOWN_CURRENCY -> badRequest("$name.currency is required.")
      currency != server.currency -> badRequest("$name must be in ${server.currency}, not $currency.")
      money.amount < 0 || (positive && money.amount == 0L) -> badRequest("$name.amount ${money.amount} is not allowed.")
      else -> null
    }
  }

  /** When an approved payment stops waiting: [delayDuration] (RFC 3339, "PT36H") from now. */
  private fun delayedUntil(delayDuration: String?): String? {
    val duration = try {
      java.time.Duration.parse(delayDuration ?: return null)
    } catch (e: java.time.format.DateTimeParseException) {
      return null
    }
    return LocalServer.later(duration.seconds)
  }

  private fun money(amount: Long): Money = Money.Builder().amount(amount).currency(server.currency).build()

  /**
   * The issuer's answer that the reader reads after a chip or contactless payment: its
   * authorization response code ("00", approved) and authorization code, as tag-length-value
   * data in base64.
   */
  private fun authorizationResponse(payment: Payment): String {
    val authCode = (payment.card_details?.auth_result_code ?: "000000").toByteArray(Charsets.US_ASCII)
    val data = byteArrayOf(0x8A.toByte(), 2, '0'.code.toByte(), '0'.code.toByte(), 0x89.toByte(), authCode.size.toByte()) +
      authCode
    return Base64.getEncoder().encodeToString(data)
  }

  private fun isBase64(text: String): Boolean =
    try {
      Base64.getDecoder().decode(text)
      true
    } catch (e: IllegalArgumentException) {
      false
    }

  private fun notFound(paymentId: String) =
    error(404, Category.INVALID_REQUEST_ERROR, Code.NOT_FOUND, "No payment $paymentId.")

  private fun badRequest(detail: String) =
    error(400, Category.INVALID_REQUEST_ERROR, Code.BAD_REQUEST, detail)

  /** An answer whose body is {"errors": [...]} with the one error, as every payment answer has. */
  private fun error(code: Int, category: Category, errorCode: Code, detail: String): Reply {
    val error = Error.Builder().category(category).code(errorCode).detail(detail).build()
    val body = JsonObject().apply { add("errors", server.gson.toJsonTree(listOf(error))) }
    return Reply.json(code, body.toString())
  }

  private fun json(code: Int, value: Any): Reply = Reply.json(code, server.gson.toJson(value))

  /**
   * What a source id says: the kind of payment, how a card was read (null for no card) and
   * whether the reader waits for the issuer's EMV answer; null when it cannot be read.
   */
  private class Source(
    val sourceType: String,
    val entryMethod: String?,
    val emv: Boolean,
    /** The card a reader read, when its data says. */
    val card: Card? = null,
  ) {
    companion object {
      fun read(sourceId: String, key: StoreAndForwardKey, ecrKeys: KeyEndpoints): Source? = when {
        // Reader and keyed cards: "ccet:" and base64 of {"<card kind>": {...}}.
        sourceId.startsWith("ccet:") -> readCard(sourceId.removePrefix("ccet:"), key, ecrKeys)
        sourceId == "CASH" -> Source(CASH, null, false)
        sourceId == "EXTERNAL" -> Source("EXTERNAL", null, false)
        sourceId == AsyncTransactionSource.ASYNC_TRANSACTION_SOURCE_ID -> Source(ASYNC, null, false)
        // QR payments send the JSON of the scanned payment.
        sourceId.trimStart().startsWith("{") -> Source(WALLET, null, false)
        // Any other id names a card kept on file (or a house account) by its id.
        else -> Source("CARD", "ON_FILE", false)
      }

      private fun readCard(encoded: String, key: StoreAndForwardKey, ecrKeys: KeyEndpoints): Source? {
        val card = try {
          JsonParser.parseString(String(Base64.getDecoder().decode(encoded), Charsets.UTF_8)).asJsonObject
        } catch (e: RuntimeException) {
          return null
        }
        val kind = card.keySet().singleOrNull() ?: return null
        val details = card.getAsJsonObject(kind) ?: return null
        if (!details.has("ciphertext")) return null
        val emvInputType = details.get("emv_input_type")?.asString
        return when (kind) {
          "swiped_card" -> Source("CARD", "SWIPED", false, readerCard(details.get("ciphertext").asString))
          // A keyed card is sent encrypted with the store-and-forward key; one that does not decrypt is refused.
          "keyed_card" -> keyedCard(details.get("ciphertext").asString, key)?.let { Source("CARD", "KEYED", false, it) }
          "chip_card", "mcr_card" -> {
            // The phone's own reader (ECR) encrypts its data with the key this server provisioned,
            // named by the sealed ticket; data that does not decrypt is refused.
            val ticket = details.get("sealed_ticket")?.asString
            val ciphertext = if (ticket == null) details.get("ciphertext").asString else {
              // Its nonce is base64 like the other fields; one that does not decode is refused.
              try { Base64.getDecoder().decode(details.get("nonce")?.asString ?: return null) } catch (e: IllegalArgumentException) { return null }
              ecrKeys.decrypt(ticket, details.get("encrypted_reader_data_iv")?.asString, details.get("ciphertext").asString) ?: return null
            }
            val card = readerCard(ciphertext)
            if (emvInputType == "CONTACTLESS") Source("CARD", "CONTACTLESS", true, card) else Source("CARD", "EMV", true, card)
          }
          else -> null
        }
      }

      /**
       * The card typed in: JSON (number, expiration month and year, name) that the SDK encrypted
       * with [key] (JWE compact form, base64 in the source).
       */
      private fun keyedCard(ciphertext: String, key: StoreAndForwardKey): Card? {
        val jwe = try {
          String(Base64.getDecoder().decode(ciphertext), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
          return null
        }
        val fields = key.decrypt(jwe)?.let { JsonParser.parseString(String(it, Charsets.UTF_8)).asJsonObject } ?: return null
        fun field(name: String) = fields.get(name)?.takeUnless { it.isJsonNull }?.asString
        val month = field("expiration_month")?.padStart(2, '0')
        val year = field("expiration_year")?.takeLast(2)
        return card(field("number") ?: return null, if (month != null && year != null) year + month else null, field("name"))
      }

      /**
       * The card in a reader's data (base64 of BER-TLV, which the stand-in reader does not
       * encrypt): from a chip, PAN (tag 5A), expiry YYMMDD (5F24) and cardholder name (5F20); from
       * a swipe, PAN and expiry YYMM of track 2 (57, "PAN D YYMM ...") and the name of track 1
       * (56, "B PAN ^ NAME ^ ...").
       */
      private fun readerCard(ciphertext: String): Card? {
        val data = try {
          Base64.getDecoder().decode(ciphertext)
        } catch (e: IllegalArgumentException) {
          return null
        }
        val tags = HashMap<Int, ByteArray>()
        var i = 0
        while (i < data.size) {
          var tag = data[i++].toInt() and 0xFF
          if (tag and 0x1F == 0x1F && i < data.size) tag = (tag shl 8) or (data[i++].toInt() and 0xFF)
          if (i >= data.size) break
          var length = data[i++].toInt() and 0xFF
          if (length and 0x80 != 0) {
            val count = length and 0x7F
            length = 0
            repeat(count) { if (i < data.size) length = (length shl 8) or (data[i++].toInt() and 0xFF) }
          }
          if (i + length > data.size) break
          tags[tag] = data.copyOfRange(i, i + length)
          i += length
        }
        fun digits(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }.trimEnd('F')
        val track2 = tags[0x57]?.let(::digits)?.split('D')
        val pan = tags[0x5A]?.let(::digits) ?: track2?.first() ?: return null
        val expiry = tags[0x5F24]?.let(::digits) ?: track2?.getOrNull(1)
        val name = tags[0x5F20]?.toString(Charsets.US_ASCII) ?: tags[0x56]?.toString(Charsets.US_ASCII)?.split('^')?.getOrNull(1)
        return card(pan, expiry, name)
      }

      /** A card of [pan], its expiry (YYMM first), and [name]; null for a number too short. */
      private fun card(pan: String, expiryDigits: String?, name: String?): Card? {
        if (pan.length < 12) return null
        val expiry = expiryDigits?.takeIf { it.length >= 4 }
        val brand = when {
          pan.startsWith("4") -> Card.Brand.VISA
          pan.take(2).toInt() in 51..55 || pan.take(4).toInt() in 2221..2720 -> Card.Brand.MASTERCARD
          pan.startsWith("34") || pan.startsWith("37") -> Card.Brand.AMERICAN_EXPRESS
          pan.startsWith("6011") || pan.startsWith("65") -> Card.Brand.DISCOVER
          else -> Card.Brand.OTHER_BRAND
        }
        return Card.Builder()
          .card_brand(brand)
          .last_4(pan.takeLast(4))
          .bin(pan.take(6))
          .exp_month(expiry?.substring(2, 4)?.toLong())
          .exp_year(expiry?.let { 2000L + it.take(2).toLong() })
          .cardholder_name(name)
          .build()
      }
    }
  }

  private companion object {
    const val COMPLETED = "COMPLETED"
    const val APPROVED = "APPROVED"
    const val PENDING = "PENDING"
    const val CASH = "CASH"
    const val ASYNC = "ASYNC_TRANSACTION"
    const val WALLET = "WALLET"

    /** A proposal may be paid for a day. */
    const val PROPOSAL_LIFETIME_SECONDS = 24L * 60L * 60L
  }
}
