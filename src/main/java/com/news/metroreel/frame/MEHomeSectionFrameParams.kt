/*
 * Carries a home section frame's serializable settings, with widget options as title and key
 * pairs; preference and lifecycleScope are transient, so Java serialization skips them and a
 * deserialized copy holds null there.
 */
package com.news.metroreel.frame

import androidx.lifecycle.LifecycleCoroutineScope

import com.news.c3po.FacetType
import com.news.c3po.UserPreference
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.io.Serializable

data class MEHomeSectionFrameParams(
  val title: Text?,
  val key: String,
  val facetType: FacetType = FacetType.route,
  val widgetsOptions: List<WidgetsOption>?,
  @Transient var preference: UserPreference? = null,
  @Transient var lifecycleScope: LifecycleCoroutineScope? = null
) : FrameParams(), Serializable {

  data class WidgetsOption(val title: String, val key: String) : Serializable
}
