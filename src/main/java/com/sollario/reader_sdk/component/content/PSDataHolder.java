package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.HashMap;

/**
 * Holds arbitrary objects in memory, keyed by String.
 */
public class PSDataHolder {

    /**
     * Created lazily by getInstance(); the public constructor can still make separate instances,
     * each with its own map.
     */
    private static PSDataHolder psDataHolder;
    private HashMap<String,Object> mDataBase;
    /** Name of the class - used for tag in logging. */
    private static final String TAG = PSDataHolder.class.getSimpleName();

    /**
     * Constructor.
     */
    public PSDataHolder(){
        try {
            mDataBase =  new HashMap<>();
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
    }

    /**
     * Not synchronized, so two threads calling this first at the same time can each build an
     * instance.
     */
    public static PSDataHolder getInstance(){
        if (psDataHolder == null){
            psDataHolder = new PSDataHolder();
        }

        return psDataHolder;
    }

    /**
     * Replaces the whole map instead of clearing it, so every key is dropped at once.
     */
    public void emptyTheVaults(){
        try {
            mDataBase = new HashMap<>();
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
    }

    /**
     * Returns null both when the key is absent and when null was stored under it, so the two cases
     * look the same to callers.
     */
    public Object getData(String key){
        try {
            if (mDataBase.containsKey(key)){
                return mDataBase.get(key);
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
        return null;
    }

    public void removeData(String key){
        try {
            if (mDataBase.containsKey(key)){
                mDataBase.remove(key);
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
    }

    /**
     * Stores the Object in a list in the memory so that it can be accessed from anywhere. If
     * an existing object exists with the key provided, the existing object is removed first.
     *
     * @param key The index of the object. It  can be accessed using this key if needed to remove
     *            or retrieve
     * @param data The data;
     */
    public void saveData(String key,Object data){
        // HashMap.put already replaces an existing entry, so after this call the key always maps
        // to the new data.
        try {
            if (mDataBase.containsKey(key)){
                mDataBase.remove(key);
            }
            mDataBase.put(key,data);
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
    }



}
