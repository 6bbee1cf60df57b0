// Stand-in for the ImageSlideshow library's ItemClickListener (com.denzcoskun.imageslider.interfaces.ItemClickListener,
// renamed fg.b_2): a = a slide was tapped, b = a slide was tapped twice.
package fg;

public interface b_2 {
    void a(int position);

    void b(int position);
}
