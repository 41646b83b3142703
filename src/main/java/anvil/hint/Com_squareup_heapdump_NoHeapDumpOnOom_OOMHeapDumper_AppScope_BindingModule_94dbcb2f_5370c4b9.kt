/*
 * Exposes the imported class and AppScope as two public KClass constants that share one name
 * prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.heapdump.NoHeapDumpOnOom_OOMHeapDumper_AppScope_BindingModule_94dbcb2f
import kotlin.reflect.KClass

public val com_squareup_heapdump_NoHeapDumpOnOom_OOMHeapDumper_AppScope_BindingModule_94dbcb2f_reference: KClass<NoHeapDumpOnOom_OOMHeapDumper_AppScope_BindingModule_94dbcb2f> = NoHeapDumpOnOom_OOMHeapDumper_AppScope_BindingModule_94dbcb2f::class

/**
 * Each constant holds a class object rather than an instance, so reading it creates no object of
 * that class.
 */
public val com_squareup_heapdump_NoHeapDumpOnOom_OOMHeapDumper_AppScope_BindingModule_94dbcb2f_scope0: KClass<AppScope> = AppScope::class
