/*
 * Displays one comic's image. newInstance stores the comic in a field and in the arguments.
 * onViewCreated prefers the field and falls back to the arguments. It then narrows the assets to
 * those of the configured asset type, or else to those typed COMICS. From those it takes the asset
 * named URL, or else the first one. The resulting URL is loaded into the image view only while the
 * binding exists.
 */
package com.sylavel.module.comics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylavel.module.comics.R
import com.sylavel.module.comics.model.Comics
import constants.IntentExtraKeys
import app.comics.databinding.FragmentComicPageBinding
import app.imageload.ImageLoadingKt

class ComicPageFragment : Fragment() {

    companion object {
        /**
         * The comic is kept in a field and in the arguments bundle, so a fragment rebuilt from
         * saved state reads it back from there.
         */
        fun newInstance(comic: Comics.Comic?) =
            ComicPageFragment().apply {
                setComic(comic)
                arguments = Bundle().apply { putSerializable("comic", comic) }
            }
    }

    private var comic: Comics.Comic? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentComicPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentComicPageBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A retained instance survives configuration changes, so the comic field keeps its value.
        retainInstance = true
        // The field wins when set. The arguments cover a fragment the system recreated without
        // calling newInstance.
        comic = comic ?: arguments?.getSerializable("comic") as Comics.Comic?
        val comicAssetType = resources.getString(R.string.comics_asset_type)
        val filteredAssets = comic?.assets?.filter { comicAssetType == it.type }

        // If no asset matches R.string.comics_asset_type, the COMICS-typed assets are used
        // instead. If the comic or its assets are null, assets is null and no image loads.
        val assets = when {
            filteredAssets.isNullOrEmpty() -> comic?.assets?.filter { IntentExtraKeys.COMICS == it.type }
            else -> filteredAssets
        }

        // Example: for assets [a named other, b named URL] this picks b's url. With no asset named
        // URL it picks a's url, which may itself be null.
        val url = assets?.firstOrNull { IntentExtraKeys.URL == it.name }?.url ?: assets?.firstOrNull()?.url

        url?.let {
            binding?.comicImage?.let { view -> ImageLoadingKt.loadImage(view, it) }
        }
    }

    /**
     * Updates only the field, not the arguments bundle.
     */
    fun setComic(comic: Comics.Comic?) {
        this.comic = comic
    }
}
