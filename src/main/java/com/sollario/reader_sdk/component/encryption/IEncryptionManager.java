/*
 * Declares the decryption operations the reader uses: raw data, images with a text or byte key,
 * PDF documents by password, and a key built from two strings.
 */
package com.sollario.reader_sdk.component.encryption;

import com.pdftron.pdf.PDFDoc;

public interface IEncryptionManager {
    byte[] decrypt(byte[] rawData, String encryptionKey, String decryptionKey);
    byte[] decryptImage(byte[] rawData, String decryptionKey);
    byte[] decryptImage(byte[] rawData, byte[] decryptionKey);
    boolean decryptPdf(PDFDoc pdfDoc, String decryptionKey);
    String getKey(String encryptionKey, String decryptionKey);
}
