package app.constraints

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec

/** WorkManager's ConstraintController.hasConstraint under the shortened name b; hands on to the real one. */
fun ConstraintController.b(spec: WorkSpec): Boolean = hasConstraint(spec)
