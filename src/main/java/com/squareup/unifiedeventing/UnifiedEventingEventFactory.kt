/*
 * Turns app events into UnifiedEventingMessage protos for the log pipeline. The companion create
 * gathers device and application details into builders held by a ContextCurrentState. The factory
 * instance consults that state on every create call for the entity id, the entity type and a
 * context builder. Session, operating system and library values are fixed once at construction and
 * attached to every message, while the message id and entity fields are produced per event.
 */
package com.squareup.unifiedeventing

import android.os.Build

import com.squareup.cdp.Event
import com.squareup.environment.EnvironmentResolver
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.protos.unifiedeventing.messages.Application
import com.squareup.protos.unifiedeventing.messages.BuildType
import com.squareup.protos.unifiedeventing.messages.Context
import com.squareup.protos.unifiedeventing.messages.Device
import com.squareup.protos.unifiedeventing.messages.Library
import com.squareup.protos.unifiedeventing.messages.OperatingSystem
import com.squareup.protos.unifiedeventing.messages.OperatingSystemName
import com.squareup.protos.unifiedeventing.messages.Session
import com.squareup.protos.unifiedeventing.messages.TrackMessage
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

import java.util.UUID

class UnifiedEventingEventFactory(
  private val eventingJsonSerializer: UnifiedEventingJsonSerializer,
  private val currentState: ContextCurrentState,
  sessionToken: String
) : LogFactory<UnifiedEventingMessage, Event, CurrentState> {
  /**
   * Built once in init and shared by every message from this factory.
   */
  private val session: Session
  private val os: OperatingSystem
  private val library: Library

  init {
    // The session start is the construction time, so all messages from this factory share one
    // session token and one start time.
    val startTimeMillis = System.currentTimeMillis()
    session = Session(sessionToken, startTimeMillis)
    // SECURITY_PATCH exists only from Android M onward, so older devices get no patch level in
    // distribution.
    os = OperatingSystem(
      name_ = OperatingSystemName.ANDROID,
      version = Build.VERSION.RELEASE,
      build_id = Build.ID,
      build_version = Build.VERSION.INCREMENTAL,
      distribution = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Build.VERSION.SECURITY_PATCH else "")
    )
    library = Library(name_ = LIB_NAME, version = LIB_VER)
  }

  override fun create(
    eventToLog: Event,
    enqueuedAtMillis: Long,
    uptimeMillis: Long
  ): UnifiedEventingMessage {
    // Event properties are serialized by the injected JSON serializer, and this track payload is
    // what the batch uploader requires before it sends a message.
    val track = TrackMessage(
      event = eventToLog.name,
      properties = eventingJsonSerializer.serialize(eventToLog)
    )
    // Entity id and type are read on each call, so state changes show up on later messages.
    val entityId = currentState.getEntityId()
    val entityType = currentState.getEntityType()
    // A fresh random UUID gives each message its own id, even for identical events.
    val messageId = UUID.randomUUID().toString()
    // The context builder is chosen per event producer, then completed with the shared library, os
    // and session.
    val context: Context = currentState.contextBuilder(eventToLog.producer)
      .library(library)
      .os(os)
      .session(session)
      .build()
    // timestamp is the enqueue time passed in by the caller, not the time this message is created.
    return UnifiedEventingMessage(
      message_id = messageId,
      timestamp = enqueuedAtMillis,
      entity_type = entityType,
      entity_id = entityId,
      context = context,
      track = track
    )
  }

  override fun state(): CurrentState = currentState

  companion object {
    /**
     * These constants also tag batch health events in UnifiedEventingBatchUploader.
     */
    const val LIB_NAME = "ue-android"
    const val LIB_VER = "1"

    @JvmStatic fun create(
      packageId: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: UnifiedEventingJsonSerializer,
      telephonyInfoProvider: TelephonyInfoProvider,
      versionName: String,
      gitSha: String,
      installationId: String,
      userAgent: String,
      sessionToken: String,
      isSuperPos : Boolean,
      isTablet: Boolean,
      readerSdkApplicationId: String?,
      enginePackage: String,
      modeId: String?,
      environmentResolver: EnvironmentResolver,
    ): UnifiedEventingEventFactory {

      // The device and application builders are passed on unbuilt to ContextCurrentState. A
      // missing SIM country falls back to "unknown", and supported ABIs are joined with ", ", for
      // example "arm64-v8a, armeabi-v7a".
      val device = Device.Builder()
        .installation_id(installationId)
        .manufacturer(Build.MANUFACTURER)
        .model(Build.MODEL)
        .sim_country_iso(telephonyInfoProvider.simCountryIso ?: "unknown")
        .cpu_abis(Build.SUPPORTED_ABIS.joinToString())
        .is_tablet(isTablet)

      val application = Application.Builder()
        .package_id(packageId)
        .engine(enginePackage)
        .public_version(versionName)
        .build_sha(gitSha)
        .build_type(buildType.toUEBuildType())
        .is_super_pos(isSuperPos)
        .user_agent(userAgent)
        .sq_app_id(readerSdkApplicationId)
        .mode_id(modeId)

      val currentState = ContextCurrentState(
        deviceBuilder = device,
        applicationBuilder = application,
        environmentResolver = environmentResolver
      )

      return UnifiedEventingEventFactory(
        eventingJsonSerializer = jsonSerializer,
        currentState = currentState,
        sessionToken = sessionToken
      )
    }

    /**
     * RELEASE maps to APP_STORE, and any build type not listed becomes UNKNOWN_BUILD_TYPE.
     */
    private fun LogDriver.BuildType.toUEBuildType(): BuildType = when (this) {
      LogDriver.BuildType.DEVELOPMENT -> BuildType.DEVELOPMENT
      LogDriver.BuildType.BETA -> BuildType.BETA
      LogDriver.BuildType.RELEASE -> BuildType.APP_STORE
      else -> BuildType.UNKNOWN_BUILD_TYPE
    }
  }
}
