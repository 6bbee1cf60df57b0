/*
 * Declares a single inject call that takes a VideosListActivity.
 */
package app.videos.inject;

import com.sylavel.videos.ui.VideosListActivity;

public interface VideosListComponent {
   void inject(VideosListActivity activity);
}
