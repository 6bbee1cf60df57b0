// Stand-in for the renamed com.bumptech.glide.request.BaseRequestOptions (rf.a_2), as the reader SDK holds a request
// builder: j = downsample.
package rf;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public interface a_2 {
    a_2 j(DownsampleStrategy strategy);
}
