// Stand-in for androidx.navigation.NavGraph: the destinations and actions of one navigation graph, read from a
// graph resource (Debian's aapt compiles no res/navigation folder, so the graphs are kept in res/xml): each
// element with android:name is a destination, each <action> maps its id to app:destination, and the root's
// app:startDestination is where the graph starts.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.SparseIntArray;

import org.xmlpull.v1.XmlPullParser;

public class NavGraph extends NavDestination {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    final SparseArray<NavDestination> destinations = new SparseArray<>();
    final SparseIntArray actions = new SparseIntArray();
    private int startDestination;

    public NavGraph(int id) {
        super(id, null);
    }

    public int getStartDestination() {
        return startDestination;
    }

    public NavDestination findNode(int id) {
        return destinations.get(id);
    }

    /** Reads the graph resource graphResId. */
    static NavGraph inflate(Resources resources, int graphResId) {
        try (XmlResourceParser parser = resources.getXml(graphResId)) {
            NavGraph graph = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                if (graph == null) {
                    graph = new NavGraph(id);
                    graph.startDestination = appReference(parser, "startDestination");
                } else if ("action".equals(parser.getName())) {
                    graph.actions.put(id, appReference(parser, "destination"));
                } else if (parser.getAttributeValue(ANDROID_NS, "name") != null && id != 0) {
                    NavDestination destination = new NavDestination(id, parser.getAttributeValue(ANDROID_NS, "name"));
                    destination.setLabel(parser.getAttributeValue(ANDROID_NS, "label"));
                    graph.destinations.put(id, destination);
                }
            }
            return graph;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + resources.getResourceName(graphResId), e);
        }
    }

    /** The reference value of an app: attribute, found by its name (its namespace is the app's own). */
    private static int appReference(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
