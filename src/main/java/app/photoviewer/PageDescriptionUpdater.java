/*
 * Keeps the description area in step with the pager. On each page selection it reads that page's
 * title, subtitle and summary from three parallel lists by index, shows each non-empty one in its
 * view and hides the rest. The two scroll callbacks do nothing.
 */
package app.photoviewer;

import android.view.View;

import checks.Assertions;

import java.util.ArrayList;
import java.util.List;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import widget.PageChangeListener;

public final class PageDescriptionUpdater implements PageChangeListener {
    public final PhotoViewerActivity activity;
    /**
     * The three lists are parallel: entry i of each describes page i, and a null entry hides that
     * view.
     */
    public final List subTitles;
    public final List summaries;
    public final List titles;

    public PageDescriptionUpdater(ArrayList titles, ArrayList subTitles, ArrayList summaries, PhotoViewerActivity photoViewerActivity) {
        this.titles = titles;
        this.subTitles = subTitles;
        this.summaries = summaries;
        this.activity = photoViewerActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
    }

    @Override
    public final void onPageSelected(int position) {
        // position must be a valid index in all three lists; a shorter list makes get throw
        // IndexOutOfBoundsException.
        String title = (String) this.titles.get(position);
        String subTitle = (String) this.subTitles.get(position);
        String summary = (String) this.summaries.get(position);
        PhotoViewerActivity photoViewerActivity = this.activity;
        View descriptionTitle = PhotoViewerActivity.getBinding(photoViewerActivity).descriptionTitle;
        Assertions.checkNotNullExpressionValue(descriptionTitle, "descriptionTitle");
        // Starts true and is cleared only for a non-null, non-empty summary, the same test applied
        // inline to the other two views.
        boolean summaryEmpty = true;
        // A null or empty text hides its view entirely, so
        // it takes no layout space.
        descriptionTitle.setVisibility((title == null || title.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        View descriptionSubTitle = PhotoViewerActivity.getBinding(photoViewerActivity).descriptionSubTitle;
        Assertions.checkNotNullExpressionValue(descriptionSubTitle, "descriptionSubTitle");
        descriptionSubTitle.setVisibility((subTitle == null || subTitle.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        View descriptionSummary = PhotoViewerActivity.getBinding(photoViewerActivity).descriptionSummary;
        Assertions.checkNotNullExpressionValue(descriptionSummary, "descriptionSummary");
        if (summary != null && summary.length() != 0) {
            summaryEmpty = false;
        }
        descriptionSummary.setVisibility(summaryEmpty ^ true ? View.VISIBLE : View.GONE);
        // Text is set for hidden views too, so none of them keeps the previous page's text.
        PhotoViewerActivity.getBinding(photoViewerActivity).descriptionTitle.setText(title);
        PhotoViewerActivity.getBinding(photoViewerActivity).descriptionSubTitle.setText(subTitle);
        PhotoViewerActivity.getBinding(photoViewerActivity).descriptionSummary.setText(summary);
    }
}
