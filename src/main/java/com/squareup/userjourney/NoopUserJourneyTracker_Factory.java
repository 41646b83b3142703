/*
 * Supplies NoopUserJourneyTracker objects to Dagger: get calls newInstance, which runs the
 * no-argument constructor, and create returns a single shared factory held in a lazily initialized
 * holder class.
 */
package com.squareup.userjourney;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the tracker as unscoped, which matches get building a new tracker
 * on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoopUserJourneyTracker_Factory implements Factory<NoopUserJourneyTracker> {
  @Override
  public NoopUserJourneyTracker get() {
    return newInstance();
  }

  public static NoopUserJourneyTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopUserJourneyTracker newInstance() {
    return new NoopUserJourneyTracker();
  }

  private static final class InstanceHolder {
    private static final NoopUserJourneyTracker_Factory INSTANCE = new NoopUserJourneyTracker_Factory();
  }
}
