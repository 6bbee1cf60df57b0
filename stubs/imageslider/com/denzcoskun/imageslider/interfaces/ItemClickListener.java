// Stand-in for the ImageSlideshow library's ItemClickListener (com.denzcoskun.imageslider.interfaces.ItemClickListener):
// onItemSelected = a slide was tapped, doubleClick = a slide was tapped twice.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
