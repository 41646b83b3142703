/*
 * Pairs the imported key provision compatibility checker config binding module with AppScope
 * through two public class-reference constants, so code that reads this package learns both the
 * module and its scope from names alone.
 */
package anvil.hint

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityCheckerConfig_AppScope_BindingModule_2f91d5a6
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The type and initializer span several lines only because the name is long; the value is simply
 * the module's KClass.
 */
public val com_squareup_cryptoattestation_compatibilitycheck_featureflags_RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityCheckerConfig_AppScope_BindingModule_2f91d5a6_reference:
    KClass<RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityCheckerConfig_AppScope_BindingModule_2f91d5a6>
        =
        RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityCheckerConfig_AppScope_BindingModule_2f91d5a6::class

/**
 * AppScope is the only scope this file lists for the module above.
 */
public val com_squareup_cryptoattestation_compatibilitycheck_featureflags_RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityCheckerConfig_AppScope_BindingModule_2f91d5a6_scope0:
    KClass<AppScope> = AppScope::class
