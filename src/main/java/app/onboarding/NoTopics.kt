package app.onboarding

/** The onboarding topics source when there are no topics to offer. */
object NoTopics
