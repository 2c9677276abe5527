/*
 * init() replaces the initial session, whose token is "0", just once; later calls keep the same
 * token.
 */
package unnamed

/** The app session; its token is the time it began, in milliseconds. */
object SessionManager {
    class Session(val token: String)

    @JvmField
    var session: Session = Session("0")

    @JvmStatic
    fun init() {
        if (session.token == "0") session = Session(System.currentTimeMillis().toString())
    }
}
