/*
 * Nullable settings for a title-and-icon frame: its text, image, navigation, corner radius, border
 * and style name, carried as FrameParams.
 */
package com.news.metroreel.frame

import androidx.annotation.Keep
import com.news.metroreel.frame.menu.MENavigation
import com.news.metroreel.frame.model.Border
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

@Keep
data class METitleIconFrameParams(
  val title: Text?,
  val icon: Image?,
  val navigation: MENavigation?,
  val cornerRadius: CornerRadius?,
  val border: Border?,
  val style: String?
) : FrameParams() {

  /**
   * Any radius left out of the data defaults to 0, and the class is Serializable.
   */
  @Keep
  data class CornerRadius(
    val top: Int = 0,
    val bottom: Int = 0,
    val topAndBottom: Int = 0
  ) : Serializable {
  }

}
