/*
 * Runs one of two deferred actions when invoked: removing an uploaded file from a fillable form,
 * or refreshing the latest news home screen widget. For both kinds, invoke delegates to
 * performAction and returns the unit value, so callers get the same result either way.
 */
package nl;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;

import upload.UploadedFileView;

import hj.a_2;
import ij.i_2;

import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.FileUploadFormField;
import nl.beltevia.news.widget.LatestNewsWidget;

import on.WidgetUpdater;

import runtime.UnitValue;

public final class FormUpdateAction extends i_2 implements a_2 {

    // 0 removes an uploaded file, anything else refreshes the widget.
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object target;
    public final Object data;

    public FormUpdateAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.target = obj3;
        this.data = obj4;
    }

    @Override // hj.a_2
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        switch (this.kind) {
            case 0:
                FillableFormFragment fragment = (FillableFormFragment) this.owner;
                // The answer is removed from fieldValues, the preview is hidden and the upload
                // button is shown again, which returns the field to its empty state.
                fragment.getViewModel().fieldValues.remove(((FileUploadFormField) this.item).id);
                ((UploadedFileView) this.target).setVisibility(View.GONE);
                ((FormUploadFileBinding) this.data).getRoot().setVisibility(View.VISIBLE);
                return;
            default:
                // beforeUpdate runs on the widget first, and then WidgetUpdater receives the
                // context, the manager and the widget ids.
                LatestNewsWidget.beforeUpdate((LatestNewsWidget) this.owner);
                WidgetUpdater.update((Context) this.item, (AppWidgetManager) this.target, (int[]) this.data);
                return;
        }
    }
}
