/*
 * Builds the CardreaderFeatureHolder for one card reader connection from a CreateFeatures message.
 * A remote message returns a remote holder straight away. Every other message gets a TimerApiV2, a
 * transport backend chosen by message type, and a CardReaderFeatureV2 that reads that backend
 * through its pointer provider. The other features take the CardReaderFeatureV2 as a constructor
 * argument, so it must be built first. Each feature gets its own PosSender over the same
 * connection id and messenger. Secure Touch readers get a reduced holder with most slots null, and
 * every other local type gets the full set.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.IsReaderSdkApp
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateAudioFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateBleFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateEcrFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateRemoteFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateUsbFeatures
import com.squareup.cardreader.ble.BleBackendV2
import com.squareup.cardreader.lcr.AudioBackendNativeInterface
import com.squareup.cardreader.lcr.BleBackendNativeInterface
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.cardreader.lcr.SimpleCardReadFeatureNativeInterface
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import com.squareup.cardreader.lcr.TimerNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface
import com.squareup.cardreader.usb.UsbBackend
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.cardreaders.Lcr
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.ms.MinesweeperTicket
import com.squareup.ms.MsFactory
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.settings.InstallationId
import com.squareup.tmn.TmnTimings
import com.squareup.wavpool.swipe.AudioBackendV2
import javax.inject.Inject
import javax.inject.Provider

/**
 * Injected with the native interfaces, handler, shared state and feature factories that create
 * passes through. Its only fields are these constructor vals, and all per-reader objects are local
 * to create, so one instance can build holders for many connections.
 */
class FeatureHolderFactory @Inject constructor(
  @IsReaderSdkApp private val isReaderSdk: Boolean,
  @param:InstallationId private val installationId: String,
  private val minesweeperTicket: MinesweeperTicket,
  private val delegateProvider: Provider<LegacyDelegateProvider>,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val systemFeatureNativeInterface: SystemFeatureNativeInterface,
  private val tamperFeatureNativeInterface: TamperFeatureNativeInterface,
  private val firmwareUpdateFeatureNativeInterface: FirmwareUpdateFeatureNativeInterface,
  private val coredumpFeatureNativeInterface: CoredumpFeatureNativeInterface,
  private val powerFeatureNativeInterface: PowerFeatureNativeInterface,
  private val eventlogFeatureNativeInterface: EventlogFeatureNativeInterface,
  private val paymentFeatureNativeInterface: PaymentFeatureNativeInterface,
  private val secureSessionFeatureNativeInterface: SecureSessionFeatureNativeInterface,
  private val secureTouchFeatureNativeInterface: SecureTouchFeatureNativeInterface,
  private val userInteractionFeatureNativeInterface: UserInteractionFeatureNativeInterface,
  private val bleBackendNativeInterface: BleBackendNativeInterface,
  private val audioBackendNativeInterface: AudioBackendNativeInterface,
  private val usbBackendNativeInterface: UsbBackendNativeInterface,
  private val timerNativeInterface: TimerNativeInterface,
  private val ecrFeatureNativeInterface: EcrFeatureNativeInterface,
  private val logNativeInterface: LogNativeInterface,
  private val transportSecurityFeatureNativeInterface: Provider<TransportSecurityNativeInterface>,
  private val transportSecurityFeatureHostNativeInterface: Provider<TransportSecurityHostNativeInterface>,
  private val mineSweeperFactory: MsFactory,
  private val globalRevocationState: SecureSessionRevocationState,
  @Lcr private val lcrHandler: Handler,
  private val environmentResolver: EnvironmentResolver,
  private val ecrCustomTmsCache: EcrCustomTmsCache,
  private val remoteMessengerProvider: Provider<RemoteCardreaderMessenger>,
  private val localFirmwareUpdateBuilder: LocalFirmwareUpdateBuilder,
  private val features: SharedBuyerFeatures,
  private val secureTouchFeatureFactory: SecureTouchFeatureV2Factory,
  private val hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
  private val tmnTimings: TmnTimings,
  private val transportSecurityFeatureFactory: TransportSecurityFeatureFactory,
  private val simpleCardReadFeatureNativeInterface: SimpleCardReadFeatureNativeInterface,
) {

  /**
   * @param[message] Which class of local features (if any) to create.
   *
   * @param[messenger] Reference to the actual messenger.
   *
   * @param[cardreaderId] The id of the cardreader that is associated with this feature holder.
   *
   * @param[cardreaderStackVersionProvider] A [CardreaderStackVersionProvider] used to get information
   * about the running cardreader stack version.
   */
  fun create(
    cardreaderId: CardreaderConnectionId,
    messenger: RealCardreaderMessenger,
    message: CreateFeatures,
    cardreaderStackVersionProvider: CardreaderStackVersionProvider,
  ): CardreaderFeatureHolder {

    // Remote readers get no timer, backend or native features here. They get only a sender and the
    // remote messenger, which is fetched through its Provider on each call.
    if (message is CreateRemoteFeatures) {
      val messageSender = PosSender(cardreaderId, messenger)

      return CardreaderFeatureHolder.RemoteCardreaderFeatureHolder(
        messageSender,
        cardreaderId,
        remoteMessengerProvider.get()
      )
    }

    // The audio and USB backends and the cardreader feature all receive this one timer instance,
    // which is built on the injected lcrHandler.
    val timerApi = TimerApiV2(timerNativeInterface, lcrHandler)

    // Allow us to handle null backends.
    val backendHolder = when (message) {
      // Only BLE, audio and USB messages get a backend, and the BLE backend takes tmnTimings
      // instead of the timer. Internal and ECR messages map to NoBackend. The remote arm keeps
      // this when exhaustive, although the early return above means it is not taken. A new
      // CreateFeatures subtype will fail to compile here until it is given an arm.
      CreateBleFeatures -> BackendHolder.Ble(
        BleBackendV2(
          PosSender(cardreaderId, messenger),
          bleBackendNativeInterface,
          tmnTimings,
        )
      )

      is CreateAudioFeatures -> BackendHolder.Audio(
        AudioBackendV2(
          PosSender(cardreaderId, messenger),
          timerApi,
          audioBackendNativeInterface,
        )
      )

      is CreateUsbFeatures -> BackendHolder.Usb(
        UsbBackend(
          PosSender(cardreaderId, messenger),
          timerApi,
          usbBackendNativeInterface,
        )
      )

      is CreateInternalFeatures, CreateEcrFeatures, is CreateRemoteFeatures -> BackendHolder.NoBackend
    }

    // This is the core feature that every other local feature is built on. It sees the backend
    // only through pointerProvider(), so for NoBackend it gets a provider whose pointer is null.
    // reinitializeSquidKeyAgree is the negation of SPE_AUTH_USE_EXISTING_SESSION: with the flag on
    // it is false, and with the flag off it is true.
    val cardreaderFeature = CardReaderFeatureV2(
      PosSender(cardreaderId, messenger),
      timerApi,
      backendHolder.pointerProvider(),
      cardreaderNativeInterface,
      logNativeInterface,
      installationId,
      environmentResolver,
      ecrCustomTmsCache,
      lcrHandler,
      features,
      cardreaderStackVersionProvider,
      // If [RECOVER_FROM_SPE_RPC_DISCONNECT] is enabled, should not disconnect.
      // Otherwise, disconnect unless it is a [TcpCardreaderIdentifier]
      crashOnRpcServerDisconnect = if (features.isEnabled(AvailableBuyerFeature.RECOVER_FROM_SPE_RPC_DISCONNECT)) {
        // Example: with RECOVER_FROM_SPE_RPC_DISCONNECT on, the result is false for every
        // identifier, TCP or not.
        false
      } else {
        // Example: with the flag off, a TcpCardreaderIdentifier yields false and any other
        // identifier type yields true.
        cardreaderId.cardreaderIdentifier !is CardreaderIdentifier.TcpCardreaderIdentifier
      },
      // If [SPE_AUTH_USE_EXISTING_SESSION] is enabled, should not disconnect.
      // Otherwise, disconnect
      reinitializeSquidKeyAgree = !features.isEnabled(AvailableBuyerFeature.SPE_AUTH_USE_EXISTING_SESSION)
    )

    // Resolves the legacy delegates lazily. Each delegate() call goes through
    // delegateProvider.get() and looks up this reader's identifier, so the features holding it get
    // delegates keyed to this reader as the provider returns them at call time.
    val localDelegateProvider = object : SingleReaderLegacyDelegateProvider {
      override fun delegate(): LegacyDelegates {
        return delegateProvider.get().delegate(cardreaderId.cardreaderIdentifier)
      }
    }

    // Initiate feature for classes which need them.
    val ecrFeature = when (message) {
      is CreateEcrFeatures -> EcrFeatureV2(
        PosSender(cardreaderId, messenger),
        cardreaderFeature,
        localDelegateProvider,
        ecrFeatureNativeInterface,
        hieroglyphKeyEncryptor
      )

      else -> null
    }

    // True only for audio, BLE, ECR, USB and VirtualWithSecureSession. Default, Bran, SecureTouch
    // and remote get null here.
    val secureSessionFeature = if (needsSecureSessionFeature(message)) {
      SecureSessionFeatureV2(
        PosSender(cardreaderId, messenger),
        cardreaderFeature,
        isReaderSdk = isReaderSdk,
        minesweeperTicket = minesweeperTicket,
        nativeInterfaceV2 = secureSessionFeatureNativeInterface
      )
    } else {
      null
    }

    // Created through the factory for every local message type, not only SecureTouch, and placed
    // in both holder variants below.
    val secureTouchFeature = secureTouchFeatureFactory.create(
      PosSender(cardreaderId, messenger),
      cardreaderFeature,
      localDelegateProvider,
      secureTouchFeatureNativeInterface,
      lcrHandler
    )

    // Both holder variants keep this system feature. For Bran it is also wrapped by
    // X2SystemFeatureV2 below, which shares it and the same native interface.
    val systemFeature = SystemFeatureV2(
      PosSender(cardreaderId, messenger),
      cardreaderFeature,
      systemFeatureNativeInterface,
      cardreaderStackVersionProvider
    )

    // Non-null only for Bran. The SecureTouch holder does not use this value and passes null
    // explicitly.
    val x2SystemFeature = when (message) {
      is CreateInternalFeatures.Bran -> X2SystemFeatureV2(systemFeature, systemFeatureNativeInterface)
      else -> null
    }

    // The ECR and secure-session features computed above are used only by the full branch. The
    // SecureTouch holder passes null for them, and for SecureTouch both are already null by
    // construction.
    return when (message) {
      // Secure Touch readers only get a reduced set of features.
      is CreateInternalFeatures.SecureTouch -> {
        // Reduced holder: the timer, cardreader, backend, system, payment, secure touch and local
        // firmware update builder slots are set, and every other slot is null. Unlike in the full
        // branch, this payment feature is given a NoOpPosSender instead of a PosSender.
        CardreaderFeatureHolder.LocalCardreaderFeatureHolder(
          cardreaderId,
          timerFeature = timerApi,
          cardreaderFeatureV2 = cardreaderFeature,
          backendHolder = backendHolder,
          powerFeatureV2 = null,
          systemFeatureV2 = systemFeature,
          x2SystemFeature = null,
          tamperFeatureV2 = null,
          paymentFeatureV2 = PaymentFeatureV2(
            NoOpPosSender(),
            cardreaderFeature,
            localDelegateProvider,
            paymentFeatureNativeInterface,
            tmnTimings,
            lcrHandler,
            features
          ),
          eventlogFeatureV2 = null,
          secureSessionFeatureV2 = null,
          secureSessionRevocationFeatureV2 = null,
          firmwareUpdateFeatureV2 = null,
          coredumpFeatureV2 = null,
          userInteractionFeatureV2 = null,
          secureTouchFeatureV2 = secureTouchFeature,
          ecrFeatureV2 = null,
          localFirmwareUpdateBuilderFeature = LocalFirmwareUpdateBuilderFeature(
            PosSender(cardreaderId, messenger),
            localFirmwareUpdateBuilder
          ),
          transportSecurityFeatureV2 = null,
          simpleCardReadFeatureV2 = null,
        )
      }

      else -> {
        // Initialize the remaining classes, which need the backends/interfaces:
        val powerFeature = PowerFeatureV2(
          PosSender(cardreaderId, messenger),
          cardreaderFeature,
          powerFeatureNativeInterface
        )

        val tamperFeature = TamperFeatureV2(
          PosSender(cardreaderId, messenger),
          cardreaderFeature,
          tamperFeatureNativeInterface
        )

        // Same arguments as the SecureTouch payment feature, except that it gets a PosSender for
        // this connection.
        val paymentFeature = PaymentFeatureV2(
          PosSender(cardreaderId, messenger),
          cardreaderFeature,
          localDelegateProvider,
          paymentFeatureNativeInterface,
          tmnTimings,
          lcrHandler,
          features
        )

        val eventLogFeature = EventLogFeatureV2(
          PosSender(cardreaderId, messenger),
          cardreaderFeature,
          eventlogFeatureNativeInterface
        )

        // Unlike the other features, this one does not take the cardreader feature. It works from
        // the minesweeper factory and the injected revocation state, and that same state instance
        // is passed to every holder this factory builds.
        val revocationFeature = SecureSessionRevocationFeatureV2(
          PosSender(cardreaderId, messenger),
          mineSweeperFactory,
          globalRevocationState
        )

        // The firmware update, core dump and user interaction features use named arguments but
        // take the same three inputs: a sender, the cardreader feature and their native interface.
        val firmwareUpdateFeature = FirmwareUpdateFeatureV2(
          posSender = PosSender(cardreaderId, messenger),
          cardreaderV2 = cardreaderFeature,
          nativeInterfaceV2 = firmwareUpdateFeatureNativeInterface
        )

        val coreDumpFeature = CoreDumpFeatureV2(
          posSender = PosSender(cardreaderId, messenger),
          cardreaderV2 = cardreaderFeature,
          nativeInterfaceV2 = coredumpFeatureNativeInterface
        )

        val userInteractionFeature = UserInteractionFeatureV2(
          posSender = PosSender(cardreaderId, messenger),
          cardreaderV2 = cardreaderFeature,
          nativeInterfaceV2 = userInteractionFeatureNativeInterface
        )

        // Built the same way as in the SecureTouch branch. The transport security feature that
        // follows receives Providers rather than instances for its two native interfaces, so the
        // factory decides when to call get().
        val localFirmwareUpdateBuilderFeature = LocalFirmwareUpdateBuilderFeature(
          PosSender(cardreaderId, messenger),
          localFirmwareUpdateBuilder
        )

        // Initialize Transport Security.
        val transportSecurityFeature = transportSecurityFeatureFactory.create(
          PosSender(cardreaderId, messenger),
          cardreaderFeature,
          transportSecurityFeatureNativeInterface,
          transportSecurityFeatureHostNativeInterface,
        )

        // Initialize the SimpleCardReadFeature.
        val simpleCardReadFeature = RealSimpleCardReadFeature(
          PosSender(cardreaderId, messenger),
          cardreaderFeature,
          simpleCardReadFeatureNativeInterface
        )

        // Full holder: every slot is filled, except that x2SystemFeature, ecrFeatureV2 and
        // secureSessionFeatureV2 may be null depending on the message type, as chosen above.
        CardreaderFeatureHolder.LocalCardreaderFeatureHolder(
          cardreaderId = cardreaderId,
          timerFeature = timerApi,
          cardreaderFeatureV2 = cardreaderFeature,
          backendHolder = backendHolder,
          powerFeatureV2 = powerFeature,
          systemFeatureV2 = systemFeature,
          x2SystemFeature = x2SystemFeature,
          tamperFeatureV2 = tamperFeature,
          paymentFeatureV2 = paymentFeature,
          eventlogFeatureV2 = eventLogFeature,
          secureSessionFeatureV2 = secureSessionFeature,
          secureSessionRevocationFeatureV2 = revocationFeature,
          firmwareUpdateFeatureV2 = firmwareUpdateFeature,
          coredumpFeatureV2 = coreDumpFeature,
          userInteractionFeatureV2 = userInteractionFeature,
          secureTouchFeatureV2 = secureTouchFeature,
          ecrFeatureV2 = ecrFeature,
          localFirmwareUpdateBuilderFeature = localFirmwareUpdateBuilderFeature,
          transportSecurityFeatureV2 = transportSecurityFeature,
          simpleCardReadFeatureV2 = simpleCardReadFeature,
        )
      }
    }
  }

  // Exhaustive when with no else, so adding a CreateFeatures subtype is a compile error here until
  // it is classified. The remote case is matched by type and the rest by equality.
  private fun needsSecureSessionFeature(createFeatures: CreateFeatures) = when (createFeatures) {
    // These get a secure session: the audio, BLE and USB transports, ECR, and the virtual internal
    // reader named for having one.
    CreateAudioFeatures,
    CreateBleFeatures,
    CreateEcrFeatures,
    CreateUsbFeatures,
    CreateInternalFeatures.VirtualWithSecureSession -> true

    // Internal readers other than VirtualWithSecureSession, and all remote readers, get none. The
    // SecureTouch holder would pass null for it anyway.
    CreateInternalFeatures.Default,
    CreateInternalFeatures.Bran,
    CreateInternalFeatures.SecureTouch,
    is CreateRemoteFeatures -> false
  }

  // Wraps the optional transport backend so callers get one pointerProvider() and one
  // resetIfInitialized() whatever the backend type. Being a CanReset, it can be reset without
  // knowing which backend it holds.
  sealed class BackendHolder : CanReset {
    abstract fun pointerProvider(): BackendPointerProvider

    data object NoBackend : BackendHolder() {
      /**
       * Returns a new anonymous provider on each call, and its backendPointer() is always null.
       * This is what CardReaderFeatureV2 receives for internal and ECR readers.
       */
      override fun pointerProvider(): BackendPointerProvider {
        // There is no backend, so there is no pointer to provide.
        return object : BackendPointerProvider {
          override fun backendPointer() = null
        }
      }

      /**
       * Nothing is held, so there is nothing to reset.
       */
      override fun resetIfInitialized() {
        // No-op.
      }
    }

    /**
     * The backend itself is returned as the pointer provider, and the narrower override return
     * type shows that AudioBackendV2 is a BackendPointerProvider. Usb and Ble follow the same
     * pattern.
     */
    data class Audio(val audioBackend: AudioBackendV2) : BackendHolder() {
      override fun pointerProvider(): AudioBackendV2 {
        return audioBackend
      }

      /**
       * Reset is forwarded to the wrapped backend unchanged, and Usb and Ble do the same with
       * theirs.
       */
      override fun resetIfInitialized() {
        audioBackend.resetIfInitialized()
      }
    }

    data class Usb(val usbBackend: UsbBackend) : BackendHolder() {
      override fun pointerProvider(): UsbBackend {
        return usbBackend
      }

      override fun resetIfInitialized() {
        usbBackend.resetIfInitialized()
      }
    }

    data class Ble(val bleBackend: BleBackendV2) : BackendHolder() {
      override fun pointerProvider(): BleBackendV2 {
        return bleBackend
      }

      override fun resetIfInitialized() {
        bleBackend.resetIfInitialized()
      }
    }
  }
}
