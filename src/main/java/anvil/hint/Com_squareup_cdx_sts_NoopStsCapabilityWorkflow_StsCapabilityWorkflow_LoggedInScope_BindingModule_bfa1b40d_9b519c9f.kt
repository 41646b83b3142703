/*
 * Pairs the no-op capability workflow binding module with LoggedInScope through two public class
 * references in the anvil.hint package.
 */
package anvil.hint

import com.squareup.cdx.sts.NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

public val com_squareup_cdx_sts_NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d_reference: KClass<NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d> =
    NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d::class

/**
 * This is the only scope listed, so the module is tied to LoggedInScope alone.
 */
public val com_squareup_cdx_sts_NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
