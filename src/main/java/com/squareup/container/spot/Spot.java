/*
 * Defines screen transitions as a Parcelable strategy object. A container calls addEnterAnimation
 * and addExitAnimation with a shared AnimatorSet, and each routes to one of four abstract hooks
 * chosen by direction, where subclasses add their animators. Parceling writes no data, so
 * forSpotSingleton restores a parceled Spot as a fixed shared instance.
 */
package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;

import java.lang.reflect.Array;

/**
 * Can provide incoming and outgoing screen transitions using {@link android.animation.Animator}s.
 */
public abstract class Spot implements Parcelable {

  /**
   * Public, static and non-final, so setting it changes the value seen through every Spot at once.
   */
  @VisibleForTesting public static boolean SUPPRESS_ANIMATIONS_FOR_TESTS = false;

  /** Represents the direction of travel of an animation. */
  public enum Direction {
    FORWARD, BACKWARD
  }

  /**
   * Fixed at construction and public, so callers can read it directly without a getter.
   */
  public final boolean isOverlay;

  /**
   * Defaults to a replacing transition, not an overlay.
   */
  protected Spot() {
    this(false);
  }

  /**
   * @param isOverlay pass true for transitions that overlay the underlying screen rather than
   * replacing it
   */
  protected Spot(boolean isOverlay) {
    this.isOverlay = isOverlay;
  }

  /**
   * Any direction other than FORWARD, including null, takes the backward branch.
   */
  public final void addEnterAnimation(AnimatorSet animation, ViewGroup parentView,
      View incomingView, View outgoingView, Direction direction) {
    if (direction == Direction.FORWARD) {
      forwardIncomingAnimation(animation, parentView, incomingView, outgoingView);
    } else {
      backwardIncomingAnimation(animation, parentView, incomingView, outgoingView);
    }
  }

  /**
   * Same dispatch as addEnterAnimation, so a single transition pairs a forward enter with a
   * forward exit, or a backward enter with a backward exit.
   */
  public final void addExitAnimation(AnimatorSet animation, ViewGroup parentView, View incomingView,
      View outgoingView, Direction direction) {
    if (direction == Direction.FORWARD) {
      forwardOutgoingAnimation(animation, parentView, incomingView, outgoingView);
    } else {
      backwardOutgoingAnimation(animation, parentView, incomingView, outgoingView);
    }
  }

  protected abstract void forwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
      View incomingView, View outgoingView);

  protected abstract void forwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
      View incomingView, View outgoingView);

  protected abstract void backwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
      View incomingView, View outgoingView);

  protected abstract void backwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
      View incomingView, View outgoingView);

  /**
   * Returns false here; subclasses may override it to report otherwise.
   */
  public boolean skipTemporaryBackground() {
    return false;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, so a Creator cannot rebuild state from the parcel and must supply an existing
   * instance.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
  }

  /**
   * Returns a {@link Parcelable.Creator} for a {@link Spot} singleton.
   */
  public static <T extends Spot> Creator<T> forSpotSingleton(final T instance) {
    return new Creator<T>() {
      @Override public T createFromParcel(Parcel source) {
        // Ignores the parcel and always returns the same captured instance.
        return instance;
      }

      @SuppressWarnings("unchecked")
      @Override public T[] newArray(int size) {
        // Uses the runtime class of the instance so the unchecked cast to T[] matches the real
        // array type.
        return (T[]) Array.newInstance(instance.getClass(), size);
      }
    };
  }

  static int shortDuration(View view) {
    // Reads the platform short animation duration from the view's resources.
    return view.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  static class Constants {
    static final boolean OVERLAY = true;
    static final int GROW_TIME = 110;
  }
}
