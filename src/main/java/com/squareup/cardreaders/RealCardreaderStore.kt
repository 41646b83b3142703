/*
 * Persists card reader data in four places: a reactive preference holds the saved reader list, two
 * SharedPreferences files hold nicknames and BLE serial numbers, and a DataStore holds the payment
 * volume. Both SharedPreferences files use the same string key per reader, built by
 * readerNicknameKey. onEnterScope copies serial numbers into an in-memory map, and reads and
 * writes go through that map. Nickname changes are also pushed to a shared flow. The coroutine
 * scope behind the volume flow and volume writes is cancelled in onExitScope.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intKey
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.thread.IO
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import shadow.com.f2prateek.rx.preferences2.Preference

@SingleIn(AppScope::class) @ContributesMultibindingScoped(AppScope::class)
class RealCardreaderStore @Inject constructor(
  private val readersPref: Preference<SavedCardreaders>,
  application: Application,
  @IO coroutineContext: CoroutineContext,
  @ReaderNicknamePreferences
  private val readerNicknamePreferences: SharedPreferences,
  @ReaderStoredSerialNumbers
  private val readerStoredSerialNumbers: SharedPreferences,
) : CardreaderStore, Scoped {
  /**
   * Runs on the injected IO context. Once onExitScope cancels it, volume writes launch nothing and
   * paymentVolumePercent stops updating.
   */
  private val scope = CoroutineScope(coroutineContext)

  private val datastore: DataStore<Preferences>
  private val paymentVolumeKey: Preferences.Key<Int>

  @VisibleForTesting
  val cachedReaderStoredSerialNumbers: MutableMap<String, String> = mutableMapOf()

  /**
   * With one buffer slot and DROP_LATEST, tryEmit never suspends; when the slot is full, the newer
   * nickname is dropped. There is no replay, so emissions made while nobody collects are lost.
   */
  private val nicknameFlow = MutableSharedFlow<Pair<CardreaderIdentifier, String>>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  /**
   * Property initializers run in declaration order, so this block has to come before
   * paymentVolumePercent, which reads datastore.
   */
  init {
    datastore = application.getReaderDatastore()
    paymentVolumeKey = intKey("payment_volume")
  }

  /**
   * A missing value reads as 100, and stored values are clamped, so 150 reads as 100 and -5 reads
   * as 0. Eager sharing starts collecting at construction and reports 100 until the first read
   * arrives.
   */
  override val paymentVolumePercent: StateFlow<Int> = datastore.data
    .map { prefs ->
      (prefs[paymentVolumeKey] ?: MAX_VOLUME_PERCENT).coerceIn(MIN_VOLUME_PERCENT..MAX_VOLUME_PERCENT)
    }
    .stateIn(scope, SharingStarted.Eagerly, MAX_VOLUME_PERCENT)

  override fun onEnterScope(scope: MortarScope) {
    // Every stored value is turned into a string with toString, whatever its type.
    readerStoredSerialNumbers.all.forEach { (key, serialNumber) ->
      cachedReaderStoredSerialNumbers[key] = serialNumber.toString()
    }
  }

  override fun onExitScope() {
    scope.cancel()
  }

  override fun savedCardreaders(): Single<SavedCardreaders> {
    // Emits the current value once and then completes.
    return readersPref.asObservable().firstOrError()
  }

  override fun storeCardreaders(cardreaders: SavedCardreaders) {
    logcat(LogPriority.INFO, "CardreaderStore") {
      "storeCardreaders: %s".format(Locale.US, cardreaders)
    }
    readersPref.set(cardreaders)
  }

  override fun setCardreaderNickname(
    identifier: CardreaderIdentifier,
    nickname: String
  ) {
    readerNicknamePreferences.edit().putString(identifier.readerNicknameKey(), nickname)
      .apply()
    // apply writes to disk asynchronously, so listeners may hear of the change before it is
    // persisted.
    nicknameFlow.tryEmit(identifier to nickname)
  }

  override fun setCardreaderSerialNumber(
    identifier: CardreaderIdentifier,
    serialNumber: String
  ) {
    // Only BLE readers keep serial numbers; calls for other identifiers do nothing.
    if (identifier !is BleCardreaderIdentifier) {
      return
    }
    val key = identifier.readerNicknameKey()
    // Skips the disk write when the cached value already matches. If the cache was not loaded yet,
    // it writes even when the disk already holds the same value.
    if (cachedReaderStoredSerialNumbers[key] != serialNumber) {
      readerStoredSerialNumbers.edit().putString(key, serialNumber)
        .apply()
      cachedReaderStoredSerialNumbers[key] = serialNumber
    }
  }

  override fun getCardreaderNickname(identifier: CardreaderIdentifier): String {
    // Falls back to the identifier's name when no nickname is stored.
    return readerNicknamePreferences.getString(
      identifier.readerNicknameKey(),
      identifier.name
    ) ?: identifier.name
  }

  override fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String? {
    if (identifier !is BleCardreaderIdentifier) {
      return null
    }
    return cachedReaderStoredSerialNumbers[identifier.readerNicknameKey()]
  }

  override fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String>> =
    nicknameFlow.asSharedFlow()

  private fun CardreaderIdentifier.readerNicknameKey(): String {
    // Internal, audio, embedded, remote and TCP readers each map to one fixed key, so all readers
    // of one of those types share a nickname. Only BLE keys (by address) and USB keys (by name)
    // differ per reader.
    return when (this) {
      is InternalCardreaderIdentifier -> "INTERNAL"
      is BleCardreaderIdentifier -> "BLE-$address"
      is UsbCardreaderIdentifier -> "USB-$name"
      is AudioCardreaderIdentifier -> "AUDIO"
      is EmbeddedCardreaderIdentifier -> "ECR"
      is RemoteCardreaderIdentifier -> "REMOTE"
      is TcpCardreaderIdentifier -> "TCP"
    }
  }

  override fun setPaymentVolumePercent(volume: Int) {
    scope.launch {
      // Clamped before writing, so 120 is stored as 100. The flow picks up the new value only
      // after the DataStore emits it.
      val persistedVolume = volume.coerceIn(MIN_VOLUME_PERCENT..MAX_VOLUME_PERCENT)
      datastore.edit { preferences -> preferences[paymentVolumeKey] = persistedVolume }
    }
  }

  companion object {
    private const val MIN_VOLUME_PERCENT = 0
    private const val MAX_VOLUME_PERCENT = 100
  }
}
