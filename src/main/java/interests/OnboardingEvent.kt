package interests

/** What the onboarding flow tells its activity: Finished when the user has gone through every page. */
enum class OnboardingEvent {
    Finished,
}
