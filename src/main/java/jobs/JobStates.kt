package jobs

import markers.Marker

/** The states a TimeoutCoroutine reports on completing. */
object JobStates {
    /** The block is done but children still run; the caller is resumed later. */
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Any = Marker("COMPLETING_WAITING_CHILDREN", 0, 0)

    /** The value of a final state (states are not boxed here, so it is the state itself). */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
