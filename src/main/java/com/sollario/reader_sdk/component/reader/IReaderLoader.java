package com.sollario.reader_sdk.component.reader;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.activity.IReaderContainer;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.fragment.reader.IReader;

import java.util.List;

import org.json.JSONObject;

/**
 * Entry points that resolve content from a URL, JSON, an edition guid, a PageCollection or page
 * ids, and show it as a reader fragment; results and errors arrive through the ReaderLoadListener.
 */
public interface IReaderLoader {

    void loadUrl(Context context, String url, ReaderLoadListener loadListener);
    void loadUrl(Context context, String url, ContentOptions contentOptions, ReaderLoadListener loadListener);
    void loadJson(Context context, JSONObject jsonObject, ReaderLoadListener loadListener);
    void loadJson(Context context, JSONObject jsonObject, ContentOptions contentOptions, ReaderLoadListener loadListener);
    void loadJsonString(Context context, String jsonString, ReaderLoadListener loadListener);
    void loadJsonString(Context context, String jsonString, ContentOptions contentOptions, ReaderLoadListener loadListener);
    void loadEdition(Context context, String editionGuid, ReaderLoadListener loadListener);
    void loadEdition(Context context, String editionGuid, ContentOptions contentOptions, ReaderLoadListener loadListener);
    void loadEdition(Context context, PageCollection pageCollection, ReaderLoadListener loadListener);
    /**
     * Variants taking AppCompatActivity and a FragmentManager let the caller choose where the reader fragment is
     * attached; overloads without ContentOptions leave the options to the implementation.
     */
    void loadEdition(Context context, AppCompatActivity readerContainer, PageCollection pageCollection, ContentOptions contentOptions, ReaderLoadListener loadListener);
    void loadEdition(Context context, AppCompatActivity readerContainer, FragmentManager fragmentManager, PageCollection pageCollection, ContentOptions contentOptions, ReaderLoadListener loadListener);
    void loadPageIds(Context context, List<String> pageIds, ContentOptions contentOptions, ReaderLoadListener loadListener);

    /**
     * Loads an edition whose PageCollection data is already set.
     * @param <T> type of PageCollection
     */
    <T extends PageCollection> void loadCompleteEdition(Context context, AppCompatActivity readerContainer, FragmentManager fragmentManager, T pageCollection, ContentOptions contentOptions, final ReaderLoadListener readerLoadListener);
    /**
     * Retrieve a ReaderFragment based on the type of PageCollection used.
     */
    <T extends PageCollection> IReader<T> getReaderFragment(PageCollection pageCollection, ReaderLoadListener loadListener);

    /**
     * Retrieve a ReaderFragment based on the type of PageCollection used.
     */
    <T extends PageCollection> IReader<T> getReaderFragment(PageCollection pageCollection, ContentOptions contentOptions , ReaderLoadListener loadListener);

    /** Loads a reader into the supplied IReaderContainer
     * @param readerContainer - Container to load Reader into.
     * @param resId resource id to load fragment into
     * @param readerFragment - Reader Fragment to load.
     */

    void loadReaderFragment(IReaderContainer readerContainer, int resId, IReader<? extends PageCollection> readerFragment);
    /** Loads a reader into the supplied Fragment Container.
     * @param containerFragment - Container to load new fragment onto.
     * @param resId resource id to load fragment into
     * @param tag String tag representation of the new Fragment.
     * @param useBackStack - True if the Fragment should be added to the backstack.
     * @param readerFragment - Reader Fragment to load.
     */

    void loadReaderFragment(AppCompatActivity containerFragment, int resId, String tag, boolean useBackStack, IReader<? extends PageCollection> readerFragment);
    /** Loads a reader into the provided Fragment Container.
     *
     * @param containerFragment - Container to load new fragment onto.
     * @param resId resource id to load fragment into
     * @param tag String tag representation of the new Fragment.
     * @param readerFragment - Reader Fragment to load.
     */
    void loadReaderFragment(AppCompatActivity containerFragment, int resId, String tag, IReader<? extends PageCollection> readerFragment);
    /** Loads a reader into the provided Fragment Container.
     *
     * @param containerFragment - Container to load new fragment onto.
     * @param resId resource id to load fragment into
     * @param useBackStack - True if the Fragment should be added to the backstack.
     * @param readerFragment - Reader Fragment to load.
     */
    void loadReaderFragment(AppCompatActivity containerFragment, int resId, boolean useBackStack, IReader<? extends PageCollection> readerFragment);
}
