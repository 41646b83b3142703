/*
 * Answers reader queries by reading the current cardreaders state on each call and turning the
 * offered readers into ReaderInfo keyed by id. Pairing goes through PairingHelper, with
 * pairingHandle as the single slot that lets one pairing run at a time. Change callbacks share one
 * subscription to cardreadersState, opened by the first registration and disposed when the last is
 * cleared. Each new state is diffed against lastReaders to make added, changed and removed events.
 * App callbacks are wrapped in CallbackWrapper, so results go through the UI-thread messagePoster.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.ChangeCallbacks
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.ForgetMobilePaymentsEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.GetMobilePaymentsEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.GetReadersEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.MobilePaymentsBlinked
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.RetryConnectionEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.StartPairingEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager.ReaderChangedEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager.ReaderChangedEvent.Change
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import com.squareup.sdk.mobilepayments.shared.toId
import com.squareup.sdk.mobilepayments.shared.toReaderInfo
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The [ReaderManager] of the SDK, over the card readers of the current environment. Readers the
 * SDK does not offer to apps (internal and remote ones) are left out of every answer.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = ReaderManager::class)
internal class RealReaderManager @Inject constructor(
  @BasedOnEnvironment private val cardreaders: Cardreaders,
  private val pairingHelper: PairingHelper,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val analytics: MobilePaymentsSdkAnalytics,
  @UiThreadHandler private val messagePoster: MessagePoster,
) : ReaderManager {

  /**
   * The helper's handle for the running pairing, or null. pairReader refuses while it is set. The
   * result lambda or the returned handle's stop clears it.
   */
  private var pairingHandle: PairingHandle? = null
  private val changedCallbacks = mutableListOf<CallbackWrapper<ReaderChangedEvent>>()
  /**
   * Non-null only while changedCallbacks is non-empty.
   */
  private var readersSubscription: Disposable? = null
  /**
   * The state that the next emission is diffed against. It is set when the subscription opens and
   * replaced on every emission.
   */
  private var lastReaders: Map<String, ReaderInfo> = emptyMap()

  /**
   * Order follows the readers' order in the current state, since associateBy keeps insertion
   * order; the count and names are logged with it.
   */
  override fun getReaders(): List<ReaderInfo> =
    currentReaders().values.toList().also { readers ->
      analytics.logEvent(GetReadersEvent(readers.size, readers.map { it.name }))
    }

  override fun getReader(id: String): ReaderInfo? =
    currentReaders()[id].also { analytics.logEvent(GetMobilePaymentsEvent(id, it?.name)) }

  override fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle {
    analytics.logEvent(StartPairingEvent)
    // Pairing results are logged on delivery; refusals below reach the callback through the same
    // wrapper.
    val wrapper = CallbackWrapper.wrap(callback, "pairing result", true, analytics, messagePoster)
    // Reports the refusal and returns a handle whose stop does nothing and returns false.
    fun refused(errorCode: PairingErrorCode, errorMessage: String, debugMessage: String): PairingHandle {
      wrapper.onResult(
        Result.Failure(
          errorCode = errorCode,
          errorMessage = errorMessage,
          debugCode = errorCode.name,
          debugMessage = debugMessage,
        )
      )
      return NoPairingHandle
    }
    // The readers are set up only while a merchant is authorized.
    if (authHolder.lastLoggedInStatus() !is LoggedIn) {
      return refused(
        PairingErrorCode.NOT_AUTHORIZED,
        "No merchant is authorized.",
        "pairReader was called before authorize or after deauthorize.",
      )
    }
    if (pairingHandle != null) {
      return refused(
        PairingErrorCode.PAIRING_IN_PROGRESS,
        "A reader is already being paired.",
        "pairReader was called while an earlier pairing is still running.",
      )
    }
    // Set by the result lambda. If discovery fails inside pair(), the lambda runs before handle
    // exists. Storing that finished handle would refuse every later pairing with
    // PAIRING_IN_PROGRESS.
    var finished = false
    val handle = pairingHelper.pair(cardreaders) { result ->
      finished = true
      pairingHandle = null
      wrapper.onResult(result)
    }
    // The helper may finish at once (Bluetooth off); then no pairing is left running.
    if (!finished) pairingHandle = handle
    // Clears the slot only if it still holds this pairing. An old handle stopped after a newer
    // pairing began leaves the newer one's slot alone, and its delegated stop returns false.
    return object : PairingHandle {
      override fun stop(): Boolean {
        if (pairingHandle === handle) pairingHandle = null
        return handle.stop()
      }
    }
  }

  override fun forget(reader: ReaderInfo) {
    forgetReader(reader.id)
  }

  /**
   * Unknown ids are still logged, with found as false; a reader that is not Bluetooth is logged as
   * found but left as it is.
   */
  override fun forgetReader(id: String) {
    val identifier = findCardreader(id)?.identifier
    analytics.logEvent(ForgetMobilePaymentsEvent(id, identifier != null))
    // Only Bluetooth readers are paired, so only they can be forgotten.
    if (identifier is CardreaderIdentifier.BleCardreaderIdentifier) cardreaders.forget(identifier)
  }

  override fun blink(reader: ReaderInfo) {
    identifyReader(reader.id)
  }

  /**
   * Only connected smart readers can blink; any other reader or an unknown id returns without
   * logging.
   */
  override fun identifyReader(id: String) {
    val cardreader = findCardreader(id) as? Cardreader.Connected.ConnectedSmart ?: return
    analytics.logEvent(MobilePaymentsBlinked(cardreader.toReaderInfo().toString()))
    cardreader.sendMessage(UserInteractionFeatureMessage.Identify)
  }

  override fun retryConnection(reader: ReaderInfo) {
    retryConnection(reader.id)
  }

  /**
   * Any offered reader, in any state, gets a new secure-session attempt; an unknown id returns
   * without logging.
   */
  override fun retryConnection(id: String) {
    val cardreader = findCardreader(id) ?: return
    analytics.logEvent(RetryConnectionEvent(cardreader.toReaderInfo().toString()))
    cardreaders.retrySecureSession(cardreader.identifier)
  }

  override fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference {
    val wrapper = CallbackWrapper.wrap(callback, "reader changed", false, analytics, messagePoster)
    changedCallbacks += wrapper
    // Snapshotting first makes the first emission diff against the present. Diffing against the
    // empty default would report every existing reader as ADDED.
    if (readersSubscription == null) {
      lastReaders = currentReaders()
      readersSubscription = cardreaders.cardreadersState.subscribe { state ->
        onReadersChanged(state.allCardreaders.toReaderInfos())
      }
    }
    return object : CallbackReference {
      /**
       * Clearing the wrapper drops events already posted but not yet delivered. When the last
       * callback leaves, the subscription is disposed, and the next registration takes a fresh
       * snapshot.
       */
      override fun clear() {
        wrapper.clear()
        changedCallbacks -= wrapper
        if (changedCallbacks.isEmpty()) {
          readersSubscription?.dispose()
          readersSubscription = null
        }
      }
    }
  }

  /** Tells every callback each reader that was added, removed, or changed since the last state. */
  private fun onReadersChanged(readers: Map<String, ReaderInfo>) {
    // Events come in the new state's order as ADDED or CHANGED, then REMOVED. For example, before
    // {A, B} and after {A', C} give CHANGED A with A's old state, ADDED C, then REMOVED B.
    val before = lastReaders
    lastReaders = readers
    val events = buildList {
      readers.values.forEach { after ->
        val previous = before[after.id]
        when {
          previous == null -> add(ReaderChangedEvent(Change.ADDED, after, null))
          // Uses data-class equality, so any field change, such as battery percentage or
          // updateProgress, counts as CHANGED.
          previous != after -> add(ReaderChangedEvent(Change.CHANGED, after, previous.state))
        }
      }
      before.values.filter { it.id !in readers }.forEach { removed ->
        add(ReaderChangedEvent(Change.REMOVED, removed, removed.state))
      }
    }
    // For ADDED, previous is null, so readerInfoBefore is null and readerStateBefore is the text
    // "null". For REMOVED, previous is the removed reader, so the before and after fields match.
    events.forEach { event ->
      val previous = before[event.reader.id]
      analytics.logEvent(
        ChangeCallbacks(
          count = changedCallbacks.size,
          change = event.change.name,
          readerInfoBefore = previous?.toString(),
          readerInfoAfter = event.reader.toString(),
          readerStateBefore = previous?.state.toString(),
          readerStateAfter = event.reader.state.toString(),
          readerSerialNumber = event.reader.serialNumber,
        )
      )
      // Iterates a copy so the list can change while events are handed out.
      changedCallbacks.toList().forEach { it.onResult(event) }
    }
  }

  private fun currentReaders(): Map<String, ReaderInfo> =
    cardreaders.currentCardreadersState.allCardreaders.toReaderInfos()

  /**
   * Uses the same offered filter as the lists, so a hidden reader cannot be acted on by id; the
   * first match wins.
   */
  private fun findCardreader(id: String): Cardreader? =
    cardreaders.currentCardreadersState.allCardreaders
      .filter { it.identifier.isOffered() }
      .firstOrNull { it.identifier.toId() == id }

  /**
   * If two readers share an id, associateBy keeps the later one.
   */
  private fun List<Cardreader>.toReaderInfos(): Map<String, ReaderInfo> =
    filter { it.identifier.isOffered() }
      .map { it.toReaderInfo() }
      .associateBy { it.id }

  private fun CardreaderIdentifier.isOffered(): Boolean =
    this !is CardreaderIdentifier.InternalCardreaderIdentifier &&
      this !is CardreaderIdentifier.RemoteCardreaderIdentifier

  /** Handed back when a pairing could not start: there is nothing to stop. */
  private object NoPairingHandle : PairingHandle {
    override fun stop(): Boolean = false
  }
}
