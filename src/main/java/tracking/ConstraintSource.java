package tracking;

import androidx.work.impl.constraints.controllers.ConstraintController;

import java.util.ArrayList;
import java.util.List;

/** WorkManager's WorkConstraintsTracker under the name the code uses: a holds its constraint controllers. */
public final class ConstraintSource {
    public final List<ConstraintController> a;

    public ConstraintSource(List<? extends ConstraintController> controllers) {
        this.a = new ArrayList<>(controllers);
    }
}
