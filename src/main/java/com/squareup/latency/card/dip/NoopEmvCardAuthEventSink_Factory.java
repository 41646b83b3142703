/*
 * Supplies NoopEmvCardAuthEventSink objects, which take no dependencies. Every caller of create()
 * shares one factory instance, while each get() still constructs a new sink.
 */
package com.squareup.latency.card.dip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class NoopEmvCardAuthEventSink_Factory implements Factory<NoopEmvCardAuthEventSink> {
  @Override
  public NoopEmvCardAuthEventSink get() {
    return newInstance();
  }

  public static NoopEmvCardAuthEventSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopEmvCardAuthEventSink newInstance() {
    return new NoopEmvCardAuthEventSink();
  }

  /**
   * Holder class: the JVM initializes INSTANCE only when create() first touches this class, and
   * class initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final NoopEmvCardAuthEventSink_Factory INSTANCE = new NoopEmvCardAuthEventSink_Factory();
  }
}
