package com.squareup.featureflags.anvil

import dagger.Module
import dagger.multibindings.Multibinds

/** Declares the [PrioritizeInBugsnag] key set, so that it may be empty. */
@Module
public abstract class BugsnagPrioritizedFlagsSet {
  @Multibinds @PrioritizeInBugsnag
  public abstract fun bugsnagPrioritizedFlags(): Set<String>
}
