package com.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An mechanism for storing data in the device
 * File will be located in the main package directory accessible only to main package
 * This is not accessible to user and other packages
 */
public class LocalPersistence {
    /**
     * Tag for the close-failure log lines; other failures go to printStackTrace instead.
     */
    private static final String TAG = "LocalPersistence";

    /**
     * if context is null, the file name is opened as a plain file path.
     */
    public static void writeObjectToFile(Context context, Object object, String fileName) {
        ObjectOutputStream objectOut = null;
        FileOutputStream fileOut = null;
        try {
            if (object != null) {
                if (context == null) {
                    File file = new File(fileName);
                    fileOut = new FileOutputStream(file);
                } else
                    fileOut = context.openFileOutput(fileName, Context.MODE_PRIVATE);

                // The buffer holds bytes until close, so the object is only complete on disk once
                // objectOut.close() runs in the finally block.
                objectOut = new ObjectOutputStream(new BufferedOutputStream(fileOut));
                objectOut.writeObject(object);

            }
        } catch (FileNotFoundException e) {
            // No need to do anything
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Streams are closed only when both were opened; if ObjectOutputStream
                // construction fails, fileOut stays open.
                if (objectOut != null && fileOut != null) {
                    // Closing objectOut flushes the buffer and also closes fileOut beneath it, so
                    // the second close has nothing left to do.
                    objectOut.close();
                    fileOut.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Closing file failed!!!");
            }
        }

    }

    /**
     * Returns null when the file is missing, unreadable or holds an unknown class, so callers
     * cannot tell a missing file from a stored null. Unlike the writer, context must not be null.
     */
    public static Object readObjectFromFile(Context context, String fileName) {
        FileInputStream fis = null;
        ObjectInputStream is = null;
        Object object = null;
        try {
            fis = context.getApplicationContext().openFileInput(fileName);
            is = new ObjectInputStream(fis);
            object = is.readObject();
        } catch (ClassNotFoundException | IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Closing file failed!!!");
            }

        }

        return object;
    }

}
