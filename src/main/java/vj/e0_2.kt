package vj

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** kotlinx's StateFlow under its shortened name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface e0_2 : StateFlow<Any?>
