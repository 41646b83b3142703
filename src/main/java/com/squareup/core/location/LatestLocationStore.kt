/*
 * Keeps the newest known device location in memory and mirrors it as JSON in a file under the data
 * directory. The first read loads the file once; later writes replace the value only when their
 * timestamp is newer, update memory at once and hand the file write to the file-thread executor.
 * The synchronized get and set share the in-memory field, while the file write runs outside the
 * lock.
 */
package com.squareup.core.location

import android.location.Location
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.persistent.Persistent
import com.squareup.persistent.PersistentFactory
import com.squareup.thread.FileThread
import com.squareup.util.Data
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Stores the latest location, persisting it on the file thread. Access is guarded by a lock.
 */
@SingleIn(AppScope::class)
class LatestLocationStore(
  private val gson: Gson,
  private val delegate: Persistent<String?>,
  private val fileThreadExecutor: Executor
) {
  /**
   * Builds the file-backed string store for the "last-best-location" file and delegates to the
   * primary constructor.
   */
  @Inject constructor(
    @SimpleGson gson: Gson,
    @Data dataDirectory: File,
    persistentFactory: PersistentFactory,
    @FileThread fileThreadExecutor: Executor
  ) : this(
    gson,
    persistentFactory.getStringFile(
      File(dataDirectory, "last-best-location")
    ),
    fileThreadExecutor
  )

  /**
   * Reads the file synchronously on the first get() that finds no newer value; missing or
   * unparseable content becomes null.
   */
  private val initialCachedLocation by lazy {
    locationFromString(delegate.getSynchronous())
  }

  /** Only holds a value since the first call to [set] on this instance. */
  private var latestLocation: Location? = null

  @Synchronized fun get(): Location? = latestLocation ?: initialCachedLocation

  @Synchronized fun set(value: Location?) {
    // Missing locations or times count as 0, so set(null) never clears the value; with stored time
    // 1000, a location at 900 is dropped and one at 1200 is kept.
    val newLocationTime: Long = value?.time ?: 0
    val existingLocationTime: Long = this@LatestLocationStore.get()?.time ?: 0

    if (newLocationTime > existingLocationTime) {
      latestLocation = value
      // Memory is updated first, so get() returns the new value before the write reaches disk.
      fileThreadExecutor.execute {
        delegate.setSynchronous(locationToString(value))
      }
    }
  }

  private fun locationToString(location: Location?): String? {
    return location?.let { gson.toJson(it.toLocationStruct()) }
  }

  private fun locationFromString(locationString: String?): Location? {
    if (locationString == null) return null

    return try {
      // Only JsonSyntaxException is caught; other failures propagate to the caller of get().
      gson.fromJson(locationString, LocationStruct::class.java)
        .toLocation()
    } catch (e: JsonSyntaxException) {
      val logger = LogcatLogger.logger
      if (logger.isLoggable(LogPriority.DEBUG)) {
        logger.log(
          LogPriority.DEBUG,
          "LatestLocationStore",
          "Ignoring incompatible JSON: $locationString"
        )
      }
      null
    }
  }

  /** A GSON-friendly immutable [android.location.Location] structure. */
  private data class LocationStruct(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val provider: String?,
    val time: Long
  )

  /** Rebuilds a new [Location] from this immutable [LocationStruct]. */
  private fun LocationStruct.toLocation() = Location(provider).apply {
    /**
     * Inside apply the Location is the innermost receiver, so the labelled this is needed to read
     * the struct's own fields.
     */
    this.accuracy = this@toLocation.accuracy
    latitude = this@toLocation.latitude
    longitude = this@toLocation.longitude
    time = this@toLocation.time
  }

  /** Extracts an immutable [LocationStruct] (which can be encoded to JSON) from this [Location]. */
  private fun Location.toLocationStruct() =
    LocationStruct(latitude, longitude, accuracy, provider, time)
}
