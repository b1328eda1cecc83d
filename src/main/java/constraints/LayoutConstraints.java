package constraints;

import androidx.constraintlayout.widget.ConstraintSet;

/** ConstraintLayout's ConstraintSet under another name; is the real class. */
public class LayoutConstraints extends ConstraintSet {
}
