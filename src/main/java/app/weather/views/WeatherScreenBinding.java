/*
 * Binds the weather screen: today's widgets are found by id, and six day layouts are included
 * under mainLayout, each arriving as its own child binding. The screen holds no variables of its
 * own, so executeBindings clears its flags and runs each day binding's pass in order.
 * hasPendingBindings and invalidateAll likewise cover the screen and all six children. Change
 * callbacks for local fields 0–5 set one dirty bit per day, but only for the BindingIds.day field.
 */
package app.weather.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavel.api.article.R;

import ids.BindingIds;

public class WeatherScreenBinding extends WeatherScreenBaseBinding {

    // Bits 0x1..0x20: one per included day binding, 0x40: everything invalidated.
    private long mDirtyFlags = -1L;
    private final LinearLayout mainLayout;

    /**
     * Sized 16 to match the sixteen binding slots passed to mapBindings below.
     */
    private static final IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

    private static final SparseIntArray sViewsWithIds;
    static {
        // Six included day layouts in slots 2..7 of the bindings array
        String[] includes0 = new String[]{"view_weather_day", "view_weather_day", "view_weather_day", "view_weather_day", "view_weather_day", "view_weather_day"};
        int[] id1 = new int[]{2, 3, 4, 5, 6, 7};
        int[] includes1 = new int[]{
                R.layout.view_weather_day,
                R.layout.view_weather_day,
                R.layout.view_weather_day,
                R.layout.view_weather_day,
                R.layout.view_weather_day,
                R.layout.view_weather_day
        };
        // The first argument makes slot 1, mainLayout, the parent of the six includes; the three
        // arrays are matched by position, pairing each include name with its slot and layout id.
        sIncludes.setIncludes(1, includes0, id1, includes1);
        sViewsWithIds = new SparseIntArray();
        // Slots 8–15 come from ids; slot 0 is read back as the root layout and slot 1 as
        // mainLayout.
        sViewsWithIds.put(R.id.today, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.weather_desc, 10);
        sViewsWithIds.put(R.id.weather_icon_img, 11);
        sViewsWithIds.put(R.id.temperature, 12);
        sViewsWithIds.put(R.id.degree_sign, 13);
        sViewsWithIds.put(R.id.high_temp, 14);
        sViewsWithIds.put(R.id.low_temp, 15);
    }
    public WeatherScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WeatherScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per day binding, match onFieldChange cases 0–5. Slots are cast
        // into the base order, so for example bindings[13] (degree_sign) becomes degreeSign and
        // bindings[9] (location) becomes location.
        super(bindingComponent, root, 6
                ,(TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (WeatherDayBaseBinding) bindings[2],
                (WeatherDayBaseBinding) bindings[3],
                (WeatherDayBaseBinding) bindings[4],
                (WeatherDayBaseBinding) bindings[5],
                (WeatherDayBaseBinding) bindings[6],
                (WeatherDayBaseBinding) bindings[7],
                (TextView) bindings[12],
                (LinearLayout) bindings[8],
                (TextView) bindings[10],
                (ImageView) bindings[11],
                (LinearLayout) bindings[0]
        );

        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);
        // Registering each day binding as contained links it to this one, so the child's rebind
        // requests go through this binding.
        this.setContainedBinding(this.dayOne);
        this.setContainedBinding(this.dayTwo);
        this.setContainedBinding(this.dayThree);
        this.setContainedBinding(this.dayFour);
        this.setContainedBinding(this.dayFive);
        this.setContainedBinding(this.daySix);
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change flagged during a child's pass
        // stays pending for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs that day binding's own pass, in order from dayOne through daySix.
        executeBindingsOn(this.dayOne);
        executeBindingsOn(this.dayTwo);
        executeBindingsOn(this.dayThree);
        executeBindingsOn(this.dayFour);
        executeBindingsOn(this.dayFive);
        executeBindingsOn(this.daySix);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once the screen's own flags are clear, the children are asked in order, and the first
        // one with work returns true.
        if (dayOne.hasPendingBindings()) {
            return true;
        }
        if (dayTwo.hasPendingBindings()) {
            return true;
        }
        if (dayThree.hasPendingBindings()) {
            return true;
        }
        if (dayFour.hasPendingBindings()) {
            return true;
        }
        if (dayFive.hasPendingBindings()) {
            return true;
        }
        if (daySix.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies above the six per-day bits, so a full invalidation is distinct from any
            // single day change.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated before requestRebind, so the pass it schedules finds each of
        // them pending.
        this.dayOne.invalidateAll();
        this.dayTwo.invalidateAll();
        this.dayThree.invalidateAll();
        this.dayFour.invalidateAll();
        this.dayFive.invalidateAll();
        this.daySix.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object, int fieldId) {
        // Local field n maps to day n+1 and bit 1<<n; for example, field 3 with fieldId
        // BindingIds.day sets 0x8 on dayFour and returns true. Ids outside 0–5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDayOne((WeatherDayBaseBinding) object, fieldId);
            case 1 :
                return onChangeDayTwo((WeatherDayBaseBinding) object, fieldId);
            case 2 :
                return onChangeDayThree((WeatherDayBaseBinding) object, fieldId);
            case 3 :
                return onChangeDayFour((WeatherDayBaseBinding) object, fieldId);
            case 4 :
                return onChangeDayFive((WeatherDayBaseBinding) object, fieldId);
            case 5 :
                return onChangeDaySix((WeatherDayBaseBinding) object, fieldId);
            }
        return false;
    }
    private boolean onChangeDayOne(WeatherDayBaseBinding dayOne, int fieldId) {
        // Any fieldId other than BindingIds.day is ignored and reported as unchanged; the same
        // test guards the other five handlers.
        if (fieldId == BindingIds.day) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayTwo(WeatherDayBaseBinding dayTwo, int fieldId) {
        if (fieldId == BindingIds.day) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayThree(WeatherDayBaseBinding dayThree, int fieldId) {
        if (fieldId == BindingIds.day) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayFour(WeatherDayBaseBinding dayFour, int fieldId) {
        if (fieldId == BindingIds.day) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayFive(WeatherDayBaseBinding dayFive, int fieldId) {
        if (fieldId == BindingIds.day) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaySix(WeatherDayBaseBinding daySix, int fieldId) {
        if (fieldId == BindingIds.day) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
