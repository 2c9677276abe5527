/*
 * Exposes a ConstraintBegin that ConstraintUtilBeginLambda builds on the first read of begin.
 */
package com.obraren.tools.utils.ktx

class ConstraintUtil {
    val begin: ConstraintBegin by lazy(ConstraintUtilBeginLambda(this))

    class ConstraintBegin
}
