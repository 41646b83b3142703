/*
 * Builds RealSettingsWorkflowRunner objects from providers of the settings workflow, a Kotlin
 * CoroutineContext, the settings activity controller and the workflow runtime dependencies. get()
 * resolves the four providers and passes the results to newInstance, which calls the constructor
 * in that order. create() only stores the providers, so any failure in resolving a dependency
 * surfaces on the first get().
 */
package com.squareup.sdk.mobilepayments.settings;

import com.squareup.workflow.pos.WorkflowRuntimeDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.thread.Main")
@DaggerGenerated
public final class RealSettingsWorkflowRunner_Factory implements Factory<RealSettingsWorkflowRunner> {
  private final Provider<SettingsWorkflow> settingsWorkflowProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The settings activity's members injector takes this same controller type, so both the runner
   * and the activity receive whatever the SettingsActivityController binding provides.
   */
  private final Provider<SettingsActivityController> activityControllerProvider;

  private final Provider<WorkflowRuntimeDependencies> dependenciesProvider;

  public RealSettingsWorkflowRunner_Factory(Provider<SettingsWorkflow> settingsWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SettingsActivityController> activityControllerProvider,
      Provider<WorkflowRuntimeDependencies> dependenciesProvider) {
    this.settingsWorkflowProvider = settingsWorkflowProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new runner; the factory stores no
   * result.
   */
  @Override
  public RealSettingsWorkflowRunner get() {
    return newInstance(settingsWorkflowProvider.get(), coroutineContextProvider.get(), activityControllerProvider.get(), dependenciesProvider.get());
  }

  public static RealSettingsWorkflowRunner_Factory create(
      Provider<SettingsWorkflow> settingsWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SettingsActivityController> activityControllerProvider,
      Provider<WorkflowRuntimeDependencies> dependenciesProvider) {
    return new RealSettingsWorkflowRunner_Factory(settingsWorkflowProvider, coroutineContextProvider, activityControllerProvider, dependenciesProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build a runner without supplying
   * providers.
   */
  public static RealSettingsWorkflowRunner newInstance(SettingsWorkflow settingsWorkflow,
      CoroutineContext coroutineContext, SettingsActivityController activityController,
      WorkflowRuntimeDependencies dependencies) {
    return new RealSettingsWorkflowRunner(settingsWorkflow, coroutineContext, activityController, dependencies);
  }
}
