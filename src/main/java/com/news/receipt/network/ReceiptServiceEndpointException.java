/*
 * Checked exception that carries only a message string.
 */
package com.news.receipt.network;

public final class ReceiptServiceEndpointException extends Exception {
    public ReceiptServiceEndpointException(String message) {
        super(message);
    }
}
