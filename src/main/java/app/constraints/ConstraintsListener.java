/*
 * Callback that receives a work spec with its newly computed constraints state.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsState constraintsState);
}
