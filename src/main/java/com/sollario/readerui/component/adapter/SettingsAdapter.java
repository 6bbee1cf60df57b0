/*
 * Binds a list of SettingItem rows to three layouts chosen by getItemViewType: toggle (1), custom
 * text (2) and plain (0). A holder gets its checked-change listener once, when it is created.
 * Because holders are recycled, the listener finds its item through the position tag stored on the
 * switch during binding, not through a captured position. Binding fills the icon, title,
 * description, next arrow, switch state and custom text. Every failure is reported under the class
 * tag instead of being thrown.
 */
package com.sollario.readerui.component.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.model.SettingItem;
import com.sollario.readerui.component.viewholder.SettingViewHolder;

public class SettingsAdapter extends BaseRecyclerViewAdapter<SettingItem, SettingViewHolder> {

    public static final Companion Companion = new Companion();
    /**
     * This is the class's simple name, used as the source in the exceptions this adapter reports.
     */
    private static final String TAG;

    static {
        TAG = SettingsAdapter.class.getSimpleName();
    }

    public SettingsAdapter(View.OnClickListener clickListener){
        super(clickListener);
    }

    /**
     * Type 0, and any type not handled above, uses the plain setting row.
     */
    @Override
    public int getLayout(int viewType) {
        switch (viewType){
            case 1:
                return R.layout.ps_item_setting_toggle;
            case 2:
                return R.layout.ps_item_setting_customtext;
            default:
                return R.layout.ps_item_setting;
        }
    }

    @Override
    protected SettingViewHolder getViewHolder(View v, int viewType) {
        SettingViewHolder holder = new SettingViewHolder(v, this.mItemClickListener);

        CompoundButton toggleSwitch = holder.getMToggleSwitch();
        if(null != toggleSwitch){
            // The listener is attached once per holder, and it serves every item the holder later
            // shows.
            toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try{
                    // A missing or non-Integer tag means the switch has not been bound yet, so the
                    // change is ignored.
                    Object tag = buttonView != null ? buttonView.getTag(R.id.tag_metaPosition) : null;
                    if (tag instanceof Integer) {
                        // A stale tag that is past the end of the list throws here, and the catch
                        // below reports it.
                        SettingItem item = null != getItems() ? getItems().get((Integer) tag) : null;
                        if(null != item && null != item.getToggleSwitchAction()){
                            // The item keeps the new state, so a later rebind shows it rather than
                            // setting the switch (and the stored option) back.
                            item.setToggled(isChecked);
                            // The item's action receives the new checked state after the item
                            // stores it.
                            item.getToggleSwitchAction().invoke(isChecked);
                        }
                    }
                } catch(Throwable e){
                    ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, SettingsAdapter.TAG);
                    exception.setInternalException(e);
                    NewsstandManager.Companion.reportError(exception);
                }
            });
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder settingViewHolder, int position) {
        try {
            SettingItem content = getItems() != null ? getItems().get(position) : null;
            // The row's position is stored on the item view as well as on the switch.
            settingViewHolder.itemView.setTag(R.id.tag_metaPosition,position);
            if(null != content){
                // An icon resource of 0 means no icon, and GONE removes the icon's space from the
                // row.
                if(content.getMIcon() != 0){
                    ImageView icon = settingViewHolder.getMIcon();
                    if(null != icon){ icon.setVisibility(View.VISIBLE); }
                    icon = settingViewHolder.getMIcon();
                    if(null != icon){ icon.setImageResource(content.getMIcon()); }

                }
                else{
                    ImageView icon = settingViewHolder.getMIcon();
                    if(null != icon) { icon.setVisibility(View.GONE); }
                }

                TextView title = settingViewHolder.getMTitle();
                if(null != title){
                    title.setText(content.getMTitle());
                }

                TextView description = settingViewHolder.getMDescription();
                if(null != description){
                    description.setText(content.getMDescription());
                }

                // The arrow becomes VISIBLE or INVISIBLE, and only when its visibility differs;
                // INVISIBLE keeps its space in the layout.
                if(content.getShowNextArrow()){
                    View nextIcon = settingViewHolder.getMNextIcon();
                    if(null == nextIcon || nextIcon.getVisibility() != View.VISIBLE){
                        ImageView nextIcon1 = settingViewHolder.getMNextIcon();
                        if(null != nextIcon1){ nextIcon1.setVisibility(View.VISIBLE); }
                    }
                } else {
                    View nextIcon = settingViewHolder.getMNextIcon();
                    if(null != nextIcon && nextIcon.getVisibility() == View.VISIBLE){
                        ImageView nextIcon1 = settingViewHolder.getMNextIcon();
                        if(null != nextIcon1){ nextIcon1.setVisibility(View.INVISIBLE); }
                    }
                }

                SwitchCompat switchCompat = settingViewHolder.getMToggleSwitch();
                if(null != switchCompat){
                    View toggler = settingViewHolder.getMToggleSwitch();
                    // The position tag is set before setChecked, so if setChecked fires the
                    // listener, the change resolves to the item now being bound and not to the
                    // item this holder showed before.
                    if(null != toggler){ toggler.setTag(R.id.tag_metaPosition, position); }
                    toggler = settingViewHolder.getMToggleSwitch();
                    if(null != toggler){ ((SwitchCompat)toggler).setChecked(content.isToggled()); }
                }

                // The getter runs on every bind, so the text shows its current value; a null
                // getter sets null text.
                if(content.isCustomText()){
                    TextView customText = settingViewHolder.getMCustomText();
                    if(null != customText){
                        customText.setText(null != content.getCustomTextGetter() ? (String) content.getCustomTextGetter().invoke() : null);
                    }
                }
            }

        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, SettingsAdapter.TAG);
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * A toggle item is type 1 even if it is also marked as custom text, and a missing list or item
     * gives type 0.
     */
    @Override
    public int getItemViewType(int position) {
        SettingItem content = getItems() != null ? getItems().get(position) : null;

        if(null != content && content.isToggleSwitch()) {
            return 1;
        } else if(null != content && content.isCustomText()) {
            return 2;
        } else {
            return 0;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This returns the tag that the adapter's reported exceptions use.
         */
        public final String getTAG() {
            return SettingsAdapter.TAG;
        }
    }

}
