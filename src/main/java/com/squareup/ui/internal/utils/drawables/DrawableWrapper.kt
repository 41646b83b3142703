/*
 * Draws, measures and reports state by forwarding each call to one wrapped drawable, and registers
 * itself as that drawable's callback so the drawable's invalidate and schedule requests surface as
 * this wrapper's own. The delegate property is the single access point: reading it before any
 * drawable is set fails on the non-null assertion. Setting it moves the callback, copies the
 * current bounds and invalidates. Later bound and level changes are pushed down, and tint,
 * hotspot, auto-mirroring and jump-to-current-state go through DrawableCompat.
 */
package com.squareup.ui.internal.utils.drawables

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.properties.Delegates

/**
 * Wraps a [Drawable], forwarding all its invocations to it, and uses
 * [androidx.core.graphics.drawable.DrawableCompat] for behaviour relating to compatibility.
 */
public open class DrawableWrapper @JvmOverloads public constructor(
  drawable: Drawable? = null
) : Drawable(), Drawable.Callback {

  // Moves this wrapper's callback from the old wrapped drawable to the new one.
  private var wrappedDrawable by Delegates.observable<Drawable?>(null) { _, oldValue, newValue ->
    oldValue?.callback = null
    // Registering as callback routes the wrapped drawable's requests into invalidateDrawable,
    // scheduleDrawable and unscheduleDrawable below, and clearing the old callback stops a
    // replaced drawable from still redrawing this wrapper.
    newValue?.callback = this
  }

  init {
    // Assigning the backing property runs the observer, so the callback is set, but no bounds are
    // copied and nothing is invalidated; a null argument leaves delegate unreadable until it is
    // assigned.
    wrappedDrawable = drawable
  }

  /**
   * Every forwarding method reads this, so each one throws a NullPointerException while no
   * drawable is set.
   */
  public var delegate: Drawable
    get() = wrappedDrawable!!
    set(value) {
      wrappedDrawable = value
      // onBoundsChange only forwards later changes, so a new drawable needs the current bounds
      // now; a wrapper at 0,0,48,48 gives it 0,0,48,48 at once.
      value.bounds = bounds
      invalidateSelf()
    }

  public override fun draw(canvas: Canvas) {
    delegate.draw(canvas)
  }

  protected override fun onBoundsChange(bounds: Rect) {
    delegate.bounds = bounds
  }

  public override fun setChangingConfigurations(configs: Int) {
    delegate.changingConfigurations = configs
  }

  public override fun getChangingConfigurations(): Int {
    return delegate.changingConfigurations
  }

  public override fun setDither(dither: Boolean) {
    delegate.setDither(dither)
  }

  public override fun setFilterBitmap(filter: Boolean) {
    delegate.isFilterBitmap = filter
  }

  public override fun setAlpha(alpha: Int) {
    delegate.alpha = alpha
  }

  public override fun setColorFilter(cf: ColorFilter?) {
    delegate.colorFilter = cf
  }

  public override fun isStateful(): Boolean {
    return delegate.isStateful
  }

  public override fun setState(stateSet: IntArray): Boolean {
    return delegate.setState(stateSet)
  }

  public override fun getState(): IntArray {
    return delegate.state
  }

  public override fun jumpToCurrentState() {
    DrawableCompat.jumpToCurrentState(delegate)
  }

  public override fun getCurrent(): Drawable {
    return delegate.current
  }

  public override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
    return delegate.setVisible(visible, restart)
  }

  public override fun getOpacity(): Int {
    return delegate.opacity
  }

  public override fun getTransparentRegion(): Region? {
    return delegate.transparentRegion
  }

  public override fun getIntrinsicWidth(): Int {
    return delegate.intrinsicWidth
  }

  public override fun getIntrinsicHeight(): Int {
    return delegate.intrinsicHeight
  }

  public override fun getMinimumWidth(): Int {
    return delegate.minimumWidth
  }

  public override fun getMinimumHeight(): Int {
    return delegate.minimumHeight
  }

  public override fun getPadding(padding: Rect): Boolean {
    return delegate.getPadding(padding)
  }

  /**
   * Any change in the wrapped drawable invalidates this wrapper, which passes the request to
   * whatever callback holds the wrapper.
   */
  override fun invalidateDrawable(who: Drawable) {
    invalidateSelf()
  }

  override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
    scheduleSelf(what, time)
  }

  override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    unscheduleSelf(what)
  }

  protected override fun onLevelChange(level: Int): Boolean {
    // The wrapped drawable's result reports whether the level changed its appearance, and Drawable
    // uses that to decide whether the wrapper redraws.
    return delegate.setLevel(level)
  }

  public override fun setAutoMirrored(mirrored: Boolean) {
    DrawableCompat.setAutoMirrored(delegate, mirrored)
  }

  public override fun isAutoMirrored(): Boolean {
    return DrawableCompat.isAutoMirrored(delegate)
  }

  public override fun setTint(tint: Int) {
    DrawableCompat.setTint(delegate, tint)
  }

  public override fun setTintList(tint: ColorStateList?) {
    DrawableCompat.setTintList(delegate, tint)
  }

  public override fun setTintMode(tintMode: PorterDuff.Mode?) {
    DrawableCompat.setTintMode(delegate, tintMode!!)
  }

  public override fun setHotspot(x: Float, y: Float) {
    DrawableCompat.setHotspot(delegate, x, y)
  }

  public override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
    DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom)
  }
}
