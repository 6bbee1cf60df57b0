/*
 * Lists article search results in a pop-up, each row showing the first headline as the title and
 * the second headline plus body text as a one-line snippet. Count, item and position lookups read
 * itemList rather than the ArrayAdapter's own list, so setItemList changes what the rows show.
 */
package com.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.activity.PdfActivity;
import com.model.ArticleArticle;
import com.dorvinor.smedia_sdk.R;

import java.util.List;

public class SmediaSearchListviewAdapter extends ArrayAdapter<ArticleArticle> {

    private List<ArticleArticle> itemList;
    private Context context;
    private PdfActivity activity;

    public SmediaSearchListviewAdapter(Context ctx, List<ArticleArticle> articleList, PdfActivity activity) {
        super(ctx, R.layout.smedia_list_item_search_result_lib, articleList);
        context = ctx;
        itemList = articleList;
        this.activity = activity;
    }

    /**
     * Overridden to read itemList, which setItemList can replace later.
     */
    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public ArticleArticle getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getPosition(ArticleArticle item) {
        return itemList.indexOf(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.smedia_item_list_popup_search_result_lib,
                    parent, false);
        } else {
            view = convertView;
        }

        try {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_search_result_title);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_search_result_content);

            ArticleArticle item = itemList.get(position);
            String title = item.getHeadline1();
            // Null or empty headlines clear the title so a recycled row doesn't keep the previous
            // result's text.
            if (title != null && title.length() > 0) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText("");
            }

            // Null parts count as empty, so the snippet is never null.
            String headLine2 = item.getHeadline2() != null ? item.getHeadline2() : "";
            String content = item.getContent() != null ? item.getContent() : "";

            String displayContent = headLine2 + content;

            if (displayContent != null && displayContent.length() > 0) {
                // Newlines are dropped without adding a space; "Budget\n" plus "Rates rise"
                // becomes "BudgetRates rise".
                displayContent = displayContent.replace("\n", "");
                tvContent.setText(displayContent);
            } else {
                tvContent.setText("");
            }

        } catch (Exception e) {
            // A failure while binding is logged under the tag "Search" and the row is still
            // returned.
            Log.e("Search", e.getMessage());
        }
        return view;
    }

    /**
     * Only the field is replaced; no redraw is requested here.
     */
    public void setItemList(List<ArticleArticle> itemList) {
        this.itemList = itemList;
    }
}
