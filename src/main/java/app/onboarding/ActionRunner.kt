/*
 * Runs one of several UI, navigation or data actions, chosen by the integer id given at
 * construction, and casts armies to the type that action needs. invoke sends ids 0–6 to runAction
 * and returns Unit. It sends 7 to a limitedParallelism(1) view of IoScheduler.instance, 8–11 to
 * dispatch and 12–13 to createInfo. Any other id returns the peer certificates of a TlsConnection
 * handshake. If armies does not match the type for its id, the cast throws ClassCastException.
 */
package app.onboarding

import app.home.state.StoryOrFeedbackType
import app.home.state.TrackingViewModel
import app.news.handlers.ArticlePageBuilder
import app.news.handlers.ComponentModelBinder
import app.news.handlers.PageComponentBuilder
import `in`.SocialEmbedBuilder
import `in`.VideoContext
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.news.NewsArticleViewModel
import nl.beltevia.news.onboarding.OnboardingViewModel
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment
import nl.beltevia.news.terms_conditions.TermsAndConditionsViewModel
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView
import nl.beltevia.news.tv_radio.epg.EpgViewModel
import nl.beltevia.news.tv_radio.playlist.PlaylistViewModel
import java.security.cert.X509Certificate
import logging.Logger
import navigation.FragmentWrapperIntentFactory
import r3.TrackerHolder
import tn.TlsConnection
import helpers.ContextHelper
import yj.IoScheduler

class ActionRunner(private val armies: Any, private val id: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (id) {
            0, 1, 2, 3, 4, 5, 6 -> runAction()
            7 -> return IoScheduler.instance.limitedParallelism(1)
            8, 9, 10, 11 -> return dispatch()
            12, 13 -> return createInfo()
            else -> {
                // The !! throws NullPointerException when handshake is null, and each certificate
                // must be an X509Certificate or the cast throws.
                return (armies as TlsConnection).handshake!!.peerCertificates().map { it as X509Certificate }
            }
        }
        // Only ids 0–6 reach this point.
        return Unit
    }

    /**
     * Copies embedId, embedUrl and embedType into a new VideoContext; ids 12 and 13 give the same
     * result.
     */
    fun createInfo(): VideoContext {
        val v = armies as SocialEmbedBuilder
        return VideoContext(v.embedId, v.embedUrl, v.embedType)
    }

    // Returns null only when no activity could be found to finish.
    fun dispatch(): Unit? {
        // Ids 8, 9 and 10 have their own branches; 11 falls into else.
        when (id) {
            8 -> {
                val binding = armies as ArticlePageBuilder
                val context = binding.context
                // Opens the feedback form first, then records the tap on the view model.
                context.startActivity(
                    FragmentWrapperIntentFactory.createIntent(context, StoryOrFeedbackType.FeedbackForm, null)
                )
                binding.viewModel.trackNavigationTap("App ons", "contact_banner", null)
                return Unit
            }
            9 -> {
                ((armies as TrackerHolder).tracker as TrackingViewModel).trackNavigationTap("article_click", "date_list", null)
                return Unit
            }
            10 -> armies.let {
                return (ContextHelper.findActivity((it as PageComponentBuilder).context) ?: return null).finish()
            }
            else -> {
                val v = armies as ComponentModelBinder
                val vm = v.viewModel
                if (vm is NewsArticleViewModel) {
                    // Flips loadingState, treating null as false, so null or false become true and
                    // true becomes false. It then posts the current pageState again so observers
                    // receive it anew.
                    vm.loadingState.value = !((vm.loadingState.value as Boolean?) ?: false)
                    vm.pageState.postValue(vm.pageState.value)
                } else {
                    // Other view models only log a warning, and the call still returns Unit.
                    Logger.instance.warn("Radio detail is only supposed to work in an article page!")
                }
                return Unit
            }
        }
    }

    /**
     * Ids 0–5 each have a branch; 6 falls into else and loads the playlist.
     */
    fun runAction() {
        when (id) {
            0 -> {
                with (armies as OnboardingViewModel) {
                    topicsSource.postValue(NoTopics)
                }
            }
            1 -> {
                with (armies as SearchFragment) {
                    val activity = getActivity()
                    // Only a HomeActivity host switches tabs; any other host leaves the screen
                    // unchanged.
                    if (activity is HomeActivity) activity.selectFirstTab(0)
                }
            }
            2 -> {
                with (armies as TermsAndConditionsFragment) {
                    // Does nothing when the fragment has no activity.
                    getActivity()?.onBackPressed()
                }
            }
            3 -> {
                with (armies as TermsAndConditionsViewModel) {
                    startObserving()
                }
            }
            4 -> {
                with (armies as MiniPlayerView) {
                    updateMetadata()
                }
            }
            5 -> {
                with (armies as EpgViewModel) {
                    loadCurrentChannel()
                }
            }
            else -> {
                with (armies as PlaylistViewModel) {
                    loadInitial()
                }
            }
        }
    }

}
