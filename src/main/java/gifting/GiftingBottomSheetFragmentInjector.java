/*
 * HiltBottomSheetFragment casts its generated component to this interface and calls inject on
 * itself.
 */
package gifting;

import com.sylavel.handset.feature.GiftingBottomSheetFragment;

public interface GiftingBottomSheetFragmentInjector {
    void inject(GiftingBottomSheetFragment fragment);
}
