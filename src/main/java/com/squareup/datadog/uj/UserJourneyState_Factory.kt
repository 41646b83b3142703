/*
 * Builds UserJourneyState for Dagger: get reads the repository from its provider on each call and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.squareup.datadog.uj

import com.squareup.userjourney.UserJourneyRepository
import dagger.internal.Factory
import javax.inject.Provider

public class UserJourneyState_Factory(
  private val userJourneyRepository: Provider<UserJourneyRepository>,
) : Factory<UserJourneyState> {
  /**
   * Nothing is cached here, so each call to get creates a new UserJourneyState.
   */
  override fun `get`(): UserJourneyState = newInstance(userJourneyRepository.get())

  public companion object {
    @JvmStatic
    public fun create(userJourneyRepository: Provider<UserJourneyRepository>): UserJourneyState_Factory =
        UserJourneyState_Factory(userJourneyRepository)

    @JvmStatic
    public fun newInstance(userJourneyRepository: UserJourneyRepository): UserJourneyState =
        UserJourneyState(userJourneyRepository)
  }
}
