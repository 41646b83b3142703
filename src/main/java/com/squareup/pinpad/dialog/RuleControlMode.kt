/*
 * Parses a rule mode from text, matched to its key case-insensitively, or from a flag;
 * unrecognised text yields OFF.
 */
package com.squareup.pinpad.dialog

enum class RuleControlMode(val key: String) {
  ON("ON"),
  EXPERIMENTAL("EXPERIMENTAL"),
  OFF("OFF");

  companion object {
    fun String.toRuleControlMode() = RuleControlMode.entries.firstOrNull { it.key.equals(this, ignoreCase = true)} ?: OFF
    fun Boolean.toRuleControlMode() = if (this) ON else OFF
  }
}
