package com.squareup.container

import android.os.Parcelable
import shadow.flow.StateParceler

/** Saves history keys as they are: every key of a saved history is itself [Parcelable]. */
class PassthroughParcer : StateParceler {
  override fun wrap(instance: Any): Parcelable = instance as Parcelable

  override fun toKey(parcelable: Parcelable): Any = parcelable
}
