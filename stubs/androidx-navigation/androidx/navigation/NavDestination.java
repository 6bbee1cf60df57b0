// Stand-in for androidx.navigation.NavDestination: one screen of a navigation graph.
package androidx.navigation;

public class NavDestination {
    /**
     * This id is fixed at construction, whereas the library's NavDestination lets setId change it.
     */
    private final int id;
    private final String className;
    private CharSequence label;

    public NavDestination(int id, String className) {
        this.id = id;
        this.className = className;
    }

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }
}
