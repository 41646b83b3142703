// Stands in for the workflow library's Snapshot and TreeSnapshot (saved workflow state as bytes).
package com.squareup.workflow1

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import okio.Buffer
import okio.ByteString

/** The saved state of one workflow, made lazily the first time its bytes are read. */
public class Snapshot private constructor(private val toByteString: () -> ByteString) {

  private val bytes: ByteString by lazy { toByteString() }

  public fun bytes(): ByteString = bytes

  override fun equals(other: Any?): Boolean = other is Snapshot && other.bytes() == bytes()

  override fun hashCode(): Int = bytes().hashCode()

  override fun toString(): String = "Snapshot(${bytes().size} bytes)"

  public companion object {
    /** A snapshot whose bytes come from [lazy]. */
    public fun of(lazy: () -> ByteString): Snapshot = Snapshot(lazy)

    /** A snapshot whose bytes are what [lazy] writes to its sink. */
    public fun write(lazy: (sink: Buffer) -> Unit): Snapshot = of {
      Buffer().also(lazy).readByteString()
    }
  }
}

/**
 * The saved state of a workflow and of its children, keyed by child identity and key. Parsing is
 * lazy: children are decoded when they are asked for.
 */
public class TreeSnapshot internal constructor(
  workflowSnapshot: () -> Snapshot?,
  childTreeSnapshots: () -> Map<String, TreeSnapshot>
) {
  public val workflowSnapshot: Snapshot? by lazy(workflowSnapshot)

  internal val childTreeSnapshots: Map<String, TreeSnapshot> by lazy(childTreeSnapshots)

  /** Encodes this tree: the workflow's bytes, then each child's key and encoded tree. */
  public fun toByteString(): ByteString {
    val out = ByteArrayOutputStream()
    writeTo(DataOutputStream(out))
    return ByteString.of(*out.toByteArray())
  }

  private fun writeTo(data: DataOutputStream) {
    val own = workflowSnapshot?.bytes()?.toByteArray()
    data.writeInt(own?.size ?: -1)
    if (own != null) data.write(own)
    val children = childTreeSnapshots
    data.writeInt(children.size)
    for ((key, child) in children) {
      data.writeUTF(key)
      child.writeTo(data)
    }
  }

  override fun equals(other: Any?): Boolean =
    other is TreeSnapshot && other.toByteString() == toByteString()

  override fun hashCode(): Int = toByteString().hashCode()

  public companion object {
    /** A tree holding only the root workflow's snapshot. */
    public fun forRootOnly(rootSnapshot: Snapshot?): TreeSnapshot =
      TreeSnapshot({ rootSnapshot }, { emptyMap() })

    /** Decodes a tree written by [toByteString]. */
    public fun parse(bytes: ByteString): TreeSnapshot {
      if (bytes.size == 0) return forRootOnly(null)
      return readFrom(DataInputStream(ByteArrayInputStream(bytes.toByteArray())))
    }

    private fun readFrom(data: DataInputStream): TreeSnapshot {
      val size = data.readInt()
      val own = if (size < 0) null else ByteArray(size).also { data.readFully(it) }
      val count = data.readInt()
      val children = LinkedHashMap<String, TreeSnapshot>()
      repeat(count) {
        val key = data.readUTF()
        children[key] = readFrom(data)
      }
      val ownSnapshot = own?.let { bytes -> Snapshot.of { ByteString.of(*bytes) } }
      return TreeSnapshot({ ownSnapshot }, { children })
    }
  }
}
