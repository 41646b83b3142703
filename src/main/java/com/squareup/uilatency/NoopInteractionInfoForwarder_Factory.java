/*
 * Supplies NoopInteractionInfoForwarder objects to Dagger: get delegates to newInstance, which
 * calls the no-argument constructor, while create always returns one shared factory.
 */
package com.squareup.uilatency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get call builds a new forwarder, so nothing in this class enforces the SingleIn scope
 * recorded in the metadata.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class NoopInteractionInfoForwarder_Factory implements Factory<NoopInteractionInfoForwarder> {
  @Override
  public NoopInteractionInfoForwarder get() {
    return newInstance();
  }

  public static NoopInteractionInfoForwarder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopInteractionInfoForwarder newInstance() {
    return new NoopInteractionInfoForwarder();
  }

  /**
   * The JVM builds INSTANCE once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final NoopInteractionInfoForwarder_Factory INSTANCE = new NoopInteractionInfoForwarder_Factory();
  }
}
