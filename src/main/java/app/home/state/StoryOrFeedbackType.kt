package app.home.state

/**
 * The screens FragmentWrapperActivity can host, named by its "type" extra; FragmentWrapperActivity
 * picks the fragment by position, so the order is theirs.
 */
enum class StoryOrFeedbackType {
    SettingsOverview,
    SettingsColorMode,
    SettingsRegions,
    SettingsNotifications,
    SettingsSubjects,
    SettingsFontSize,
    Authors,
    TermsAndConditions,
    SubmitStory,
    FeedbackForm,
    Epg,
    Playlist,
    RadioPrograms,
    TvPrograms,
    Search,
    FillableForm,
    Newsletters,
}
