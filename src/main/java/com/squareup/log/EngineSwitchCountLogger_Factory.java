/*
 * Provides EngineSwitchCountLogger objects for Dagger. get() resolves an AppEngineSelection and an
 * Optional<Boolean> flag from two injected handles and passes both to the logger's constructor,
 * building a new logger on each call.
 */
package com.squareup.log;

import com.squareup.appengine.selection.AppEngineSelection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.util.IsSuperPosBinary")
@DaggerGenerated
public final class EngineSwitchCountLogger_Factory implements Factory<EngineSwitchCountLogger> {
  private final Provider<AppEngineSelection> appEngineSelectionProvider;

  /**
   * Because the type is Optional<Boolean>, an empty Optional is a valid value and reaches the
   * logger unchanged; get() does no defaulting or unwrapping.
   */
  private final Provider<Optional<Boolean>> isSuperPosBinaryProvider;

  public EngineSwitchCountLogger_Factory(Provider<AppEngineSelection> appEngineSelectionProvider,
      Provider<Optional<Boolean>> isSuperPosBinaryProvider) {
    this.appEngineSelectionProvider = appEngineSelectionProvider;
    this.isSuperPosBinaryProvider = isSuperPosBinaryProvider;
  }

  @Override
  public EngineSwitchCountLogger get() {
    return newInstance(appEngineSelectionProvider.get(), isSuperPosBinaryProvider.get());
  }

  public static EngineSwitchCountLogger_Factory create(
      Provider<AppEngineSelection> appEngineSelectionProvider,
      Provider<Optional<Boolean>> isSuperPosBinaryProvider) {
    return new EngineSwitchCountLogger_Factory(appEngineSelectionProvider, isSuperPosBinaryProvider);
  }

  /**
   * Direct construction path for already-resolved values. get() calls it after asking each handle
   * once, appEngineSelection first.
   */
  public static EngineSwitchCountLogger newInstance(AppEngineSelection appEngineSelection,
      Optional<Boolean> isSuperPosBinary) {
    return new EngineSwitchCountLogger(appEngineSelection, isSuperPosBinary);
  }
}
