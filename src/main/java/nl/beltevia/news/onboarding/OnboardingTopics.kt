package nl.beltevia.news.onboarding

import android.app.Activity
import app.onboarding.fetchTopics as fetchTopicsInto

/** Fetches the topics of the app's language and offers them on the onboarding pages (see app.onboarding.fetchTopics). */
suspend fun OnboardingViewModel.fetchTopics(activity: Activity) = fetchTopicsInto(this, activity)
