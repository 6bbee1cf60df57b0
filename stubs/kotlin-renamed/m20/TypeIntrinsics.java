// Stand-in for kotlin.jvm.internal.TypeIntrinsics under the renamed package m20.
package m20;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static java.util.Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
