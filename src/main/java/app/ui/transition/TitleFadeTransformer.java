package app.ui.transition;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.comscore.R;

import checks.Assertions;

public final class TitleFadeTransformer implements ViewPager2.PageTransformer {
    // Method to apply transformation to a page view
    @Override
    public void transformPage(View page, float position) {
        // Assert that the page reference is not null
        Assertions.checkNotNullParameter(page, "page");

        // Retrieve the title and category views from the given page layout
        View titleView = page.findViewById(R.id.title);
        View categoryView = page.findViewById(nl.eenlimburg.app.R.id.category);

        // Apply alpha transparency based on the position of the page
        titleView.setAlpha(1 - (2 * Math.abs(position)));
        categoryView.setAlpha(1 - (2 * Math.abs(position)));

        // Apply translation to the views based on the position of the page
        // This shifts the title and category horizontally against the page movement
        float translationOffset = 400 * -position;
        titleView.setTranslationX(translationOffset);
        categoryView.setTranslationX(translationOffset);
    }
}
