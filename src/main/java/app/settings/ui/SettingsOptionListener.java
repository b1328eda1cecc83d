/*
 * Handles a RadioGroup selection on one of two settings screens, chosen by settingType: 0 drives
 * the color mode fragment and any other value drives the font size fragment. Each path maps the
 * checked button id to an enum, stores its name in the settings preferences, and then tracks the
 * change. When the fragment's ready flag is set, it instead clears the flag and skips tracking.
 * The color path ends by setting the app-wide night mode, and the font path reads text sizes from
 * a style and sets or animates the fragment's preview text. The ready flag and the two animator
 * fields are state shared with the fragment.
 */
package app.settings.ui;

import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.widget.RadioGroup;

import androidx.car.app.g_2;

import app.data.repository.ColorMode;
import app.data.repository.FontSize;
import app.data.repository.UserSettings;
import app.analytics.EventData;
import app.core.AnalyticsTracker;
import app.di.ThemeAttributes;

import analytics.AnalyticsSession;

import androidx.appcompat.app.AppCompatDelegate;

import eventutil.EventPropertyFiller;

import fontsize.FontSizeAnimationListener;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;
import nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel;

import logging.Logger;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import checks.Assertions;
import kotlin.Pair;

import maps.MapUtil;

public final class SettingsOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseFragment fragment;
    /**
     * 0 selects the color mode path; every other value is treated as font size, so the fragment
     * must then be a SettingsFontSizeFragment or the cast fails.
     */
    public final int settingType;

    // Constructor to initialize the setting type and fragment reference
    public SettingsOptionListener(BaseFragment fragment, int settingType) {
        this.settingType = settingType;
        this.fragment = fragment;
    }

    // This method is triggered when the selected option changes in the RadioGroup
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        switch (settingType) {
            case 0:
                // Case for handling color mode selection changes
                SettingsColorModeFragment colorModeFragment = (SettingsColorModeFragment) fragment;
                Assertions.checkNotNullParameter(colorModeFragment, "this$0");
                
                // Convert the selected radio button ID into a color mode
                ColorMode colorMode;
                // dark_off gives LIGHT, dark_on gives DARK, and any other id, including an
                // unlisted one, falls back to SYSTEM.
                switch (checkId) {
                    case R.id.dark_off:
                        colorMode = ColorMode.LIGHT;
                        break;
                    case R.id.dark_on:
                        colorMode = ColorMode.DARK;
                        break;
                    default:
                        colorMode = ColorMode.SYSTEM;
                        break;
                }

                // Update the settings with the selected color mode
                UserSettings settings = ((SettingsColorModeViewModel) colorModeFragment.viewModel.getValue()).settingsRepository;
                // getClass() forces a NullPointerException here if the repository is null, before
                // the preference write.
                settings.getClass();
                String colorModeName = colorMode.name();
                // The enum name, e.g. "DARK", is what gets stored, so renaming a constant changes
                // the saved value.
                settings.preferences.putString("user_setting_color_mode", colorModeName);
                
                // If the fragment is not in ready state, track the change event
                if (!colorModeFragment.ready) {
                    // Reached only while ready is false; a set flag makes one callback skip
                    // tracking and is cleared in the else branch below.
                    AnalyticsTracker analyticsTracker = ((SettingsColorModeViewModel) colorModeFragment.viewModel.getValue()).trackingRepository;
                    analyticsTracker.getClass();
                    
                    // Log the color mode change event
                    Logger.tree.info("Tracking event: settings.modify [color mode changed, new mode: " + colorMode + "]");
                    
                    // Get the color mode as a string for tracking
                    int ordinal = colorMode.ordinal();
                    String colorModeStr;
                    // Analytics label by ordinal: 0 is "on", 1 "off" and 2 "automatic". Any other
                    // ordinal throws g_2 after the preference is already written, and the night
                    // mode is then not applied.
                    if (ordinal == 0) {
                        colorModeStr = "on";
                    } else if (ordinal == 1) {
                        colorModeStr = "off";
                    } else if (ordinal == 2) {
                        colorModeStr = "automatic";
                    } else {
                        throw new g_2(null);
                    }

                    // Track the event with relevant properties
                    Pair[] properties = {
                            new Pair("darkmode", colorModeStr),
                            new Pair("domain", analyticsTracker.getTrackingDomain()),
                            new Pair("platform", "app")
                    };
                    // The darkmode, domain and platform pairs become a map that is merged with the
                    // current screen parameters and then with the page labels.
                    LinkedHashMap fields = MapUtil.mergeMaps(
                            MapUtil.mergeMaps(
                                    MapUtil.arrayToMap(properties), 
                                    analyticsTracker.currentScreenParams()), 
                                    AnalyticsTracker.buildPageLabels());

                    // Send the event to analytics
                    AnalyticsSession client = analyticsTracker.getClient();
                    EventData[] events = new EventData[1];
                    LinkedHashSet eventProperties = new LinkedHashSet<>();
                    // The fields are filled into the set under the event name; a true result
                    // aborts with IllegalStateException and no event is sent.
                    if (EventPropertyFiller.fill(fields, eventProperties, "settings.modify")) {
                        throw new IllegalStateException("Event name should be filled");
                    }
                    // The event receives a read-only view of the filled set and goes to the client
                    // as the only element of a one-slot array.
                    Set unmodifiableProperties = Collections.unmodifiableSet(eventProperties);
                    Assertions.checkNotNullExpressionValue(unmodifiableProperties, "unmodifiableSet(properties)");
                    events[0] = new EventData("settings.modify", unmodifiableProperties);
                    client.sendEvents(events);
                } else {
                    colorModeFragment.ready = false;
                }

                // Pick the app-wide night mode matching the selected color mode
                int ordinal = colorMode.ordinal();
                // Night mode by ordinal, in AppCompatDelegate terms: 0 gives MODE_NIGHT_YES (2), 1
                // gives MODE_NIGHT_NO (1) and 2 gives MODE_NIGHT_FOLLOW_SYSTEM (-1); other
                // ordinals throw g_2. It is applied whether or not tracking ran.
                int idleTimerMode;
                if (ordinal == 0) {
                    idleTimerMode = 2;
                } else if (ordinal == 1) {
                    idleTimerMode = 1;
                } else if (ordinal == 2) {
                    idleTimerMode = -1;
                } else {
                    throw new g_2(null);
                }

                // Apply the night mode
                AppCompatDelegate.setDefaultNightMode(idleTimerMode);
                // Returning here keeps the color path from falling through into the font size code
                // below.
                return;
        }
        
        // Case for handling font size selection changes
        SettingsFontSizeFragment fontSizeFragment = (SettingsFontSizeFragment) fragment;
        Assertions.checkNotNullParameter(fontSizeFragment, "this$0");

        // Convert the selected radio button ID into a font size
        FontSize fontSize;
        // Unlike the color path, an unknown id throws instead of picking a default, before
        // anything is stored.
        switch (checkId) {
            case R.id.size_small:
                fontSize = FontSize.SMALL;
                break;
            case R.id.size_large:
                fontSize = FontSize.LARGE;
                break;
            case R.id.size_larger:
                fontSize = FontSize.LARGER;
                break;
            case R.id.size_normal:
                fontSize = FontSize.MEDIUM;
                break;
            default:
                throw new RuntimeException("Unexpected setting ID!");
        }

        // Update the settings with the selected font size
        UserSettings settings = ((SettingsFontSizeViewModel) fontSizeFragment.viewModel.getValue()).settingsRepository;
        settings.getClass();
        String fontSizeStr = fontSize.name();
        settings.preferences.putString("user_setting_preferred_font_size", fontSizeStr);

        // Adjust the font size styles based on the selected size
        int styleResId;
        // Style by ordinal: 1 is Larger, 2 Large, 3 Medium and 4 Small. Ordinal 0 and any ordinal
        // above 4 reach the default and rethrow a checked Exception unchecked, after the
        // preference write.
        switch (fontSize.ordinal()) {
            case 1:
                styleResId = R.style.FontStyle_Larger;
                break;
            case 2:
                styleResId = R.style.FontStyle_Large;
                break;
            case 3:
                styleResId = R.style.FontStyle_Medium;
                break;
            case 4:
                styleResId = R.style.FontStyle_Small;
                break;
            default:
                throw sneakyThrow(new Exception("Fontsize system not supported"));
        }

        // Retrieve and apply new font sizes for UI elements
        TypedArray styledAttributes = ((SettingsFontSizeFragment) fontSizeFragment)
                .requireContext().obtainStyledAttributes(styleResId, ThemeAttributes.FONT_STYLE);
        Assertions.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
        // Indices 11 and 3 of the FONT_STYLE attribute set give the title and body sizes in
        // pixels, or 0 if the style lacks them. Both must be read before recycle, which releases
        // the array.
        float titleSize = styledAttributes.getDimension(11, 0.0f);
        float bodySize = styledAttributes.getDimension(3, 0.0f);
        styledAttributes.recycle();

        // If the fragment is ready, apply the new font sizes to the views
        if (fontSizeFragment.ready) {
            // With ready set, the flag is cleared and the preview sizes are applied at once, with
            // no tracking or animation.
            fontSizeFragment.ready = false;
            ((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            ((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodySize);
        } else {
            // Track the font size change event and animate the size change
            ((SettingsFontSizeViewModel) fontSizeFragment.viewModel.getValue()).trackFontSizeChange(fontSize);
            // Any running animators are cancelled before the fields are replaced, so an older
            // animation cannot keep changing the preview after the new one starts.
            ValueAnimator previewAnimator = fontSizeFragment.previewAnimator;
            if (previewAnimator != null) {
                previewAnimator.cancel();
            }

            ValueAnimator sampleAnimator = fontSizeFragment.sampleAnimator;
            if (sampleAnimator != null) {
                sampleAnimator.cancel();
            }

            // Animate title and description text sizes
            fontSizeFragment.previewAnimator = ValueAnimator.ofFloat(
                    ((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleTitle.getTextSize(), titleSize);
            fontSizeFragment.sampleAnimator = ValueAnimator.ofFloat(
                    ((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleDescription.getTextSize(), bodySize);

            // Add listeners for animation updates
            ValueAnimator previewAnimatorListener = fontSizeFragment.previewAnimator;
            // Listener index 0 goes with the title animator and 1 with the description one; each
            // animation runs from the view's current size to the target over 300 ms.
            if (previewAnimatorListener != null) {
                previewAnimatorListener.addUpdateListener(new FontSizeAnimationListener(fontSizeFragment, 0));
            }

            ValueAnimator sampleAnimatorListener = fontSizeFragment.sampleAnimator;
            if (sampleAnimatorListener != null) {
                sampleAnimatorListener.addUpdateListener(new FontSizeAnimationListener(fontSizeFragment, 1));
            }

            // Set animation duration and start the animations
            ValueAnimator previewAnimatorFinal = fontSizeFragment.previewAnimator;
            if (previewAnimatorFinal != null) {
                previewAnimatorFinal.setDuration(300L);
            }

            ValueAnimator sampleAnimatorFinal = fontSizeFragment.sampleAnimator;
            if (sampleAnimatorFinal != null) {
                sampleAnimatorFinal.setDuration(300L);
            }

            ValueAnimator previewAnimatorStart = fontSizeFragment.previewAnimator;
            if (previewAnimatorStart != null) {
                previewAnimatorStart.start();
            }

            ValueAnimator sampleAnimatorStart = fontSizeFragment.sampleAnimator;
            if (sampleAnimatorStart != null) {
                sampleAnimatorStart.start();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked exception leaves through an unchecked type.
        // The caller's throw keyword marks the switch default as ending, even though this method
        // never returns.
        throw (T) thrown;
    }
}
