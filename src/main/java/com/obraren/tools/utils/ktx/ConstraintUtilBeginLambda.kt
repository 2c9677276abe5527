package com.obraren.tools.utils.ktx

import kotlin.jvm.internal.Lambda
import unnamed.a42
import unnamed.g13

class `ConstraintUtil$begin$2`(outer: a42) : Lambda<a42.o0oo0o00>(0), g13<a42.o0oo0o00> {
    @JvmField
    var `this$0`: a42? = null

    fun createResult(): a42.o0oo0o00 {
        val result = a42.o0oo0o00()
        for (i in 0 until 10) {
        }
        return result
    }

    /**
     * Each call builds a new a42.o0oo0o00, and the time check only prints without changing what is
     * returned.
     */
    override fun invoke(): a42.o0oo0o00 {
        val result = createResult()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }
}
