/*
 * Mutable state for one settings entry: integer title, description, icon and id values, flags for
 * an arrow, a toggle switch and custom text, and two Kotlin function objects for custom text and
 * the toggle action. Each accessor reads or writes one field directly, with no checks or side
 * effects, so callers keep the flags and the functions consistent.
 */
package com.sollario.readerui.component.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SettingItem {

    /**
     * Raw zero-argument Kotlin function, so its result type is not fixed here and callers must
     * cast what invoke returns; null until set.
     */
    private Function0 customTextGetter;

    private int mDescription;
    private int mIcon;
    private int mId;
    private int mTitle;

    private boolean isCustomText;
    /**
     * The only field with a non-default start: the arrow shows unless turned off, while the other
     * flags start false and the ints at zero.
     */
    private boolean showNextArrow = true;
    private boolean isToggleSwitch;
    private boolean isToggled;

    /**
     * Raw one-argument Kotlin function, null until set; setting isToggled does not call it.
     */
    private Function1 toggleSwitchAction;


    public final Function0 getCustomTextGetter() {
        return this.customTextGetter;
    }

    public final int getMDescription() {
        return this.mDescription;
    }

    public final int getMIcon() {
        return this.mIcon;
    }

    public final int getMId() {
        return this.mId;
    }

    public final int getMTitle() {
        return this.mTitle;
    }

    public final boolean getShowNextArrow() {
        return this.showNextArrow;
    }

    public final Function1 getToggleSwitchAction() {
        return this.toggleSwitchAction;
    }

    public final boolean isCustomText() {
        return this.isCustomText;
    }

    public final boolean isToggleSwitch() {
        return this.isToggleSwitch;
    }

    public final boolean isToggled() {
        return this.isToggled;
    }

    public final void setCustomText(boolean isCustomText) {
        this.isCustomText = isCustomText;
    }

    public final void setCustomTextGetter(Function0 function0) {
        this.customTextGetter = function0;
    }


    public final void setMDescription(int description) {
        this.mDescription = description;
    }

    public final void setMIcon(int icon) {
        this.mIcon = icon;
    }

    public final void setMId(int id) {
        this.mId = id;
    }

    public final void setMTitle(int title) {
        this.mTitle = title;
    }

    public final void setShowNextArrow(boolean showNextArrow) {
        this.showNextArrow = showNextArrow;
    }

    public final void setToggleSwitch(boolean isToggleSwitch) {
        this.isToggleSwitch = isToggleSwitch;
    }

    public final void setToggleSwitchAction(Function1 function1) {
        this.toggleSwitchAction = function1;
    }

    public final void setToggled(boolean isToggled) {
        this.isToggled = isToggled;
    }
}
