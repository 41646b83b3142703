/*
 * Turns a payment interaction action into key/value metadata for logging, and returns null instead
 * of an empty map when there is nothing to record. The public extension dispatches on EMV versus
 * TMN action type. Each private helper fills a map through a when that names every subtype, so
 * adding a new action type forces a decision about its metadata.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.TmnPaymentInteractionAction

/**
 * Maps an [InteractionActionApi] to a map of loggable metadata ([Map<String, String>])
 * or `null` if there is no metadata to log.
 */
public fun InteractionActionApi.mapLoggableMetadata(): Map<String, String>? =
  when (this) {
    is EmvPaymentInteractionAction -> emvPaymentInteractionAcionMetadata(this).takeIf { it.isNotEmpty() }
    is TmnPaymentInteractionAction -> tmnPaymentInteractionActionMetadata(this).takeIf { it.isNotEmpty() }
  }

/**
 * Only two EMV actions add entries. ChooseAccount puts account.name under "account", and
 * ChooseApplication puts the application label under "applicationLabel"; for example, a label L
 * gives {applicationLabel=L}. Every other action, including the PIN-related ones, leaves the map
 * empty, so mapLoggableMetadata returns null for them.
 */
private fun emvPaymentInteractionAcionMetadata(source: EmvPaymentInteractionAction): Map<String, String> =
  buildMap {
    // Actions that log nothing are still listed with empty branches, which keeps this when
    // exhaustive.
    when (source) {
      is EmvPaymentInteractionAction.AuthorizeWithResponseData -> {}
      is EmvPaymentInteractionAction.ChooseAccount -> put("account", source.account.name)
      is EmvPaymentInteractionAction.ChooseApplication -> put("applicationLabel", source.application.label)
      is EmvPaymentInteractionAction.EncryptEcrPin,
      is EmvPaymentInteractionAction.ExtractEcrPan,
      EmvPaymentInteractionAction.OnPinBypass,
      is EmvPaymentInteractionAction.OnPinDigitEntered,
      EmvPaymentInteractionAction.OnPinPadReset,
      EmvPaymentInteractionAction.SubmitPinBlock,
      InteractionAction.Cancel -> {}
    }
  }

/**
 * Every TMN action adds no entries, so mapLoggableMetadata always returns null for TMN actions.
 */
private fun tmnPaymentInteractionActionMetadata(source: TmnPaymentInteractionAction): Map<String, String> =
  buildMap {
    when (source) {
      // Cancel also appears in the EMV list, because it is matched as a member of both action
      // types.
      InteractionAction.Cancel,
      TmnPaymentInteractionAction.CancelTmnPaymentRequest,
      TmnPaymentInteractionAction.StartTmnPaymentInMiryo -> {
        // No metadata to log
      }
    }
  }
