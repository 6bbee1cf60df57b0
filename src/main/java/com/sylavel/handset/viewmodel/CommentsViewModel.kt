/*
 * Loads the comment count for one article and reports it to a row listener. bindArticle stores
 * both, then asks the repository on a background dispatcher to check the story. Any onResponse
 * callback, whatever its status code, starts the metadata query, and its results reach the
 * listener on the main dispatcher.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comments2.CommentRepository
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.api.article.component.CommentsRow
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CommentCountResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentsViewModel(private val commentRepository: CommentRepository) : ViewModel() {

    private var article: AnalyticsArticle? = null
    private var listener: CommentsRow.CommentsListener? = null


    fun bindArticle(mArticle: AnalyticsArticle, mCommentsListener: CommentsRow.CommentsListener) {
        article = mArticle
        listener = mCommentsListener
        viewModelScope.launch(Dispatchers.Default) {
            checkStoryInCoral()
        }
    }

    /**
     * A failed check is only logged, so the listener hears nothing for this binding.
     */
    private fun checkStoryInCoral() {
        val mId = article!!.mId
        commentRepository.checkStory2(mId, object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                AppLogger.d("CommentsViewModel", "story check failed in coral")
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                fetchCommentMetaData()
            }
        })
    }

    private fun fetchCommentMetaData() {
        val mId = article!!.mId
        // A negative count is not reported. The listener is read again inside the coroutine, so a
        // later bindArticle call changes which listener receives it.
        commentRepository.queryAsset(mId, "") { commentMetaData: CommentCountResult, exception: Exception? ->
            if(commentMetaData.count >= 0 && listener != null ) {
                viewModelScope.launch(Dispatchers.Main) {
                    listener?.onCountChanged(article, commentMetaData.count, commentMetaData.isLocked)
                }
            }

            // onCountLoaded fires only when the query passes an exception, with whatever count
            // came along.
            if (exception != null) {
                viewModelScope.launch(Dispatchers.Main) {
                    listener?.onCountLoaded(article, commentMetaData.count)
                }
            }
        }
    }

}
