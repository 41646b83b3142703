/*
 * Adds the ActivityListener to the BootstrapScope set of mortar Scoped objects, qualified
 * ForScope(BootstrapScope) and held as one instance in that scope.
 */
package anvil.register.scoped.com.squareup.android.activity

import com.squareup.android.activity.ActivityListener
import com.squareup.dagger.BootstrapScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(BootstrapScope::class)
@Module
interface ActivityListenerScopedModule {
  /**
   * Binds hands the injected ActivityListener itself to the set as Scoped, with no wrapper object.
   */
  @Binds @IntoSet @ForScope(BootstrapScope::class) @SingleIn(BootstrapScope::class)
  fun bindsActivityListener(activityListener: ActivityListener): Scoped
}
