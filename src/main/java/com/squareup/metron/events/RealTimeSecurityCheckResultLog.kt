/*
 * Mobile security log event: a success flag plus failed rules, empty by default; each rule is
 * non-experimental unless set.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class RealTimeSecurityCheckResultLog(
  val success: Boolean,
  val failedRules: List<Rule> = emptyList()
) : LogEvent.Log(team = Team.MOBILE_SECURITY) {

  data class Rule(
    val id: String,
    val experimental: Boolean = false
  )
}
