/*
 * Checks that ConstraintUtilBeginLambda returns a new object on each invoke, while
 * ConstraintUtil's begin property returns one kept instance.
 */
package com.obraren.tools.utils.ktx

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class ConstraintUtilBeginLambdaTest {
    @Test
    fun eachCallBuildsANewBeginAndTheOwnerKeepsTheFirst() {
        val util = ConstraintUtil()
        val lambda = ConstraintUtilBeginLambda(util)
        assertNotSame(lambda.invoke(), lambda.invoke())
        assertSame(util.begin, util.begin)
    }
}
