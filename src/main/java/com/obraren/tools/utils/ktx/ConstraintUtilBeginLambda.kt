package com.obraren.tools.utils.ktx

class ConstraintUtilBeginLambda(outer: ConstraintUtil) : () -> ConstraintUtil.ConstraintBegin {
    fun createResult(): ConstraintUtil.ConstraintBegin {
        val result = ConstraintUtil.ConstraintBegin()
        for (i in 0 until 10) {
        }
        return result
    }

    /**
     * Each call builds a new ConstraintUtil.ConstraintBegin, and the time check only prints without changing what is
     * returned.
     */
    override fun invoke(): ConstraintUtil.ConstraintBegin {
        val result = createResult()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }
}
