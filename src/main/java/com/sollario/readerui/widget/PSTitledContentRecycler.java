/*
 * A LinearLayout that inflates a title-plus-list layout into itself, sets the title's text and
 * colour from XML attributes, and gives the inner RecyclerView a horizontal LinearLayoutManager.
 * The constructor calls readAttrs before inflating, so a customLayout attribute can swap the
 * layout, and the title and list are then found by id in whatever was inflated. setAdapter stores
 * the adapter at once and attaches it to the RecyclerView later on the UI thread. Construction,
 * attribute reading, layout-manager setup and adapter attachment each catch any Throwable and
 * report it to NewsstandManager as a ContentException tagged with the class name, so a failure
 * leaves the widget partly built rather than crashing.
 */
package com.sollario.readerui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ContentException.Reason;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PSTitledContentRecycler extends LinearLayout {
    /**
     * Single shared holder whose only job is to expose TAG through getTAG().
     */
    public static final Companion Companion = new Companion();
    private static final String TAG = PSTitledContentRecycler.class.getSimpleName();
    /**
     * Adapter handed to setAdapter; it is read again when the posted attach runs, not when it is
     * stored.
     */
    @Nullable
    private BaseRecyclerViewAdapter<?, ?> mAdapter;
    /**
     * Set by setupLayoutManager and then given to the RecyclerView.
     */
    @Nullable
    private RecyclerView.LayoutManager mLayoutAdapter;
    /**
     * Layout inflated into this widget; the default below can be replaced by the customLayout
     * attribute in readAttrs.
     */
    private int mLayoutId;
    @Nullable
    private RecyclerView mRecyclerView;
    @Nullable
    private TextView mTitle;
    @Nullable
    private String mTitleString;
    private int mTitleTextColor;

    public PSTitledContentRecycler(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mLayoutId = R.layout.ps_widget_content_recyclerview;
        // Default used if readAttrs fails before it reads a colour; readAttrs also falls back to
        // black.
        this.mTitleTextColor = Color.BLACK;
        try {
            // Must run before the inflate on the next line, because it may change mLayoutId, and
            // inflating first would always use the default layout.
            readAttrs(attrs);
            // With this widget as root, the inflated children are attached here and the returned
            // view is this widget, so the lookups below search those children.
            View mirror = View.inflate(context, getMLayoutId(), this);
            if (mirror != null) {
                setMTitle((TextView)mirror.findViewById(R.id.ps_widget_contentRecyclerView_title));
                if (getMTitle() != null) {
                    // A null or empty title hides the TextView with GONE, so it takes no space,
                    // instead of showing an empty line.
                    if (!TextUtils.isEmpty(getMTitleString())) {
                        TextView mTitle2 = getMTitle();
                        if (mTitle2 != null) {
                            mTitle2.setText(getMTitleString());
                        }
                    } else {
                        View mTitle2 = getMTitle();
                        if (mTitle2 != null) {
                            mTitle2.setVisibility(View.GONE);
                        }
                    }
                    // The colour is applied whether the title was shown or hidden.
                    TextView mTitle2 = getMTitle();
                    if (mTitle2 != null) {
                        mTitle2.setTextColor(getMTitleTextColor());
                    }
                }
                setMRecyclerView((RecyclerView)mirror.findViewById(R.id.ps_widget_contentRecyclerView_recyclerView));
                // A custom layout without this id leaves mRecyclerView null, so no layout manager
                // is set and setAdapter stores the adapter but never attaches it.
                if (getMRecyclerView() != null) {
                    setupLayoutManager(context);
                }
            }
        } catch (Throwable e) {
            ContentException e2 = new ContentException(Reason.EXCEPTION, TAG);
            e2.setInternalException(e);
            NewsstandManager.Companion.reportError(e2);
        }
    }

    @Nullable
    protected BaseRecyclerViewAdapter<?, ?> getMAdapter() {
        return this.mAdapter;
    }

    @Nullable
    protected RecyclerView.LayoutManager getMLayoutAdapter() {
        return this.mLayoutAdapter;
    }

    protected int getMLayoutId() {
        return this.mLayoutId;
    }

    /**
     * May return null if the layout had no RecyclerView with the expected id.
     */
    public RecyclerView getMRecyclerView() {
        return mRecyclerView;
    }

    @Nullable
    protected TextView getMTitle() {
        return this.mTitle;
    }

    @Nullable
    protected String getMTitleString() {
        return this.mTitleString;
    }

    protected int getMTitleTextColor() {
        return this.mTitleTextColor;
    }

    /**
     * Reads the title, the title colour (black if absent) and customLayout (keeping the current id
     * if absent). A subclass override runs during this class's constructor, before the subclass's
     * own fields are initialised.
     */
    protected void readAttrs(@Nullable AttributeSet attrs) {
        try {
            TypedArray attributes = null;
            Context c = getContext();
            if(c != null)
                attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.PSTitledContentRecycler);

            if(attributes != null) {
                setMTitleString(attributes.getString(R.styleable.PSTitledContentRecycler_title));
                setMTitleTextColor(attributes.getColor(R.styleable.PSTitledContentRecycler_titleTextColor, Color.BLACK));
                setMLayoutId(attributes.getResourceId(R.styleable.PSTitledContentRecycler_customLayout, getMLayoutId()));
                // Recycling hands the TypedArray back to the framework, so it must come after
                // every read from it.
                attributes.recycle();
            }
        } catch (Throwable e) {
            ContentException e2 = new ContentException(Reason.EXCEPTION, TAG);
            e2.setInternalException(e);
            NewsstandManager.Companion.reportError(e2);
        }
    }

    /**
     * The adapter is stored at once but attached in a posted task, so a RecyclerView that is not
     * yet laid out receives it on a later UI-thread pass.
     */
    public void setAdapter(@Nullable BaseRecyclerViewAdapter<?, ?> mAdapter) {
        try {
            setMAdapter(mAdapter);
            View recyclerView = getMRecyclerView();
            if (recyclerView != null) {
                recyclerView.post(() -> {
                    try {
                        // The view and adapter are read again inside the task, so if setAdapter is
                        // called twice before the task runs, both tasks attach the latest adapter.
                        RecyclerView currentRecyclerView = getMRecyclerView();
                        if (currentRecyclerView != null) {
                            currentRecyclerView.setAdapter(getMAdapter());
                        }
                    } catch (Throwable e) {
                        ContentException e2 = new ContentException(Reason.EXCEPTION, TAG);
                        e2.setInternalException(e);
                        NewsstandManager.Companion.reportError(e2);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException e2 = new ContentException(Reason.EXCEPTION, TAG);
            e2.setInternalException(e);
            NewsstandManager.Companion.reportError(e2);
        }
    }

    protected void setMAdapter(@Nullable BaseRecyclerViewAdapter<?, ?> baseRecyclerViewAdapter) {
        this.mAdapter = baseRecyclerViewAdapter;
    }

    protected void setMLayoutAdapter(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutAdapter = layoutManager;
    }

    protected void setMLayoutId(int i) {
        this.mLayoutId = i;
    }

    public void setMRecyclerView(@Nullable RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    protected void setMTitle(@Nullable TextView textView) {
        this.mTitle = textView;
    }

    protected void setMTitleString(@Nullable String str) {
        this.mTitleString = str;
    }

    protected void setMTitleTextColor(int i) {
        this.mTitleTextColor = i;
    }

    protected void setupLayoutManager(@Nullable Context context) {
        try {
            // Orientation 0 is horizontal and false keeps the item order unreversed; this replaces
            // any manager set earlier.
            setMLayoutAdapter(new LinearLayoutManager(context, 0, false));
            RecyclerView mRecyclerView2 = getMRecyclerView();
            if (mRecyclerView2 != null) {
                mRecyclerView2.setLayoutManager(getMLayoutAdapter());
            }
        } catch (Throwable e) {
            ContentException e2 = new ContentException(Reason.EXCEPTION, TAG);
            e2.setInternalException(e);
            NewsstandManager.Companion.reportError(e2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTAG() {
            return TAG;
        }

    }
}
