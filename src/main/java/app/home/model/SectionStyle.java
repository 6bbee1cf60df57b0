/*
 * Single shared Section subclass, built through Section's no-argument constructor.
 */
package app.home.model;

import com.sylavel.api.config.model.Section;

public final class SectionStyle extends Section {
    public static final SectionStyle instance = new SectionStyle();

    private SectionStyle() {
    }
}
