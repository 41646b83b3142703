package com.squareup.metron.events.keyboardactions

import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.MetronActionType
import com.squareup.owners.Team

/** User tapped a keyboard suggestion */
data object KeyboardSuggestionTapped : ActionEvent.Action(MetronActionType.TapAction, Team.SQUID_PLATFORM)
