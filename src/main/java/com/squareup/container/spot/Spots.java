/*
 * Holds the ready-made screen transitions as singletons. Each subclass fills the four hooks that
 * Spot calls, adding animators to the AnimatorSet it is given for the incoming or outgoing view,
 * going forward or back. A hook that adds nothing leaves that view unmoved. Translations are
 * measured in the parent's height or width, and their length comes from shortDuration for the
 * parent.
 */
package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/** The {@link Spot}s screens are shown with. */
public final class Spots {
  /**
   * Only static constants live here, so no instance is ever made.
   */
  private Spots() {
  }

  /** No animation: the new screen replaces the old one in place. */
  public static final Spot HERE = Here.INSTANCE;

  /** The new screen slides up from below over the old one, and back down when it leaves. */
  public static final Spot BELOW = Below.INSTANCE;

  /**
   * The new screen slides in from the right and the old one out to the left (the reverse going
   * back), while the action bar stays in place.
   */
  public static final Spot RIGHT_STABLE_ACTION_BAR = RightStableActionBar.INSTANCE;

  /**
   * Every hook is empty, so the set gets no animators and the views swap at once.
   */
  static final class Here extends Spot {
    static final Here INSTANCE = new Here();
    public static final Creator<Here> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
    }

    /**
     * Only this spot overrides the answer; the other two keep what Spot gives.
     */
    @Override public boolean skipTemporaryBackground() {
      return true;
    }
  }

  static final class Below extends Spot {
    static final Below INSTANCE = new Below();
    public static final Creator<Below> CREATOR = forSpotSingleton(INSTANCE);

    /**
     * Unlike the other two spots, this one passes Constants.OVERLAY to the Spot constructor.
     */
    private Below() {
      super(Constants.OVERLAY);
    }

    @Override protected void forwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
      // The new view starts one parent height lower and ends at its laid-out place. With a parent
      // 1200 px high, translationY runs from 1200 to 0.
      animation.play(ObjectAnimator.ofFloat(incomingView, View.TRANSLATION_Y,
          parentView.getHeight(), 0f).setDuration(shortDuration(parentView)));
    }

    /**
     * This hook and backwardIncomingAnimation are empty, so the view underneath stays still and
     * only the top one slides.
     */
    @Override protected void forwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
      // Reverses the forward entry, running from 0 to the parent height, so the leaving view ends
      // just below the parent's bottom edge.
      animation.play(ObjectAnimator.ofFloat(outgoingView, View.TRANSLATION_Y, 0f,
          parentView.getHeight()).setDuration(shortDuration(parentView)));
    }
  }

  static final class RightStableActionBar extends Spot {
    static final RightStableActionBar INSTANCE = new RightStableActionBar();
    public static final Creator<RightStableActionBar> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
      // With a parent 800 px wide, going forward moves the new view from 800 to 0 and the old one
      // from 0 to -800. Going back moves the new view from -800 to 0 and the old one from 0 to
      // 800. Run together with equal durations, the two views stay a full width apart.
      slide(animation, parentView, incomingView, parentView.getWidth(), 0f);
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
      slide(animation, parentView, outgoingView, 0f, -parentView.getWidth());
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
      slide(animation, parentView, incomingView, -parentView.getWidth(), 0f);
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet animation, ViewGroup parentView,
        View incomingView, View outgoingView) {
      slide(animation, parentView, outgoingView, 0f, parentView.getWidth());
    }

    private static void slide(AnimatorSet animation, ViewGroup parentView, View view, float from,
        float to) {
      animation.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to)
          .setDuration(shortDuration(parentView)));
    }
  }
}
