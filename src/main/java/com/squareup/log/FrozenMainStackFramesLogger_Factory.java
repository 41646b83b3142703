/*
 * Supplies FrozenMainStackFramesLogger objects, which take no dependencies. create() hands out one
 * shared factory, while get() constructs a fresh logger on each call.
 */
package com.squareup.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class FrozenMainStackFramesLogger_Factory implements Factory<FrozenMainStackFramesLogger> {
  @Override
  public FrozenMainStackFramesLogger get() {
    return newInstance();
  }

  public static FrozenMainStackFramesLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrozenMainStackFramesLogger newInstance() {
    return new FrozenMainStackFramesLogger();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call, and class initialization
   * guarantees this happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FrozenMainStackFramesLogger_Factory INSTANCE = new FrozenMainStackFramesLogger_Factory();
  }
}
