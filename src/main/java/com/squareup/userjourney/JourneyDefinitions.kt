package com.squareup.userjourney

/**
 * Defines a user journey; its [name] is what the journey is reported under.
 */
interface JourneyDefinition {
  val name: JourneyName
}

/**
 * The login journey, with its friction and frustration signals.
 */
object Login : JourneyDefinition {
  override val name: JourneyName = JourneyName("Login")

  /** Receiver of the login journey's friction signals. */
  object Friction

  /** Receiver of the login journey's frustration signals. */
  object Frustration
}
