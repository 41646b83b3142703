package com.squareup.cardreader.proto

import com.squareup.wire.ProtoAdapter

/** The scalar adapters, by the short names the adapters of this package use. */
internal val BOOL: ProtoAdapter<Boolean> = ProtoAdapter.BOOL
internal val INT32: ProtoAdapter<Int> = ProtoAdapter.INT32
internal val INT64: ProtoAdapter<Long> = ProtoAdapter.INT64
internal val BYTES: ProtoAdapter<okio.ByteString> = ProtoAdapter.BYTES

/** Thrown when an enum number has no constant on this side. */
typealias EnumConstantNotFoundException = ProtoAdapter.EnumConstantNotFoundException
