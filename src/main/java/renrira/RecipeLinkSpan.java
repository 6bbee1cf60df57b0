/*
 * Wraps a URLSpan from parsed HTML and decides where a click on it goes. URLs under the recipe
 * prefix start RecipesActivity with two extras taken from the last two path segments. Every other
 * URL is passed to the system as a view intent. RenriRaText installs one of these in place of each
 * URLSpan it finds.
 */
package renrira;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.sylavel.torvitec.RecipesActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

import kotlin.collections.CollectionsKt;

public final class RecipeLinkSpan extends ClickableSpan {
  /**
   * The wrapped span; only its URL is used, and it is read again on every click.
   */
  final URLSpan span;

  RecipeLinkSpan(URLSpan urlSpan) {
    this.span = urlSpan;
  }

  // Recipe links open inside the app; any other link is handed to the system.
  @Override
  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "widget");
    String url = this.span.getURL();
    Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
    // Only URLs beginning with the recipe prefix are routed inside the app, and the match is case
    // sensitive.
    if(StringsKt.startsWith$default(url, "https://www.recipe-site.example/recipes", false, 2, null)) {
      List<String> pathSegments = Uri.parse(this.span.getURL()).getPathSegments();
      // With fewer than two path segments the click does nothing, because there is no route id and
      // recipe id pair to take.
      if(pathSegments.size() >= 2) {
        // For a path like /recipes/soups/42 the segments are recipes, soups and 42, giving route
        // id soups and recipe id 42.
        String navRouteId = pathSegments.get(pathSegments.size() - 2);
        Intrinsics.checkNotNull(pathSegments);
        String recipeId = (String) CollectionsKt.last(pathSegments);
        Intent intent = new Intent(view.getContext(), RecipesActivity.class);
        intent.putExtra("recipe_id_key", recipeId);
        intent.putExtra("recipe_nav_route_id_key", navRouteId);
        view.getContext().startActivity(intent);
      }
    } else {
      view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.span.getURL())));
    }
  }
}
