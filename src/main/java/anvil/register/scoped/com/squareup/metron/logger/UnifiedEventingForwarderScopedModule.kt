/*
 * Adds UnifiedEventingForwarder to the AppScope set of mortar Scoped objects under
 * ForScope(AppScope), with SingleIn keeping one forwarder for the app scope.
 */
package anvil.register.scoped.com.squareup.metron.logger

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.metron.logger.UnifiedEventingForwarder
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
interface UnifiedEventingForwarderScopedModule {
  /**
   * Binds hands the injected forwarder itself to the set as Scoped, so it matches the instance
   * injected elsewhere.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsUnifiedEventingForwarder(unifiedEventingForwarder: UnifiedEventingForwarder): Scoped
}
