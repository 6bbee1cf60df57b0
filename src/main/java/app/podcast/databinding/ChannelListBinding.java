/*
 * Binds the channel list fragment layout to typed fields without data binding. inflate loads the
 * layout and hands its root to bind. bind looks up the included error layout, the list and the
 * swipe-refresh container one by one and stops at the first one not found. It then throws a
 * NullPointerException that names that view's resource id. The root must be a FrameLayout, and it
 * serves both as the root and as container.
 */
package app.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

public final class ChannelListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingWithErrorBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The list found under the id fragment_channel_list_recycleview arrives here as channelList and
   * is stored as recyclerView.
   */
  private ChannelListBinding(@NonNull FrameLayout rootView, @NonNull LoadingWithErrorBinding errorLayout,
      @NonNull FrameLayout container, @NonNull RecyclerView channelList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.errorLayout = errorLayout;
    this.recyclerView = channelList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Adding happens only on request, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, and that bind can throw for a view missing
      // inside the include.
      LoadingWithErrorBinding binding_errorLayout = LoadingWithErrorBinding.bind(errorLayout);

      // The root itself is the container: findChildViewById searches below the root, so the root
      // is cast rather than looked up, and getRoot and container return the same FrameLayout. A
      // root of another type fails this cast with a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fragment_channel_list_recycleview;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.fragment_channel_list_swipe_to_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ChannelListBinding((FrameLayout) rootView, binding_errorLayout, container,
          channelList, swipeRefresh);
    }
    // getResourceName turns the id kept by the block into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
