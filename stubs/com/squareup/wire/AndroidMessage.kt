// Stand-in for the protobuf runtime's AndroidMessage: a Message that is Parcelable through its adapter's encoding.
package com.squareup.wire

import android.os.Parcel
import android.os.Parcelable
import okio.ByteString

abstract class AndroidMessage<M : Message<M, B>, B : Message.Builder<M, B>> protected constructor(
  adapter: ProtoAdapter<M>,
  unknownFields: ByteString,
) : Message<M, B>(adapter, unknownFields), Parcelable {

  @Suppress("UNCHECKED_CAST")
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeByteArray(adapter.encode(this as M))
  }

  override fun describeContents(): Int = 0

  companion object {
    /** Reads a message of [adapter]'s type from the bytes [writeToParcel] wrote. */
    @JvmStatic
    fun <E> newCreator(adapter: ProtoAdapter<E>): Parcelable.Creator<E> =
      object : Parcelable.Creator<E> {
        override fun createFromParcel(source: Parcel): E = adapter.decode(source.createByteArray()!!)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<E?> =
          java.lang.reflect.Array.newInstance(adapter.type!!.java, size) as Array<E?>
      }
  }
}
