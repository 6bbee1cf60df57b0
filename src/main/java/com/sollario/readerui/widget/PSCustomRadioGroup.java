/*
 * Radio group that shows the checked button in a bold typeface and sets the previously checked
 * button back to regular, then passes each checked-id change to an optional external callback. The
 * constructor loads both fonts from resources and installs one internal checked-change listener
 * that does both jobs. previousCheckedItem carries the last bolded button from one change to the
 * next. Bolding can be turned off with shouldBoldChecked. Any error in setup or in the handler is
 * wrapped in a ContentException and reported through NewsstandManager rather than thrown.
 */
package com.sollario.readerui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;

import kotlin.jvm.functions.Function1;

public class PSCustomRadioGroup extends RadioGroup {

    public static final Companion Companion = new Companion();

    private static final String TAG = PSCustomRadioGroup.class.getSimpleName();

    /**
     * Defaults to true, so bolding is active unless shouldBoldChecked(false) is called.
     */
    private boolean shouldBoldCheckedItem = true;

    /**
     * Last button this group made bold; it gets the regular typeface on the next check, and stays
     * null until the first check.
     */
    private RadioButton previousCheckedItem;
    private Typeface boldTypeface;
    private Typeface regularTypeface;

    /**
     * Optional external callback; it receives the new checked id boxed as an Integer.
     */
    private Function1 changeListener;

    public PSCustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        try {
            if (context != null) {
                // Both fonts are loaded only when the context is non-null; if either font is
                // missing, the handler uses its fallback branch.
                setRegularTypeface(ResourcesCompat.getFont(context, R.font.ps_fonts_default));
                setBoldTypeface(ResourcesCompat.getFont(context, R.font.ps_fonts_default_bold));
            }

            setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    try {
                        if (getShouldBoldCheckedItem()) {
                            // A cleared check delivers -1, which finds no view, so typefaces are
                            // left unchanged and only the callback runs.
                            View view = findViewById(checkedId);
                            if (view != null && view instanceof RadioButton) {
                                if (getRegularTypeface() != null && getBoldTypeface() != null) {
                                    TextView previousCheckedItem = getPreviousCheckedItem();
                                    if (previousCheckedItem != null) {
                                        previousCheckedItem.setTypeface(getRegularTypeface());
                                    }
                                    ((RadioButton)view).setTypeface(getBoldTypeface(), Typeface.BOLD);

                                } else {
                                    // No fonts loaded: fall back to bolding the button's own typeface
                                    TextView previousCheckedItem = getPreviousCheckedItem();
                                    if (previousCheckedItem != null) {
                                        previousCheckedItem.setTypeface(getRegularTypeface());
                                    }
                                    // Records the new button's current typeface before bolding it,
                                    // so that typeface goes back on this button when another one
                                    // is checked; boldTypeface stays null, so later checks keep
                                    // using this branch.
                                    setRegularTypeface(((RadioButton)view).getTypeface());
                                    ((RadioButton)view).setTypeface(((RadioButton)view).getTypeface(), Typeface.BOLD);
                                }
                                setPreviousCheckedItem((RadioButton)view);
                            }
                        }

                        // Runs whether or not bolding is enabled.
                        Function1 listener = getChangeListener();
                        if (listener != null) {
                            listener.invoke(checkedId);
                        }
                    } catch (Throwable e) {
                        // Errors are reported instead of rethrown, so a failing callback does not
                        // propagate out of the check change.
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(e);
                        NewsstandManager.Companion.reportError(ex);
                    }
                }
            });
        } catch (Throwable e) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            NewsstandManager.Companion.reportError(ex);
        }
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    public void addChangeListener(Function1 externalListener) {
        setChangeListener(externalListener);
    }

    public void shouldBoldChecked(boolean shouldBold) {
        setShouldBoldCheckedItem(shouldBold);
    }

    protected void setShouldBoldCheckedItem(boolean shouldBoldCheckedItem) {
        this.shouldBoldCheckedItem = shouldBoldCheckedItem;
    }

    protected boolean getShouldBoldCheckedItem() {
        return shouldBoldCheckedItem;
    }

    protected void setPreviousCheckedItem(RadioButton previousCheckedItem) {
        this.previousCheckedItem = previousCheckedItem;
    }

    protected RadioButton getPreviousCheckedItem() {
        return previousCheckedItem;
    }

    protected void setBoldTypeface(Typeface boldTypeface) {
        this.boldTypeface = boldTypeface;
    }

    protected Typeface getBoldTypeface() {
        return boldTypeface;
    }

    protected void setRegularTypeface(Typeface regularTypeface) {
        this.regularTypeface = regularTypeface;
    }

    protected Typeface getRegularTypeface() {
        return regularTypeface;
    }

    protected void setChangeListener(Function1 changeListener) {
        this.changeListener = changeListener;
    }

    protected Function1 getChangeListener() {
        return changeListener;
    }

    /**
     * Static holder that exposes TAG in Kotlin companion style.
     */
    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return PSCustomRadioGroup.TAG;
        }
    }
}
