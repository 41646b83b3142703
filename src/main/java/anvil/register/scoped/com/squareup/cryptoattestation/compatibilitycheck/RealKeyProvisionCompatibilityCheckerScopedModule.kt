package anvil.register.scoped.com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker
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
interface RealKeyProvisionCompatibilityCheckerScopedModule {
  /**
   * Adds RealKeyProvisionCompatibilityChecker to the AppScope Scoped set, limited to one instance per scope.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsRealKeyProvisionCompatibilityChecker(realKeyProvisionCompatibilityChecker: RealKeyProvisionCompatibilityChecker): Scoped
}
