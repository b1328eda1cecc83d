package nl.beltevia.news.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.HiltFragment
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.databinding.FragmentMoreBinding
import recycler.attachController

/**
 * The More tab: its list is built by BaseController over MoreViewModel, and rebuilt when the
 * settings menu changes (signing in or out).
 */
class MoreFragment : HiltFragment<FragmentMoreBinding>() {
    val viewModel: MoreViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = BaseController(requireContext(), lifecycle, viewModel)
        binding.recyclerView.attachController(controller)
        viewModel.settingsMenuState.observe(viewLifecycleOwner) { controller.requestModelBuild() }
        observeViewModel(controller, viewModel)
    }
}
