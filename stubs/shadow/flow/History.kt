// Stand-in for the shaded flow library's History (an immutable back stack of screen keys).
package shadow.flow

import android.os.Bundle
import android.os.Parcelable

/** A back stack of keys, bottom first; the top is the screen being shown. Never empty. */
class History private constructor(private val frames: List<Any>) {
  init {
    require(frames.isNotEmpty()) { "History may not be empty" }
  }

  fun size(): Int = frames.size

  @Suppress("UNCHECKED_CAST")
  fun <T> top(): T = frames.last() as T

  @Suppress("UNCHECKED_CAST")
  fun <T> framesFromTop(): Iterable<T> = frames.asReversed().toList() as List<T>

  @Suppress("UNCHECKED_CAST")
  fun <T> framesFromBottom(): Iterable<T> = frames.toList() as List<T>

  fun buildUpon(): Builder = Builder(frames)

  /** The keys, each wrapped by [parceler], in one Parcelable that [from] reads back. */
  @Suppress("UNCHECKED_CAST")
  fun <T : Parcelable> getParcelable(parceler: StateParceler): T =
    Bundle().apply {
      putParcelableArrayList(FRAMES_KEY, ArrayList(frames.map { parceler.wrap(it) }))
    } as T

  override fun equals(other: Any?): Boolean = other is History && other.frames == frames

  override fun hashCode(): Int = frames.hashCode()

  override fun toString(): String = frames.toString()

  class Builder internal constructor(frames: List<Any>) {
    private val frames = ArrayList(frames)

    fun push(key: Any): Builder = apply { frames.add(key) }

    fun pop(): Any = frames.removeAt(frames.size - 1)

    fun isEmpty(): Boolean = frames.isEmpty()

    fun clear(): Builder = apply { frames.clear() }

    fun build(): History = History(frames.toList())
  }

  companion object {
    private const val FRAMES_KEY = "history_frames"

    @JvmStatic
    fun emptyBuilder(): Builder = Builder(emptyList())

    @JvmStatic
    fun single(key: Any): History = History(listOf(key))

    /** Reads what [getParcelable] wrote, unwrapping each key with [parceler]. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun from(parcelable: Parcelable, parceler: StateParceler): History {
      val bundle = parcelable as Bundle
      val wrapped = bundle.getParcelableArrayList<Parcelable>(FRAMES_KEY)
        ?: throw IllegalArgumentException("Not a saved history: $parcelable")
      return History(wrapped.map { parceler.toKey(it) })
    }
  }
}
