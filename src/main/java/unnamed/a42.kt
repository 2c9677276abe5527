package unnamed

import com.obraren.tools.utils.ktx.`ConstraintUtil$begin$2`

class a42 {
    val begin: o0oo0o00 by lazy(`ConstraintUtil$begin$2`(this))

    class o0oo0o00
}
