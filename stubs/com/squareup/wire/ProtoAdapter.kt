// Stand-in for the protobuf runtime's ProtoAdapter: encodes and decodes one type in protobuf wire format, with the adapters of the scalar types.
package com.squareup.wire

import java.io.IOException
import java.net.ProtocolException
import kotlin.reflect.KClass
import okio.Buffer
import okio.ByteString

abstract class ProtoAdapter<E>(
  @JvmField val fieldEncoding: FieldEncoding,
  @JvmField val type: KClass<*>?,
  @JvmField val typeUrl: String?,
  @JvmField val syntax: Syntax,
  /** The value a proto3 field takes when absent; null for messages. */
  @JvmField val identity: E?,
  @JvmField val sourceFile: String?,
) {
  constructor(
    fieldEncoding: FieldEncoding,
    type: Class<*>,
    typeUrl: String?,
    syntax: Syntax,
    identity: E?,
    sourceFile: String?,
  ) : this(fieldEncoding, type.kotlin, typeUrl, syntax, identity, sourceFile)

  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
    this(fieldEncoding, type, null, syntax, null, null)

  /** Bytes taken by [value] without key; a length-delimited value also without its length. */
  abstract fun encodedSize(value: E): Int

  @Throws(IOException::class)
  abstract fun encode(writer: ProtoWriter, value: E)

  /** Writes what [encode] to a [ProtoWriter] writes, the same bytes. */
  @Throws(IOException::class)
  open fun encode(writer: ReverseProtoWriter, value: E) {
    val buffer = Buffer()
    encode(ProtoWriter(buffer), value)
    writer.writeRaw(buffer.readByteArray())
  }

  @Throws(IOException::class)
  abstract fun decode(reader: ProtoReader): E

  /** A copy of [value] without the fields that must not be logged. */
  open fun redact(value: E): E = value

  /** Bytes taken by [value] with its key (and length); none for null. */
  open fun encodedSizeWithTag(tag: Int, value: E?): Int {
    if (value == null) return 0
    var size = encodedSize(value)
    if (fieldEncoding == FieldEncoding.LENGTH_DELIMITED) size += ProtoWriter.varint32Size(size)
    return size + ProtoWriter.tagSize(tag)
  }

  /** Writes [value] as field [tag]; nothing for null. */
  @Throws(IOException::class)
  open fun encodeWithTag(writer: ProtoWriter, tag: Int, value: E?) {
    if (value == null) return
    writer.writeTag(tag, fieldEncoding)
    if (fieldEncoding == FieldEncoding.LENGTH_DELIMITED) writer.writeVarint32(encodedSize(value))
    encode(writer, value)
  }

  @Throws(IOException::class)
  open fun encodeWithTag(writer: ReverseProtoWriter, tag: Int, value: E?) {
    if (value == null) return
    if (fieldEncoding == FieldEncoding.LENGTH_DELIMITED) {
      val before = writer.byteCount
      encode(writer, value)
      writer.writeVarint32(writer.byteCount - before)
    } else {
      encode(writer, value)
    }
    writer.writeTag(tag, fieldEncoding)
  }

  fun encode(value: E): ByteArray {
    val writer = ReverseProtoWriter()
    encode(writer, value)
    return writer.toByteArray()
  }

  @Throws(IOException::class)
  fun decode(bytes: ByteArray): E = decode(ProtoReader(bytes))

  @Throws(IOException::class)
  fun decode(bytes: ByteString): E = decode(ProtoReader(bytes.toByteArray()))

  /**
   * Reads one value of a repeated field into [destination]: a single value, or every value of a
   * packed field.
   */
  @Throws(IOException::class)
  open fun tryDecode(reader: ProtoReader, destination: MutableList<E>) {
    destination.add(decode(reader))
  }

  /** The adapter of a repeated field of this type, each element written as its own field. */
  fun asRepeated(): ProtoAdapter<List<E>> = RepeatedProtoAdapter(this)

  /** An unknown number read where an enum constant was expected. */
  class EnumConstantNotFoundException(
    @JvmField val value: Int,
    type: KClass<*>?,
  ) : IllegalArgumentException("Unknown enum tag $value for ${type?.java?.name}")

  companion object {
    @JvmStatic
    fun <K, V> newMapAdapter(
      keyAdapter: ProtoAdapter<K>,
      valueAdapter: ProtoAdapter<V>,
    ): ProtoAdapter<Map<K, V>> = MapProtoAdapter(keyAdapter, valueAdapter)

    @JvmField
    val BOOL: ProtoAdapter<Boolean> = object : ScalarAdapter<Boolean>(FieldEncoding.VARINT, false) {
      override fun encodedSize(value: Boolean): Int = 1
      override fun encode(writer: ProtoWriter, value: Boolean) =
        writer.writeVarint32(if (value) 1 else 0)
      override fun encode(writer: ReverseProtoWriter, value: Boolean) =
        writer.writeVarint32(if (value) 1 else 0)
      // Any nonzero varint reads as true in this stub, while Wire's BOOL accepts only 0 or 1 and
      // throws an IOException for other values.
      override fun decode(reader: ProtoReader): Boolean = reader.readVarint64() != 0L
    }

    @JvmField
    val INT32: ProtoAdapter<Int> = object : ScalarAdapter<Int>(FieldEncoding.VARINT, 0) {
      override fun encodedSize(value: Int): Int = ProtoWriter.signedVarint32Size(value)
      override fun encode(writer: ProtoWriter, value: Int) = writer.writeSignedVarint32(value)
      override fun encode(writer: ReverseProtoWriter, value: Int) = writer.writeSignedVarint32(value)
      override fun decode(reader: ProtoReader): Int = reader.readVarint32()
    }

    @JvmField
    val UINT32: ProtoAdapter<Int> = object : ScalarAdapter<Int>(FieldEncoding.VARINT, 0) {
      override fun encodedSize(value: Int): Int = ProtoWriter.varint32Size(value)
      override fun encode(writer: ProtoWriter, value: Int) = writer.writeVarint32(value)
      override fun encode(writer: ReverseProtoWriter, value: Int) = writer.writeVarint32(value)
      override fun decode(reader: ProtoReader): Int = reader.readVarint32()
    }

    @JvmField
    val SINT32: ProtoAdapter<Int> = object : ScalarAdapter<Int>(FieldEncoding.VARINT, 0) {
      override fun encodedSize(value: Int): Int =
        ProtoWriter.varint32Size(ProtoWriter.encodeZigZag32(value))
      override fun encode(writer: ProtoWriter, value: Int) =
        writer.writeVarint32(ProtoWriter.encodeZigZag32(value))
      override fun encode(writer: ReverseProtoWriter, value: Int) =
        writer.writeVarint32(ProtoWriter.encodeZigZag32(value))
      override fun decode(reader: ProtoReader): Int =
        ProtoWriter.decodeZigZag32(reader.readVarint32())
    }

    @JvmField
    val FIXED32: ProtoAdapter<Int> = object : ScalarAdapter<Int>(FieldEncoding.FIXED32, 0) {
      override fun encodedSize(value: Int): Int = 4
      override fun encode(writer: ProtoWriter, value: Int) = writer.writeFixed32(value)
      override fun encode(writer: ReverseProtoWriter, value: Int) = writer.writeFixed32(value)
      override fun decode(reader: ProtoReader): Int = reader.readFixed32()
    }

    @JvmField
    val INT64: ProtoAdapter<Long> = object : ScalarAdapter<Long>(FieldEncoding.VARINT, 0L) {
      override fun encodedSize(value: Long): Int = ProtoWriter.varint64Size(value)
      override fun encode(writer: ProtoWriter, value: Long) = writer.writeVarint64(value)
      override fun encode(writer: ReverseProtoWriter, value: Long) = writer.writeVarint64(value)
      override fun decode(reader: ProtoReader): Long = reader.readVarint64()
    }

    @JvmField
    val SINT64: ProtoAdapter<Long> = object : ScalarAdapter<Long>(FieldEncoding.VARINT, 0L) {
      override fun encodedSize(value: Long): Int =
        ProtoWriter.varint64Size(ProtoWriter.encodeZigZag64(value))
      override fun encode(writer: ProtoWriter, value: Long) =
        writer.writeVarint64(ProtoWriter.encodeZigZag64(value))
      override fun encode(writer: ReverseProtoWriter, value: Long) =
        writer.writeVarint64(ProtoWriter.encodeZigZag64(value))
      override fun decode(reader: ProtoReader): Long =
        ProtoWriter.decodeZigZag64(reader.readVarint64())
    }

    @JvmField
    val FIXED64: ProtoAdapter<Long> = object : ScalarAdapter<Long>(FieldEncoding.FIXED64, 0L) {
      override fun encodedSize(value: Long): Int = 8
      override fun encode(writer: ProtoWriter, value: Long) = writer.writeFixed64(value)
      override fun encode(writer: ReverseProtoWriter, value: Long) = writer.writeFixed64(value)
      override fun decode(reader: ProtoReader): Long = reader.readFixed64()
    }

    @JvmField
    val DOUBLE: ProtoAdapter<Double> = object : ScalarAdapter<Double>(FieldEncoding.FIXED64, 0.0) {
      override fun encodedSize(value: Double): Int = 8
      override fun encode(writer: ProtoWriter, value: Double) =
        writer.writeFixed64(value.toRawBits())
      override fun encode(writer: ReverseProtoWriter, value: Double) =
        writer.writeFixed64(value.toRawBits())
      override fun decode(reader: ProtoReader): Double = Double.fromBits(reader.readFixed64())
    }

    @JvmField
    val STRING: ProtoAdapter<String> =
      object : ScalarAdapter<String>(FieldEncoding.LENGTH_DELIMITED, "") {
        override fun encodedSize(value: String): Int = utf8Size(value)
        override fun encode(writer: ProtoWriter, value: String) =
          writer.writeRaw(value.toByteArray(Charsets.UTF_8))
        override fun encode(writer: ReverseProtoWriter, value: String) =
          writer.writeRaw(value.toByteArray(Charsets.UTF_8))
        override fun decode(reader: ProtoReader): String = reader.readString()
      }

    @JvmField
    val BYTES: ProtoAdapter<ByteString> =
      object : ScalarAdapter<ByteString>(FieldEncoding.LENGTH_DELIMITED, ByteString.EMPTY) {
        override fun encodedSize(value: ByteString): Int = value.size
        override fun encode(writer: ProtoWriter, value: ByteString) = writer.writeBytes(value)
        override fun encode(writer: ReverseProtoWriter, value: ByteString) =
          writer.writeBytes(value)
        override fun decode(reader: ProtoReader): ByteString = reader.readBytes()
      }

    /** UTF-8 length of [value], counted as the encoder writes it. */
    private fun utf8Size(value: String): Int {
      var size = 0
      var i = 0
      while (i < value.length) {
        val c = value[i]
        size += when {
          c.code < 0x80 -> 1
          c.code < 0x800 -> 2
          Character.isHighSurrogate(c) && i + 1 < value.length &&
            Character.isLowSurrogate(value[i + 1]) -> { i++; 4 }
          else -> 3
        }
        i++
      }
      return size
    }
  }
}

/**
 * The scalar adapters here have a null type, while Wire's scalar adapters carry their Kotlin
 * class, such as Boolean::class. They also inherit redact, which returns the value unchanged,
 * while Wire's scalar adapters throw UnsupportedOperationException from redact.
 */
private abstract class ScalarAdapter<E>(fieldEncoding: FieldEncoding, identity: E) :
  ProtoAdapter<E>(fieldEncoding, null as KClass<*>?, null, Syntax.PROTO_2, identity, null)

private class RepeatedProtoAdapter<E>(private val elementAdapter: ProtoAdapter<E>) :
  ProtoAdapter<List<E>>(
    FieldEncoding.LENGTH_DELIMITED, List::class, null, elementAdapter.syntax, emptyList(), null
  ) {
  override fun encodedSize(value: List<E>): Int =
    throw UnsupportedOperationException("Repeated values are sized with their tag")

  override fun encode(writer: ProtoWriter, value: List<E>) =
    throw UnsupportedOperationException("Repeated values are written with their tag")

  override fun encode(writer: ReverseProtoWriter, value: List<E>) =
    throw UnsupportedOperationException("Repeated values are written with their tag")

  override fun encodedSizeWithTag(tag: Int, value: List<E>?): Int =
    value.orEmpty().sumOf { elementAdapter.encodedSizeWithTag(tag, it) }

  override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: List<E>?) {
    for (element in value.orEmpty()) elementAdapter.encodeWithTag(writer, tag, element)
  }

  override fun encodeWithTag(writer: ReverseProtoWriter, tag: Int, value: List<E>?) {
    val list = value.orEmpty()
    for (i in list.indices.reversed()) elementAdapter.encodeWithTag(writer, tag, list[i])
  }

  override fun decode(reader: ProtoReader): List<E> = listOf(elementAdapter.decode(reader))

  override fun redact(value: List<E>): List<E> = value.map(elementAdapter::redact)
}

/** A map field: one length-delimited entry per key, holding the key as field 1, the value as 2. */
private class MapProtoAdapter<K, V>(
  private val keyAdapter: ProtoAdapter<K>,
  private val valueAdapter: ProtoAdapter<V>,
) : ProtoAdapter<Map<K, V>>(
  FieldEncoding.LENGTH_DELIMITED, Map::class, null, valueAdapter.syntax, emptyMap(), null
) {
  private fun entrySize(key: K, value: V): Int =
    keyAdapter.encodedSizeWithTag(1, key) + valueAdapter.encodedSizeWithTag(2, value)

  override fun encodedSize(value: Map<K, V>): Int =
    throw UnsupportedOperationException("Map values are sized with their tag")

  override fun encode(writer: ProtoWriter, value: Map<K, V>) =
    throw UnsupportedOperationException("Map values are written with their tag")

  override fun encode(writer: ReverseProtoWriter, value: Map<K, V>) =
    throw UnsupportedOperationException("Map values are written with their tag")

  override fun encodedSizeWithTag(tag: Int, value: Map<K, V>?): Int =
    value.orEmpty().entries.sumOf { (k, v) ->
      val size = entrySize(k, v)
      ProtoWriter.tagSize(tag) + ProtoWriter.varint32Size(size) + size
    }

  override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: Map<K, V>?) {
    for ((k, v) in value.orEmpty()) {
      writer.writeTag(tag, FieldEncoding.LENGTH_DELIMITED)
      writer.writeVarint32(entrySize(k, v))
      keyAdapter.encodeWithTag(writer, 1, k)
      valueAdapter.encodeWithTag(writer, 2, v)
    }
  }

  override fun encodeWithTag(writer: ReverseProtoWriter, tag: Int, value: Map<K, V>?) {
    val entries = value.orEmpty().entries.toList()
    for (i in entries.indices.reversed()) {
      val (k, v) = entries[i]
      val before = writer.byteCount
      valueAdapter.encodeWithTag(writer, 2, v)
      keyAdapter.encodeWithTag(writer, 1, k)
      writer.writeVarint32(writer.byteCount - before)
      writer.writeTag(tag, FieldEncoding.LENGTH_DELIMITED)
    }
  }

  /** Reads one entry; a missing key or value takes its type's identity. */
  override fun decode(reader: ProtoReader): Map<K, V> {
    var key: K? = null
    var value: V? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> key = keyAdapter.decode(reader)
        2 -> value = valueAdapter.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    reader.endMessageAndGetUnknownFields(token)
    val k = key ?: keyAdapter.identity ?: throw ProtocolException("Map entry with null key")
    val v = value ?: valueAdapter.identity ?: throw ProtocolException("Map entry with null value")
    return mapOf(k to v)
  }

  override fun redact(value: Map<K, V>): Map<K, V> = value.mapValues { valueAdapter.redact(it.value) }
}
