/*
 * Shows one onboarding "My News" list (sections, teams or journalists) as an expandable list. Each
 * group is a main section, and each child row holds two sub sections with checkboxes. onCreate
 * picks the list from the first preference screen's metadata, based on the page stored in the
 * arguments. onViewCreated builds the adapter, then subscribes to the host-supplied SearchView so
 * that typed text replaces the adapter's data with a filtered copy. Checkbox states are read from
 * the host activity through the listener, and the search subscription is cleared when the view is
 * destroyed.
 */
package com.news.metroreel.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SearchView
import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.model.MyNewsSection
import com.news.metroreel.model.Section
import com.news.metroreel.ui.MEBaseFragment
import com.news.metroreel.ui.weather.SearchViewChangesObservable
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.utils.GeneralUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MEMyNewsSetupFragment : MEBaseFragment() {

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments, so instances must come from newInstance.
     */
    private val myNewsPage get() = requireArguments().getSerializable(KEY_MY_NEWS_PAGE) as OnboardingMyNewsPage
    private var myNewsSearchView: SearchView? = null
    /**
     * Stays null when there is no preference theater or its screen list is empty; the adapter then
     * shows no groups, and a blank search emits an empty list.
     */
    private var myNewsData: List<MyNewsSection>? = null
    /**
     * Holds the search subscription; onDestroyView clears it rather than disposing it, so the
     * container can accept a new subscription when the view is created again.
     */
    private val searchDisposables = CompositeDisposable()
    private lateinit var adapter: MyNewsPagerExpandableAdapter
    /**
     * Assigned in onViewCreated; until then the adapter treats every checkbox as unchecked because
     * of the `?: false` fallbacks.
     */
    internal var listener: MEOnboardingMyNewsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // myNewsPage is kept in the arguments that newInstance sets, so a framework-recreated
        // instance reads the same page.
        myNewsData = when (myNewsPage) {
            // Only the first screen is used. The `as` cast throws if that screen's metadata is
            // another type, while a null metadata leaves the list null.
            OnboardingMyNewsPage.SECTIONS -> (meApp.preferenceTheater?.screens?.takeIf { it.isNotEmpty() }?.get(0)?.metadata?.let { it as MECollectionScreenMetadata })?.mySections
            OnboardingMyNewsPage.TEAMS -> (meApp.preferenceTheater?.screens?.takeIf { it.isNotEmpty() }?.get(0)?.metadata?.let { it as MECollectionScreenMetadata })?.myTeams
            OnboardingMyNewsPage.JOURNALISTS -> (meApp.preferenceTheater?.screens?.takeIf { it.isNotEmpty() }?.get(0)?.metadata?.let { it as MECollectionScreenMetadata })?.myJournalists
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_news_setup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initMyNewsSearchList()
        initMyNewsSearchView()

        // The host must be MEMyNewsSetupActivity, otherwise this cast throws ClassCastException.
        listener = activity as MEMyNewsSetupActivity
    }

    private fun initMyNewsSearchList() {
        adapter = MyNewsPagerExpandableAdapter(context, myNewsData)
        val myNewsListView: ExpandableListView = requireView().findViewById(R.id.my_news_list)
        myNewsListView.setAdapter(adapter)

        val deviceWidth = GeneralUtils.getDeviceWidth(activity as AppCompatActivity)
        // Puts the group indicator in the last 50dp of the screen width. For example, a width of
        // 1080px with 50dp at 150px gives bounds 930 to 1080. Without an activity, nothing is
        // subtracted and the bounds collapse to zero width.
        myNewsListView.setIndicatorBoundsRelative(deviceWidth - (activity?.let { activity ->  activity.dpToPx(50)} ?: 0), deviceWidth)
        // Touching the list hides the soft keyboard, and returning false leaves the touch to the
        // list for scrolling and clicks.
        myNewsListView.setOnTouchListener{ view, _ ->
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }
    }

    private fun initMyNewsSearchView() {
        // Filtering is wired only when newInstance supplied a SearchView.
        myNewsSearchView?.let {
            // Emits a query only after 500 ms without typing and skips a query equal to the
            // previous one, so each pause filters at most once.
            val disposable = SearchViewChangesObservable.observeSearchViewTextChanges(it)
                    .debounce(SEARCH_TRIGGER_INTERVAL, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .flatMap { searchQuery ->
                        val trimmed = searchQuery.trim()
                        // A blank or whitespace-only query restores the full, unfiltered list.
                        if (TextUtils.isEmpty(trimmed)) {
                            Observable.just(myNewsData ?: emptyList())
                        } else {
                            Observable.just(getMyNewsListBySectionName(trimmed))
                                    .subscribeOn(Schedulers.io())
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(Consumer(MEMyNewsSetupFragmentInitMyNewsSearchViewDisposableClosure1x2))
                    .onErrorReturnItem(emptyList())
                    .subscribe { sections: List<MyNewsSection?>? ->
                        adapter.data = sections as List<MyNewsSection>
                        adapter.notifyDataSetChanged()
                        // Expands every group so that sub-section matches are visible without
                        // tapping.
                        expandAllGroup()
                    }
            searchDisposables.add(disposable)
        }
    }

    /**
     * Builds new MyNewsSection objects and never modifies myNewsData. Each kept group holds only
     * its matching sub sections.
     */
    private fun getMyNewsListBySectionName(sectionName: String): List<MyNewsSection> {
        val sections: ArrayList<MyNewsSection> = ArrayList()
        myNewsData?.let{
            for ( section in myNewsData!!) {
                val subSections : ArrayList<Section> = ArrayList()
                if (section.subSections != null) {
                    for (subSection in section.subSections!!) {
                        // Both the name and the query are lowercased, so the match ignores case;
                        // the second test keeps exact-case matches.
                        if (subSection.name?.lowercase()?.contains(sectionName.lowercase()) == true || subSection.name?.contains(sectionName) == true) {
                            subSections.add(subSection)
                        }
                    }
                }
                // A group is kept when its main name matches or any sub section matched. For
                // example, query "foot" turns Sport [Football, Tennis] into Sport [Football]. A
                // main-only match keeps an empty, not null, sub-section list, so its chevron stays
                // visible.
                if (section.mainSection?.name != null && (section.mainSection?.name?.lowercase()?.contains(sectionName.lowercase()) == true || section.mainSection?.name?.contains(sectionName) == true || subSections.size > 0)) {
                    sections.add(MyNewsSection(section.mainSection, subSections))
                }
            }
        }
        return sections
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending search work so that no result reaches the adapter after the view is gone.
        searchDisposables.clear()
    }

    companion object {

        /**
         * Debounce window in milliseconds.
         */
        private const val SEARCH_TRIGGER_INTERVAL = 500L
        private const val KEY_MY_NEWS_PAGE = "my_news_page"

        /**
         * The fragment keeps the SearchView supplied by its host instead of owning one. It is not
         * saved in arguments, so a framework-recreated instance lacks it and filters nothing.
         */
        fun newInstance(onBoardingMyNewsPage: OnboardingMyNewsPage, searchView: SearchView): MEMyNewsSetupFragment {
            val fragment = MEMyNewsSetupFragment()
            fragment.run {
                arguments = Bundle().apply { putSerializable(KEY_MY_NEWS_PAGE, onBoardingMyNewsPage) }
                myNewsSearchView = searchView
            }
            return fragment
        }
    }

    /**
     * Serves groups and paired child rows from data, which the search subscriber replaces
     * wholesale before calling notifyDataSetChanged.
     */
    inner class MyNewsPagerExpandableAdapter(private val context: Context?, var data: List<MyNewsSection>?) : BaseExpandableListAdapter() {
        internal val fragment get() = this@MEMyNewsSetupFragment

        override fun getChild(groupPosition: Int, childPosition: Int): Any{
            // Out-of-range positions return "" rather than throwing; getChildView relies on this
            // for the missing right half of an odd-sized group.
            val left = if (childPosition < (data?.get(groupPosition)?.subSections?.size ?: 0)) data?.get(groupPosition)?.subSections?.get(childPosition)?.name else ""
            val leftString : Any= left ?: ""
            return leftString
        }

        private fun getChildRoute(groupPosition: Int, childPosition: Int): String {
            // Uses the same bounds check as getChild, so a missing right half gets the route "".
            val route : String? = if (childPosition < (data?.get(groupPosition)?.subSections?.size ?: 0)) data?.get(groupPosition)?.subSections?.get(childPosition)?.route else ""
            return route ?: ""
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * Child ids repeat across groups; with hasStableIds false, positions rather than ids
         * identify rows.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * Title, checkbox and chevron are set on every call because convertView may be a recycled
         * row from another group.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
            val title = getGroup(groupPosition) as String
            var view : View? = convertView
            if (convertView == null) {
                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.layout_item_my_news_group, null)
            }

            val groupTitle = view!!.findViewById(R.id.group_title) as TextView?
            groupTitle?.text = title

            val groupCheckBox = view.findViewById<AppCompatCheckBox>(R.id.group_checkbox)
            // The group checkbox is keyed by the main section's route, which falls back to "" when
            // absent.
            val childRoute = data?.get(groupPosition)?.mainSection?.route ?: ""
            groupCheckBox.isChecked = listener?.getMyNewsListMap(childRoute) ?: false
            groupCheckBox.setOnClickListener(MEMyNewsSetupFragmentMyNewsPagerExpandableAdapterGetGroupViewInlinedApplyLambda1(childRoute, this, groupPosition))

            val groupIndicator = view.findViewById<ImageView>(R.id.chevron_icon) as ImageView
            // The journalists page never shows a chevron; other pages hide it only when
            // subSections is null.
            if (myNewsPage == OnboardingMyNewsPage.JOURNALISTS || data?.get(groupPosition)?.subSections == null) {
                groupIndicator.visibility = View.GONE
            } else {
                groupIndicator.visibility = View.VISIBLE
                // The selected state follows expansion, so the drawable can reflect open and
                // closed groups.
                groupIndicator.isSelected = isExpanded
            }
            return view
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        // Each child row shows two sub sections side by side, so child positions map to pairs.
        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
            val left = getChild(groupPosition, childPosition * 2)
            val leftString : String = left as String
            // Child row n shows sub sections 2n and 2n+1, and the right one is "" past the end.
            val right = getChild(groupPosition, childPosition * 2 + 1) as String?
            var view : View? = convertView
            if (convertView == null) {
                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.layout_item_my_news_child, null)
            }

            val leftText = view!!.findViewById(R.id.left_child_title) as TextView
            leftText.text = leftString
            val leftCheckBox = view.findViewById<AppCompatCheckBox>(R.id.left_child_checkbox)
            val leftChildRoute = getChildRoute(groupPosition, childPosition * 2)
            leftCheckBox.isChecked = listener?.getMyNewsListMap(leftChildRoute) ?: false
            leftCheckBox.setOnClickListener(MEMyNewsSetupFragmentMyNewsPagerExpandableAdapterGetChildViewInlinedApplyLambda1(leftChildRoute, this, groupPosition, childPosition))

            val rightText = view.findViewById(R.id.right_child_title) as TextView
            rightText.text = right ?: ""

            val rightCheckBox = view.findViewById<AppCompatCheckBox>(R.id.right_child_checkbox)
            // The right checkbox is hidden when there is no right sub section or its name is null
            // or empty; its text was already set to "".
            rightCheckBox.visibility = if (right == "") View.GONE else View.VISIBLE
            val rightChildRoute = getChildRoute(groupPosition, childPosition * 2 + 1)
            rightCheckBox.isChecked = listener?.getMyNewsListMap(rightChildRoute) ?: false
            rightCheckBox.setOnClickListener(MEMyNewsSetupFragmentMyNewsPagerExpandableAdapterGetChildViewInlinedApplyLambda2(rightChildRoute, this, groupPosition, childPosition))

            return view
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            val count = (data?.get(groupPosition)?.subSections?.size ?: 0)
            // Rounds up to whole rows. For example, 5 sub sections give 3 rows, and the last row
            // pairs index 4 with out-of-range index 5.
            val count_2 = (if (count % 2 == 0) count/2 else count/2 + 1)
            return count_2
        }

        override fun getGroup(groupPosition: Int): Any {
            val data = data
            // A missing section or a null name yields "", which getGroupView casts to String for
            // the title.
            val mainSection = data?.get(groupPosition)?.mainSection?.name
            val mainSectionName : Any= mainSection ?: ""
            return mainSectionName
        }

        override fun getGroupCount(): Int {
            return data?.size ?: 0
        }
    }

    /**
     * Called after each search result; it looks up the ExpandableListView again for every group
     * and requires the view to exist.
     */
    fun expandAllGroup() {
        for (i in 0 until adapter.groupCount) {
            requireView().findViewById<ExpandableListView>(R.id.my_news_list).expandGroup(i)
        }
    }

    enum class OnboardingMyNewsPage {
        SECTIONS, TEAMS, JOURNALISTS
    }
}
