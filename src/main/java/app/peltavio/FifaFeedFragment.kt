/*
 * Loads a JSON feed with OkHttp, parses it with Gson into a FIFA$Response and shows it through a
 * MedalTallyAdapter2 on the fragment's recyclerView. loadData turns the spinner on and enqueues
 * the request. The callback runs off the main thread, so parsing happens there while every view
 * change is posted with runOnUiThread. newInstance packs the feed URL, slug and layout ids into
 * the arguments bundle under string keys.
 */
package app.peltavio

import android.os.Bundle
import android.view.View
import app.binding.adapters.MedalTallyAdapter2
import com.google.gson.stream.JsonReader
import com.sylavel.handset.fragment.`FIFA$Response`
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.StringReader

open class FifaFeedFragment : OlympicFragment() {
    override fun bindData(data: Any?): Boolean {
        // Returns true only for a FIFA$Response; the adapter is then set on the UI thread, or
        // skipped when the fragment has no activity.
        return (data is `FIFA$Response`).also {
            if (it) activity?.runOnUiThread {
                setAdapterFromResponse(this, data)
            }
        }
    }

    companion object {
        fun newInstance(
            slug: String,
            url: String,
            tallyHeaderLayout: Int,
            tallyBodyLayout: Int,
            menuLayout: Int,
            eventLayout: Int,
            rowLayout: Int
        ): OlympicFragment = FifaFeedFragment().apply {
            arguments = Bundle().apply {
                putString("slug", slug)
                putString("url", url)
                putInt("tally_header_layout", tallyHeaderLayout)
                putInt("tally_body_layout", tallyBodyLayout)
                putInt("menu_layout", menuLayout)
                putInt("event_layout", eventLayout)
                putInt("row_layout", rowLayout)
            }
        }
    }

    /**
     * Casts without checking, so it relies on bindData having matched the type first.
     */
    private fun setAdapterFromResponse(fragment: FifaFeedFragment, data: Any?) {
        fragment.recyclerView.adapter =
            MedalTallyAdapter2(
                data as `FIFA$Response`,
                fragment.tallyHeaderLayout,
                fragment.tallyBodyLayout
            )
    }

    override fun loadData(url: String, client: OkHttpClient) {
        // Both callback paths turn the spinner off again.
        swipeRefresh.isRefreshing = true
        client.newCall(
            Request.Builder()
                .url(url)
                .build()
        ).enqueue(object : Callback {
            // A network failure hides the list but leaves noDataView as it was.
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread { hideLoading(this@FifaFeedFragment) }
            }

            override fun onResponse(call: Call, response: Response) {
                var hasData = false

                // A non-2xx reply keeps hasData false, so showData reveals the no-data view.
                if (response.isSuccessful) {
                    val reader = JsonReader(StringReader(response.body?.string()))
                    data = gson.fromJson(reader, `FIFA$Response`::class.java)
                    hasData = bindData(data as `FIFA$Response`)
                }

                activity?.runOnUiThread { showData(this@FifaFeedFragment, hasData) }
            }

            private fun hideLoading(fragment: FifaFeedFragment) {
                fragment.swipeRefresh.isRefreshing = false
                fragment.listView.visibility = View.GONE
            }

            // The list and the no-data view always get opposite visibility.
            private fun showData(fragment: FifaFeedFragment, hasData: Boolean) {
                fragment.swipeRefresh.isRefreshing = false
                fragment.listView.visibility = if (hasData) View.VISIBLE else View.GONE
                fragment.noDataView.visibility = if (hasData) View.GONE else View.VISIBLE
            }
        })
    }
}
