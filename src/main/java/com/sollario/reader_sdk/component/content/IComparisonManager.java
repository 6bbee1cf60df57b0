package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import java.util.List;

/**
 * The contract of PSComparisonManager: what ReaderManager and the other managers call on it.
 */
public interface IComparisonManager {

    void compareEditions(List<ReaderEdition> editionList, IContentManager.IContentListListener listListener);

}
