package sharedelement;

import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.util.List;

/** AndroidX core's SharedElementCallback under a shortened name, its start and end callbacks without the snapshots; is the real class. */
public abstract class SharedElementHandler extends SharedElementCallback {
    public void onSharedElementStart(List sharedElementNames, List sharedElements) {
    }

    public void onSharedElementEnd(List sharedElementNames, List sharedElements) {
    }

    @Override
    public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        onSharedElementStart((List) sharedElementNames, (List) sharedElements);
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        onSharedElementEnd((List) sharedElementNames, (List) sharedElements);
    }
}
