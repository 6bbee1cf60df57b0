/*
 * Single-method callback that receives an AbTestingVariantActivity through onVariantSelected.
 */
package app.abtest;

import com.sylavel.handset.ui.settings.AbTestingVariantActivity;

public interface AbTestingVariantListener {

    void onVariantSelected(AbTestingVariantActivity abTestingVariantActivity);
}
