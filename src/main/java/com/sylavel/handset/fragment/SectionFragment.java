package com.sylavel.handset.fragment;

import androidx.fragment.app.Fragment;

/**
 * A section page of the handset app; its host activity implements {@link SectionListener}.
 */
public abstract class SectionFragment extends Fragment {

    public interface SectionListener {
    }
}
