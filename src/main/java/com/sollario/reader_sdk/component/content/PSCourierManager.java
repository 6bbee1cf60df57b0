package com.sollario.reader_sdk.component.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * Passes objects between components through a static vault, keyed by a string that travels in a
 * Bundle or Intent instead of the object itself.
 */
public class PSCourierManager extends BaseManager implements ICourierManager
{
    private static final String TAG = "PS_" + PSCourierManager.class.getSimpleName();

    /**
     * Create new instance with the reader manager.
     */
    public PSCourierManager(final IReaderManager readerManager)
    {
        super(readerManager);
        try
        {
            //Clear any data left in the data holder.
            PSDataHolder.getInstance().emptyTheVaults();
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public Object obtainObjectFromBundle(Bundle bundle)
    {
        Object objectRetrieved = null;
        try
        {
            //now obtain object from static vault using the default key.
            objectRetrieved = obtainObjectFromBundle(bundle, "arg_courier_id");
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return objectRetrieved;
    }

    @Override
    public Object obtainObjectFromBundle(Bundle bundle, final String keyToReturn)
    {
        Object objectRetrieved = null;
        try
        {
            //read the vault key stored in the bundle.
            String key = bundle.getString(keyToReturn);
            // A missing or empty key returns null without touching the vault.
            if (TextUtils.isEmpty(key))
            {
                return null;
            }

            //now obtain object from static vault using the key.
            objectRetrieved = PSDataHolder.getInstance().getData(key);

            if (objectRetrieved == null)
            {
                // A null result also covers a key that was already consumed, because every
                // successful read removes the entry.
                return null;
            }

            //we have the object so lets destroy it - WARNING this method can only be called once.
            PSDataHolder.getInstance().removeData(key);
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return objectRetrieved;
    }

    @Override
    public Object obtainObjectFromIntent(Intent intent)
    {
        Object objectRetrieved = null;
        try
        {
            //now obtain object from static vault using the default key.
            objectRetrieved = obtainObjectFromIntent(intent, "arg_courier_id");
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return objectRetrieved;
    }

    @Override
    public Object obtainObjectFromIntent(Intent intent, final String keyToReturn)
    {
        Object objectRetrieved = null;
        try
        {
            //read the vault key stored in the intent.
            String key = intent.getStringExtra(keyToReturn);

            // Same contract as the Bundle version: an empty key returns null.
            if (TextUtils.isEmpty(key))
            {
                return null;
            }

            //now obtain object from static vault using the returned key.
            objectRetrieved = PSDataHolder.getInstance().getData(key);

            if (objectRetrieved == null)
            {
                return null;
            }

            //we have the object so lets destroy it - WARNING this method can only be called once.
            PSDataHolder.getInstance().removeData(key);
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return objectRetrieved;
    }

    @Override
    public void passObjectViaBundle(final Bundle bundle, final Object object, final String keyToReturn)
    {
        try
        {
            passObjectViaBundle(bundle, object, keyToReturn, "arg_courier_id");
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void passObjectViaBundle(final Bundle bundle, final Object object, final String keyToReturn, final String keyToPlaceRef)
    {
        try
        {
            //save to datahold vault
            PSDataHolder.getInstance().saveData(keyToReturn, object);
            bundle.putString(keyToPlaceRef, keyToReturn);
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void passObjectViaIntent(final Intent intent, final Object object, final String keyToReturn)
    {
        try
        {
            passObjectViaIntent(intent, object, keyToReturn, "arg_courier_id");
        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void passObjectViaIntent(final Intent intent, final Object object, final String keyToReturn, final String keyToPlaceRef)
    {
        try
        {
            //save to datahold vault
            PSDataHolder.getInstance().saveData(keyToReturn, object);
            //now place the keyToReturn in the Intent to be proccessed on the other side.
            intent.putExtra(keyToPlaceRef, keyToReturn);

        }
        catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
