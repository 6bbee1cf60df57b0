package editioninject;

import com.sylavel.metroregional.todayspaper.fragment.DigitalEditionFragment;

/**
 * Supplies dependencies to the digital edition fragment.
 */
public interface DigitalEditionFragmentComponent {
    void inject(DigitalEditionFragment fragment);
}
