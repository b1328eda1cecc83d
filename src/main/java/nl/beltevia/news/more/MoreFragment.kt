/*
 * Shows the More tab as a list of link rows, one for each menu entry the view model publishes, and
 * opens that entry's screen when a row is tapped. Each value of settingsMenu is stored in entries
 * and triggers a rebuild of the Epoxy models. onResume writes the current sign-in state into
 * settingsMenuState.
 */
package nl.beltevia.news.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.HiltFragment
import navigation.FragmentWrapperIntentFactory
import nl.beltevia.news.auth.AuthActivity
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.databinding.FragmentMoreBinding
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_
import recycler.attachController

/**
 * The More tab: its menu (MoreViewModel.settingsMenu) is built as a list of links, rebuilt when the
 * menu is handed on again (signing in or out); each entry opens its screen.
 */
class MoreFragment : HiltFragment<FragmentMoreBinding>() {
    val viewModel: MoreViewModel by viewModels()
    /**
     * The last menu received from settingsMenu; buildModels reads only this field.
     */
    private var entries: List<MoreMenuEntry> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = object : BaseController(requireContext(), lifecycle, viewModel) {
            // Each row's Epoxy id is the entry's name, so the ids stay the same across rebuilds
            // and entries need distinct names.
            override fun buildModels() = entries.forEach { entry ->
                LinkTextItemModel_().id(entry.name).title(getString(entry.title)).clickAction { open(entry) }.addTo(this)
            }
        }
        binding.recyclerView.attachController(controller)
        // Entries is assigned before the rebuild is requested, because the build reads that field;
        // observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.settingsMenu.observe(viewLifecycleOwner) { entries = it; controller.requestModelBuild() }
        observeViewModel(controller, viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Back from the sign-in screen the state may have changed.
        viewModel.settingsMenuState.value = viewModel.authRepository.isAuthenticated()
    }

    private fun open(entry: MoreMenuEntry) {
        val context = requireContext()
        // Privacy opens the consent choice list, and Account starts the sign-in activity; every
        // other entry must have a non-null screen, or the !! throws.
        when (entry) {
            MoreMenuEntry.Privacy -> viewModel.cookieWallRepository.showChoiceList(viewModel.viewModelScope, null)
            MoreMenuEntry.Account -> startActivity(Intent(context, AuthActivity::class.java))
            else -> startActivity(FragmentWrapperIntentFactory.createIntent(context, entry.screen!!, null))
        }
    }
}
