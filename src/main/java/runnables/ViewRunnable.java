package runnables;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.fragment.app.Fragment;

/**
 * Delayed view tasks, one case per kind. Kind 24: after the debug settings are saved, the app is
 * started afresh so every setting is read again (the context is taken when the task is made, as
 * the dialog is gone when it runs).
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;
    private final Context context;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.context = target instanceof Fragment ? ((Fragment) target).requireContext().getApplicationContext() : null;
    }

    @Override
    public void run() {
        if (kind == 24) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            Process.killProcess(Process.myPid());
        }
    }
}
