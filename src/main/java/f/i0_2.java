package f;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** AppCompat's AppCompatDialog under its shortened name: the real dialog. */
public class i0_2 extends AppCompatDialog {
    public i0_2(Context context) {
        super(context);
    }
}
