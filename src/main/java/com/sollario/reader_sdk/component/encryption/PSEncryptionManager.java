/*
 * Decryption and image-request helpers: hex encoding and decoding, AES-CBC decryption, XOR
 * combination of two hex keys, whole-file reads, image URL building, leading-byte image checks and
 * PDF unlocking through the PDF security handler. The interface methods delegate to the static
 * helpers: decryptImage builds the key and IV for decryptAES, and decryptPdf and
 * setPdfPasswordFromUri go through setPdfPassword. Most helpers catch failures, report them
 * through ReaderManager as ContentException and return null or false instead of throwing.
 */
package com.sollario.reader_sdk.component.encryption;

import android.net.Uri;
import android.text.TextUtils;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.utilities.EncryptionUtils;
import com.pdftron.pdf.PDFDoc;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PSEncryptionManager extends BaseManager implements IEncryptionManager {
    private static final String TAG = "PS_" + PSEncryptionManager.class.getSimpleName();

    /**
     * Maps a nibble value from 0 to 15 to its uppercase hex digit for byteArrayToHexString.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Base for image requests; getImageURL picks it when isPdf is false.
     */
    public static final String GET_IMAGE_BASE_URL = "https://edition.reader.example/get_image.aspx?";
    /**
     * Base getImageURL picks when isPdf is true.
     */
    public static final String GET_ENCRYPTED_IMAGE_BASE_URL = "https://encrypted-images.reader.example/get_image.aspx?";
    /**
     * Parsed as hex into the IV that decryptImage passes to decryptAES.
     */
    public static final String IV_KEY = "00000000000000000000000000000000";

    public PSEncryptionManager(IReaderManager readerManager) {
        super(readerManager);

    }

    /**
     * Leading-byte signatures compared by isValidImageFormat. The entries are ints from 0 to 255,
     * so they can be compared with InputStream.read results directly.
     */
    private final static int[] MAGIC_PNG = {0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a};
    private final static int[] MAGIC_JPEG = {0xff, 0xd8, 0xff, 0xe0};

    /**
     * Writes two chars per byte, high nibble first, and masking with 0xFF stops sign extension.
     * Example: {0x1F, (byte) 0xA0} gives v = 31 then 160, which produce 1F and A0, so the result
     * is "1FA0". A null array throws.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = hexArray[v >>> 4];
            hexChars[i * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Decrypts with AES in CBC mode using the given key and IV. Any failure, such as a key of
     * invalid length, is reported and null is returned.
     */
    public static byte[] decryptAES(SecretKeySpec skeySpec, IvParameterSpec iv, byte[] message) {

        byte[] decrypted = null;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            decrypted = cipher.doFinal(message);

            return decrypted;

        } catch (Throwable thr) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(thr);
            ReaderManager.reportError(exception);
        }

        return decrypted;
    }

    /**
     * Reads the whole file into a buffer sized from file.length() with one read call. A missing
     * file makes the stream constructor throw, which is reported and yields null; a null file also
     * yields null.
     */
    public static byte[] fileToByteArray(File file) {
        if (file != null) {
            try {
                byte[] b = new byte[(int) file.length()];
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    fileInputStream.read(b);
                }

                return b;
            } catch (Throwable e) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }

        return null;
    }

    /**
     * Lower-cases the input and strips dashes, then slices it at code point offsets up to 32. A
     * null input, or one shorter than 32 code points after stripping, throws and is reported.
     */
    public static String generateKey(String password) {
        try {
            String normalised = password.toLowerCase();
            normalised = normalised.replace("-", "");

            String key = "";

            key += normalised.substring(normalised.offsetByCodePoints(0, 10), normalised.offsetByCodePoints(0, 14));
            key += normalised.substring(normalised.offsetByCodePoints(0, 20), normalised.offsetByCodePoints(0, 24));
            key += "-";
            key += normalised.substring(normalised.offsetByCodePoints(0, 0), normalised.offsetByCodePoints(0, 2));
            key += normalised.substring(normalised.offsetByCodePoints(0, 8), normalised.offsetByCodePoints(0, 10));
            key += "-";
            key += normalised.substring(normalised.offsetByCodePoints(0, 6), normalised.offsetByCodePoints(0, 8));
            key += normalised.substring(normalised.offsetByCodePoints(0, 30), normalised.offsetByCodePoints(0, 32));
            key += "-";
            key += normalised.substring(normalised.offsetByCodePoints(0, 2), normalised.offsetByCodePoints(0, 6));
            key += "-";
            key += normalised.substring(normalised.offsetByCodePoints(0, 14), normalised.offsetByCodePoints(0, 20));
            normalised.substring(normalised.offsetByCodePoints(0, 24), normalised.offsetByCodePoints(0, 30));
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        // The derived key is not used; the input is returned unchanged
        return password;
    }

    /**
     * Single-key form: returns the decoded key1 bytes with no XOR step.
     */
    public static byte[] getDecryptionKey(String key1) {
        return getDecryptionKey(key1, null);
    }

    /**
     * Strips dashes and hex-decodes key1; when key2 is non-empty, each byte is XORed with the
     * matching key2 byte. Example: "0F-F0" with "FF00" gives {0x0F, 0xF0} ^ {0xFF, 0x00} = {0xF0,
     * 0xF0}. An empty key1 gives null, and so does a key2 shorter than key1, whose index error is
     * reported.
     */
    public static byte[] getDecryptionKey(String key1, String key2) {
        try {
            if (!TextUtils.isEmpty(key1)) {
                byte[] keyOneAsBytes = hexStringToByteArray(key1.replace("-", ""));

                // The length follows key1, so any extra key2 bytes are ignored.
                byte[] result = new byte[keyOneAsBytes.length];

                if (!TextUtils.isEmpty(key2)) {
                    byte[] keyTwoAsBytes = hexStringToByteArray(key2.replace("-", ""));
                    for (int i = 0; i < result.length; i++) {
                        result[i] = (byte) (keyOneAsBytes[i] ^ keyTwoAsBytes[i]);
                    }
                } else {
                    result = keyOneAsBytes;
                }

                return result;
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }

        return null;
    }

    public static String getImageURL() {
        return getImageURL(false);
    }

    public static String getImageURL(boolean isPdf) {
        return getImageURL(isPdf, null);
    }

    /**
     * Picks the base by isPdf and appends only six known parameters, in the fixed order eid, pbid,
     * w, h, today, pnum, skipping empty values. Other map keys, including decryptionKey, are
     * ignored. Returns null if building fails.
     */
    public static String getImageURL(boolean isPdf, Map<String, String> parameters) {
        String endpoint = null;
        try {
            Uri.Builder uriBuilder;
            if (!isPdf) {
                uriBuilder = Uri.parse(GET_IMAGE_BASE_URL).buildUpon();
            } else {
                uriBuilder = Uri.parse(GET_ENCRYPTED_IMAGE_BASE_URL).buildUpon();
            }

            if (parameters != null) {
                String value;
                if (parameters.containsKey(ImageURL.IMAGE_URL_EID)) {
                    value = parameters.get(ImageURL.IMAGE_URL_EID);
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(ImageURL.IMAGE_URL_EID, value);
                    }
                }

                if (parameters.containsKey(ImageURL.IMAGE_URL_PBID)) {
                    value = parameters.get(ImageURL.IMAGE_URL_PBID);
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(ImageURL.IMAGE_URL_PBID, value);
                    }
                }

                if (parameters.containsKey(ImageURL.IMAGE_URL_WIDTH)) {
                    value = parameters.get(ImageURL.IMAGE_URL_WIDTH);
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(ImageURL.IMAGE_URL_WIDTH, value);
                    }
                }

                if (parameters.containsKey(ImageURL.IMAGE_URL_HEIGHT)) {
                    value = parameters.get(ImageURL.IMAGE_URL_HEIGHT);
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(ImageURL.IMAGE_URL_HEIGHT, value);
                    }
                }

                if (parameters.containsKey(ImageURL.IMAGE_URL_TODAY)) {
                    value = parameters.get(ImageURL.IMAGE_URL_TODAY);
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(ImageURL.IMAGE_URL_TODAY, value);
                    }
                }

                if (parameters.containsKey(ImageURL.IMAGE_URL_PNUM)) {
                    value = parameters.get(ImageURL.IMAGE_URL_PNUM);
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(ImageURL.IMAGE_URL_PNUM, value);
                    }
                }
            }

            Uri constructedUri = uriBuilder.build();
            endpoint = constructedUri.toString();
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }

        return endpoint;
    }

    /**
     * Returns the second-to-last path segment. Example: the path /a/b/c.pdf gives segments [a, b,
     * c.pdf] and so b. Fewer than two segments make the index invalid, which is reported and
     * yields null.
     */
    public static String getPageGuidFromUri(String url) {
        String pageGuid = null;
        try {
            //First get the page ID from url
            Uri uriLocation = Uri.parse(url);
            List<String> fileSegments = uriLocation.getPathSegments();

            pageGuid = fileSegments.get(fileSegments.size() - 2);
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }

        return pageGuid;
    }

    /**
     * Reads two chars per byte, high digit first. Example: "0aFF" gives 0x0a and 0xFF, stored as
     * -1. An odd length makes charAt(i + 1) throw, and callers must strip dashes first.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * True when the data starts with either signature. A null array makes the stream constructor
     * throw, which is reported here and yields false.
     */
    public static boolean isValidImage(byte[] imageData) {
        try {
            return isValidImageFormat(imageData, MAGIC_PNG) ||
                    isValidImageFormat(imageData, MAGIC_JPEG);
        }catch(Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return false;
    }

    /**
     * Reads one byte per table entry. Data shorter than the table makes read return -1, which
     * matches no entry, so the result is false.
     */
    private static boolean isValidImageFormat(byte[] imageData, int[] imageType) throws IOException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(imageData);
        try {
            for (int i = 0; i < imageType.length; i++) {
                int value = inputStream.read();
                if (value != imageType[i]) {
                    return false;
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        } finally {
            inputStream.close();
        }
        return true;
    }

    /**
     * Unlocks only an encrypted document with a non-empty key, returning the result of
     * initStdSecurityHandler. An unencrypted or null document, an empty key or an error gives
     * false.
     */
    public static boolean setPdfPassword(PDFDoc pdfDoc, String key) {
        try {
            if (pdfDoc != null && pdfDoc.isEncrypted()) { //Apply key to PDF
                if (!TextUtils.isEmpty(key)) {
                    return pdfDoc.initStdSecurityHandler(key);
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }

        return false;
    }

    /**
     * Uses the second-to-last path segment of the URI as the PDF password.
     */
    public static boolean setPdfPasswordFromUri(PDFDoc pdfDoc, String uri) {
        try {
            return setPdfPassword(pdfDoc, getPageGuidFromUri(uri));
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return false;
    }

    @Override
    public byte[] decrypt(byte[] rawData, String encryptionKey, String decryptionKey) {

        //Returns the data unchanged
        byte[] decryptedBytes = rawData;
        return decryptedBytes;
    }

    /**
     * Uses the first 32 chars of the key as UTF-8 bytes, which make a 32-byte AES key when they
     * are ASCII. A key that is null or shorter than 32 chars throws here, outside any catch.
     */
    @Override
    public byte[] decryptImage(byte[] rawData, String decryptionKey) {
        return decryptImage(rawData, decryptionKey.substring(0, 32).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The key length selects the AES variant. A length the cipher rejects is reported inside
     * decryptAES and yields null, but an empty array makes SecretKeySpec throw to the caller.
     */
    @Override
    public byte[] decryptImage(byte[] rawData, byte[] decryptionKey) {
        SecretKeySpec skeySpec = new SecretKeySpec(decryptionKey, "AES");
        IvParameterSpec iv = new IvParameterSpec(EncryptionUtils.hexStringToByteArray(IV_KEY));

        return decryptAES(skeySpec, iv, rawData);
    }

    /**
     * Same as setPdfPassword with the given key.
     */
    @Override
    public boolean decryptPdf(PDFDoc pdfDoc, String decryptionKey) {
        return setPdfPassword(pdfDoc, decryptionKey);
    }

    /**
     * Joins both strings with " & ". For example, "a" and "b" give "a & b", and a null part
     * appears as "null".
     */
    @Override
    public String getKey(String encryptionKey, String decryptionKey) {
        return encryptionKey + " & " + decryptionKey;
    }

    /**
     * Query parameter names read by getImageURL; IMAGE_URL_DECRYPTION_KEY is not among those it
     * appends.
     */
    public class ImageURL {
        public static final String IMAGE_URL_EID = "eid";
        public static final String IMAGE_URL_PBID = "pbid";
        public static final String IMAGE_URL_WIDTH = "w";
        public static final String IMAGE_URL_HEIGHT = "h";
        public static final String IMAGE_URL_TODAY = "today";
        public static final String IMAGE_URL_PNUM = "pnum";
        public static final String IMAGE_URL_DECRYPTION_KEY = "decryptionKey";
    }

}
