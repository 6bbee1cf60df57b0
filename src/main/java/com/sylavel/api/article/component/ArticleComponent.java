/*
 * Abstract serializable article part that reports the order of its row types.
 */
package com.sylavel.api.article.component;

import java.io.Serializable;

public abstract class ArticleComponent implements Serializable {
    public abstract ComponentRow.RowType[] getSectionOrder();
}
