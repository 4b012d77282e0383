package com.zenlerel.ui.toDoList

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlerel.R
import com.zenlerel.databinding.FragmentToDoListBinding
import com.zenlerel.ui.snapshot.SnapshotFragment
import com.zenlerel.ui.ticket.TicketListFragment
import com.zenlerel.ui.ticket.TicketsCounterViewModel
import com.zenlerel.ui.toDoList.audits.AuditsFragment
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToDoListFragment : Hilt_ToDoListFragment() {

    private val toDoViewModel: ToDoViewModel by viewModels()
    private val ticketsCounterViewModel: TicketsCounterViewModel by activityViewModels()
    private lateinit var binding: FragmentToDoListBinding
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: ToDoPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentToDoListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabsFragments = getTabsFragments()
        adapter = ToDoPagerAdapter(this, tabsFragments)

        viewPager = binding.viewPager
        viewPager.adapter = adapter
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        viewPager.isUserInputEnabled = false

        val tabLayout: TabLayout = binding.tabLayout

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()


        // This must run after attach(), which creates the tabs from the adapter. It installs the
        // custom TextViews that the title observers below read, and without them those updates are
        // skipped.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let {
                setTabStyle(it, i == tabLayout.selectedTabPosition)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { _tab ->
                    setTabStyle(_tab, true)
                    // The position is stored so that onResume can restore it after the view is
                    // recreated.
                    toDoViewModel.currentToDoTab = tab.position
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            // Reselecting a tab asks its page to scroll to the top, but only if that page
            // implements ScrollableToTop.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { _tab ->
                    // ViewPager2 tags its child fragments as "f" + position
                    val fragment: Fragment? =
                        childFragmentManager.findFragmentByTag("f" + _tab.position)
                    (fragment as? ScrollableToTop)?.scrollToTop()
                }

            }
        })

        // Tab 0's title is formatted with a fixed count of 1 whenever a snapshot exists.
        toDoViewModel.hasSnapshotLiveData.observe(viewLifecycleOwner) { hasSnapshot ->

            val title =
                if (hasSnapshot) getString(R.string.snapshots_count, 1) else getString(R.string.snapshots)
            tabLayout.getTabAt(0)?.customView?.let { textView ->
                textView as TextView

                textView.text = title
            }

        }


        // observing ticket count data.
        val ticketCountLiveData = ticketsCounterViewModel.ticketCountLiveData
        // A count of 0 shows the plain "tickets" title, and a count of 5 shows the formatted
        // ticket_count string with 5.
        ticketCountLiveData.observe(viewLifecycleOwner) { count ->
            val title = if (count != 0) getString(R.string.ticket_count, count) else {
                getString(R.string.tickets)
            }
            val textView = tabLayout.getTabAt(1)?.customView
            (textView as TextView?)?.let { _textView ->
                _textView.text = title
            }
        }

        observeTicketsData()
        handleDeepLink()

    }


    override fun onResume() {
        super.onResume()
        // Selecting the tab fires onTabSelected, which writes the same position back and restyles
        // the tab. Passing false to setCurrentItem jumps to the page without a scroll animation.
        val tabPosition = toDoViewModel.currentToDoTab
        binding.tabLayout.getTabAt(tabPosition)?.select()
        binding.viewPager.setCurrentItem(tabPosition, false)

    }

    private fun observeTicketsData() {
        // Store and ticket lists from the shared view model are passed back into its setters, so
        // its counts track the latest data.
        onChange(ticketsCounterViewModel.storesLiveData) { allStores ->
            ticketsCounterViewModel.setStores(allStores)
        }
        onChange(ticketsCounterViewModel.ticketList) { ticketList ->
            ticketsCounterViewModel.setTickets(ticketList)
        }
    }

    private fun handleDeepLink() {
        arguments?.getString("sub_tab")?.let { subTab ->
            if (subTab == "tickets") toDoViewModel.currentToDoTab = 1
            if (subTab == "snapshot") toDoViewModel.currentToDoTab = 0
        }
    }

    /**
     * This turns off the up arrow in the activity's action bar when the fragment goes away.
     */
    override fun onDestroy() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        super.onDestroy()
    }

    /**
     * List order fixes the tab positions: 0 is snapshots, 1 is tickets, and 2 is audits, present
     * only when isAuditsEnabled. The observers and handleDeepLink depend on these indices.
     */
    private fun getTabsFragments(): List<Pair<Fragment, String>> {
        val list = mutableListOf<Pair<Fragment, String>>()
        list.add(Pair(SnapshotFragment(), getString(R.string.snapshots)))
        list.add(Pair(TicketListFragment(), getString(R.string.tickets)))
        if(toDoViewModel.isAuditsEnabled) list.add(Pair(AuditsFragment(), getString(R.string.audits)))
        return list
    }

    /**
     * An existing TextView custom view is reused, and a new one is built only when the tab has
     * none, so repeated calls only swap the typeface.
     */
    private fun setTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Check if the tab already contains a custom view
        val customTextView = tab?.customView as? TextView ?: createTabTextView(tab)

        if (isSelected) {
            customTextView.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD);
        } else {
            customTextView.typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        tab?.customView = customTextView  // Set the custom view to refresh the visual state
    }

    /**
     * The text is copied from tab.text once, at creation. Later title changes must go through the
     * custom view, as the observers do.
     */
    private fun createTabTextView(tab: TabLayout.Tab?): TextView {
        val tabTextView = TextView(requireContext())
        tabTextView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tabTextView.gravity = Gravity.CENTER
        tabTextView.text = tab?.text
        tabTextView.textSize = 16f  // Default text size
        tabTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textLabelColor
            )
        )  // Default color

        return tabTextView
    }

}
