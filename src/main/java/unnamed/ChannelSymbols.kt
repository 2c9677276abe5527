/*
 * Declares three shared kotlinx.coroutines Symbol sentinels named NULL, UNINITIALIZED and DONE.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.Symbol

@JvmField
val NULL_SYMBOL = Symbol("NULL")
@JvmField
val UNINITIALIZED_SYMBOL = Symbol("UNINITIALIZED")
@JvmField
val DONE_SYMBOL = Symbol("DONE")
