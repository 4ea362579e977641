/*
 * Shows a landing screen with a paged set of invitation pages under a tab strip, and swaps the
 * tabs for a log-in prompt while the user is signed out. onViewCreated wires the toolbar, pager,
 * tabs and prompt, then picks the starting state from the account daemon; the log-in and log-out
 * callbacks flip the same two views afterwards. One lazily built pager adapter is shared by pager
 * setup, tab setup and scrollToTop.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.selvedor.part.R
import com.selvedor.part.activity.LogInAndSignUpActivity
import com.selvedor.part.databinding.FragmentVendorInvitationBinding
import com.selvedor.part.fragment.landing.BaseInvitationFragment
import com.selvedor.part.fragment.landing.BaseLandingFragment
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.VendorInvitationPagerAdapter

class VendorInvitationFragment : BaseLandingFragment() {

    private val binding: FragmentVendorInvitationBinding by FragmentViewBindingDelegate(FragmentVendorInvitationBinding::class.java, this)

    companion object {
        fun newInstance(): VendorInvitationFragment {
            return VendorInvitationFragment()
        }
    }

    /**
     * Built once on first use, which must come after the fragment is attached because
     * createPagerAdapter calls requireActivity.
     */
    private val pagerAdapter by lazy { createPagerAdapter() }

    private fun createPagerAdapter(): VendorInvitationPagerAdapter {
        return VendorInvitationPagerAdapter(
                requireActivity(),
                childFragmentManager
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_vendor_invitation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Must run before setUpTabLayout: setupWithViewPager builds the tabs from this adapter,
        // and without it the getTabAt(i)!! calls would throw.
        setUpPager()
        setUpTabLayout()
        setUpHintView()
        if (bean().accountDaemon.isLoggedIn()) {
            hideLogInHintView()
        } else {
            showLogInHintView()
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.tabBar_invitation_management)
    }

    private fun setUpHintView() {
        // The button opens the log-in and sign-up screen; the prompt is hidden through
        // onUserLoggedIn rather than here.
        binding.logInHintLayout.setActionButtonClickListener {
            startActivity(
                    LogInAndSignUpActivity.createIntent(
                            activity,
                            "posted_job_list"
                    )
            )
        }
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        hideLogInHintView()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        showLogInHintView()
    }

    private fun hideLogInHintView() {
        binding.logInHintLayout.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE
    }

    private fun showLogInHintView() {
        binding.logInHintLayout.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.GONE
    }

    private fun setUpPager() {
        binding.viewPager.adapter = pagerAdapter
        // Pages more than three positions from the current one are released; closer ones stay
        // alive when the user swipes.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun setUpTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Gives every tab the adapter's custom view; the !! throws if the tab strip has fewer tabs
        // than the adapter reports.
        for (i in 0 until pagerAdapter.count) {
            val tab = binding.tabLayout.getTabAt(i)!!
            tab.customView = pagerAdapter.getTabView(activity, i)
        }
        // The first tab's custom view is marked selected by hand so page 0 starts highlighted;
        // this throws if the adapter has no pages.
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

    override fun scrollToTop() {
        (pagerAdapter.getItem(binding.viewPager.currentItem) as BaseInvitationFragment).scrollToTop()
    }
}
