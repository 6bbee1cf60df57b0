/*
 * Lists reader sections as text rows in a RecyclerView and underlines the row whose name matches
 * selectedSection. Every row uses one view type and shares the click listener, and each row view
 * is tagged with its section so the listener can tell rows apart. Failures in building or binding
 * rows are reported through ReaderManager instead of being thrown.
 */
package com.sollario.reader_sdk.adapter.reader;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderSection;

import java.util.List;

public class SectionPageBrowserAdapter extends BaseRecyclerViewAdapter<ReaderSection, SectionPageBrowserAdapter.SectionViewHolder> {
    private static final String TAG = "SectionPageBrowserAdapter";
    public boolean mOrientationLand = false;
    /**
     * Compared with section names ignoring case when a row is bound, so a change shows only in
     * rows bound after it.
     */
    public String selectedSection = "";


    public SectionPageBrowserAdapter(View.OnClickListener itemClickListener, List<ReaderSection> sections){
        super(itemClickListener);
        setItems(sections);
    }


    /**
     * Always 1, so rows always use the section item layout and the default branch in getLayout is
     * not reached from here.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getLayout(int viewType) {
        switch (viewType){
            case 1:
                return R.layout.pagebrowser_section_item;

            default:
                return R.layout.view_simple_text;
        }
    }

    /**
     * Both branches build the same holder. After a failure is reported, construction is attempted
     * once more, outside any catch.
     */
    @Override
    protected SectionViewHolder getViewHolder(View v, int viewType) {
        try {
            switch (viewType) {
                case 1:
                    return new SectionViewHolder(v, mItemClickListener);

                default:
                    return new SectionViewHolder(v, mItemClickListener);
            }
        } catch (Throwable t){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
            return new SectionViewHolder(v, mItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        try {
            // Items come from setItems in the constructor.
            ReaderSection readerSection = mList.get(position);
            holder.bindDatatoViewHolder(position, readerSection, selectedSection);
        } catch (Throwable t){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Holds the row's text view and attaches the shared click listener to the whole row.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionText;
        public View.OnClickListener onClickListener;

        public SectionViewHolder(View itemView, View.OnClickListener itemClickListener) {
            super(itemView);
            try {
                onClickListener = itemClickListener;
                sectionText = (TextView) itemView.findViewById(R.id.section_text);
                if (onClickListener != null) {
                    itemView.setOnClickListener(onClickListener);
                }
            } catch (Throwable t){
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }


        public void bindDatatoViewHolder(int position, ReaderSection section, String selectedSection) {
            try {
                // Tagging the row with its section lets the shared click listener find which
                // section was tapped.
                this.itemView.setTag(R.id.tag_metaItem, section);
                String name = section.name;

                // Case-insensitive, so "Sports" matches a selected "SPORTS". A null name throws,
                // is reported, and leaves the recycled row showing its previous text.
                if(name.equalsIgnoreCase(selectedSection)){
                    SpannableString content = new SpannableString(name);
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                    if(sectionText != null){
                        sectionText.setText(content);
                        // -1 is opaque white as an ARGB int, so the selected row is white and
                        // underlined.
                        sectionText.setTextColor(-1);
                    }
                }else{
                    // Setting both plain text and color clears the underline and white from a
                    // recycled row that was selected before.
                    sectionText.setText(name);
                    sectionText.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), com.pdftron.pdf.tools.R.color.gray));
                }
            } catch (Throwable t){
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }
    }
}
