package com.squareup.sdk.mobilepayments.shared.android

import androidx.activity.ComponentActivity
import com.squareup.mortar.AppServiceProvider
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.pos.backhandler.withPosBackHandler
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowViewStub
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Base of the SDK's activities: once injected, the services an activity's context is asked for by
 * name come from the SDK's app scope first, and the activity shows its runner's screens.
 */
abstract class MobilePaymentsSdkBaseActivity : ComponentActivity() {

  @Inject
  lateinit var appServiceProvider: AppServiceProvider

  @Inject
  lateinit var sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder

  private val renderScope = MainScope()

  override fun getSystemService(name: String): Any? {
    if (::appServiceProvider.isInitialized) {
      appServiceProvider.getSystemService(name)?.let { return it }
    }
    return super.getSystemService(name)
  }

  /**
   * Shows each of [renderings], through [viewRegistry]'s views, while the activity lives. A screen's
   * back handler gets Back before the activity's own callbacks, which must be added before this.
   */
  protected fun showRenderings(renderings: Flow<Screen>, viewRegistry: ViewRegistry) {
    val stub = WorkflowViewStub(this)
    setContentView(stub)
    val backHandlers = RealPosBackHandlerDispatcher()
    onBackPressedDispatcher.addCallback(JetpackBackHandlerAdapter(backHandlers))
    val environment = sdkViewEnvironmentBuilder.build(viewRegistry).withPosBackHandler(backHandlers)
    renderScope.launch { renderings.collect { stub.show(it, environment) } }
  }

  override fun onDestroy() {
    renderScope.cancel()
    super.onDestroy()
  }
}
