/*
 * Adds RealCardreaderStore to the AppScope set of mortar Scoped objects under the
 * ForScope(AppScope) qualifier, with one shared instance in the app scope.
 */
package anvil.register.scoped.com.squareup.cardreaders

import com.squareup.cardreaders.RealCardreaderStore
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
interface RealCardreaderStoreScopedModule {
  /**
   * Binds hands the injected store itself to the set, typed as Scoped.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsRealCardreaderStore(realCardreaderStore: RealCardreaderStore): Scoped
}
