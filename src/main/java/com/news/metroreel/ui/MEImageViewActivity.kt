/*
 * Full-screen viewer for one Image passed as a serializable intent extra under KEY_IMAGE. onCreate
 * builds a zoom image frame view holder inside a new FrameLayout and binds it. It then lays a
 * close button over the top-end corner. The view holder is kept so onDestroy can unbind it. A
 * missing or wrongly typed extra shows a toast and backs out.
 */
package com.news.metroreel.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.news.metroreel.R
import com.news.metroreel.frame.MEZoomImageFrame
import com.news.metroreel.frame.MEZoomImageFrameParams
import com.news.screens.models.Image
import com.news.screens.util.extensions.dpToPx

/**
 * Shows a zoomable imageFrame view created from the ME Default Image Frame view holders
 */
class MEImageViewActivity : MEBaseActivity() {
    private var meZoomImageFrameVH: MEZoomImageFrame.MEZoomImageFrameViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or a value that is not an Image gives null and takes the toast branch
        // below.
        val imageObj = intent.getSerializableExtra(KEY_IMAGE) as? Image
        imageObj?.run {
            val rootView: ViewGroup = findViewById(android.R.id.content)
            // The background is set on the content container, so it stays black after
            // setContentView puts the FrameLayout inside it.
            rootView.setBackgroundColor(Color.BLACK)

            val frameLayout = FrameLayout(rootView.context)
            setContentView(frameLayout)

            val viewFactory = MEZoomImageFrame.ViewHolderFactory()
            val factoryParams = MEZoomImageFrameParams(imageObj, null)
            // The root view is passed as the parent for inflation, but the item view is added to
            // frameLayout on the next step.
            val vh = viewFactory.makeViewHolder(layoutInflater, rootView, MEZoomImageFrame.VIEW_TYPE_DEFAULT)

            frameLayout.addView(vh.itemView)
            vh.bind(MEZoomImageFrame(rootView.context, factoryParams))

            this@MEImageViewActivity.meZoomImageFrameVH = vh

            val closeImageView = ImageView(rootView.context).apply {

                // The ripple foreground is added only on Marshmallow and later; on earlier
                // versions the close button has no press highlight.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val outValue = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
                }

                setPadding(context.dpToPx(20))
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))

                // Closes through onBackPressed so the slide-down transition also runs.
                setOnClickListener { onBackPressed() }
            }

            frameLayout.addView(closeImageView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.TOP
            })
        } ?: run {
            Toast.makeText(applicationContext, "image is null", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after every back navigation, including the close button and the missing-image case.
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom)
    }

    override fun onDestroy() {
        // Unbinds before the superclass teardown; it does nothing when no image was shown.
        meZoomImageFrameVH?.unbind()
        super.onDestroy()
    }

    companion object {
        const val KEY_IMAGE = "KEY_IMAGE"
    }
}
