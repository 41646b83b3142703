/*
 * Builds the PIN pad in code: a vertical stack of four text lines over a three-column keypad. It
 * redraws from the state set through its PinViewApi setters. Each text setter re-evaluates all
 * three texts. The key-state and digitsEnabled setters reapply the buttons, and starsInfo redraws
 * only the star row. A tap reads the current left or right key state to choose its Listener call,
 * so taps before a state and listener are set send nothing.
 */
package com.squareup.pinpad.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.squareup.padlock.Padlock;
import com.squareup.ui.model.resources.TextModel;
import com.squareup.util.Secret;

/**
 * The software PIN pad: a title, a message, an error line, one star per digit entered, and a
 * keypad of the ten digits with a clear-or-cancel key at the bottom left and a submit-or-skip key
 * at the bottom right. Taps go to the {@link PinViewApi.Listener}; the digits are never kept here.
 *
 * <p>Declared in Java so that Kotlin callers may set its state as properties ({@code title = ...})
 * while it implements the setters of {@link PinViewApi}.
 */
public class SoftwarePinView extends LinearLayout implements PinViewApi {
  /**
   * One copy is appended per digit entered; the star row never shows the digits themselves.
   */
  private static final String STAR = "\u25CF";

  private final TextView titleView;
  private final TextView messageView;
  private final TextView errorView;
  private final TextView starsView;
  /**
   * Indexed by the digit itself, so index 0 holds the zero key even though it goes into the grid
   * after the nine others.
   */
  private final Button[] digitButtons = new Button[10];
  private final Button leftButton;
  private final Button rightButton;

  /**
   * Starts as the context's resources. updateResources replaces it, and evaluate resolves every
   * text model against it.
   */
  private Resources textResources;
  private TextModel<? extends CharSequence> title;
  @Nullable private TextModel<? extends CharSequence> message;
  @Nullable private TextModel<? extends CharSequence> errorMessage;
  /**
   * Starts as ShowingStars(0), so updateStars has a state to read during construction.
   */
  private PinStarsState starsInfo = new PinStarsState.ShowingStars(0);
  /**
   * Reapplied to the digit keys by updateButtons. setAllButtonsEnabled overrides the keys without
   * changing this field.
   */
  private boolean digitsEnabled = true;
  private boolean padlockVisible = true;
  /**
   * Null hides the key; INVISIBLE keeps its grid cell. A tap while it is null sends nothing.
   */
  @Nullable private Padlock.PinPadLeftButtonState pinPadLeftButtonState;
  @Nullable private Padlock.PinPadRightButtonState pinPadRightButtonState;
  /**
   * Null until setListener is called; every tap and focus loss checks it first.
   */
  @Nullable private Listener listener;

  public SoftwarePinView(Context context) {
    this(context, null);
  }

  /**
   * The text views are added before the keypad so they stack above it. The buttons must exist
   * before updateStars and updateButtons run at the end.
   */
  public SoftwarePinView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    textResources = context.getResources();

    titleView = addText(context);
    messageView = addText(context);
    errorView = addText(context);
    starsView = addText(context);

    GridLayout keypad = new GridLayout(context);
    keypad.setColumnCount(3);
    // The grid wraps after three views, so 1 to 9 fill three rows and the bottom row is left key,
    // 0, right key.
    for (int digit = 1; digit <= 9; digit++) {
      keypad.addView(digitButton(context, digit));
    }
    leftButton = new Button(context);
    leftButton.setOnClickListener(v -> onLeftButton());
    keypad.addView(leftButton);
    keypad.addView(digitButton(context, 0));
    rightButton = new Button(context);
    rightButton.setOnClickListener(v -> onRightButton());
    keypad.addView(rightButton);
    addView(keypad);

    // Draws the initial state: both key states are null, so the left and right keys start hidden.
    updateStars();
    updateButtons();
  }

  private TextView addText(Context context) {
    TextView view = new TextView(context);
    view.setGravity(Gravity.CENTER);
    addView(view);
    return view;
  }

  /**
   * Stores the button at its digit's index in digitButtons. Each tap wraps the digit in a new
   * Secret, and this view keeps no record of it.
   */
  private Button digitButton(Context context, int digit) {
    Button button = new Button(context);
    button.setText(String.valueOf(digit));
    button.setOnClickListener(v -> {
      if (listener != null) listener.pinDigitEntered(new Secret<>(digit));
    });
    digitButtons[digit] = button;
    return button;
  }

  /**
   * Only CLEAR and CANCEL reach the listener. CLEAR_DISABLED sends nothing, and updateButtons also
   * disables the key in that state.
   */
  private void onLeftButton() {
    if (listener == null || pinPadLeftButtonState == null) return;
    switch (pinPadLeftButtonState) {
      case CLEAR:
        listener.pinClearClicked();
        break;
      case CANCEL:
        listener.pinCancelClicked();
        break;
      case CLEAR_DISABLED:
        break;
    }
  }

  /**
   * A tap submits only in CHECK_VALID and skips only in SKIP_ENABLED. CHECK_INVALID sends nothing
   * and also leaves the key disabled.
   */
  private void onRightButton() {
    if (listener == null || pinPadRightButtonState == null) return;
    switch (pinPadRightButtonState) {
      case CHECK_VALID:
        listener.onSubmit();
        break;
      case SKIP_ENABLED:
        listener.pinSkipClicked();
        break;
      case CHECK_INVALID:
        break;
    }
  }

  /** The text of [model], read with the resources of the latest {@link #updateResources}. */
  @Nullable private CharSequence evaluate(@Nullable TextModel<? extends CharSequence> model) {
    if (model == null) return null;
    // The wrapper swaps only getResources, so the model resolves its text against textResources
    // while everything else comes from the view's own context.
    final Resources resources = textResources;
    Context context = new ContextWrapper(getContext()) {
      @Override public Resources getResources() {
        return resources;
      }
    };
    return model.evaluate(context);
  }

  /**
   * The message and error lines are GONE when their model is null, so they take no space. The
   * title line always keeps its place, empty when its model is null.
   */
  private void updateTexts() {
    titleView.setText(evaluate(title));
    CharSequence messageText = evaluate(message);
    messageView.setText(messageText);
    messageView.setVisibility(messageText == null ? GONE : VISIBLE);
    CharSequence errorText = evaluate(errorMessage);
    errorView.setText(errorText);
    errorView.setVisibility(errorText == null ? GONE : VISIBLE);
  }

  /**
   * For example, a star count of 4 gives four STARs in a row, and a count of 0 gives empty text.
   */
  private void updateStars() {
    StringBuilder stars = new StringBuilder();
    for (int i = 0; i < starsInfo.getStarCount(); i++) {
      stars.append(STAR);
    }
    starsView.setText(stars);
  }

  /**
   * Left key: CANCEL gets its own label, while both CLEAR states show "C", and only CLEAR_DISABLED
   * disables it. Right key: SKIP_ENABLED and the CHECK states get different labels, and only
   * CHECK_INVALID disables it. A null state hides a key but leaves its enabled flag as it was.
   */
  private void updateButtons() {
    for (Button button : digitButtons) {
      button.setEnabled(digitsEnabled);
    }
    leftButton.setVisibility(pinPadLeftButtonState == null ? INVISIBLE : VISIBLE);
    if (pinPadLeftButtonState != null) {
      leftButton.setText(pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CANCEL ? "\u2715" : "C");
      leftButton.setEnabled(pinPadLeftButtonState != Padlock.PinPadLeftButtonState.CLEAR_DISABLED);
    }
    rightButton.setVisibility(pinPadRightButtonState == null ? INVISIBLE : VISIBLE);
    if (pinPadRightButtonState != null) {
      rightButton.setText(
          pinPadRightButtonState == Padlock.PinPadRightButtonState.SKIP_ENABLED ? "\u00BB" : "\u2713");
      rightButton.setEnabled(pinPadRightButtonState != Padlock.PinPadRightButtonState.CHECK_INVALID);
    }
  }

  /**
   * Only a loss of focus is reported, not a regain; the listener hears of it whenever something
   * takes the window.
   */
  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (!hasWindowFocus && listener != null) listener.windowFocusLost();
  }

  public TextModel<? extends CharSequence> getTitle() {
    return title;
  }

  /**
   * Like the message and error setters, this re-evaluates all three texts, not only the one it
   * changes.
   */
  @Override public void setTitle(TextModel<? extends CharSequence> titleText) {
    title = titleText;
    updateTexts();
  }

  @Nullable public TextModel<? extends CharSequence> getMessage() {
    return message;
  }

  @Override public void setMessage(@Nullable TextModel<? extends CharSequence> messageText) {
    message = messageText;
    updateTexts();
  }

  @Nullable public TextModel<? extends CharSequence> getErrorMessage() {
    return errorMessage;
  }

  @Override public void setErrorMessage(@Nullable TextModel<? extends CharSequence> errorMessageText) {
    errorMessage = errorMessageText;
    updateTexts();
  }

  /**
   * Later evaluations use these resources, and the texts are re-evaluated now, so the shown text
   * follows them without the models being set again.
   */
  @Override public void updateResources(Resources resources) {
    textResources = resources;
    updateTexts();
  }

  @Nullable public Padlock.PinPadRightButtonState getPinPadRightButtonState() {
    return pinPadRightButtonState;
  }

  @Override public void setPinPadRightButtonState(@Nullable Padlock.PinPadRightButtonState state) {
    pinPadRightButtonState = state;
    updateButtons();
  }

  @Nullable public Padlock.PinPadLeftButtonState getPinPadLeftButtonState() {
    return pinPadLeftButtonState;
  }

  @Override public void setPinPadLeftButtonState(@Nullable Padlock.PinPadLeftButtonState state) {
    pinPadLeftButtonState = state;
    updateButtons();
  }

  public PinStarsState getStarsInfo() {
    return starsInfo;
  }

  @Override public void setStarsInfo(PinStarsState starsState) {
    starsInfo = starsState;
    updateStars();
  }

  public boolean getDigitsEnabled() {
    return digitsEnabled;
  }

  /**
   * This reapplies every key, so it also restores the left and right keys' enabled flags from
   * their states after setAllButtonsEnabled.
   */
  @Override public void setDigitsEnabled(boolean enabled) {
    digitsEnabled = enabled;
    updateButtons();
  }

  /**
   * Sets every key directly and leaves digitsEnabled and the key states untouched. The next digit
   * or key-state setter reapplies what those fields require.
   */
  @Override public void setAllButtonsEnabled(boolean enabled) {
    for (Button button : digitButtons) {
      button.setEnabled(enabled);
    }
    leftButton.setEnabled(enabled);
    rightButton.setEnabled(enabled);
  }

  public boolean isPadlockVisible() {
    return padlockVisible;
  }

  /**
   * INVISIBLE, not GONE, so the hidden pad keeps its space in the layout.
   */
  @Override public void setPadlockVisible(boolean visible) {
    padlockVisible = visible;
    setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public Listener getListener() {
    return listener;
  }

  /**
   * Taps and focus losses go to the latest listener; passing null makes them send nothing.
   */
  @Override public void setListener(Listener listener) {
    this.listener = listener;
  }
}
