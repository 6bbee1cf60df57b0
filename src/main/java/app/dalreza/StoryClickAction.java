/*
 * Binds one NewsStory to the story click callback, so a clicked carousel item reports its own
 * story. invoke delegates to invokeStoryClick, which passes the story on only when the callback is
 * not null and otherwise does nothing.
 */
package app.dalreza;

import com.sylavel.api.content.model.NewsStory;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StoryClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function1 onStoryClick;
   final NewsStory story;

   StoryClickAction(kotlin.jvm.functions.Function1 onStoryClick, NewsStory story) {
      super(0);
      this.onStoryClick = onStoryClick;
      this.story = story;
   }

   @Override
   public Object invoke() {
      this.invokeStoryClick();
      return Unit.INSTANCE;
   }

   public final void invokeStoryClick() {
      kotlin.jvm.functions.Function1 callback = this.onStoryClick;
      if (callback != null) {
         callback.invoke(this.story);
      }

   }
}
