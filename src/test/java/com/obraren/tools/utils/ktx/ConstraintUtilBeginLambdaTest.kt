package com.obraren.tools.utils.ktx

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.a42

class ConstraintUtilBeginLambdaTest {
    @Test
    fun eachCallBuildsANewBeginAndTheOwnerKeepsTheFirst() {
        val util = a42()
        val lambda = `ConstraintUtil$begin$2`(util)
        assertNotSame(lambda.invoke(), lambda.invoke())
        assertSame(util.begin, util.begin)
    }
}
