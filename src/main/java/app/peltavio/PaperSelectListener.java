/*
 * Callback contract that receives a selected TodaysPaperFragment.
 */
package app.peltavio;

import com.sylavel.handset.fragment.TodaysPaperFragment;

public interface PaperSelectListener {
    void onPaperSelected(TodaysPaperFragment todaysPaperFragment);
}
