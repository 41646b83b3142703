/*
 * Brings up the card reader subsystem and keeps a registry of running reader sources keyed by
 * identifier. initialize moves the status relay from NOT_INITIALIZED to INITIALIZING, waits for
 * the native libraries if needed, then marks INITIALIZED and starts every reader type the device
 * supports, plus saved BLE and attached USB readers. Each reader's status callback rebuilds one
 * combined CardreadersState from the registry. Any registry change rewrites the persisted BLE
 * list. destroy stops all sources and returns to NOT_INITIALIZED, unless loading failed; a failure
 * is then replayed on every later initialize.
 */
package com.squareup.cardreaders

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.BtOperationResult.Failed.BtDisabled
import com.squareup.btscan.BtOperationResult.Failed.BtNotSupported
import com.squareup.btscan.BtOperationResult.Failed.BtPermissionNotGranted
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.cardreader.loader.LibraryLoader.LibraryLoaderListener
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.CardreaderSupportType.DEFAULT
import com.squareup.cardreaders.CardreaderSupportType.NFC_BADGE_READING_ONLY
import com.squareup.cardreaders.CardreaderSupportType.NFC_DATA_READING_ONLY
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.Cardreaders.InitializationStatus
import com.squareup.cardreaders.Cardreaders.InitializationStatus.FAILED_TO_INITIALIZE
import com.squareup.cardreaders.Cardreaders.InitializationStatus.INITIALIZED
import com.squareup.cardreaders.Cardreaders.InitializationStatus.INITIALIZING
import com.squareup.cardreaders.Cardreaders.InitializationStatus.NOT_INITIALIZED
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest.AllReaders
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.ms.MsFactory
import com.squareup.thread.Main
import com.squareup.util.ForegroundActivityProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = Cardreaders::class)
class RealCardreaders @Inject constructor(
  private val cardreaderWorkflowRunnerFactory: CardreaderWorkflowRunnerFactory,
  @Main private val mainContext: CoroutineContext,
  private val savedCardreaders: CardreaderStore,
  private val supportedCardreaders: SupportedCardreaders,
  private val libraryLoader: LibraryLoader,
  private val msFactory: MsFactory,
  private val bleUtils: BluetoothUtils,
  private val bleCardreaderSearcher: BleCardreaderSearcher,
  private val retrySecureSession: SecureSessionRetryRequests,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val ecrAvailable: EcrAvailable,
  private val usbListener: UsbCardreaderConnectionListener,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag,
  private val cardreaderIdentiferProvider: CardreaderIdentifierProvider,
  private val cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
) : Cardreaders, LibraryLoaderListener {

  /**
   * Initialization status as a replaying relay. connectTo and destroy read its current value
   * synchronously, so every transition must go through accept.
   */
  private val initializationStateRelay = BehaviorRelay.createDefault<InitializationStatus>(
    NOT_INITIALIZED
  )
  /**
   * Last combined reader list. It starts empty, and only onStatusUpdate and destroy replace it.
   */
  private val cardreadersStateRelay =
    BehaviorRelay.createDefault<CardreadersState>(
      CardreadersState(listOf(), StateUpdateReason.NoChange)
    )
  /**
   * Registry of running sources. It is replaced as a whole map on each change and never mutated in
   * place, so subscribers see each registry version.
   */
  private val knownCardreaders =
    BehaviorRelay.createDefault<Map<CardreaderIdentifier, CardreaderSource>>(emptyMap())

  /**
   * Holds every subscription made during initialization, so destroy can cancel them together.
   */
  private val subs = CompositeDisposable()

  /**
   * Read-only view, so callers cannot push statuses into the relay.
   */
  private val initializationState: Observable<InitializationStatus> =
    initializationStateRelay.hide()

  private val cardreadersState: Observable<CardreadersState> = cardreadersStateRelay.hide()

  @SuppressLint("CheckResult")
  override fun initialize(params: CardreaderInitParameters) {
    logcat("RealCardreaders", LogPriority.INFO) { "init" }
    // Fails for any Happy status. The message says that covers both initializing and initialized.
    check(initializationStateRelay.value !is InitializationStatus.Happy) {
      "Already initialized (or initializing).  A call to destroy is required to re-initialize."
    }

    // Capture existing state before updating it. Cases:
    // - On very first init, the value is default which is not initialized.
    // - After init fails, this value will be FAILED_TO_INITIALIZE. When init is called again
    //   we capture the previous failure reason and continue to report it, thus
    //   continually re-instating that failure reason rather than wiping it and claiming
    //   INITIALIZING
    val oldState = initializationStateRelay.value
    // After a failure, subscribers briefly see INITIALIZING followed by the old failure. Library
    // loading is not attempted again.
    initializationStateRelay.accept(INITIALIZING(params))

    if (oldState is FAILED_TO_INITIALIZE) {
      initializationStateRelay.accept(oldState)
      return
    }

    // The listener is registered before load, so a callback fired during load still reaches
    // onLibrariesLoaded.
    if (libraryLoader.isLoaded) continueInitAfterLibraryLoading()
    else {
      libraryLoader.addLibraryLoadedListener(this)
      libraryLoader.load()
    }
  }

  override fun isInitialized() = initializationStateRelay.value is INITIALIZED

  @SuppressLint("CheckResult")
  private fun continueInitAfterLibraryLoading() {
    // Returns if the status is no longer INITIALIZING, for example when destroy ran before loading
    // finished.
    libraryLoader.removeLibraryLoadedListener(this)
    if (initializationStateRelay.value !is INITIALIZING) return

    val params = (initializationStateRelay.value as INITIALIZING).params
    // The status becomes INITIALIZED before any connectTo call, because connectTo requires a Happy
    // status.
    initializationStateRelay.accept(INITIALIZED(params))

    msFactory.initialize()

    when {
      supportedCardreaders.audio ->
        connectTo(AudioCardreaderIdentifier("Headset Reader"))
    }

    maybeConnectToInternalSpe()

    maybeConnectToRemoteSpe()

    if (supportedCardreaders.ecr && ecrAvailable.isAvailable()) {
      connectTo(EmbeddedCardreaderIdentifier("Tap to Pay"))
    }

    // Forwards resume and pause of the foreground activity to msFactory.minesweeper.
    subs.add(
      foregroundActivityProvider
        .isActivityResumed()
        .asObservable()
        .subscribe { resumed ->
          if (resumed) onResume()
          else onPause()
        }
    )

    // Each emission reconnects every saved reader. connectTo ignores identifiers already
    // registered, so repeated emissions add no duplicates.
    subs.add(
      savedCardreaders.savedCardreaders().subscribe { cardreaders ->
        cardreaders.cardreaders.forEach {
          logcat("RealCardreaders", LogPriority.INFO) {
            "connect to saved cardreader: %s".format(Locale.US, it)
          }
          connectTo(it.identifier)
        }
      }
    )

    // The relay replays its current map at once, so the store is written as soon as this
    // subscribes. Afterwards it is rewritten on every connect or teardown. isDiscovered is reset
    // to false, and the metadata starts fresh.
    subs.add(
      knownCardreaders.subscribe { cardreaders ->
        savedCardreaders.storeCardreaders(
          SavedCardreaders(
            cardreaders.values.mapNotNull { cardreaderSource ->
              // Only BLE readers are persisted.
              when (val id = cardreaderSource.id) {
                is BleCardreaderIdentifier ->
                  SavedCardreader(
                    id.copy(isDiscovered = false),
                    SavedCardreaderMetadata()
                  )
                else -> null
              }
            }.toSet()
          )
        )
      }
    )

    // Readers already attached are emitted first, then new attachments. Support types other than
    // these two leave USB unwatched.
    when (supportedCardreaders.usb) {
      NFC_BADGE_READING_ONLY -> {
        subs.add(
          usbListener.onCardreaderAttached()
            .startWith(Observable.fromIterable(usbListener.attachedCardreaders()))
            .subscribe { serialId ->
              connectTo(UsbCardreaderIdentifier.NfcBadgeReader(serialId))
            }
        )
      }
      DEFAULT -> {
        subs.add(
          usbListener.onCardreaderAttached()
            .startWith(Observable.fromIterable(usbListener.attachedCardreaders()))
            .subscribe { serialId ->
              connectTo(UsbCardreaderIdentifier.Default(serialId))
            }
        )
      }
      else -> {}
    }
  }

  /**
   * The reader type connected depends on the supported mode. Other modes connect nothing.
   */
  private fun maybeConnectToInternalSpe() {
    when (supportedCardreaders.internalSpe) {
      DEFAULT -> connectTo(InternalCardreaderIdentifier.Default("Square Reader"))
      NFC_DATA_READING_ONLY -> connectTo(InternalCardreaderIdentifier.NfcDataReader("Square Reader"))
      else -> {}
    }
  }

  /**
   * The remote identifier is always connected for these two modes. A TCP reader of the matching
   * mode is added only when the flag is enabled.
   */
  private fun maybeConnectToRemoteSpe() {
    when (val readerType = supportedCardreaders.remoteSpe) {
      DEFAULT -> {
        connectTo(cardreaderIdentiferProvider.getRemoteIdentifier(readerType))
        if (tcpBranFeatureFlag.isFeatureFlagEnabled()) connectTo(TcpCardreaderIdentifier.Default())
      }

      NFC_DATA_READING_ONLY -> {
        connectTo(cardreaderIdentiferProvider.getRemoteIdentifier(readerType))
        if (tcpBranFeatureFlag.isFeatureFlagEnabled()) {
          connectTo(TcpCardreaderIdentifier.NfcDataReader())
        }
      }

      else -> {}
    }
  }

  private fun onResume() {
    msFactory.minesweeper.onResume()
  }

  private fun onPause() {
    msFactory.minesweeper.onPause()
  }

  /**
   * Subscriptions are cleared before the registry is emptied. That way the persistence subscriber
   * does not see the empty map and overwrite the saved BLE readers.
   */
  override fun destroy() {
    assertInitializationBegun()
    libraryLoader.removeLibraryLoadedListener(this)
    msFactory.clearListeners()

    bleCardreaderSearcher.cancelBleDiscovery()

    subs.clear()

    // Every source is stopped, and then the registry is replaced by an empty map, not torn down
    // one by one.
    knownCardreaders.value!!.values.forEach { it.stop() }
    cardreadersStateRelay.accept(CardreadersState(listOf(), StateUpdateReason.NoChange))
    knownCardreaders.accept(mapOf())
    // A failure status is kept, so the next initialize reports it again instead of retrying.
    if (initializationStateRelay.value !is FAILED_TO_INITIALIZE) {
      initializationStateRelay.accept(NOT_INITIALIZED)
    }
  }

  /**
   * A null identifier asks for a secure-session retry on all readers.
   */
  override fun retrySecureSession(cardreader: CardreaderIdentifier?) {
    val request =
      if (cardreader != null) SecureSessionRetryRequest.SingleReader(cardreader)
      else AllReaders
    retrySecureSession.retrySecureSession(request)
  }

  private fun connectTo(cardreaderIdentifier: CardreaderIdentifier) {
    // Throws unless the status is Happy, including through connectTcpReader, which has no check of
    // its own.
    check(initializationStateRelay.value is InitializationStatus.Happy)
    val currentRegistry = knownCardreaders.value!!
    // Duplicate identifiers are ignored, so saved, USB and explicit connects can overlap.
    if (currentRegistry.containsKey(cardreaderIdentifier)) return

    val workflowCoroutineContext = cardreaderRuntimeWorkflowConfiguration
      .workflowCoroutineContext
    // Each reader gets its own scope on the workflow coroutine context. Its params come from the
    // current Happy status.
    val scope = CoroutineScope(workflowCoroutineContext)
    val cardreader = cardreaderWorkflowRunnerFactory.create(
      cardreaderIdentifier,
      scope,
      (initializationStateRelay.value as InitializationStatus.Happy).params
    )
    val readerSource = CardreaderSource(
      cardreaderIdentifier,
      cardreader,
      { onStatusUpdate(it) },
      { teardown(it) },
      scope,
      savedCardreaders,
      mainContext,
    )
    // The source is registered before start, so status updates raised during start already find it
    // in knownReaderStates.
    knownCardreaders.accept(currentRegistry + (readerSource.id to readerSource))
    readerSource.start()
  }

  override fun discoverBleCardreaders(
    timeoutMillis: Int,
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
    assertInitializationBegun()
    return bleCardreaderSearcher.discoverBleCardreaders(timeoutMillis)
  }

  override fun cancelBleDiscovery() {
    assertInitializationBegun()
    bleCardreaderSearcher.cancelBleDiscovery()
  }

  /**
   * Checks run in a fixed order: unsupported, then disabled, then missing permission. A reader
   * that is already registered is not restarted, but its pairing state is still returned.
   */
  override fun connect(
    cardreader: BleCardreaderIdentifier
  ): BtOperationResult<Observable<PairingState>> {
    assertInitializationBegun()
    if (!bleUtils.supportsBle() || !supportedCardreaders.ble) {
      return BtNotSupported
    }
    if (!bleUtils.isEnabled()) {
      return BtDisabled
    }
    if (!bleUtils.hasPermission()) {
      return BtPermissionNotGranted
    }
    connectTo(cardreader)
    return toPairingStateForReader(cardreadersStateRelay, cardreader)
  }

  override fun connectTcpReader(cardreader: TcpCardreaderIdentifier) {
    connectTo(cardreader)
  }

  @Deprecated("Only for use in legacy code")
  override fun disconnect(cardreader: BleCardreaderIdentifier) {
    assertInitializationBegun()
    knownCardreaders.value!![cardreader]?.stop()
  }

  override fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier) {
    teardown(cardreader)
  }

  override fun getPaymentVolumePercent(): Int {
    // The stored value is truncated to a whole percent.
    return savedCardreaders.paymentVolumePercent.value.toInt()
  }

  override fun setPaymentVolumePercent(value: Int) {
    savedCardreaders.setPaymentVolumePercent(value)
  }

  /**
   * Unpairing runs only after a registered source is removed and stopped. An unregistered reader
   * is not unpaired.
   */
  override fun forget(cardreader: BleCardreaderIdentifier) {
    teardown(cardreader) {
      bleUtils.unpairDevice(cardreader.address)
    }
  }

  /**
   * Registry removal comes first, which rewrites the persisted BLE list. Then stop runs, then
   * onTeardown. An unknown identifier returns before onTeardown.
   */
  private fun teardown(cardreader: CardreaderIdentifier, onTeardown: () -> Unit = {}) {
    assertInitializationBegun()
    val currentRegistry = knownCardreaders.value!!
    val source = currentRegistry[cardreader] ?: return
    knownCardreaders.accept(currentRegistry - source.id)
    source.stop()
    onTeardown()
  }

  /**
   * The reboot is sent only if the reader's current state is ConnectedSmart. Otherwise it does
   * nothing.
   */
  override fun reboot(cardreader: BleCardreaderIdentifier) {
    assertInitializationBegun()
    (knownReaderStates().firstOrNull { it.identifier == cardreader } as? ConnectedSmart)
      ?.sendMessage(PowerFeatureMessage.Reboot)
  }

  override fun updateReaderName(cardreader: BleCardreaderIdentifier, name: String): Boolean {
    // Always returns true after storing the nickname.
    return true.also { savedCardreaders.setCardreaderNickname(cardreader, name) }
  }

  override fun getInitializationState(): Observable<InitializationStatus> = initializationState

  override fun getCardreadersState(): Observable<CardreadersState> = cardreadersState

  override fun getCurrentCardreadersState() = cardreadersStateRelay.value!!

  /**
   * Rebuilds the whole list from the registry on each update, whichever reader reported it.
   */
  private fun onStatusUpdate(updateReason: StateUpdateReason) {
    cardreadersStateRelay.accept(CardreadersState(knownReaderStates(), updateReason))
  }

  /**
   * Sources with no state yet are dropped. An idle disconnected reader appears only if
   * showWhenDisconnected allows it for its identifier.
   */
  private fun knownReaderStates(): List<Cardreader> =
    knownCardreaders.value!!.values.mapNotNull { it.state }.filter {
      // Filter out idle disconnected readers that are not meant to be shown while disconnected.
      showWhenDisconnected(it.identifier) || it !is Cardreader.Disconnected.Idle
    }

  private fun assertInitializationBegun() {
    // Passes for INITIALIZING, INITIALIZED and FAILED_TO_INITIALIZE statuses.
    check(initializationStateRelay.value != NOT_INITIALIZED) { "Expected to be initialized" }
  }

  override fun onLibrariesLoaded() {
    logcat("RealCardreaders", LogPriority.INFO) { "onLibrariesLoaded" }
    continueInitAfterLibraryLoading()
  }

  override fun onLibrariesFailedToLoad(reportedAbi: String) {
    // The failure is set before destroy, so destroy's assertion passes and destroy keeps this
    // status.
    initializationStateRelay.accept(FAILED_TO_INITIALIZE(reportedAbi ?: ""))
    // Clean-up anything that may have been set up before the loading blew up
    destroy()
  }
}
