/*
 * Single shared default option among the section options.
 */
package app.home.model;

public final class DefaultOption extends SectionOption {
    public static final DefaultOption instance = new DefaultOption();

    private DefaultOption() {
        super(null);
    }
}
