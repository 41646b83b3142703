package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady

/**
 * What all connected readers can do together: [combinedInteractionReadinessState] holds, for each
 * kind of interaction, the readiness of a reader that is ready for it.
 */
class CombinedReadiness(val combinedInteractionReadinessState: InteractionReadiness)

/**
 * Combines the readiness of [cardreaders]. A kind of interaction is ready when one connected reader
 * is ready for it; else it gets the first reason a connected reader gives, or NotConnected when
 * no reader is connected. A card is inserted when one is inserted in any reader.
 */
fun combineReadiness(cardreaders: List<Cardreader>): CombinedReadiness {
  val readinesses = cardreaders.filterIsInstance<Cardreader.Connected>().map { it.interactionReadiness }
  fun combine(readiness: (InteractionReadiness) -> Readiness): Readiness {
    val values = readinesses.map(readiness)
    return values.firstOrNull { it is Readiness.Ready }
      ?: values.firstOrNull { it !is NotReady.NotConnected }
      ?: NotReady.NotConnected
  }
  return CombinedReadiness(
    InteractionReadiness(
      emvDipReady = combine { it.emvDipReady },
      emvTapReady = combine { it.emvTapReady },
      swipeReady = combine { it.swipeReady },
      tmnTapReady = combine { it.tmnTapReady },
      recordReady = combine { it.recordReady },
      appleVasReady = combine { it.appleVasReady },
      readNfcPayloadReady = combine { it.readNfcPayloadReady },
      cardInserted = readinesses.any { it.cardInserted }
    )
  )
}

/**
 * [readiness] with every kind of interaction that a reader is connected for turned into [reason]:
 * while an interaction runs (or cannot start), nothing else can start on the connected readers.
 */
fun notConnectedOr(readiness: InteractionReadiness, reason: NotReady): InteractionReadiness {
  fun or(value: Readiness): Readiness = if (value is NotReady.NotConnected) value else reason
  return readiness.copy(
    emvDipReady = or(readiness.emvDipReady),
    emvTapReady = or(readiness.emvTapReady),
    swipeReady = or(readiness.swipeReady),
    tmnTapReady = or(readiness.tmnTapReady),
    recordReady = or(readiness.recordReady),
    appleVasReady = or(readiness.appleVasReady),
    readNfcPayloadReady = or(readiness.readNfcPayloadReady)
  )
}

/** The connected smart readers of [cardreadersState]. */
fun smartReaders(cardreadersState: Cardreaders.CardreadersState): List<Cardreader.Connected.ConnectedSmart> =
  cardreadersState.allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()

/** The connected smart readers of [cardreadersState] that hold a dipped card. */
fun dippedReaders(cardreadersState: Cardreaders.CardreadersState): List<Cardreader.Connected.ConnectedSmart> =
  smartReaders(cardreadersState).filter { it.cardPresence }

/** Whether the reader ended a TMN transaction not knowing if the card was written (miryo). */
fun maybeMiryo(transactionResult: TmnTransactionResult): Boolean =
  transactionResult == TmnTransactionResult.TMN_RESULT_MIRYO

/** The current state of [cardreaders]. */
fun state(cardreaders: Cardreaders): Cardreaders.CardreadersState = cardreaders.state()

/** The connected smart reader [identifier] of [cardreadersState], or null. */
fun findReader(
  cardreadersState: Cardreaders.CardreadersState,
  identifier: CardreaderIdentifier
): Cardreader.Connected.ConnectedSmart? = cardreadersState.findReader(identifier)
