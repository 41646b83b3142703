package com.squareup.cardreaders

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import io.reactivex.Single
import javax.inject.Qualifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the app keeps about its readers between runs: the Bluetooth readers to reconnect to, each
 * reader's nickname and last serial number, and the volume of payment sounds.
 */
interface CardreaderStore {
  /** The payment sound volume, 0 to 100. */
  val paymentVolumePercent: StateFlow<Int>

  fun setPaymentVolumePercent(volume: Int)

  /** The saved readers, read once. */
  fun savedCardreaders(): Single<SavedCardreaders>

  /** Replaces the saved readers. */
  fun storeCardreaders(cardreaders: SavedCardreaders)

  fun setCardreaderNickname(identifier: CardreaderIdentifier, nickname: String)

  /** The reader's nickname, or its name when it has none. */
  fun getCardreaderNickname(identifier: CardreaderIdentifier): String

  fun setCardreaderSerialNumber(cardreaderIdentifier: CardreaderIdentifier, serialNumber: String)

  fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String?

  /** Each nickname set from now on, with its reader. */
  fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String>>
}

/** The readers to connect to again when the app starts. */
data class SavedCardreaders(val cardreaders: Set<SavedCardreader>) {
  companion object {
    /** No saved reader: the value read before anything was stored. */
    @JvmField val NULL = SavedCardreaders(emptySet())
  }
}

data class SavedCardreader(
  val identifier: CardreaderIdentifier,
  val metadata: SavedCardreaderMetadata
)

/** What is kept with a saved reader besides its identifier (nothing yet). */
class SavedCardreaderMetadata {
  override fun equals(other: Any?) = other is SavedCardreaderMetadata

  override fun hashCode() = javaClass.name.hashCode()

  override fun toString() = "SavedCardreaderMetadata()"
}

/** The SharedPreferences that hold reader nicknames. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderNicknamePreferences

/** The SharedPreferences that hold the last serial number of each reader. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderStoredSerialNumbers

private val Context.cardreadersDatastore: DataStore<Preferences> by preferencesDataStore(
  name = "cardreaders"
)

/** The datastore of reader settings (the payment sound volume). */
internal fun Context.getReaderDatastore(): DataStore<Preferences> = cardreadersDatastore
