/*
 * Stores text-to-speech entries as JSON files, one per entry, in a TTSAudio folder under the app
 * files folder, with each file named by the entry's id. Saving, removing and listing run as named
 * tasks submitted to PSThreadManager and answer through the given listener. isTTSAudioSaved
 * instead checks for the file on the calling thread. The methods share only fileDir. Every caught
 * error is reported through ReaderManager.reportError, while the listener's failure gets a new
 * ContentException that does not carry the cause.
 */
package com.sollario.reader_sdk.component.content;

import com.google.gson.Gson;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.text_to_speech.TTSData;
import com.sollario.reader_sdk.component.text_to_speech.TTSDataList;
import com.sollario.reader_sdk.component.threading.PSThreadManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class PSTTSManager extends BaseManager implements ITTSManager {

    private static final String TAG = "PS_" + PSTTSManager.class.getSimpleName();

    private String fileDir = null;

    /**
     * Constructor
     *
     * @param manager The IReaderManager
     */
    public PSTTSManager(IReaderManager manager) {
        super(manager);
        // A File's string form is its path, so this is the files folder path followed by
        // /TTSAudio. The folder itself is created only when an entry is saved.
        fileDir = mApplication.getFilesDir() + "/TTSAudio";
    }

    @Override
    public List<TTSData> getAllSavedTTS(final IContentManager.IContentListener<TTSDataList> contentListener) {
        try {
            // The list is built and delivered inside the submitted task, so this method always
            // returns null and callers must use the listener.
            PSThreadManager.getInstance().submit(() -> {
                try {
                    if (fileDir != null) {
                        /*Get Directory for files*/
                        File f = new File(fileDir);

                        /*get All files*/
                        File[] files = f.listFiles();

                        /*possible objects*/
                        List<TTSData> ttsData = new ArrayList<>();

                        // listFiles gives null when the folder does not exist yet, as before the
                        // first save, and the listener then receives an empty list.
                        if (files != null) {
                            for (File file : files) {
                                try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                                    String line;
                                    StringBuilder text = new StringBuilder();

                                    // A newline is added after each line so that the full JSON
                                    // text is rebuilt for Gson; line breaks between JSON tokens do
                                    // not change the parse.
                                    while ((line = br.readLine()) != null) {
                                        text.append(line);
                                        text.append('\n');
                                    }

                                    Gson gson = new Gson();
                                    TTSData tts = gson.fromJson(text.toString(), TTSData.class);
                                    // Gson returns null for an empty file, which is skipped. A
                                    // file that fails to read or parse is reported and skipped,
                                    // and the remaining files are still read.
                                    if (tts != null) {
                                        ttsData.add(tts);
                                    }
                                    // The try block also closes this reader when parsing fails.
                                    br.close();
                                } catch (Throwable t) {
                                    ContentException l_exception = new ContentException(
                                            ContentException.Reason.EXCEPTION, TAG);
                                    l_exception.setInternalException(t);
                                    ReaderManager.reportError(l_exception);
                                }
                            }
                        }
                        TTSDataList ttsDataList = new TTSDataList();
                        ttsDataList.setTtsData(ttsData);
                        // With a null listener the scan still runs and its result is dropped.
                        if (contentListener != null) {
                            contentListener.deliverContent(ttsDataList);
                        }

                    }
                } catch (Throwable t) {
                    ContentException l_exception = new ContentException(
                            ContentException.Reason.EXCEPTION, TAG);
                    l_exception.setInternalException(t);
                    ReaderManager.reportError(l_exception);

                    if (contentListener != null) {
                        contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG));
                    }
                }
            }, "getAllSavedTTS");
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);

            if (contentListener != null) {
                contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG));
            }
        }
        return null;
    }

    @Override
    public boolean isTTSAudioSaved(String audioId) {
        try {
            if (fileDir != null) {

                /*check if file exists*/
                File file = new File(fileDir, audioId);
                // This checks only that a file named audioId exists, not whether it holds valid
                // JSON. Any error gives false.
                return file.exists();
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
        return false;
    }

    @Override
    public void removeTTSAudio(String audioId, final IContentManager.IContentListener<IContent> contentListener) {
        try {
            PSThreadManager.getInstance().submit(() -> {
                try {
                    if (fileDir != null) {
                        File file = new File(fileDir, audioId);
                        // delete returns false both when no such file exists and when it cannot be
                        // removed, and both cases reach the listener as FILE_NOT_FOUND.
                        boolean deleted = file.delete();
                        if (contentListener != null) {
                            if (deleted) {
                                contentListener.deliverContent(null);
                            } else {
                                contentListener.failed(new ContentException(ContentException.Reason.FILE_NOT_FOUND,TAG));
                            }
                        }
                    }
                } catch (Throwable t) {
                    ContentException l_exception = new ContentException(
                            ContentException.Reason.EXCEPTION, TAG);
                    l_exception.setInternalException(t);
                    ReaderManager.reportError(l_exception);

                    if (contentListener != null) {
                        // Thrown errors also reach the listener as FILE_NOT_FOUND, while the
                        // reported exception carries EXCEPTION and the cause.
                        contentListener.failed(new ContentException(ContentException.Reason.FILE_NOT_FOUND,TAG));
                    }
                }
            }, "removeTTSAudio");
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);

            if (contentListener != null) {
                contentListener.failed(new ContentException(ContentException.Reason.FILE_NOT_FOUND,TAG));
            }
        }
    }

    @Override
    public void saveTTSAudio(TTSData ttsData, final IContentManager.IContentListener<IContent> contentListener) {
        try {
            PSThreadManager.getInstance().submit(() -> {
                try {

                    /*Create JSON and set as String value*/
                    Gson gson = new Gson();
                    // Serialising first means a Gson failure ends the task before any folder or
                    // file is touched.
                    final String jsonData = gson.toJson(ttsData);

                    if (fileDir != null) {
                        File dirs = new File(fileDir);

                        // mkdirs creates TTSAudio and any missing parent folder. Its result is not
                        // checked, so a failure shows up only when the file is created or opened.
                        dirs.mkdirs();
                        String path = dirs.getPath();
                        // The file name is the entry's id, so saving an entry whose id is already
                        // saved replaces that file, and removeTTSAudio and isTTSAudioSaved find it
                        // by the same id.
                        File file = new File(path, ttsData.getId());
                        if (!file.exists()){
                            file.createNewFile();
                        }
                        // A FileWriter opened without append truncates the file, so nothing from
                        // older, longer content is left after the new JSON.
                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {

                            // If the write fails, the writer is closed and the error goes to the
                            // catch block below.
                            writer.write(jsonData);
                        }

                        if (contentListener != null) {
                            // Success is signalled with null content, as in removeTTSAudio.
                            contentListener.deliverContent(null);
                        }
                    }
                } catch (Throwable t) {
                    ContentException l_exception = new ContentException(
                            ContentException.Reason.EXCEPTION, TAG);
                    l_exception.setInternalException(t);
                    ReaderManager.reportError(l_exception);

                    if (contentListener != null) {
                        contentListener.failed(new ContentException(ContentException.Reason.FILE_NOT_FOUND,TAG));
                    }
                }
            }, "saveTTSAudio");
        } catch (Throwable t) {
            // If the task cannot be submitted, the error is reported here and the listener is
            // told.
            ContentException l_exception = new ContentException(
                    ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);

            if (contentListener != null) {
                contentListener.failed(new ContentException(ContentException.Reason.FILE_NOT_FOUND,TAG));
            }
        }
    }


}
