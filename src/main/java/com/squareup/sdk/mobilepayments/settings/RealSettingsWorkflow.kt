/*
 * Runs the mobile payments SDK settings flow as a workflow, with a devices list, an about page, a
 * reader's details, and a pairing sheet that shows its result. Each render picks a screen from the
 * current SettingsState and wires its buttons to event handlers, which either replace the state or
 * emit Exit. Two workers run beside the screens: one keeps every state's device list current from
 * the card reader state, and one runs pairing while the state is StartPairing. A side effect logs
 * each distinct state to analytics, and a timer closes the pairing result sheet.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.cardreaders.Cardreaders
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.toReaderInfo
import com.squareup.util.ProductVersionName
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.eventHandler
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * One instance per app scope is bound as the SettingsWorkflow. It takes no props and renders a
 * stack of one base screen with at most one sheet.
 */
@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class, boundType = SettingsWorkflow::class)
class RealSettingsWorkflow @Inject constructor(
  @ProductVersionName private val productVersionName: String,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  internal val readerManager: ReaderManager,
  @BasedOnEnvironment private val cardreaderManager: Cardreaders,
  private val environment: Environment,
  private val analytics: MobilePaymentsSdkAnalytics,
) : StatefulWorkflow<Unit, RealSettingsWorkflow.SettingsState, SettingsOutput, MarketStackScreen<MobileSettingsSdkScreen, *>>(),
  SettingsWorkflow {

  /**
   * Every state carries the latest reader list. Each transition passes devices along, and the
   * update worker can replace the list in any state without changing the screen.
   */
  sealed class SettingsState {
    abstract val devices: List<ReaderInfo>

    data class ShowDevices(
      override val devices: List<ReaderInfo>,
    ) : SettingsState()

    data class ShowAbout(
      override val devices: List<ReaderInfo>,
    ) : SettingsState()

    data class ShowDeviceDetails(
      override val devices: List<ReaderInfo>,
      val selectedDeviceId: String,
    ) : SettingsState()

    data class StartPairing(
      override val devices: List<ReaderInfo>,
    ) : SettingsState()

    data class ReaderPairingResult(
      override val devices: List<ReaderInfo>,
      val pairingState: MobileSettingsSdkSheet.PairingReaderSheet.PairingState,
      val pairingFailedDescription: String = "",
    ) : SettingsState()
  }

  /**
   * The snapshot is ignored and snapshotState returns null, so the flow always starts on an empty
   * devices list. Readers appear once the update worker delivers the card reader state.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): SettingsState {
    return SettingsState.ShowDevices(emptyList())
  }

  override fun render(
    renderProps: Unit,
    renderState: SettingsState,
    context: RenderContext,
  ): MarketStackScreen<MobileSettingsSdkScreen, *> {
    // Both calls run on every render. Their keys stay fixed or follow the state, so the workflow
    // runtime keeps one running worker or effect instead of starting new ones.
    logState(context, renderState)
    listenForDeviceUpdates(context)
    return when (renderState) {
      is SettingsState.ShowDeviceDetails -> {
        // The selected id is in devices: a device update that drops that reader (unplugged,
        // forgotten) goes back to the devices list.
        val selectedReader = renderState.devices.first { it.id == renderState.selectedDeviceId }

        MarketStackScreen(
          MobileSettingsSdkScreen.DeviceDetailsScreen(
            goBack = context.eventHandler("RealSettingsWorkflow.kt:175") {
              state = SettingsState.ShowDevices(state.devices)
            },
            deviceInfo = selectedReader,
            retryConnection = context.eventHandler("retryConnection") { reader: ReaderInfo ->
              readerManager.retryConnection(reader.id)
            },
            identifyReader = context.eventHandler("identifyReader") { reader: ReaderInfo ->
              readerManager.identifyReader(reader.id)
            },
            forgetReader = context.eventHandler("forgetReader") { reader: ReaderInfo ->
              readerManager.forgetReader(reader.id)
              // The reader is forgotten, but the list is left as it was. It stays listed until the
              // update worker delivers a card reader state without it.
              state = SettingsState.ShowDevices(state.devices)
            },
          ),
          emptyList(),
        )
      }

      is SettingsState.ShowAbout -> {
        // The about page shows the logged-in location name or "Unknown", the version, and the
        // environment's name lowercased and passed through Strings.capitalize.
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen(
            pairNewReader = context.eventHandler("RealSettingsWorkflow.kt:158") {
              state = SettingsState.StartPairing(state.devices)
            },
            goBack = context.eventHandler("RealSettingsWorkflow.kt:161") {
              state = SettingsState.ShowDevices(state.devices)
            },
            location = getLocation(),
            productVersionName = productVersionName,
            environmentName = Strings.capitalize(environment.name.lowercase()),
          ),
          emptyList(),
        )
      }

      is SettingsState.ShowDevices -> {
        // The devices list is the entry screen, and the about entry is shown only when the last
        // known status is LoggedIn. deviceClicked stores only the reader's id, which render later
        // looks up in devices.
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
            goBack = context.eventHandler("RealSettingsWorkflow.kt:133") {
              // Exit is the only output this workflow emits. It carries no details of the current
              // state.
              setOutput(SettingsOutput.Exit)
            },
            devices = renderState.devices,
            aboutClicked = context.eventHandler("RealSettingsWorkflow.kt:137") {
              state = SettingsState.ShowAbout(state.devices)
            },
            deviceClicked = context.eventHandler("RealSettingsWorkflow.kt:140") { reader: ReaderInfo ->
              state = SettingsState.ShowDeviceDetails(state.devices, reader.id)
            },
            pairNewReader = context.eventHandler("RealSettingsWorkflow.kt:146") {
              state = SettingsState.StartPairing(state.devices)
            },
            showingAboutScreen = authHolder.lastLoggedInStatus() is LoggedIn,
          ),
          emptyList(),
        )
      }

      is SettingsState.ReaderPairingResult -> {
        // The timer key is the state's hashCode, so a new ReaderPairingResult value gets a
        // different timer and the 2000 ms wait restarts. A refreshed device list is one such case;
        // an equal state keeps the running timer. When it fires, the sheet closes back to the
        // devices list.
        context.runningWorker(
          Worker.timer(PAIRING_RESULT_TIMEOUT, renderState.hashCode().toString()),
          PAIRING_TIMEOUT_KEY,
        ) {
          action("pairingTimeout") {
            state = SettingsState.ShowDevices(state.devices)
          }
        }
        // Cancel and dismissing the sheet share this one handler, and both return to the list. The
        // sheet gets the pairing state as its ordinal, plus the failure text, which is empty on
        // success.
        val onCancel = context.eventHandler("RealSettingsWorkflow.kt:269") {
          state = SettingsState.ShowDevices(state.devices)
        }
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
            goBack = context.eventHandler("RealSettingsWorkflow.kt:274") {
              setOutput(SettingsOutput.Exit)
            },
            devices = renderState.devices,
            aboutClicked = context.eventHandler("RealSettingsWorkflow.kt:278") {
              state = SettingsState.ShowAbout(state.devices)
            },
            pairNewReader = context.eventHandler("RealSettingsWorkflow.kt:281") {
              state = SettingsState.StartPairing(state.devices)
            },
            showingAboutScreen = authHolder.lastLoggedInStatus() is LoggedIn,
          ),
          listOf(
            SheetModal(
              MobileSettingsSdkSheet.PairingReaderSheet(
                onCancel = onCancel,
                pairingState = renderState.pairingState.ordinal,
                errorDescription = renderState.pairingFailedDescription,
              ),
              onDismiss = onCancel,
            ),
          ),
        )
      }

      is SettingsState.StartPairing -> {
        // The worker runs only while the state is StartPairing. Moving to any other state cancels
        // the flow, which stops the pairing and its scan. Setting StartPairing again while already
        // in it yields an equal state, so the running worker is kept.
        context.runningWorker(
          worker = callbackFlow<Result<Boolean, PairingErrorCode>> {
            // pairReader gets a callback that sends each result into the flow; trySend does not
            // suspend. The handler below turns the first delivered result into
            // ReaderPairingResult, which ends this worker and so calls pairing.stop().
            val pairing = readerManager.pairReader { result -> trySend(result) }
            // Keeps the flow open after pairReader returns, so the callback can still deliver a
            // result later; the worker's end (cancel, back, or any other state) stops the pairing.
            awaitClose { pairing.stop() }
          }.asWorker(),
          key = "",
          handler = { result ->
            action("onPairingComplete") {
              // Success keeps the default empty description. Failure carries result.errorMessage
              // into the failed sheet.
              state = when (result) {
                is Result.Success -> SettingsState.ReaderPairingResult(
                  state.devices,
                  MobileSettingsSdkSheet.PairingReaderSheet.PairingState.PAIRING_SUCCESS,
                )
                is Result.Failure -> SettingsState.ReaderPairingResult(
                  state.devices,
                  MobileSettingsSdkSheet.PairingReaderSheet.PairingState.PAIRING_FAILED,
                  result.errorMessage,
                )
              }
            }
          },
        )
        // The sheet stays at START_PAIRING_DEFAULT until the worker's result moves to
        // ReaderPairingResult. Cancel or dismiss returns to the list instead.
        val onCancel = context.eventHandler("RealSettingsWorkflow.kt:231") {
          state = SettingsState.ShowDevices(state.devices)
        }
        MarketStackScreen(
          MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
            goBack = context.eventHandler("RealSettingsWorkflow.kt:236") {
              setOutput(SettingsOutput.Exit)
            },
            devices = renderState.devices,
            aboutClicked = context.eventHandler("RealSettingsWorkflow.kt:240") {
              state = SettingsState.ShowAbout(state.devices)
            },
            pairNewReader = context.eventHandler("RealSettingsWorkflow.kt:243") {
              state = SettingsState.StartPairing(state.devices)
            },
            showingAboutScreen = authHolder.lastLoggedInStatus() is LoggedIn,
          ),
          listOf(
            SheetModal(
              MobileSettingsSdkSheet.PairingReaderSheet(
                onCancel = onCancel,
                pairingState = MobileSettingsSdkSheet.PairingReaderSheet.PairingState.START_PAIRING_DEFAULT.ordinal,
              ),
              onDismiss = onCancel,
            ),
          ),
        )
      }
    }
  }

  // Keeps the device list in the current state in sync with the known card readers.
  private fun listenForDeviceUpdates(context: RenderContext) {
    // The fixed key keeps one subscription across all renders and states. Each emission maps
    // allCardreaders to ReaderInfo before the action runs, and the new list replaces the old one
    // rather than merging with it.
    context.runningWorker(
      worker = cardreaderManager.cardreadersState.asFlow().asWorker(),
      key = LISTEN_FOR_DEVICE_UPDATES_KEY,
    ) { cardreadersState ->
      val readers = cardreadersState.allCardreaders.map { it.toReaderInfo() }
      action("RealSettingsWorkflow.kt:306") {
        // Only devices is replaced, so an update never changes which screen or sheet is shown,
        // except the details of a reader that left, which fall back to the devices list.
        state = when (val current = state) {
          is SettingsState.ShowDevices -> current.copy(devices = readers)
          is SettingsState.ShowAbout -> current.copy(devices = readers)
          is SettingsState.ShowDeviceDetails ->
            if (readers.any { it.id == current.selectedDeviceId }) current.copy(devices = readers)
            else SettingsState.ShowDevices(readers)
          is SettingsState.StartPairing -> current.copy(devices = readers)
          is SettingsState.ReaderPairingResult -> current.copy(devices = readers)
        }
      }
    }
  }

  /**
   * The location comes from the last logged-in status. The when covers LoggedIn and LoggedOut;
   * logged out gives "Unknown".
   */
  private fun getLocation(): String {
    return when (val loggedInStatus = authHolder.lastLoggedInStatus()) {
      is LoggedIn -> {
        loggedInStatus.accountInfo.locationName
      }

      is LoggedOut -> {
        UNKNOWN_LOCATION_NAME
      }
    }
  }

  override fun snapshotState(state: SettingsState): Snapshot? {
    return null
  }

  /**
   * The side effect key joins the state's class name and hashCode, so each distinct state value
   * logs its toString once. Later renders of an equal state log nothing more.
   */
  private fun logState(context: RenderContext, state: SettingsState) {
    context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state::class.java.name}@${state.hashCode()}") {
      analytics.logEvent(SettingsWorkflowActionEvent.SettingsWorkflowRenderEvent(state.toString()))
    }
  }

  companion object {
    const val PAIRING_TIMEOUT_KEY = "PAIRING_TIMEOUT_KEY"

    const val LISTEN_FOR_DEVICE_UPDATES_KEY = "listen-for-device-updates"

    private const val UNKNOWN_LOCATION_NAME = "Unknown"

    private const val RENDER_STATE_ANALYTICS = "log-render-state"

    /**
     * Two seconds, stored as 2000 milliseconds, is how long the pairing result sheet stays up.
     */
    internal val PAIRING_RESULT_TIMEOUT: Long = 2.seconds.inWholeMilliseconds
  }
}
