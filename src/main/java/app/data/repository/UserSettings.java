/*
 * Keeps the user's display, environment, topic and subject settings and the outcome of two dialogs
 * (keys prefixed "nos" and "notification") in a PreferenceStore, and stamps outgoing requests with
 * headers derived from them. The save methods write a decision code, a timestamp and, for Close or
 * Deny, a dismiss count and a deadline; the matching shouldShow methods read those keys back to
 * decide whether the dialog appears again, so a Close must be saved before its deadline is looked
 * up. Selected topics are cached in a field at construction and kept in step by setSelectedTopics,
 * and intercept reads that field rather than the store. Most reads go through a chain that picks a
 * typed getter by comparing type handles and throws IllegalArgumentException for a type outside
 * the six it knows. Enum-valued settings fall back to a fixed default when the key is missing or
 * its value does not parse.
 */
package app.data.repository;

import android.content.SharedPreferences;

import clock.AppClock;
import collections.EmptyList;
import collections.ListUtil;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.z1_2;
import coroutines.CoroutineLauncher;
import datetime.DateUnit;
import datetime.Instant;
import di.PreferenceStoreFactory;
import mapping.EnumLookup;
import http.RequestInterceptor;
import app.api.Request;
import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;
import reflection.ClassReferences;
import reflection.TypeHandle;
import storage.PreferenceStore;
import text.StringSplitter;
import timezone.SystemZone;
import timezone.TimeZones;
import checks.Assertions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores the user's settings and dialog decisions and adds the matching headers to outgoing requests.
 */
public final class UserSettings extends RequestInterceptor {
   /**
    * Assigned once, to 2, in the static initializer below.
    */
   public static final int VERSION;
   /**
    * Comma-joined topic string cached from the store when the object is built; null when no topics
    * are stored or after setSelectedTopics clears them. intercept sends this cached value, so it
    * must be changed through setSelectedTopics to stay in step with the store.
    */
   public String selectedTopics;
   /**
    * Subject ids parsed from the comma-separated stored string at construction; because it is a
    * Set, a stored "a,a,b" yields two entries. removeSubject edits this set and then rewrites the
    * whole stored string from it.
    */
   public final Set<String> selectedSubjects;
   /**
    * Created once per instance; every method reads and writes through it, and the color-mode,
    * font-size and topic-clearing code reach its underlying SharedPreferences directly.
    */
   public final PreferenceStore preferences = PreferenceStoreFactory.create();

   static {
      int stability = SystemZone.stability;
      VERSION = 2;
   }

   /**
    * Loads the cached topic string and the subject set from the store, so both reflect the stored
    * values at construction time only.
    */
   public UserSettings() {
      PreferenceStore prefs = this.preferences;
      TypeHandle topicsType = ClassReferences.kotlinClass(String.class);
      Object storedTopics;
      // The handle is built from String.class, so the getString branch compares against an
      // identical handle; the branches before it compare it with other types and the final check
      // throws for any type not listed.
      if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedTopics = prefs.getInt("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedTopics = prefs.getLong("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(String.class))) {
         storedTopics = prefs.getString("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedTopics = prefs.getFloat("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedTopics = prefs.getDouble("user_setting_user_selected_topics");
      } else {
         if (!Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedTopics = prefs.getBoolean("user_setting_user_selected_topics");
      }

      // A missing key reads back as null, which leaves selectedTopics null and keeps the
      // X-Groei-Topics header off requests.
      this.selectedTopics = (String)storedTopics;
      String storedSubjects = this.preferences.getString("user_setting_user_selected_subjects");
      Set subjects;
      if (storedSubjects != null) {
         // Splits on commas, so a stored "7,12" becomes the subjects "7" and "12"; a subject id
         // containing a comma would come back as two ids.
         Iterable parts = StringSplitter.split(storedSubjects, new String[]{","}, 0, 6);
         subjects = ListUtil.toMutableSet(parts);
      } else {
         // With nothing stored the set starts empty, and a later removeSubject writes the key for
         // the first time.
         subjects = new LinkedHashSet();
      }

      this.selectedSubjects = subjects;
   }

   @Override
   public final Request intercept(Request requestConfig) {
      TypeHandle decisionType = ClassReferences.kotlinClass(Integer.class);
      PreferenceStore prefs = this.preferences;
      Object storedDecision;
      if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedDecision = prefs.getInt("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedDecision = prefs.getLong("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(String.class))) {
         storedDecision = prefs.getString("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedDecision = prefs.getFloat("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedDecision = prefs.getDouble("user_setting_nos_dialog_last_decision");
      } else {
         if (!Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedDecision = prefs.getBoolean("user_setting_nos_dialog_last_decision");
      }

      DialogDecision decision;
      if (storedDecision != null) {
         // The integer is the code saveNosDecision writes (1, -1 or 0), turned back into a
         // DialogDecision by EnumLookup.fromValue; the cast throws ClassCastException if the
         // chosen getter yields anything other than an Integer.
         decision = EnumLookup.fromValue((Integer)storedDecision);
      } else {
         decision = null;
      }

      // Only an Allow decision adds the feature header; Deny, Close or no decision at all leave it
      // off.
      if (decision == DialogDecision.Allow) {
         requestConfig.headers.put("X-Groei-Feature", "nos");
      }

      // A null field means no topics are selected, and no topics header is sent.
      String topics = this.selectedTopics;
      if (topics != null) {
         requestConfig.headers.put("X-Groei-Topics", topics);
      }

      return requestConfig;
   }

   /**
    * Returns the stored AT Internet environment, or Production when the key is missing, holds a
    * name that is not a constant, or holds a non-String value.
    */
   public final AtInternetEnvironment getAtInternetEnvironment() {
      AtInternetEnvironment environment = AtInternetEnvironment.Production;
      TypeHandle environmentType = ClassReferences.kotlinClass(String.class);
      PreferenceStore prefs = this.preferences;
      Object storedEnvironment;
      if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedEnvironment = prefs.getInt("_at_internet_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedEnvironment = prefs.getLong("_at_internet_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(String.class))) {
         storedEnvironment = prefs.getString("_at_internet_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedEnvironment = prefs.getFloat("_at_internet_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedEnvironment = prefs.getDouble("_at_internet_environment");
      } else {
         if (!Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedEnvironment = prefs.getBoolean("_at_internet_environment");
      }

      // A missing key returns the Production default before any parsing is tried.
      if (storedEnvironment == null) {
         return environment;
      }

      // The cast sits inside the try, so a ClassCastException is caught the same way as an unknown
      // name from valueOf, which is case-sensitive.
      try {
         environment = AtInternetEnvironment.valueOf((String)storedEnvironment);
      } catch (Exception e) {
         // Unknown values keep the production environment.
      }

      return environment;
   }

   /**
    * Reads the color mode straight from SharedPreferences with "SYSTEM" as the default, then
    * matches the upper-cased text to a ColorMode constant.
    */
   public final ColorMode getColorMode() {
      SharedPreferences sharedPreferences = this.preferences.sharedPreferences;
      String value = "SYSTEM";
      // The null check covers a stored null; an absent key already yields the "SYSTEM" default
      // from getString.
      String stored = sharedPreferences.getString("user_setting_color_mode", "SYSTEM");
      if (stored != null) {
         value = stored;
      }

      ColorMode colorMode;
      try {
         // Upper-casing lets a stored "system" resolve to SYSTEM. An unknown name falls back to
         // SYSTEM, but only IllegalArgumentException is caught here.
         colorMode = ColorMode.valueOf(value.toUpperCase());
      } catch (IllegalArgumentException e) {
         colorMode = ColorMode.SYSTEM;
      }

      return colorMode;
   }

   /**
    * Same parsing as getAtInternetEnvironment but under "_environment": any exception from the
    * cast or from valueOf, or a missing key, gives Production.
    */
   public final Environment getEnvironment() {
      TypeHandle environmentType = ClassReferences.kotlinClass(String.class);
      PreferenceStore prefs = this.preferences;
      Object storedEnvironment;
      if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedEnvironment = prefs.getInt("_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedEnvironment = prefs.getLong("_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(String.class))) {
         storedEnvironment = prefs.getString("_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedEnvironment = prefs.getFloat("_environment");
      } else if (Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedEnvironment = prefs.getDouble("_environment");
      } else {
         if (!Assertions.areEqual(environmentType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedEnvironment = prefs.getBoolean("_environment");
      }

      Environment environment;
      if (storedEnvironment != null) {
         try {
            environment = Environment.valueOf((String)storedEnvironment);
         } catch (Exception e) {
            environment = Environment.Production;
         }
      } else {
         environment = Environment.Production;
      }

      return environment;
   }

   /**
    * Returns the last saved NOS decision, or null when none has ever been saved; intercept and
    * shouldShowNosDialog repeat this same lookup inline.
    */
   public final DialogDecision getNosDecision() {
      TypeHandle decisionType = ClassReferences.kotlinClass(Integer.class);
      PreferenceStore prefs = this.preferences;
      Object storedDecision;
      if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedDecision = prefs.getInt("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedDecision = prefs.getLong("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(String.class))) {
         storedDecision = prefs.getString("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedDecision = prefs.getFloat("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedDecision = prefs.getDouble("user_setting_nos_dialog_last_decision");
      } else {
         if (!Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedDecision = prefs.getBoolean("user_setting_nos_dialog_last_decision");
      }

      DialogDecision decision;
      if (storedDecision != null) {
         decision = EnumLookup.fromValue((Integer)storedDecision);
      } else {
         decision = null;
      }

      return decision;
   }

   /**
    * Same scheme as getColorMode with MEDIUM as the default: "medium" resolves to MEDIUM, and an
    * unknown name also gives MEDIUM.
    */
   public final FontSize getFontSize() {
      SharedPreferences sharedPreferences = this.preferences.sharedPreferences;
      String value = "MEDIUM";
      String stored = sharedPreferences.getString("user_setting_preferred_font_size", "MEDIUM");
      if (stored != null) {
         value = stored;
      }

      FontSize fontSize;
      try {
         fontSize = FontSize.valueOf(value.toUpperCase());
      } catch (IllegalArgumentException e) {
         fontSize = FontSize.MEDIUM;
      }

      return fontSize;
   }

   /**
    * Re-reads the store on every call instead of using the cached field, so it reflects writes
    * made by other instances sharing the same key.
    */
   public final List<String> getSelectedTopics() {
      TypeHandle topicsType = ClassReferences.kotlinClass(String.class);
      PreferenceStore prefs = this.preferences;
      Object storedTopics;
      if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedTopics = prefs.getInt("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedTopics = prefs.getLong("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(String.class))) {
         storedTopics = prefs.getString("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedTopics = prefs.getFloat("user_setting_user_selected_topics");
      } else if (Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedTopics = prefs.getDouble("user_setting_user_selected_topics");
      } else {
         if (!Assertions.areEqual(topicsType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedTopics = prefs.getBoolean("user_setting_user_selected_topics");
      }

      List topics;
      if (storedTopics != null) {
         // A stored "news,sport" gives the list ["news", "sport"] in stored order; duplicates are
         // kept, unlike the subject set.
         Iterable parts = StringSplitter.split((String)storedTopics, new String[]{","}, 0, 6);
         topics = ListUtil.toList(parts);
      } else {
         // Nothing stored gives the shared empty list instance.
         topics = EmptyList.INSTANCE;
      }

      return topics;
   }

   /**
    * Records a NOS dialog outcome: a timestamp, a decision code, and for Close or Deny the data
    * shouldShowNosDialog later compares against. A null toggle makes the fixed fallback amounts
    * apply.
    */
   public final void saveNosDecision(DialogDecision decision, DialogToggleNOSNews nosToggle) {
      AppClock clock = AppClock.INSTANCE;
      long timestamp = clock.now().toEpochMillis();
      PreferenceStore prefs = this.preferences;
      // The timestamp is written before the decision is checked, so a decision outside the three
      // handled ones updates the timestamp and then throws, leaving the previous decision code in
      // place.
      prefs.putLong(timestamp, "user_setting_nos_dialog_last_decision_timestamp");
      int decisionValue;
      // Codes are 1 for Allow, -1 for Deny and 0 for Close; a null decision also reaches the
      // throw, because null is not Close.
      if (decision == DialogDecision.Allow) {
         decisionValue = 1;
      } else if (decision == DialogDecision.Deny) {
         decisionValue = -1;
      } else {
         if (decision != DialogDecision.Close) {
            throw new RuntimeException("Unknown user decision type!");
         }

         decisionValue = 0;
      }

      prefs.putInt(decisionValue, "user_setting_nos_dialog_last_decision");
      int closeTimeoutSetting;
      // This int is stored under the close-timeout key for every decision. For Allow and Deny it
      // stays there; for Close it is overwritten below with a long deadline, which is the form
      // shouldShowNosDialog reads back.
      if (nosToggle != null) {
         closeTimeoutSetting = CoroutineLauncher.toSeconds(nosToggle.closeTimeout);
      } else {
         closeTimeoutSetting = 1;
      }

      prefs.putInt(closeTimeoutSetting, "user_setting_nos_dialog_close_timeout");
      // Only Close updates the dismiss counter and the close deadline, and only Deny updates the
      // deny deadline; Allow stops after the writes above.
      if (decision == DialogDecision.Close) {
         TypeHandle dismissedType = ClassReferences.kotlinClass(Integer.class);
         Object storedDismissed;
         if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Integer.TYPE))) {
            storedDismissed = prefs.getInt("user_setting_nos_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Long.TYPE))) {
            storedDismissed = prefs.getLong("user_setting_nos_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(String.class))) {
            storedDismissed = prefs.getString("user_setting_nos_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Float.TYPE))) {
            storedDismissed = prefs.getFloat("user_setting_nos_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Double.TYPE))) {
            storedDismissed = prefs.getDouble("user_setting_nos_dialog_times_dismissed");
         } else {
            if (!Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Boolean.TYPE))) {
               throw new IllegalArgumentException("Invalid type!");
            }

            storedDismissed = prefs.getBoolean("user_setting_nos_dialog_times_dismissed");
         }

         // A missing counter counts as 0, so the first Close stores 1, and the third Close stores
         // 3, the value at which shouldShowNosDialog stops showing the dialog after a Close.
         Integer timesDismissed = (Integer)storedDismissed;
         int dismissedCount;
         if (timesDismissed != null) {
            dismissedCount = timesDismissed;
         } else {
            dismissedCount = 0;
         }

         prefs.putInt(dismissedCount + 1, "user_setting_nos_dialog_times_dismissed");
         Instant now = clock.now();
         int closeTimeout;
         if (nosToggle != null) {
            // Recomputed from the toggle rather than reusing closeTimeoutSetting; both paths yield
            // the same number.
            closeTimeout = CoroutineLauncher.toSeconds(nosToggle.closeTimeout);
         } else {
            closeTimeout = 1;
         }

         // The deadline is d_2.H applied to the current instant, the timeout amount,
         // DateUnit.SECONDS and the default zone, stored as epoch milliseconds;
         // shouldShowNosDialog treats the dialog as due again once the current time reaches it.
         prefs.putLong(d_2.H(now, closeTimeout, DateUnit.SECONDS, TimeZones.DEFAULT).toEpochMillis(), "user_setting_nos_dialog_close_timeout");
      } else if (decision == DialogDecision.Deny) {
         Instant now = clock.now();
         int denyTimeout;
         if (nosToggle != null) {
            denyTimeout = CoroutineLauncher.toSeconds(nosToggle.denyTimeout);
         } else {
            // Without a toggle the amount 30 is passed alongside DateUnit.SECONDS, compared with 1
            // for Close.
            denyTimeout = 30;
         }

         prefs.putLong(d_2.H(now, denyTimeout, DateUnit.SECONDS, TimeZones.DEFAULT).toEpochMillis(), "user_setting_nos_dialog_deny_timeout");
      }
   }

   /**
    * Same codes, counter and deadlines as saveNosDecision, under the notification keys. Unlike the
    * NOS version, nothing is written to the close-timeout key for Allow or Deny.
    */
   public final void saveNotificationDecision(DialogDecision decision, DialogToggleNotifications notificationToggle) {
      AppClock clock = AppClock.INSTANCE;
      long timestamp = clock.now().toEpochMillis();
      PreferenceStore prefs = this.preferences;
      // Written before the decision check, so a decision outside the three handled ones, null
      // included, still updates this timestamp before the exception.
      prefs.putLong(timestamp, "user_setting_notification_dialog_last_decision_timestamp");
      int decisionValue;
      if (decision == DialogDecision.Allow) {
         decisionValue = 1;
      } else if (decision == DialogDecision.Deny) {
         decisionValue = -1;
      } else {
         if (decision != DialogDecision.Close) {
            throw new RuntimeException("Unknown user decision type!");
         }

         decisionValue = 0;
      }

      prefs.putInt(decisionValue, "user_setting_notification_dialog_last_decision");
      if (decision == DialogDecision.Close) {
         TypeHandle dismissedType = ClassReferences.kotlinClass(Integer.class);
         Object storedDismissed;
         if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Integer.TYPE))) {
            storedDismissed = prefs.getInt("user_setting_notification_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Long.TYPE))) {
            storedDismissed = prefs.getLong("user_setting_notification_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(String.class))) {
            storedDismissed = prefs.getString("user_setting_notification_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Float.TYPE))) {
            storedDismissed = prefs.getFloat("user_setting_notification_dialog_times_dismissed");
         } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Double.TYPE))) {
            storedDismissed = prefs.getDouble("user_setting_notification_dialog_times_dismissed");
         } else {
            if (!Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Boolean.TYPE))) {
               throw new IllegalArgumentException("Invalid type!");
            }

            storedDismissed = prefs.getBoolean("user_setting_notification_dialog_times_dismissed");
         }

         Integer timesDismissed = (Integer)storedDismissed;
         int dismissedCount;
         if (timesDismissed != null) {
            dismissedCount = timesDismissed;
         } else {
            dismissedCount = 0;
         }

         // A missing counter counts as 0; after three Close decisions the stored count is 3 and
         // shouldShowNotificationDialog returns false for that state.
         prefs.putInt(dismissedCount + 1, "user_setting_notification_dialog_times_dismissed");
         Instant now = clock.now();
         int closeTimeout;
         if (notificationToggle != null) {
            closeTimeout = CoroutineLauncher.toSeconds(notificationToggle.closeTimeout);
         } else {
            closeTimeout = 1;
         }

         // This long deadline is the only write to the notification close-timeout key, and
         // shouldShowNotificationDialog throws if it is absent when the last decision is Close.
         prefs.putLong(d_2.H(now, closeTimeout, DateUnit.SECONDS, TimeZones.DEFAULT).toEpochMillis(), "user_setting_notification_dialog_close_timeout");
      } else if (decision == DialogDecision.Deny) {
         Instant now = clock.now();
         int denyTimeout;
         if (notificationToggle != null) {
            denyTimeout = CoroutineLauncher.toSeconds(notificationToggle.denyTimeout);
         } else {
            denyTimeout = 30;
         }

         prefs.putLong(d_2.H(now, denyTimeout, DateUnit.SECONDS, TimeZones.DEFAULT).toEpochMillis(), "user_setting_notification_dialog_deny_timeout");
      }
   }

   /**
    * Replaces the stored topics and the cached field together. Topics must not contain commas,
    * since every reader splits the stored string on them.
    */
   public final void setSelectedTopics(ArrayList<String> selectedTopics) {
      PreferenceStore prefs = this.preferences;
      // An empty list removes the key and clears the field, but only when the key exists; if it is
      // already absent, the field is left unchanged.
      if (selectedTopics.isEmpty()) {
         if (prefs.sharedPreferences.contains("user_setting_user_selected_topics")) {
            prefs.remove("user_setting_user_selected_topics");
            this.selectedTopics = null;
         }
      } else {
         // ["news", "sport"] is stored as "news,sport", and intercept then sends that string as
         // the topics header.
         String joined = ListUtil.joinToString((Iterable)ListUtil.toList(selectedTopics), ",", null, null, null, 62);
         prefs.putString("user_setting_user_selected_topics", joined);
         this.selectedTopics = joined;
      }
   }

   /**
    * Decides whether the NOS dialog is due. With no saved decision it returns true, with Allow
    * false, with Deny it depends on the deny deadline and skipDenyTimeOut, and with Close it
    * depends on the dismiss count and the close deadline.
    */
   public final boolean shouldShowNosDialog(boolean skipDenyTimeOut) {
      TypeHandle decisionType = ClassReferences.kotlinClass(Integer.class);
      PreferenceStore prefs = this.preferences;
      Object storedDecision;
      if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedDecision = prefs.getInt("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedDecision = prefs.getLong("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(String.class))) {
         storedDecision = prefs.getString("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedDecision = prefs.getFloat("user_setting_nos_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedDecision = prefs.getDouble("user_setting_nos_dialog_last_decision");
      } else {
         if (!Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedDecision = prefs.getBoolean("user_setting_nos_dialog_last_decision");
      }

      DialogDecision decision;
      if (storedDecision != null) {
         decision = EnumLookup.fromValue((Integer)storedDecision);
      } else {
         decision = null;
      }

      // A null decision means the dialog has never been answered, so it is shown.
      if (decision == null) {
         return true;
      }

      switch (decision) {
         case Allow: {
            return false;
         }
         case Deny: {
            // With skipDenyTimeOut true the deadline is not read and Deny always hides the dialog;
            // otherwise the deadline decides.
            if (!skipDenyTimeOut) {
               TypeHandle timeoutType = ClassReferences.kotlinClass(Long.class);
               Object storedTimeout;
               if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Integer.TYPE))) {
                  storedTimeout = prefs.getInt("user_setting_nos_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Long.TYPE))) {
                  storedTimeout = prefs.getLong("user_setting_nos_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(String.class))) {
                  storedTimeout = prefs.getString("user_setting_nos_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Float.TYPE))) {
                  storedTimeout = prefs.getFloat("user_setting_nos_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Double.TYPE))) {
                  storedTimeout = prefs.getDouble("user_setting_nos_dialog_deny_timeout");
               } else {
                  if (!Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Boolean.TYPE))) {
                     throw new IllegalArgumentException("Invalid type!");
                  }

                  storedTimeout = prefs.getBoolean("user_setting_nos_dialog_deny_timeout");
               }

               Long denyTimeout = (Long)storedTimeout;
               // A Deny without a stored deadline shows the dialog again at once.
               if (denyTimeout == null) {
                  return true;
               }

               long denyUntil = denyTimeout;
               // Equality counts as passed: with a stored deadline of 1000 ms, a current time of
               // 1000 returns true and 999 falls through to false.
               if (new Instant(z1_2.z("instant(...)")).toEpochMillis() >= denyUntil) {
                  return true;
               }
            }

            return false;
         }
         // Reached for Close and for any other non-null decision EnumLookup.fromValue returns; the
         // count is checked before the deadline, so three dismissals hide the dialog whatever the
         // deadline.
         default: {
            TypeHandle dismissedType = ClassReferences.kotlinClass(Integer.class);
            Object storedDismissed;
            if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Integer.TYPE))) {
               storedDismissed = prefs.getInt("user_setting_nos_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Long.TYPE))) {
               storedDismissed = prefs.getLong("user_setting_nos_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(String.class))) {
               storedDismissed = prefs.getString("user_setting_nos_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Float.TYPE))) {
               storedDismissed = prefs.getFloat("user_setting_nos_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Double.TYPE))) {
               storedDismissed = prefs.getDouble("user_setting_nos_dialog_times_dismissed");
            } else {
               if (!Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Boolean.TYPE))) {
                  throw new IllegalArgumentException("Invalid type!");
               }

               storedDismissed = prefs.getBoolean("user_setting_nos_dialog_times_dismissed");
            }

            Integer timesDismissed = (Integer)storedDismissed;
            // A missing counter counts as 0; counts 0 to 2 go on to the deadline check, and 3 or
            // more return false.
            if ((timesDismissed != null ? timesDismissed : 0) >= 3) {
               return false;
            }

            // The current time is taken before the deadline is read and then compared with it as
            // epoch milliseconds.
            long now = new Instant(z1_2.z("instant(...)")).toEpochMillis();
            TypeHandle timeoutType = ClassReferences.kotlinClass(Long.class);
            Object storedTimeout;
            if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Integer.TYPE))) {
               storedTimeout = prefs.getInt("user_setting_nos_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Long.TYPE))) {
               storedTimeout = prefs.getLong("user_setting_nos_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(String.class))) {
               storedTimeout = prefs.getString("user_setting_nos_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Float.TYPE))) {
               storedTimeout = prefs.getFloat("user_setting_nos_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Double.TYPE))) {
               storedTimeout = prefs.getDouble("user_setting_nos_dialog_close_timeout");
            } else {
               if (!Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Boolean.TYPE))) {
                  throw new IllegalArgumentException("Invalid type!");
               }

               storedTimeout = prefs.getBoolean("user_setting_nos_dialog_close_timeout");
            }

            Long closeTimeout = (Long)storedTimeout;
            // A Close decision must have been saved together with its long deadline by
            // saveNosDecision; without it this throws instead of guessing a value.
            if (closeTimeout == null) {
               throw new RuntimeException("Timeout was not set together with NOS close timeout!");
            }

            // With a deadline of 5000 ms and a current time of 4999 the dialog stays hidden; from
            // 5000 on it is shown.
            return now >= closeTimeout;
         }
      }
   }

   /**
    * Same decision table as shouldShowNosDialog, over the notification keys written by
    * saveNotificationDecision.
    */
   public final boolean shouldShowNotificationDialog(boolean skipDenyTimeOut) {
      TypeHandle decisionType = ClassReferences.kotlinClass(Integer.class);
      PreferenceStore prefs = this.preferences;
      Object storedDecision;
      if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Integer.TYPE))) {
         storedDecision = prefs.getInt("user_setting_notification_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Long.TYPE))) {
         storedDecision = prefs.getLong("user_setting_notification_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(String.class))) {
         storedDecision = prefs.getString("user_setting_notification_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Float.TYPE))) {
         storedDecision = prefs.getFloat("user_setting_notification_dialog_last_decision");
      } else if (Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Double.TYPE))) {
         storedDecision = prefs.getDouble("user_setting_notification_dialog_last_decision");
      } else {
         if (!Assertions.areEqual(decisionType, ClassReferences.kotlinClass(Boolean.TYPE))) {
            throw new IllegalArgumentException("Invalid type!");
         }

         storedDecision = prefs.getBoolean("user_setting_notification_dialog_last_decision");
      }

      DialogDecision decision;
      if (storedDecision != null) {
         decision = EnumLookup.fromValue((Integer)storedDecision);
      } else {
         decision = null;
      }

      if (decision == null) {
         return true;
      }

      switch (decision) {
         case Allow: {
            return false;
         }
         case Deny: {
            // When skipDenyTimeOut is true a Deny hides the dialog without reading the deadline;
            // otherwise a missing deadline or one already reached shows it.
            if (!skipDenyTimeOut) {
               TypeHandle timeoutType = ClassReferences.kotlinClass(Long.class);
               Object storedTimeout;
               if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Integer.TYPE))) {
                  storedTimeout = prefs.getInt("user_setting_notification_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Long.TYPE))) {
                  storedTimeout = prefs.getLong("user_setting_notification_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(String.class))) {
                  storedTimeout = prefs.getString("user_setting_notification_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Float.TYPE))) {
                  storedTimeout = prefs.getFloat("user_setting_notification_dialog_deny_timeout");
               } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Double.TYPE))) {
                  storedTimeout = prefs.getDouble("user_setting_notification_dialog_deny_timeout");
               } else {
                  if (!Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Boolean.TYPE))) {
                     throw new IllegalArgumentException("Invalid type!");
                  }

                  storedTimeout = prefs.getBoolean("user_setting_notification_dialog_deny_timeout");
               }

               Long denyTimeout = (Long)storedTimeout;
               if (denyTimeout == null) {
                  return true;
               }

               long denyUntil = denyTimeout;
               if (new Instant(z1_2.z("instant(...)")).toEpochMillis() >= denyUntil) {
                  return true;
               }
            }

            return false;
         }
         default: {
            TypeHandle dismissedType = ClassReferences.kotlinClass(Integer.class);
            Object storedDismissed;
            if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Integer.TYPE))) {
               storedDismissed = prefs.getInt("user_setting_notification_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Long.TYPE))) {
               storedDismissed = prefs.getLong("user_setting_notification_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(String.class))) {
               storedDismissed = prefs.getString("user_setting_notification_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Float.TYPE))) {
               storedDismissed = prefs.getFloat("user_setting_notification_dialog_times_dismissed");
            } else if (Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Double.TYPE))) {
               storedDismissed = prefs.getDouble("user_setting_notification_dialog_times_dismissed");
            } else {
               if (!Assertions.areEqual(dismissedType, ClassReferences.kotlinClass(Boolean.TYPE))) {
                  throw new IllegalArgumentException("Invalid type!");
               }

               storedDismissed = prefs.getBoolean("user_setting_notification_dialog_times_dismissed");
            }

            Integer timesDismissed = (Integer)storedDismissed;
            // After three recorded dismissals the dialog stays hidden for good under a Close
            // decision, since only a new save changes the decision.
            if ((timesDismissed != null ? timesDismissed : 0) >= 3) {
               return false;
            }

            long now = new Instant(z1_2.z("instant(...)")).toEpochMillis();
            TypeHandle timeoutType = ClassReferences.kotlinClass(Long.class);
            Object storedTimeout;
            if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Integer.TYPE))) {
               storedTimeout = prefs.getInt("user_setting_notification_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Long.TYPE))) {
               storedTimeout = prefs.getLong("user_setting_notification_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(String.class))) {
               storedTimeout = prefs.getString("user_setting_notification_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Float.TYPE))) {
               storedTimeout = prefs.getFloat("user_setting_notification_dialog_close_timeout");
            } else if (Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Double.TYPE))) {
               storedTimeout = prefs.getDouble("user_setting_notification_dialog_close_timeout");
            } else {
               if (!Assertions.areEqual(timeoutType, ClassReferences.kotlinClass(Boolean.TYPE))) {
                  throw new IllegalArgumentException("Invalid type!");
               }

               storedTimeout = prefs.getBoolean("user_setting_notification_dialog_close_timeout");
            }

            Long closeTimeout = (Long)storedTimeout;
            // Only saveNotificationDecision with Close writes this deadline, so a Close decision
            // found without it is an inconsistent store, reported by throwing.
            if (closeTimeout == null) {
               throw new RuntimeException("Timeout was not set together with notification close timeout!");
            }

            return now >= closeTimeout;
         }
      }
   }

   /**
    * Removes one id from the in-memory set, which does nothing if the id is absent, then rewrites
    * the stored string from the whole set.
    */
   public final void removeSubject(String subjectId) {
      this.selectedSubjects.remove(subjectId);
      // The stored value is rebuilt from the full set each time, so with subjects {"7", "12"}
      // removing "7" stores "12".
      String joined = ListUtil.joinToString(this.selectedSubjects, ",", null, null, null, 62);
      this.preferences.putString("user_setting_user_selected_subjects", joined);
   }
}
