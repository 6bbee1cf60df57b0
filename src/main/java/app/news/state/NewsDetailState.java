/*
 * Defines the states of a detail screen: Initial and Loading are single shared instances, and
 * LoadGiftDetails carries a share link, section title, title and ArticleInfo. LoadGiftDetails
 * compares by value over all four fields, nulls allowed, and builds hashCode and toString from the
 * same fields in the same order.
 */
package app.news.state;

import story.ArticleInfo;

import app.lanlanix.LanlaNixMarker;

import kotlin.jvm.internal.Intrinsics;

public interface NewsDetailState extends LanlaNixMarker {

  final class Initial implements NewsDetailState {
    public static final Initial INSTANCE = new Initial();

    private Initial() {

    }
  }

  final class Loading implements NewsDetailState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {

    }
  }

  final class LoadGiftDetails implements NewsDetailState {
    private final String newsShareLink;
    private final String sectionTitle;
    private final String title;
    private final ArticleInfo newsStory;

    public LoadGiftDetails(String newsShareLink, String sectionTitle, String title,
        ArticleInfo story) {
      this.newsShareLink = newsShareLink;
      this.sectionTitle = sectionTitle;
      this.title = title;
      this.newsStory = story;
    }

    /**
     * Only the share link and the story have getters, so outside this class sectionTitle and title
     * matter only through equals, hashCode and toString.
     */
    public final String getNewsShareLink() {
      return newsShareLink;
    }

    public final ArticleInfo getNewsStory() {
      return newsStory;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LoadGiftDetails)) return false;
      LoadGiftDetails that = (LoadGiftDetails) o;
      if (!Intrinsics.areEqual(newsShareLink, that.newsShareLink)) return false;
      if (!Intrinsics.areEqual(sectionTitle, that.sectionTitle)) return false;
      if (!Intrinsics.areEqual(title, that.title)) return false;
      // The story is compared with ArticleInfo's own equals, so equality here goes no deeper than
      // that type defines it.
      if (!Intrinsics.areEqual(newsStory, that.newsStory)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Every field is null-checked here, matching equals, which accepts nulls for all of them.
      int result = newsShareLink != null ? newsShareLink.hashCode() : 0;
      // Each step multiplies the running hash by 31 before adding the next field; with all fields
      // null the result stays 0.
      result = 31 * result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
      result = 31 * result + (title != null ? title.hashCode() : 0);
      result = 31 * result + (newsStory != null ? newsStory.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "LoadGiftDetails(newsShareLink=" + newsShareLink + ", sectionTitle=" + sectionTitle
          + ", title=" + title + ", newsStory=" + newsStory + ")";
    }
  }
}
