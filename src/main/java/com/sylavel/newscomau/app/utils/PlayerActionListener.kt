/*
 * Host callbacks for the audio mini bar's collapse, expand and Y offset in dp, plus back presses
 * exposed as LiveData.
 */
package com.sylavel.newscomau.app.utils

import androidx.lifecycle.MutableLiveData

interface PlayerActionListener {

    //Audio MiniBar
    fun onAudioMiniBarCollapseStarted()
    fun onAudioMiniBarExpandStarted()
    fun audioMiniBarOffSetYInDp():Int

    // Back Press
    fun onActivityBackPress(): MutableLiveData<Boolean>
}
