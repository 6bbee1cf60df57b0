// Stand-in for the renamed com.bumptech.glide.load.engine.DiskCacheStrategy (cf.a_2): a = ALL, b = NONE.
package cf;

public final class a_2 {
    public static final a_2 a = new a_2("ALL");
    public static final a_2 b = new a_2("NONE");

    private final String name;

    private a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
