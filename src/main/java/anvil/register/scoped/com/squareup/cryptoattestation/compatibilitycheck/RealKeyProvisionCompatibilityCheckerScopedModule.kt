package anvil.register.scoped.com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module. RealKeyProvisionCompatibilityChecker makes its report when it
 * is first asked for one and has nothing to do when the scope is entered, so it adds nothing to
 * the AppScope Scoped set.
 */
@Module
@ContributesTo(AppScope::class)
public object RealKeyProvisionCompatibilityCheckerScopedModule
