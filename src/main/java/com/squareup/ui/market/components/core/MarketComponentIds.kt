/*
 * Declares the test-tag ids of the design system's components as singletons that extend
 * NamedMarketId, so each tag string is written only once. A component's parts sit as objects
 * nested in its id. Digit keys are data classes whose tag is built from the digit, so one class
 * covers every key.
 */
package com.squareup.ui.market.components.core

// The ids of the components of the design system; each is the component's name, with the part's
// name after a dot for a part of a component.

public object MarketCheckboxId : NamedMarketId("MarketCheckbox")

public object MarketDropdownButtonId : NamedMarketId("MarketDropdownButton")

public object MarketHeaderContainerId : NamedMarketId("MarketHeaderContainer")

/**
 * This is an id in its own right and also holds its navigation button's id, whose tag starts with
 * this one's.
 */
public object MarketHeaderId : NamedMarketId("MarketHeader") {
  public object NavigationButtonId : NamedMarketId("MarketHeader.NavigationButton")
}

public object MarketIconId : NamedMarketId("MarketIcon")

public object MarketInlineStatusId : NamedMarketId("MarketInlineStatus")

public object MarketLabelId : NamedMarketId("MarketLabel")

public object MarketRadialActivityIndicatorId : NamedMarketId("MarketRadialActivityIndicator")

public object MarketTextLinkId : NamedMarketId("MarketTextLink")

public object MarketToggleId : NamedMarketId("MarketToggle")

/**
 * This object is only a namespace and is not a MarketId itself: just its two label objects carry
 * tags.
 */
public object MarketTextFieldDecorationBoxId {
  public object FloatingLabelId : NamedMarketId("MarketTextFieldDecorationBox.FloatingLabel")
  public object NonFloatingLabelId : NamedMarketId("MarketTextFieldDecorationBox.NonFloatingLabel")
}

public object MarketNumpadId {
  /**
   * The tag embeds digit as given, with no range check: DigitButton(7) tags
   * "MarketNumpad.DigitButton.7". Equal digits give equal ids, and toString is the data class
   * form, not the tag.
   */
  public data class DigitButton(val digit: Int) : NamedMarketId("MarketNumpad.DigitButton.$digit")
  public object DecimalButton : NamedMarketId("MarketNumpad.DecimalButton")
  public object DoubleZeroButton : NamedMarketId("MarketNumpad.DoubleZeroButton")
  public object PlusButton : NamedMarketId("MarketNumpad.PlusButton")
  public object BackspaceButton : NamedMarketId("MarketNumpad.BackspaceButton")
  public object DoneButton : NamedMarketId("MarketNumpad.DoneButton")
  public object AmPmSegmentedControlButton : NamedMarketId("MarketNumpad.AmPmSegmentedControlButton")
}

public object MarketCalculatorId {
  /**
   * This follows the same scheme as the numpad's digit key, under the calculator's name, so the
   * two keypads' tags never clash.
   */
  public data class DigitButton(val digit: Int) :
    NamedMarketId("MarketCalculator.DigitButton.$digit")
  public object DecimalPointButton : NamedMarketId("MarketCalculator.DecimalPointButton")
  public object AllClearButton : NamedMarketId("MarketCalculator.AllClearButton")
  public object ClearButton : NamedMarketId("MarketCalculator.ClearButton")
  public object BackspaceButton : NamedMarketId("MarketCalculator.BackspaceButton")
  public object PlusMinusButton : NamedMarketId("MarketCalculator.PlusMinusButton")
  public object PercentButton : NamedMarketId("MarketCalculator.PercentButton")
  public object AddButton : NamedMarketId("MarketCalculator.AddButton")
  public object SubtractButton : NamedMarketId("MarketCalculator.SubtractButton")
  public object MultiplyButton : NamedMarketId("MarketCalculator.MultiplyButton")
  public object DivideButton : NamedMarketId("MarketCalculator.DivideButton")
  public object EqualButton : NamedMarketId("MarketCalculator.EqualButton")
}
