package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import mortar.MortarScope
import shadow.flow.path.Path

/**
 * A key of the container's back stack: a screen, or a scope that screens live in. Keys form a
 * tree through [parentKey]; a key's Mortar scope is built below the scope of its parent and holds
 * the key as a service, so code running in the scope can find it with [get].
 */
abstract class ContainerTreeKey : Path(), Parcelable {
  /** The key whose scope this key's scope is built below, or null for a root key. */
  open val parentKey: ContainerTreeKey? get() = null

  /** The name of this key's Mortar scope, unique among the keys of one parent. */
  open val name: String get() = javaClass.name

  /** Called once when the scope of this key is built, to register the key's services. */
  open fun register(scope: MortarScope) = Unit

  /** The spot this key is shown with when it is pushed or popped. */
  open fun getSpot(context: Context): Spot = Spots.HERE

  /** True when this key or one of its ancestors is annotated with, or is an instance of, [type]. */
  fun isInScopeOf(type: Class<*>): Boolean =
    generateSequence(this) { it.parentKey }.any { key ->
      type.isInstance(key) || (type.isAnnotation && key.javaClass.isAnnotationPresent(type.asAnnotation()))
    }

  override fun describeContents(): Int = 0

  /** Keys that can be restored from a parcel override this and give a [PathCreator]. */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    throw UnsupportedOperationException("$name cannot be written to a parcel")
  }

  override fun toString(): String = name

  companion object {
    /** The service under which a key's Mortar scope holds the key. */
    @JvmField
    val SERVICE_NAME: String = ContainerTreeKey::class.java.name

    @JvmStatic
    fun hasKey(scope: MortarScope): Boolean = scope.hasService(SERVICE_NAME)

    @JvmStatic
    fun get(scope: MortarScope): ContainerTreeKey = scope.getService(SERVICE_NAME)

    @Suppress("UNCHECKED_CAST")
    private fun Class<*>.asAnnotation(): Class<out Annotation> = this as Class<out Annotation>
  }
}

/**
 * The [Parcelable.Creator] of a tree key: [doCreateFromParcel] reads the key's fields in the order
 * the key wrote them.
 */
abstract class PathCreator<T : ContainerTreeKey> : Parcelable.Creator<T> {
  protected abstract fun doCreateFromParcel(source: Parcel): ContainerTreeKey

  @Suppress("UNCHECKED_CAST")
  final override fun createFromParcel(source: Parcel): T = doCreateFromParcel(source) as T
}
