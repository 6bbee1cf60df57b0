/*
 * Shows the recipe index for an optional slug. newInstance stores the slug in the arguments, and
 * onCreate turns it into a Content and sends SetContentType to the view model. onCreateView builds
 * a ComposeView whose content nests RootContentLambda, ContentLambda and NestedContentLambda. The
 * design fields are set by injection during attach and read while rendering. Item clicks open
 * RecipesActivity with the recipe id, and back goes to the activity's back dispatcher.
 */
package app.torvitec.injection;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

import app.recipes.search.RecipeIndexAction;

import com.sylavel.torvitec.RecipesActivity;
import com.sylavel.torvitec.models.Content;
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import s0.e2_2;
import s0.o_2;
import s0.w_2;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RecipeIndexFragment extends HiltFragment {

  public static final Companion Companion = new Companion(null);
  public static final int stableFlag = 8;
  /**
   * Public so the static setters of RecipeIndexFragmentMembersInjector can assign them; they stay
   * null until those setters run.
   */
  public TorviTecPadding torviTecPadding;
  public TorviTecDesignToken torviTecDesignToken;
  public TorviTecFontSizes torviTecFontSizes;
  private Content content;
  private final Lazy viewModelDelegate;

  public RecipeIndexFragment() {
    ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
    // The owner chain resolves to this fragment itself. LazyThreadSafetyMode.NONE adds no locking,
    // so the lazy assumes it is read from a single thread.
    Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(parentFragmentProvider));
    // The store, extras and factory providers all share ownerLazy, so they consult the same owner.
    // The view model is only created on the first getValue in getRecipeIndexViewModel.
    viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RecipeIndexViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
  }

  /**
   * These static bridges let BackReference and RecipeItemClickReference reach the private onBack
   * and onRecipeItemClicked.
   */
  public static final void access$onBack(RecipeIndexFragment fragment) {
    fragment.onBack();
  }

  public static final void access$onRecipeItemClicked(RecipeIndexFragment fragment, String recipeId) {
    fragment.onRecipeItemClicked(recipeId);
  }

  private RecipeIndexViewModel getRecipeIndexViewModel() {
    return (RecipeIndexViewModel) this.viewModelDelegate.getValue();
  }

  private final void onBack() {
    // Hands the event to the activity's back dispatcher. requireActivity throws if the fragment is
    // not attached.
    requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }

  private final void onRecipeItemClicked(String recipeId) {
    Intent intent = new Intent(requireContext(), RecipesActivity.class);
    // The started activity receives the id only under the recipe_id_key extra.
    intent.putExtra("recipe_id_key", recipeId);
    startActivity(intent);
  }

  public final TorviTecDesignToken getTorviTecDesignToken() {
    return this.torviTecDesignToken;
  }

  public final TorviTecFontSizes getTorviTecFontSizes() {
    return this.torviTecFontSizes;
  }

  public final TorviTecPadding getTorviTecPadding() {
    return this.torviTecPadding;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    BaseBundle arguments = getArguments();
    String slug;
    if (arguments != null) {
      slug = arguments.getString("slug");
    } else {
      slug = null;
    }
    // If there are no arguments or no slug, both the Content and the event are skipped, and this
    // method does not touch the view model.
    if (slug != null) {
      // Example: newInstance("desserts") leads here to Content("slug", "desserts"); the first
      // argument is always the literal "slug".
      content = new Content("slug", slug);
      getRecipeIndexViewModel().onEvent(new RecipeIndexAction.SetContentType(content));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    Context context = requireContext();
    ComposeView view = new ComposeView(context);
    // Provides the injected design values to the composition around the index screen.
    final class RootContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
      RootContentLambda() {
        super(2);
      }

      public final void renderContent(s0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
          composer.M();
        } else {
          if (o_2.H()) {
            o_2.Q(-1159516391, changed, -1,
                "com.sylavel.torvitec.RecipeIndexFragment.onCreateView.<anonymous>.<anonymous> (RecipeIndexFragment.kt:59)");
          }
          // The getters read the injected fields at render time, not when onCreateView runs.
          w_2.b(new e2_2[]{new e2_2(AppThemeLocals.getLocalDesignToken().provides(RecipeIndexFragment.this.getTorviTecDesignToken())),
                  new e2_2(AppThemeLocals.getLocalFontSizes().provides(RecipeIndexFragment.this.getTorviTecFontSizes())),
                  new e2_2(AppThemeLocals.getLocalPadding().provides(RecipeIndexFragment.this.getTorviTecPadding()))},
              a1.c_2.e(-533711911, true, new ContentLambda(RecipeIndexFragment.this), composer, 54), composer,
              e2_2.i | 0x30);
          if (o_2.H()) {
            o_2.P();
          }
        }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
        renderContent((s0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
      }
    }
    // Key -1159516391 matches the o_2.Q call in RootContentLambda.
    view.setContent(a1.c_2.c(-1159516391, true, new RootContentLambda()));
    return view;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final RecipeIndexFragment newInstance(String slug) {
      RecipeIndexFragment fragment = new RecipeIndexFragment();
      Bundle bundle = new Bundle();
      // Stored under "slug", the key onCreate reads. A null slug makes getString return null
      // there, so nothing is sent.
      bundle.putString("slug", slug);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
