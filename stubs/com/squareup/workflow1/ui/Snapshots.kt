// Stands in for the workflow UI library's Parcelable snapshot helper (toSnapshot).
package com.squareup.workflow1.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import okio.ByteString

/** A snapshot holding this parcelable, marshalled with a [Parcel]. */
public fun Parcelable.toSnapshot(): Snapshot = Snapshot.of {
  val parcel = Parcel.obtain()
  try {
    parcel.writeParcelable(this, 0)
    ByteString.of(*parcel.marshall())
  } finally {
    parcel.recycle()
  }
}
