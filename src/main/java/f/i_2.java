package f;

import android.content.Context;

/** AppCompat's AlertDialog under its shortened name: the splash screen keeps it as an AppCompatDialog (i0_2) to dismiss it. */
public class i_2 extends i0_2 {
    public i_2(Context context) {
        super(context);
    }
}
