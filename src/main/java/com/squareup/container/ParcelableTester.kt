package com.squareup.container

import android.os.Parcel
import android.os.Parcelable

/** Checks that what the container saves in the back stack can be written to a parcel. */
object ParcelableTester {
  /**
   * Writes [screen] to a parcel and reads it back with its creator; throws
   * [IllegalStateException] naming the screen when either fails.
   */
  @JvmStatic
  fun assertScreenCanBeParceled(screen: Parcelable) {
    val parcel = Parcel.obtain()
    try {
      parcel.writeParcelable(screen, 0)
      parcel.setDataPosition(0)
      checkNotNull(parcel.readParcelable<Parcelable>(screen.javaClass.classLoader)) {
        "${screen.javaClass.name} was not read back from its parcel"
      }
    } catch (e: RuntimeException) {
      throw IllegalStateException("${screen.javaClass.name} cannot be parceled", e)
    } finally {
      parcel.recycle()
    }
  }
}
