package recipes

/** A section of the recipe site map (the recipe carousels' routes): the recipe API's section. */
typealias RecipeSection = app.recipe.model.Section2

/** A recipe of the home page's recipe carousel: the recipe API's recipe. */
typealias RecipeItem = app.recipe.model.Recipe

/** The trending recipes' ids of a section: the recipe API's answer. */
typealias TrendingRecipeIds = app.recipe.model.TrendingRecipeIdData
