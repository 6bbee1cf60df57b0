/*
 * Keeps the current Section in the SavedStateHandle under the key "section", so it is restored
 * with the ViewModel's saved state; getSection returns null until setSection has stored one.
 */
package com.sylavel.handset.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sylavel.api.config.model.Section;

import kotlin.jvm.internal.Intrinsics;

public final class SectionActivityViewModel extends ViewModel {

    private final SavedStateHandle savedStateHandle;

    public SectionActivityViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }

    public final Section getSection() {
        return (Section)this.savedStateHandle.get("section");
    }

    public final void setSection(Section section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // SavedStateHandle only accepts values of types it can save into a Bundle.
        this.savedStateHandle.set("section", section);
    }
}
