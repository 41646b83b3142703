/*
 * Publishes the certificate pinner binding module class alongside AppScope through two public
 * class references. Every file in this package follows the same layout.
 */
package anvil.hint

import com.squareup.certificatepinning.ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_certificatepinning_ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998_reference: KClass<ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998> =
    ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998::class

/**
 * AppScope here matches the scope in the module's own class name.
 */
public val com_squareup_certificatepinning_ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998_scope0: KClass<AppScope> =
    AppScope::class
