/*
 * Shows the user's invitations as pages of a ViewPager filled by SeekerMyInvitationsPagerAdapter,
 * with a TabLayout above it and a toolbar whose up arrow goes back. onViewCreated sets up the
 * toolbar, then the pager, then the tabs, and this order matters because the tabs are built from
 * pages the adapter must already supply. The binding and the lazily created adapter are shared by
 * every setup step.
 */
package com.selvedor.part.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.selvedor.part.R
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.databinding.FragmentSeekerMyInvitationBinding
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.SeekerMyInvitationsPagerAdapter
import com.selvedor.part.view.ViewHelper

/**
 * A fragment that shows the user's invitations in tabbed pages.
 */
class SeekerMyInvitationFragment :
    BaseFragmentV4() {

    private val binding: FragmentSeekerMyInvitationBinding by FragmentViewBindingDelegate(FragmentSeekerMyInvitationBinding::class.java, this)

    /**
     * Built on first use in setUpPager, so it needs the fragment attached to an activity.
     */
    private val pagerAdapter by lazy { createPagerAdapter() }

    companion object {
        fun newInstance(): SeekerMyInvitationFragment {
            return SeekerMyInvitationFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seeker_my_invitation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpPager()
        setUpTabLayout()
    }

    private fun createPagerAdapter(): SeekerMyInvitationsPagerAdapter {
        return SeekerMyInvitationsPagerAdapter(requireActivity(), childFragmentManager)
    }

    private fun setUpPager() {
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on each swipe.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun setUpTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // setupWithViewPager makes one tab per adapter page, so getTabAt(i) below count is
        // expected to be non-null.
        for (i in 0 until pagerAdapter.count) {
            val tab = binding.tabLayout.getTabAt(i)!!
            tab.customView = pagerAdapter.getTabView(activity, i)
        }

        // Marks the first tab's custom view selected at start, since the listener below only
        // reacts to later changes; this needs at least one page.
        binding.tabLayout.getTabAt(0)!!.customView!!.isSelected = true

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.invitation_title)
        binding.toolbar.navigationIcon = ViewHelper.getUpArrowIcon(requireContext())
        // Hands the up arrow to the activity's normal back handling.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

}
