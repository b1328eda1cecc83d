package serial

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.StructureKind

/** kotlinx.serialization's SerialKind under its shortened name. */
typealias SerialKind = kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's PrimitiveKind.STRING under its shortened name. */
typealias StringKind = PrimitiveKind.STRING

/** kotlinx.serialization's StructureKind.CLASS under its shortened name. */
typealias ClassStructureKind = StructureKind.CLASS
