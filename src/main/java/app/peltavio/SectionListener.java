/*
 * A one-method callback for adding a Section; MyNewsAddTopicsFragment both implements it and calls
 * one.
 */
package app.peltavio;

import com.sylavel.api.config.model.Section;

public interface SectionListener {
    void add(Section section);
}
