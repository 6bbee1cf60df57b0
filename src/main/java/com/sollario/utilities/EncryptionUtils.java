package com.sollario.utilities;

import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers to decrypt files and to build image URLs
 */
public class EncryptionUtils {
    
    public static final String IV_KEY = "00000000000000000000000000000000";
    public static final String GET_IMAGE_BASE_URL = "https://edition.publisher.example/get_image.aspx?";
    public static final String GET_ENCRYPTED_IMAGE_BASE_URL = "https://encrypt-img.publisher.example/get_image.aspx?";

    public class ImageURL {
        /**
         * Edition ID
         */
        public static final String IMAGE_URL_EID = "eid";

        /**
         * PagesetBinding ID OR PublicationID
         */
        public static final String IMAGE_URL_PBID = "pbid";

        /**
         * Image Width
         */
        public static final String IMAGE_URL_WIDTH = "w";

        /**
         * Image Height
         */
        public static final String IMAGE_URL_HEIGHT = "h";

        /**
         * Date
         */
        public static final String IMAGE_URL_TODAY = "today";

        /**
         * Page Number
         */
        public static final String IMAGE_URL_PNUM = "pnum";

        /**
         * Decryption key
         */
        public static final String IMAGE_URL_DECRYPTION_KEY = "decryptionKey";

    }
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * The PNG signature is 8 bytes and is checked first; the JPEG one is 4 bytes. They are ints in
     * 0..255 so they compare directly with ByteArrayInputStream.read().
     */
    private static final int[] MAGIC_PNG = new int[] { 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a };
    private static final int[] MAGIC_JPEG = new int[] { 0xff, 0xd8, 0xff, 0xe0 };

    /**
     * Produces upper-case hex, two characters per byte; an empty array gives "".
     */
    public static String byteArrayToHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking maps the signed byte into 0..255, e.g. (byte) 0xAB is -85 and becomes 171.
            // Without it, the shift below would index outside hexArray.
            int v = bytes[j] & 0xFF;
            // High nibble first, then low: 171 >>> 4 is 10 ('A') and 171 & 0x0F is 11 ('B'), so
            // 0xAB becomes "AB".
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Decrypts a byte[] with AES/CBC.
     *
     * @param secretKey byte[]
     * @param initVector byte[]
     * @param encrypted byte[]
     * @return byte[]
     */
    public static byte[] decryptAES(SecretKey secretKey, IvParameterSpec initVector, byte[] encrypted) {
        byte[] byteArray; 

        // Any failure, such as a null key, a key that is not 16, 24 or 32 bytes long, or a
        // transformation no installed provider offers, is printed and yields null, so callers must
        // check for null.
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, initVector);
            byteArray = cipher.doFinal(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            byteArray = null;
        }

        return byteArray;
    }

    /**
     * Create byte[] from a File object. Note: bad things will happen if the file is too large and you run out of memory
     *
     * @param f File
     * @return byte[] of file data
     */
    public static byte[] fileToByteArray(File f) {
        byte[] buffer = null;
        
        // A null file returns null without touching the disk; a read failure also gives null.
        if (f != null) {
            try {
                buffer = new byte[(int)f.length()];

                FileInputStream fs = new FileInputStream(f);
                fs.read(buffer);
                fs.close();

            } catch (Exception e){
            	e.printStackTrace();
            	buffer = null;
            }
        }

        return buffer;
    }

    /**
     * Builds a rearranged form of a UUID String (lower case, dashes removed).
     * The rearranged form is not used; the given key is returned as it is.
     *
     * @param key UUID String
     * @return the given key
     */
    public static String generateKey(String key) {
    	try {
    		// The key needs at least 32 characters once dashes are removed; a shorter one makes
    		// the offsets throw, which is only printed, and the key is still returned.
    		String cleanKey = key.toLowerCase().replace("-","");
    		
    		String key2rev = "";
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 10), cleanKey.offsetByCodePoints(0, 14));
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 20), cleanKey.offsetByCodePoints(0, 24)) + "-";
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 0), cleanKey.offsetByCodePoints(0, 2));
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 8), cleanKey.offsetByCodePoints(0, 10)) + "-";
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 6), cleanKey.offsetByCodePoints(0, 8));
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 30), cleanKey.offsetByCodePoints(0, 32)) + "-";
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 2), cleanKey.offsetByCodePoints(0, 6)) +  "-";
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 14), cleanKey.offsetByCodePoints(0, 20));
    		key2rev += cleanKey.substring(cleanKey.offsetByCodePoints(0, 24), cleanKey.offsetByCodePoints(0, 30));
    		
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    	return key;
    }

    /**
     * Generates the decryption key from a hex UUID String, with the dashes removed
     *
     * @param key String to generate the secret key
     * @return byte[] to be used when decrypting
     */
    public static byte[] getDecryptionKey(String key) {
        return getDecryptionKey(key, null);
    }

    /**
     * Generates the decryption key from a hex UUID String, with the dashes removed
     *
     * @param key String to generate the secret key
     * @param xorKey String to XOR the secret key
     * @return byte[] to be used when decrypting
     */
    public static byte[] getDecryptionKey(String key, String xorKey) {
        // Any failure, including a null key, returns null rather than throwing.
        try {
            byte[] key2Bytes;

            // Dashes are dropped first, so a 36-character UUID becomes 32 hex digits, i.e. 16
            // bytes.
            byte[] keyBytes = hexStringToByteArray(key.replace("-", ""));

            byte[] xorBytes = new byte[keyBytes.length];

            // With a null or empty xorKey, the key bytes are returned unchanged as the same array.
            if ( !TextUtils.isEmpty( xorKey ) ) {
                key2Bytes = hexStringToByteArray(xorKey.replace("-", ""));

                // Create the XORed DecryptionKey
                for(int i = 0; i < keyBytes.length; i++) {
                    // xorKey must decode to at least as many bytes as key; a shorter one throws
                    // here and the method returns null.
                    xorBytes[i] = (byte) (keyBytes[i] ^ key2Bytes[i]);
                }
            } else {
                xorBytes = keyBytes;
            }

            return xorBytes;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Construct Image URL. Default is the non-encrypted image URL
     *
     * @return Image URL String
     */
    public static String getImageURL() {
        return getImageURL(false);
    }

    /**
     * Construct Image URL
     *
     * @param useEncryptedURL Set to true to use the encrypted image URL.
     * @return Image URL String
     */
    public static String getImageURL(boolean useEncryptedURL) {
        return getImageURL(useEncryptedURL, null);
    }

    /**
     * Construct Image URL
     *
     * @param queryParams Map<String, String> of query parameters
     * @return Image URL String with all given query parameters
     */
    public static String getImageURL(boolean useEncryptedURL, Map<String, String> queryParams) {
        String imgURLString = null;

        try {

            Uri.Builder imgURLBuilder;

            if(!useEncryptedURL) {
                imgURLBuilder = Uri.parse(GET_IMAGE_BASE_URL).buildUpon();
            } else {
                imgURLBuilder = Uri.parse(GET_ENCRYPTED_IMAGE_BASE_URL).buildUpon();
            }

            // Only these six keys are read, and they are always appended in this order, whatever
            // the map's order. Null or empty values are skipped, and any other entry,
            // IMAGE_URL_DECRYPTION_KEY included, never reaches the URL.
            if(queryParams != null) {

                String val;

                if(!TextUtils.isEmpty(val = queryParams.get(ImageURL.IMAGE_URL_EID))) {
                    imgURLBuilder.appendQueryParameter(ImageURL.IMAGE_URL_EID, val);
                }

                if(!TextUtils.isEmpty(val = queryParams.get(ImageURL.IMAGE_URL_PBID))) {
                    imgURLBuilder.appendQueryParameter(ImageURL.IMAGE_URL_PBID, val);
                }

                if(!TextUtils.isEmpty(val = queryParams.get(ImageURL.IMAGE_URL_WIDTH))) {
                    imgURLBuilder.appendQueryParameter(ImageURL.IMAGE_URL_WIDTH, val);
                }

                if(!TextUtils.isEmpty(val = queryParams.get(ImageURL.IMAGE_URL_HEIGHT))) {
                    imgURLBuilder.appendQueryParameter(ImageURL.IMAGE_URL_HEIGHT, val);
                }

                if(!TextUtils.isEmpty(val = queryParams.get(ImageURL.IMAGE_URL_TODAY))) {
                    imgURLBuilder.appendQueryParameter(ImageURL.IMAGE_URL_TODAY, val);
                }

                if(!TextUtils.isEmpty(val = queryParams.get(ImageURL.IMAGE_URL_PNUM))) {
                    imgURLBuilder.appendQueryParameter(ImageURL.IMAGE_URL_PNUM, val);
                }

            }

            // With a null map, only the base URL is returned; if building fails, null is returned.
            imgURLString = imgURLBuilder.build().toString();
        
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        return imgURLString;
    }

    /**
     * Retrieve the PageGUID from a document URI (the 36 characters before the last '/')
     * @param docAuthGuidUri String
     * @return PageGUID from within docAuthGuidUri
     */
    public static String getPageGuidFromUri(String docAuthGuidUri) {
        String pageGuid = null;
        try {
            // Expects the GUID as the 36 characters directly before the last '/'. With no '/' or
            // fewer than 36 characters before it, substring throws and null is returned.
            int endIndex = docAuthGuidUri.lastIndexOf("/");
            int startIndex = endIndex - 36;

            pageGuid = docAuthGuidUri.substring(startIndex, endIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pageGuid;
    }

    /**
     * Converts Hex String to Byte Array
     * @param s Hex String
     * @return byte array of hex String
     */
    public static byte[] hexStringToByteArray(String s) {
    	// s must have even length and hold only hex digits; an odd length makes charAt(i + 1)
    	// throw, and that is not caught here.
    	int len = s.length();
    	byte[] data = new byte[len / 2];
    	for (int i = 0; i < len; i += 2) {
    		// Each pair forms one byte: "ab" is (10 << 4) + 11 = 171, stored as (byte) -85.
    		data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
    				+ Character.digit(s.charAt(i+1), 16));
    	}
    	return data;
    }

    /**
     * Check for valid PNG or JPEG header/magic number
     * @param image byte[]
     * @return boolean (TRUE if it's valid, FALSE otherwise)
     */
    public static boolean isValidImage(byte[] image) {
        boolean ret = false;

        // A null array makes isValidImageFormat throw before its own try, so it is reported here
        // as false.
        try {
            // First try PNG
            ret = isValidImageFormat(image, MAGIC_PNG);

            // If PNG didn't work, try JPEG
            if(!ret) {
                ret = isValidImageFormat(image, MAGIC_JPEG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;

    }

    /**
     * Compares the first expected.length bytes of image with the signature, stopping at the first
     * mismatch.
     */
    private static boolean isValidImageFormat(byte[] image, int[] expected) throws IOException {
        boolean valid;
        ByteArrayInputStream imageStream = new ByteArrayInputStream(image);

        try {
            valid = true;

            // read() returns -1 once the array runs out, which never equals a value in 0..255, so
            // an array shorter than the signature is rejected.
            for (int i = 0; i < expected.length; i++) {
                if (imageStream.read() != expected[i]) {
                    valid = false;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            valid = true;
        } finally {
            imageStream.close();
        }

        return valid;
    }

}
