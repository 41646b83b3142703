/*
 * Turns a card-reader interaction event into a small string-to-string map for logging, or into
 * null when the event should add nothing to the log. The single extension function first sorts the
 * event by family (TMN payment, Apple VAS, NFC payload read, payment, record record-keeping), then
 * by concrete subtype. Each case copies a fixed set of fields, mostly `.name` values, booleans
 * turned to text, or runtime class names rather than the objects themselves. Fatal errors that
 * appear in several families are all reduced to the class name of their reason. A final step turns
 * an empty map into null, so callers get either null or a map with entries.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent

/**
 * Given an [InteractionEventApi], build a map of key/value pairs that should be logged.
 *
 * WARNING: It is imperative that this method NOT leak any PII. Only include data that is necessary
 * to keep. Method may return null.
 */
fun InteractionEventApi.mapLoggableMetadata(): Map<String, String>? {
  // The first family branch that matches wins. The two FatalError types are listed inside several
  // families, so such an event is taken by the earliest matching family here. Every family maps it
  // to the same single "reason" entry, so the output does not depend on which family caught it.
  // The outer when has no else, so it compiles only while these branches cover every subtype of
  // InteractionEventApi.
  val loggableMap: Map<String, String>? = when (val event: InteractionEventApi = this) {
    is TmnPaymentInteractionEvent -> {
      // This when has a subject and no else, so the compiler requires it to cover every
      // TmnPaymentInteractionEvent subtype. A new subtype therefore breaks the build until a
      // mapping, or an explicit null, is chosen for it.
      when (val event: TmnPaymentInteractionEvent = event) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          buildMap {
            // Only the simple name of the reason's runtime class is logged, never its fields. For
            // example, a reason whose class is named Foo gives {"reason": "Foo"}.
            put("reason", event.reason.javaClass.simpleName)
          }
        }
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }
        is TmnPaymentInteractionEvent.CardWriteStarted -> {
          // This branch uses mutableMapOf().apply rather than buildMap, but either way the
          // function returns it only as a read-only Map.
          mutableMapOf<String, String>().apply {
            put("connectionId", event.connectionId);
            put("transactionid", event.connectionId);
            put("miryoTransactionId", event.connectionId);
          }
        }
        is TmnPaymentInteractionEvent.Request.AuthRequest -> {
          // A null branch means the event is not logged with any metadata. The final takeUnless
          // passes this null through unchanged.
          null
        }

        is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
          mutableMapOf<String, String>().apply {
            put("displayMessage", event.displayMessage.name)
            put("amount", event.amount)
            put("balance", event.balance)
          }
        }
        is TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo -> {
          mutableMapOf<String, String>().apply {
            put("balanceBefore", event.balanceBefore.toString())
            put("amount", event.amount.toString())
          }
        }
        is TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo -> {
          mutableMapOf<String, String>().apply {
            put("balanceBefore", event.balanceBefore.toString())
            put("amount", event.amount.toString())
          }
        }
        is TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo -> {
          mutableMapOf<String, String>().apply {
            put("balanceBefore", event.balanceBefore.toString())
            put("amount", event.amount.toString())
            put("hasAvailableCardReader", event.hasAvailableCardReader.toString())
          }
        }
        is TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo -> {
          mutableMapOf<String, String>().apply {
            put("balanceBefore", event.balanceBefore.toString())
            put("amount", event.amount.toString())
          }
        }
        is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> {
          mutableMapOf<String, String>().apply {
            put("errorMessage", event.errorMessage)
            put("transactionId", event.transactionId)
          }
        }
        is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled -> {
          null
        }

        is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete -> {
          mutableMapOf<String, String>().apply {
            put("transactionResult", event.transactionResult.name)

            // Nullable fields are written as "" rather than left out, so all four keys are always
            // present for a completed payment.
            put("amount", event.amount ?: "")
            put("balance", event.balance ?: "")
            put("serverId", event.serverId ?: "")
          }
        }
      }
    }
    is AppleVasInteractionResult -> {
      // The subject here is the smart-cast outer event. The subtypes matched without `is` are
      // compared by equality, which means they are single objects rather than classes with data.
      when (event) {
        is AppleVasInteractionResult.ReceivedDataFromBuyer -> null
        AppleVasInteractionResult.Cancelled -> null
        AppleVasInteractionResult.PassSentToBuyer -> null

        is AppleVasInteractionResult.VasFatalError -> {
          // A VAS fatal error keeps only the protocol and loyalty result names. The sibling
          // outcomes above all log nothing.
          mutableMapOf<String, String>().apply {
            put("vasProtocol", event.vasProtocol.name)
            put("loyaltyResult", event.loyaltyResult.name)
          }
        }

        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }
      }
    }
    is ReadNfcPayloadInteractionResult -> {
      // Exhaustive over ReadNfcPayloadInteractionResult for the same reason as the TMN branch, so
      // new result types must be handled explicitly.
      when (val result: ReadNfcPayloadInteractionResult = event) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          buildMap {
            put("reason", result.reason.javaClass.simpleName)
          }
        }
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          buildMap {
            put("reason", result.reason.javaClass.simpleName)
          }
        }
        ReadNfcPayloadInteractionResult.Cancelled -> {
          null
        }
        is ReadNfcPayloadInteractionResult.Failure.CardreaderError -> {
          buildMap {
            put("result", result.result.name)
          }
        }
        is ReadNfcPayloadInteractionResult.Failure.InvalidPayload -> {
          buildMap {
            // The exception is recorded by its class name and message. A null message becomes "",
            // so both keys are always present.
            put("exception", result.exception.javaClass.simpleName)
            put("exceptionMessage", result.exception.message ?: "")
          }
        }
        is ReadNfcPayloadInteractionResult.Success -> {
          buildMap {
            // Only the payload's class name is logged, not any of the data it holds.
            put("nfcPayload", result.nfcPayload.javaClass.simpleName)
          }
        }
      }
    }
    is PaymentInteractionEvent -> {
      // Unlike the other families, this when has no subject and ends in else -> null. A new
      // PaymentInteractionEvent subtype therefore compiles without change and silently logs
      // nothing.
      when {
        event is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }
        event is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }

        // Common info for reader: cardreaderType
        event is PaymentInteractionEvent.Request -> {
          // The nested Request and Result groups each end in their own else -> null, so unlisted
          // request or result subtypes also yield null.
          when {
            event is PaymentInteractionEvent.Request.CardActionRequired -> {
              buildMap {
                put("cardAction", event.cardAction.name)
                put("standardMessage", event.standardMessage.name)
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.Request.AccountSelectionRequired -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
                put("applicationId", event.applicationId)
              }
            }
            event is PaymentInteractionEvent.Request.EmvAuthRequest -> {
              buildMap {
                put("cardPresenceRequired", event.cardPresenceRequired.toString())
                put("contactless", event.contactless.toString())
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.Request.PinRequest -> {
              buildMap {
                put("finalPinAttempt", event.finalPinAttempt.toString())
                put("canSkip", event.canSkip.toString())
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.Request.EcrPinRequest -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.Request.SwipePassthrough -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
                // As with the NFC payload, the swipe is reduced to its runtime class name.
                put("successfulSwipe", event.successfulSwipe.javaClass.simpleName)
              }
            }
            else -> null
          }
        }
        event is PaymentInteractionEvent.CardPresenceChanged -> {
          buildMap {
            put("cardreaderType", event.cardreaderType.name)
            put("present", event.present.toString())
          }
        }
        event is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> {
          buildMap {
            put("cardreaderType", event.cardreaderType.name)
            put("standardMessage", event.standardMessage.name)
          }
        }

        event is PaymentInteractionEvent.Result -> {
          when {
            event is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
                put("fallbackType", event.fallbackType.name)
                put("successfulSwipe", event.successfulSwipe.javaClass.simpleName)
              }
            }
            event is PaymentInteractionEvent.Result.PaymentApprovedByCard -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
                put("approvedOffline", event.approvedOffline.toString())
                put("signatureRequested", event.signatureRequested.toString())
                put("emvApplicationName", event.emvApplicationName.toString())
                put("emvApplicationId", event.emvApplicationId.toString())
              }
            }
            event is PaymentInteractionEvent.Result.PaymentTerminated -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
                put("terminatedReason", event.terminatedReason.name)
                // The card action is optional on a terminated payment. A missing one is logged as
                // "", so the key is always present.
                put("cardAction", event.cardAction?.name ?: "")
              }
            }
            event is PaymentInteractionEvent.Result.PaymentCanceled -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.Result.VasErrorResponse -> {
              buildMap {
                put("vasProtocol", event.vasProtocol.name)
                put("loyaltyResult", event.loyaltyResult.name)
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            else -> null
          }
        }

        event is PaymentInteractionEvent.VasResponse -> {
          when {
            // Both VAS response variants log only the reader type. Any other VasResponse subtype
            // falls through to null.
            event is PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            event is PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer -> {
              buildMap {
                put("cardreaderType", event.cardreaderType.name)
              }
            }
            else -> null
          }
        }

        // The encrypted PAN and PIN events and the key-validation failure log only which reader
        // type produced them, never the encrypted data.
        event is PaymentInteractionEvent.EcrPanEncrypted -> {
          buildMap {
            put("cardreaderType", event.cardreaderType.name)
          }
        }
        event is PaymentInteractionEvent.EcrPinEncrypted -> {
          buildMap {
            put("cardreaderType", event.cardreaderType.name)
          }
        }
        event is PaymentInteractionEvent.EcrKeyValidationFailed -> {
          buildMap {
            put("cardreaderType", event.cardreaderType.name)
          }
        }
        else -> null
      }
    }

    is RecordInteractionEvent -> {
      // Exhaustive over RecordInteractionEvent, so every RecordError object must appear here even
      // though most map to null.
      when (val event: RecordInteractionEvent = event) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          buildMap {
            put("reason", event.reason.javaClass.simpleName)
          }
        }
        // Of the RecordError cases, only Failed carries a value worth logging (its errorCode). The
        // object errors and Success all yield null.
        RecordInteractionEvent.RecordError.Canceled -> {
          null
        }
        RecordInteractionEvent.RecordError.CardFull -> {
          null
        }
        RecordInteractionEvent.RecordError.CryptoError -> {
          null
        }
        RecordInteractionEvent.RecordError.DefectiveCard -> {
          null
        }
        is RecordInteractionEvent.RecordError.Failed -> {
          buildMap {
            // The error code is converted to text with toString so it fits the string-only map.
            put("errorCode", event.errorCode.toString())
          }
        }
        RecordInteractionEvent.RecordError.IncorrectApplicationType -> {
          null
        }
        RecordInteractionEvent.RecordError.IncorrectMerchantId -> {
          null
        }
        RecordInteractionEvent.RecordError.MerchantIdNotFound -> {
          null
        }
        RecordInteractionEvent.RecordError.NotActivated -> {
          null
        }
        RecordInteractionEvent.RecordError.RecordExists -> {
          null
        }
        RecordInteractionEvent.RecordError.RecordNotFound -> {
          null
        }
        RecordInteractionEvent.RecordError.Timeout -> {
          null
        }
        RecordInteractionEvent.RecordError.UidMismatch -> {
          null
        }
        RecordInteractionEvent.RecordError.UnsupportedCard -> {
          null
        }
        is RecordInteractionEvent.Success -> {
          // A successful record event produces no metadata.
          null
        }
      }
    }
  }

  // This normalises the result so that null and an empty map both become null. A map with entries,
  // such as {"reason": "Foo"}, is returned as is. Every non-null branch above adds at least one
  // key, so callers never see an empty map.
  return loggableMap.takeUnless { it.isNullOrEmpty() }
}
