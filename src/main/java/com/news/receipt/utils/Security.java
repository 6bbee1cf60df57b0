/*
 * Checks a purchase signature. verifyPurchase rejects empty inputs, builds an RSA public key from
 * Base64 X.509 text through generatePublicKey, and passes it to verify. verify checks a
 * SHA1withRSA signature over the UTF-8 bytes of the signed data. Bad key specs and signature
 * errors are logged and become false, while a missing algorithm is rethrown unchecked.
 */
package com.news.receipt.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.news.receipt.TagUtilKt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Security-based helper methods for verifying signatures on purchases.
 */
public final class Security {

    /**
     * Decodes and verifies the purchase details using the provided base64-encoded public key.
     */
    public boolean verifyPurchase(String base64EncodedPublicKey, String signedData, String signature) {
        // A null or empty value in any of the three strings returns false before any decoding
        // happens.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64EncodedPublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }

        boolean result = false;
        try {
            PublicKey key = generatePublicKey(base64EncodedPublicKey);
            result = verify(key, signedData, signature);
        } catch (IOException e) {
            // Only an invalid key spec arrives here. A missing algorithm, or Base64.decode
            // rejecting malformed key text, throws an unchecked exception that reaches the caller.
            Log.e(TagUtilKt.getTAG(this), "Error generating PublicKey from encoded key: " + e.getMessage());
        }
        return result;
    }

    /**
     * Generates a PublicKey instance from a string containing the Base64-encoded public key.
     */
    private PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Log.e(TagUtilKt.getTAG(this), msg);
            // The error is rethrown as a checked IOException so that verifyPurchase can catch this
            // one case and return false.
            throw new IOException(msg);
        }
    }

    /**
     * Verifies that the data was signed with the given signature.
     */
    private boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Malformed Base64 in the signature throws IllegalArgumentException, which is turned
            // into false here instead of propagating as it does for the key.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.e(TagUtilKt.getTAG(this), "Base64 decoding failed.");
            return false;
        }

        try {
            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);
            // The bytes must match exactly what was signed, so re-encoded or reformatted data
            // fails verification.
            sig.update(signedData.getBytes(StandardCharsets.UTF_8));

            if (!sig.verify(signatureBytes)) {
                Log.e(TagUtilKt.getTAG(this), "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.e(TagUtilKt.getTAG(this), "Invalid key specification.");
        } catch (SignatureException e) {
            Log.e(TagUtilKt.getTAG(this), "Signature exception.");
        }

        // Reached only after an InvalidKeyException or a SignatureException has been logged.
        return false;
    }

    private Security() {
    }

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
    public static final Security INSTANCE = new Security();
}
