/*
 * Turns launches of theater activities into theater fragments hosted inside this activity, and
 * lets every other launch go through normally. startActivity checks the target class, reads the
 * theater extras, builds params through buildParams and a fragment through buildTheaterFragment,
 * and passes both to replaceFragment. currentSection is the shared state. onCreate restores it,
 * replaceFragment updates it, onSaveInstanceState stores it, and onBackPressed uses it as the back
 * stack name to pop to.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments

abstract class TheaterFragmentActivity(layoutRes: Int) : AppCompatActivity(layoutRes) {

    abstract val fragmentContainerViewId: Int

    /**
     * Holds the name of the section now shown; it stays null on a fresh start until
     * replaceFragment is called with a section.
     */
    protected var currentSection: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentSection = savedInstanceState?.getString(EXTRA_CURRENT_SECTION)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        // Loads the target component's class by name and intercepts only subclasses of
        // TheaterActivity; intents with no component or an unrelated class fall through to
        // super.startActivity.
        if ((intent?.component != null) && TheaterActivity::class.java.isAssignableFrom(classLoader.loadClass(intent.component?.className))) {
            // A theater launch must carry extras, otherwise this throws instead of opening
            // anything.
            val extras = intent.extras ?: throw IllegalArgumentException()
            val theaterId = extras.getString(TheaterActivity.THEATER_ID)
            val screenIds = extras.getStringArrayList(TheaterActivity.SCREEN_IDS)
            val targetScreenId = extras.getString(TheaterActivity.TARGET_SCREEN_ID)

            @Suppress("unchecked_cast")
            val colorStyles = extras.getSerializable(TheaterActivity.COLOR_STYLES) as? HashMap<String, ColorStyle> ?: emptyMap<String, ColorStyle>()

            val params = buildParams(theaterId, screenIds, targetScreenId, colorStyles)
            // Combines the theater id with the list's text form: theaterId "t1" with screenIds [a,
            // b] gives the tag "t1[a, b]", and a null id gives "null[a, b]".
            val fragmentTag = "$theaterId$screenIds"
            // When no section is set, nothing is shown, yet the method still returns without
            // starting the activity.
            currentSection?.let {
                // The lambda is passed in rather than run here; replaceFragment calls build() only
                // when no fragment with this tag exists yet.
                replaceFragment(it, FragmentBuilder(
                        {  buildTheaterFragment().withArguments(params) } ), fragmentTag)
            }
            return
        }
        return super.startActivity(intent, options)
    }

    protected open fun buildTheaterFragment(): BaseTheaterFragment {
        return TheaterFragment()
    }

    protected open fun buildParams(theaterId: String?, screenIds: ArrayList<String>?, targetScreenId: String?, colorStyles: Map<String, ColorStyle>): TheaterFragmentParams {
        return NewskitTheaterFragmentSimple(theaterId, screenIds, targetScreenId, colorStyles)
    }

    protected open fun replaceFragment(
            section: String,
            fragmentBuilder: FragmentBuilder,
            tag: String = section,
            addToBackStack: Boolean = false) {
        // The new section is recorded before the transaction, so onBackPressed and
        // onSaveInstanceState see it even if the commit is deferred.
        if (section != currentSection) {
            currentSection = section
        }
        // Reuses a fragment already registered under this tag instead of creating a second
        // instance.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
                ?: fragmentBuilder.build()
        // Flushes queued transactions so the new replace is applied after them.
        supportFragmentManager.executePendingTransactions()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(fragmentContainerViewId, fragment, tag)
        // The back stack path commits asynchronously; the other path commits immediately, so the
        // fragment is attached when this method returns.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar home arrow through the same back logic, and still returns the
        // superclass result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Pop back to the current section; finish when there is nothing to pop.
        if (!supportFragmentManager.popBackStackImmediate(currentSection, 0)) {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before calling super so the value is in the bundle that onCreate later reads.
        outState.putString(EXTRA_CURRENT_SECTION, currentSection)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val EXTRA_CURRENT_SECTION = "CURRENT_SECTION"
    }
}
