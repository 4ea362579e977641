/*
 * Shows a swipeable tutorial of six invitation images, one per page, with a close button that acts
 * as back. onViewCreated wires a horizontal RecyclerView to a lazily built Epoxy controller and
 * makes it snap page by page. It then logs the view to analytics with the entry point taken from
 * the fragment arguments.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.mvrx.args
import com.selvedor.part.R
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.app.simpleController
import com.selvedor.part.databinding.FragmentTutorialBinding
import com.selvedor.part.presenter.view.TutorialSinglePageItemViewModel_
import com.selvedor.part.utils.FragmentViewBindingDelegate

class EmployerInvitationTutorialFragment : BaseFragmentV4() {
    private val binding by FragmentViewBindingDelegate(FragmentTutorialBinding::class.java, this)
    /**
     * Built on first use and kept for the fragment's lifetime, so a recreated view reuses the same
     * controller.
     */
    private val epoxyController by lazy { epoxyController() }
    private val args: InvitationTutorialFragmentArgs by args()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener { requireActivity().onBackPressed() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setController(epoxyController)
        // Each fling settles on exactly one image, which gives the list pager behaviour.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Triggers the first model build so the pages appear once the controller is attached.
        binding.recyclerView.requestModelBuild()

        bean().analyticsDaemon.viewEmployerInvitationTutorial(args.from)
    }

    fun epoxyController() = simpleController(this) {
        val resIds = listOf(
            R.drawable.invitation_tutorial_1,
            R.drawable.invitation_tutorial_2,
            R.drawable.invitation_tutorial_3,
            R.drawable.invitation_tutorial_4,
            R.drawable.invitation_tutorial_5,
            R.drawable.invitation_tutorial_6,
        )
        resIds.forEach { resId ->
            val model = TutorialSinglePageItemViewModel_()
            // The drawable id doubles as the Epoxy model id, and it stays unique because each
            // image appears once in the list.
            model.id(resId)
            model.imageResId(resId)
            add(model)
        }
    }
}
