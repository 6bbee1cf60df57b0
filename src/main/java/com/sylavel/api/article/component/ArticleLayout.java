/*
 * Supplies the fixed top-to-bottom order of twelve article row types, title first and
 * advertisement last; getSectionOrder returns the field's own array, so writes by a caller change
 * this instance's order.
 */
package com.sylavel.api.article.component;

import com.sylavel.api.article.component.ComponentRow.RowType;

public class ArticleLayout extends ArticleComponent {

    private RowType[] sectionOrder = new RowType[]{
            RowType.TITLE,
            RowType.LOGO_BYLINE_TIME_POSTED,
            RowType.HERO,
            RowType.SEPARATOR,
            RowType.BULLET_LIST,
            RowType.STANDFIRST,
            RowType.DESCRIPTION,
            RowType.MORE_COVERAGE,
            RowType.COMMENTS_BUTTON,
            RowType.NEXT_ARTICLE,
            RowType.EMPTY,
            RowType.ADVERTISEMENT
    };

    @Override
    public RowType[] getSectionOrder() {
        return sectionOrder;
    }
}
