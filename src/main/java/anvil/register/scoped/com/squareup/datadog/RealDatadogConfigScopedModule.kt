/*
 * Adds RealDatadogConfig to the AppScope set of mortar Scoped objects, qualified
 * ForScope(AppScope) and held as one instance in the app scope.
 */
package anvil.register.scoped.com.squareup.datadog

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.RealDatadogConfig
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
interface RealDatadogConfigScopedModule {
  /**
   * Binds passes the injected config itself into the set as Scoped, with no wrapper object.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsRealDatadogConfig(realDatadogConfig: RealDatadogConfig): Scoped
}
