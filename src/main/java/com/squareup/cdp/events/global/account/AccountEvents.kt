/*
 * Declares the global account creation event, whose companion object is the metadata that every
 * instance passes to [Event].
 */
package com.squareup.cdp.events.global.account

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "account_create_start". */
class AccountCreateStart : Event(AccountCreateStart) {
  companion object : EventMetadata {
    override val name: String = "account_create_start"
    override val producer: String = PRODUCER
  }
}

private const val PRODUCER = "global"
