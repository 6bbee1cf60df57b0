/*
 * Plain holder pairing two long timestamps with a ReaderEdition reference; it has no behaviour of
 * its own.
 */
package com.sollario.reader_sdk.component.object.misc;

import com.sollario.reader_sdk.component.object.content.ReaderEdition;

public class DatePickerSetting {

    public long dateTimestamp;
    public long timestamp;

    public ReaderEdition latestEdition;

}
