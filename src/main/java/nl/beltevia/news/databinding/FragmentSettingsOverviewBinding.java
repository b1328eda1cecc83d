/*
 * Gathers the views of the settings overview screen into one object. These are the row layouts, a
 * version text view, a title, a switch, the toolbar and five divider sections. The divider
 * sections are held as nested DividerSettingsBinding objects rather than raw views. inflate builds
 * the layout and calls bind. bind walks a fixed list of child ids, wraps each divider it finds
 * through DividerSettingsBinding.bind, and throws on the first id it cannot find. Once
 * constructed, every field is non-null. The nested divider bindings are created during the same
 * bind pass, so they share the root's lifetime.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentSettingsOverviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to LinearLayout, so the layout's top
     * element must be one.
     */
    private final LinearLayout rootView;
    /**
     * Each DividerSettingsBinding field wraps the divider view that bind found for its id; the raw
     * divider view itself is not kept as a separate field.
     */
    public final DividerSettingsBinding accountSettingsDivider;
    public final LinearLayout accountSettingsItem;
    public final TextView appVersion;
    public final LinearLayout colorModeItem;
    public final LinearLayout fontSizeItem;
    public final LinearLayout interestsItem;
    public final DividerSettingsBinding interestsSubjectsDivider;
    public final TextView interestsTitle;
    public final LinearLayout newslettersItem;
    public final DividerSettingsBinding newslettersSubjectsDivider;
    public final DividerSettingsBinding nosDivider;
    public final LinearLayout nosItem;
    public final SwitchCompat nosToggle;
    public final LinearLayout notificationsItem;
    public final LinearLayout privacyItem;
    public final LinearLayout subjectsItem;
    public final DividerSettingsBinding subjectsNotificationsDivider;
    public final MaterialToolbar toolbar;

    private FragmentSettingsOverviewBinding(LinearLayout rootView, DividerSettingsBinding accountSettingsDivider, LinearLayout accountSettingsItem, TextView appVersion, LinearLayout colorModeItem, LinearLayout fontSizeItem, LinearLayout interestsItem, DividerSettingsBinding interestsSubjectsDivider, TextView interestsTitle, LinearLayout newslettersItem, DividerSettingsBinding newslettersSubjectsDivider, DividerSettingsBinding nosDivider, LinearLayout nosItem, SwitchCompat nosToggle, LinearLayout notificationsItem, LinearLayout privacyItem, LinearLayout subjectsItem, DividerSettingsBinding subjectsNotificationsDivider, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.accountSettingsDivider = accountSettingsDivider;
        this.accountSettingsItem = accountSettingsItem;
        this.appVersion = appVersion;
        this.colorModeItem = colorModeItem;
        this.fontSizeItem = fontSizeItem;
        this.interestsItem = interestsItem;
        this.interestsSubjectsDivider = interestsSubjectsDivider;
        this.interestsTitle = interestsTitle;
        this.newslettersItem = newslettersItem;
        this.newslettersSubjectsDivider = newslettersSubjectsDivider;
        this.nosDivider = nosDivider;
        this.nosItem = nosItem;
        this.nosToggle = nosToggle;
        this.notificationsItem = notificationsItem;
        this.privacyItem = privacyItem;
        this.subjectsItem = subjectsItem;
        this.subjectsNotificationsDivider = subjectsNotificationsDivider;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves eighteen children in the order of the id assignments below. For the five divider
     * ids, the found view is passed to DividerSettingsBinding.bind before the next lookup starts.
     * Any exception from that nested bind propagates out of this method unchanged rather than
     * through the missing-view message.
     */
    public static FragmentSettingsOverviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.account_settings_divider;
            // Divider views are fetched as plain View without a cast, because only the nested
            // binding needs their contents.
            View accountSettingsDividerView = CacheFactory.findChildViewById(id, rootView);
            if (accountSettingsDividerView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives a null view.
            DividerSettingsBinding accountSettingsDivider = DividerSettingsBinding.bind(accountSettingsDividerView);
            id = R.id.account_settings_item;
            LinearLayout accountSettingsItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (accountSettingsItem == null) {
                break missingId;
            }
            id = R.id.app_version;
            TextView appVersion = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (appVersion == null) {
                break missingId;
            }
            id = R.id.color_mode_item;
            LinearLayout colorModeItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (colorModeItem == null) {
                break missingId;
            }
            id = R.id.font_size_item;
            LinearLayout fontSizeItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (fontSizeItem == null) {
                break missingId;
            }
            id = R.id.interests_item;
            LinearLayout interestsItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (interestsItem == null) {
                break missingId;
            }
            id = R.id.interests_subjects_divider;
            View interestsSubjectsDividerView = CacheFactory.findChildViewById(id, rootView);
            if (interestsSubjectsDividerView == null) {
                break missingId;
            }
            // Same pattern as the first divider. A missing interests_subjects_divider breaks out
            // before any later lookup, even though earlier dividers have already been bound.
            DividerSettingsBinding interestsSubjectsDivider = DividerSettingsBinding.bind(interestsSubjectsDividerView);
            id = R.id.interests_title;
            TextView interestsTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (interestsTitle == null) {
                break missingId;
            }
            id = R.id.newsletters_item;
            LinearLayout newslettersItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (newslettersItem == null) {
                break missingId;
            }
            id = R.id.newsletters_subjects_divider;
            View newslettersSubjectsDividerView = CacheFactory.findChildViewById(id, rootView);
            if (newslettersSubjectsDividerView == null) {
                break missingId;
            }
            DividerSettingsBinding newslettersSubjectsDivider = DividerSettingsBinding.bind(newslettersSubjectsDividerView);
            id = R.id.nos_divider;
            View nosDividerView = CacheFactory.findChildViewById(id, rootView);
            if (nosDividerView == null) {
                break missingId;
            }
            // The nos_divider binding is built here, before nos_item and nos_toggle are looked up.
            // A missing toggle therefore still fails after this divider has been wrapped.
            DividerSettingsBinding nosDivider = DividerSettingsBinding.bind(nosDividerView);
            id = R.id.nos_item;
            LinearLayout nosItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (nosItem == null) {
                break missingId;
            }
            id = R.id.nos_toggle;
            // Cast to SwitchCompat, so a different view type under nos_toggle throws
            // ClassCastException rather than the missing-view error.
            SwitchCompat nosToggle = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (nosToggle == null) {
                break missingId;
            }
            id = R.id.notifications_item;
            LinearLayout notificationsItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (notificationsItem == null) {
                break missingId;
            }
            id = R.id.privacy_item;
            LinearLayout privacyItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (privacyItem == null) {
                break missingId;
            }
            id = R.id.subjects_item;
            LinearLayout subjectsItem = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (subjectsItem == null) {
                break missingId;
            }
            id = R.id.subjects_notifications_divider;
            View subjectsNotificationsDividerView = CacheFactory.findChildViewById(id, rootView);
            if (subjectsNotificationsDividerView == null) {
                break missingId;
            }
            DividerSettingsBinding subjectsNotificationsDivider = DividerSettingsBinding.bind(subjectsNotificationsDividerView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            // Every lookup returned non-null, so all eighteen arguments are set. The root cast is
            // the last point that can fail.
            return new FragmentSettingsOverviewBinding((LinearLayout) rootView, accountSettingsDivider, accountSettingsItem, appVersion, colorModeItem, fontSizeItem, interestsItem, interestsSubjectsDivider, interestsTitle, newslettersItem, newslettersSubjectsDivider, nosDivider, nosItem, nosToggle, notificationsItem, privacyItem, subjectsItem, subjectsNotificationsDivider, toolbar);
        }
        // For example, if privacy_item is missing, id was last set to R.id.privacy_item and the
        // message ends in package:id/privacy_item.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Without a parent, the root's layout_ attributes have no container to produce layout
     * parameters, so the caller must supply them when attaching.
     */
    public static FragmentSettingsOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is left to the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
