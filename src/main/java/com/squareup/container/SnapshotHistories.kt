/*
 * Converts between workflow snapshots and History objects by way of an Android Parcel. toHistory
 * reads the snapshot bytes as one marshalled Parcelable. toScrubbedSnapshot writes the bytes of
 * the scrubbed history's parcelable, or nothing when there is none.
 */
package com.squareup.container

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.ui.toSnapshot
import okio.Buffer
import shadow.flow.History

/**
 * Converts this [Snapshot] into a [History] object by deserializing the
 * snapshot.
 */
@Suppress("DEPRECATION")
fun Snapshot.toHistory(): History? {
  // An empty snapshot gives null, so no empty parcel is read.
  val bytes = bytes().takeIf { it.size > 0 } ?: return null
  val byteString = Buffer().write(bytes).readByteString()
  val parcel = Parcel.obtain()
  parcel.unmarshall(byteString.toByteArray(), 0, byteString.size)
  // The read position is set back to the start before reading, after unmarshall has filled the
  // parcel.
  parcel.setDataPosition(0)
  // API 33 adds the type-checked readParcelable overload, and older versions use the deprecated
  // one.
  val parcelable = if (Build.VERSION.SDK_INT >= 33) {
    parcel.readParcelable(
      Snapshot::class.java.classLoader,
      Parcelable::class.java
    )!!
  } else {
    parcel.readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
  }
  parcel.recycle()
  return History.from(parcelable, PassthroughParcer())
}

fun History.toScrubbedSnapshot(): Snapshot =
  Snapshot.write { sink ->
    val parcelable = Histories.scrubbed(this)
      ?.getParcelable<Parcelable>(PassthroughParcer())
    val scrubbedSnapshot = parcelable?.toSnapshot()
    // With no scrubbed parcelable nothing is written, so the snapshot is empty, and toHistory maps
    // it back to null.
    if (scrubbedSnapshot != null) {
      sink.write(scrubbedSnapshot.bytes())
    }
  }
