/*
 * Supplies one screen fragment per screen id to a pager, resuming only the current page. getItem
 * passes the subclass's screenFragment through withArguments with parameters built from that
 * page's id and colorStyles. colorStyles is lateinit and must be assigned before the first page is
 * requested.
 */
package com.news.screens.ui.theater.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

abstract class BaseScreenPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  abstract val screenFragment: BaseContainerScreenFragment

  lateinit var theater: Theater<*, *>

  lateinit var colorStyles: Map<String, ColorStyle>

  var screenIds: List<String> = emptyList()
    set(value) {
      field = value
      // Tells the pager the count changed so it does not keep stale pages.
      notifyDataSetChanged()
    }

  override fun getCount() = screenIds.size

  override fun getItem(position: Int): Fragment = screenFragment.withArguments(getParams(position))

  protected open fun getParams(position: Int): ScreenFragmentParams {
    val screenId = screenIds[position]
    return ScreenFragmentParams.Simple(screenId, colorStyles)
  }
}
