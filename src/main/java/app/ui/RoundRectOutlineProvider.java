/*
 * Gives a view a rounded-rectangle outline over its whole area, using a fixed corner radius.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import checks.Assertions;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;

    public RoundRectOutlineProvider(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        Assertions.checkNotNullParameter(view, "view");
        Assertions.checkNotNullParameter(outline, "outline");
        // Width and height are read on each call, not stored.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
