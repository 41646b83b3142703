package com.squareup.cardreader

import android.os.Handler
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.Lcr
import com.squareup.cardreaders.Pos
import com.squareup.cardreaders.Tmn
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The messenger of the readers whose features run on the reader library. A
 * [Lifecycle.CreateFeatures] makes the features of a reader with [featureHolderFactory]; every
 * other message is handed to them on the library's thread ([lcrHandler]; TMN messages on
 * [tmnHandler] when TMN threading is on). Outputs reach [responses] on the pos thread
 * ([posHandler]). Messages and outputs are logged with [readerActivityLogger].
 */
@SingleIn(AppScope::class)
class RealCardreaderMessenger @Inject constructor(
  @param:Lcr private val lcrHandler: Handler,
  @param:Pos private val posHandler: Handler,
  @param:Tmn private val tmnHandler: Handler,
  private val featureHolderFactory: FeatureHolderFactory,
  private val readerActivityLogger: ReaderActivityLogger,
  private val features: SharedBuyerFeatures,
  private val cardreaderStackVersionProvider: CardreaderStackVersionProvider
) : CardreaderMessenger {
  private val holders = ConcurrentHashMap<CardreaderConnectionId, CardreaderFeatureHolder>()
  private val outputs = PublishRelay.create<Pair<CardreaderConnectionId, ReaderOutput>>()

  override val responses: Observable<Pair<CardreaderConnectionId, ReaderOutput>> = outputs.hide()

  override fun send(cardreaderId: CardreaderConnectionId, message: ReaderInput) {
    readerActivityLogger.logReaderMessage(cardreaderId, message)
    val handler = if (message is TmnInteraction &&
      features.isEnabled(AvailableBuyerFeature.ENABLE_TMN_THREADING)
    ) {
      tmnHandler
    } else {
      lcrHandler
    }
    handler.post { handle(cardreaderId, message) }
  }

  /** Sends [response] of the reader of [cardreaderId] to the pos, on the pos thread. */
  fun sendResponseToPos(cardreaderId: CardreaderConnectionId, response: ReaderOutput) {
    readerActivityLogger.logReaderMessage(cardreaderId, response)
    posHandler.post { outputs.accept(cardreaderId to response) }
  }

  private fun handle(cardreaderId: CardreaderConnectionId, message: ReaderInput) {
    when (message) {
      is Lifecycle.CreateFeatures -> createFeatures(cardreaderId, message)
      Lifecycle.CleanupFeatures -> {
        holders.remove(cardreaderId)?.let { holder ->
          if (holder is CardreaderFeatureHolder.RemoteCardreaderFeatureHolder) {
            holder.handleMessage(message)
          }
          holder.resetIfInitialized()
        }
        sendResponseToPos(cardreaderId, ReaderOutput.Success(message))
      }
      else -> {
        val holder = holders[cardreaderId]
        if (holder == null) {
          sendResponseToPos(cardreaderId, LifecycleOutput.Error.NonExistantCardReader)
          return
        }
        // A remote reader answers a restart itself; here it needs nothing more.
        val output = if (message == Lifecycle.SpeRestarted &&
          holder !is CardreaderFeatureHolder.RemoteCardreaderFeatureHolder
        ) {
          ReaderOutput.Success(message)
        } else {
          holder.handleMessage(message)
        }
        // Features send their results themselves; a plain Success is only returned.
        if (output is ReaderOutput.Success) sendResponseToPos(cardreaderId, output)
      }
    }
  }

  private fun createFeatures(cardreaderId: CardreaderConnectionId, message: Lifecycle.CreateFeatures) {
    if (holders.containsKey(cardreaderId)) {
      sendResponseToPos(cardreaderId, LifecycleOutput.Error.DuplicateCardreader)
      return
    }
    val holder = featureHolderFactory.create(cardreaderId, this, message, cardreaderStackVersionProvider)
    holders[cardreaderId] = holder
    if (message is Lifecycle.CreateFeatures.CreateRemoteFeatures) {
      // The remote process creates the features and answers for them.
      holder.handleMessage(message.createFeaturesOnRemote)
    } else {
      sendResponseToPos(cardreaderId, LifecycleOutput.CreatedFeatures)
    }
  }
}
