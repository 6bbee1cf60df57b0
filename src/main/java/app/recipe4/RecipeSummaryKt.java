/*
 * Builds display strings and yes/no flags from a parsed RecipeResponse for a recipe screen, plus
 * two helpers that pull an id parameter out of a text. Every method reads the response's data
 * again and treats a null at any level as absent, giving "", null, an empty list or false instead
 * of throwing. The related-content helpers pass data.getRelated() through
 * JSONParserUtilsKt.toRelated and then search its videos, persons or images. Some methods build on
 * others: getAllergenSummary feeds joinWithAnd, hasIngredients tests getIngredientList, and
 * hasValidServings combines hasNutritionData and hasNutritionalValues with the serve quantity.
 */
package app.recipe4;

import com.fenbevik.fapi.model.recipe.models.CarbohydrateTotal;
import com.fenbevik.fapi.model.recipe.models.Cholesterol;
import com.fenbevik.fapi.model.recipe.models.CookingInfo;
import com.fenbevik.fapi.model.recipe.models.CustomTitlesItem;
import com.fenbevik.fapi.model.recipe.models.Data;
import com.fenbevik.fapi.model.recipe.models.Energy;
import com.fenbevik.fapi.model.recipe.models.Fiber;
import com.fenbevik.fapi.model.recipe.models.Nutrition;
import com.fenbevik.fapi.model.recipe.models.NutritionalInfo;
import com.fenbevik.fapi.model.recipe.models.PerServe;
import com.fenbevik.fapi.model.recipe.models.Protein;
import com.fenbevik.fapi.model.recipe.models.RecipeResponse;
import com.fenbevik.fapi.model.recipe.models.SaturatedFat;
import com.fenbevik.fapi.model.recipe.models.Sodium;
import com.fenbevik.fapi.model.recipe.models.Sugars;
import com.fenbevik.fapi.model.recipe.models.TotalFat;
import com.fenbevik.fapi.model.video.Image;
import com.fenbevik.fapi.model.video.Person;
import com.fenbevik.fapi.model.video.Video;
import com.fenbevik.fapi.util.JSONParserUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import y10.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import v20.StringsKt;

/**
 * Holds only static methods and no fields, so calls share no state and can run in any order. Most
 * methods take the receiver as their first argument and reject a null receiver through
 * Intrinsics.checkNotNullParameter, which throws; the two nutrition checks accept null instead.
 */
public abstract class RecipeSummaryKt {
    // Prefers tags under the whisk allergy path; falls back to the recipes allergen path.
    public static final String getAllergenSummary(RecipeResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Collects cleaned allergen names in the order they are first seen, and the joined text
        // keeps that order.
        ArrayList allergens = new ArrayList<>();
        Data data = response.getData();
        if (data != null) {
            List categories = data.getCategories();
            if (categories != null) {
                for (String tag : (List<String>) categories) {
                    // The prefix is found by substring, case-sensitively, so it may appear
                    // anywhere in the tag; substringAfterLast then keeps only the text after its
                    // last occurrence.
                    if (tag != null && StringsKt.contains$default(tag, "/taste/whisk/allergy/", false, 2, null)) {
                        // The words "allergy" and "allergen" are removed case-sensitively before
                        // trimming. For example, "/taste/whisk/allergy/nut allergy" becomes "nut
                        // allergy", then "nut ", then "nut".
                        CharSequence allergen = kotlin.text.StringsKt.trim(StringsKt.replace$default(StringsKt.replace$default(StringsKt.substringAfterLast$default(tag, "/taste/whisk/allergy/", null, 2, null),
                                "allergy", "", false, 4, null), "allergen", "", false, 4, null)).toString();
                        // Skips names that come out empty, such as a tag ending in the bare
                        // prefix, and names already collected.
                        if (allergen.length() > 0 && !allergens.contains(allergen)) {
                            allergens.add(allergen);
                        }
                    }
                }
            }
        }
        // The recipes allergen tags are read only when the whisk pass found nothing, so a single
        // whisk tag hides every recipes tag.
        if (!allergens.isEmpty()) {
            return joinWithAnd(kotlin.collections.CollectionsKt.distinct(allergens));
        }
        Data data2 = response.getData();
        if (data2 != null) {
            List categories = data2.getCategories();
            if (categories != null) {
                for (String tag : (List<String>) categories) {
                    if (tag != null && StringsKt.contains$default(tag, "/taste/recipes/allergen/", false, 2, null)) {
                        // Uses the same cleanup as the whisk pass, so "/taste/recipes/allergen/egg
                        // allergen" gives "egg".
                        CharSequence allergen = kotlin.text.StringsKt.trim(StringsKt.replace$default(StringsKt.replace$default(StringsKt.substringAfterLast$default(tag, "/taste/recipes/allergen/", null, 2, null),
                                "allergy", "", false, 4, null), "allergen", "", false, 4, null)).toString();
                        // Duplicates are allowed into the list here; distinct below removes them
                        // and keeps the first occurrence.
                        if (allergen.length() > 0) {
                            allergens.add(allergen);
                        }
                    }
                }
            }
        }
        // With no tags of either kind the list is empty, and joinWithAnd returns "".
        return joinWithAnd(kotlin.collections.CollectionsKt.distinct(allergens));
    }

    // Reads the value of the id parameter and cuts it at the dash.
    public static final String extractRecipeId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Captures the run of word characters and dashes after "id=" and stops at the first other
        // character, such as "&". Because "id=" is matched as a substring, it also matches inside
        // a longer name like "uid=".
        Regex regex = new Regex("id=([\\w\\d-]+)");
        String recipeId = null;
        // find from index 0 returns only the first occurrence. With no occurrence the method
        // returns null.
        MatchResult match = regex.find(str, 0);
        if (match != null) {
            MatchGroupCollection groups = match.getGroups();
            if (groups != null) {
                MatchGroup group = groups.get(1);
                if (group != null) {
                    String value = group.getValue();
                    if (value != null) {
                        // A split with limit -1 always yields at least one element, so index 0
                        // exists. "id=abc-def&page=2" gives "abc", and a value without a dash is
                        // returned whole.
                        recipeId = value.split("-", -1)[0];
                    }
                }
            }
        }
        return recipeId;
    }

    // Joins the keywords as "a, b and c".
    public static final String joinWithAnd(List keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // Returns "" for an empty list and the single element itself for a one-item list. The
        // String casts assume every element is a string.
        return keywords.isEmpty() ? ""
                : keywords.size() == 1 ? (String) kotlin.collections.CollectionsKt.first(keywords)
                : CollectionsKt.joinToString$default((Iterable) kotlin.collections.CollectionsKt.drop(keywords, 1), null, null, null, 0, null, null, 63, null) + " and "
                + (String) kotlin.collections.CollectionsKt.last(keywords);
    }

    // Minutes shown as "1hr", "Xh Ym" or "Ym"; zero gives an empty text.
    public static final String formatPrepTime(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String str = "";
        if (data != null) {
            CookingInfo cookingInfo = data.getCookingInfo();
            if (cookingInfo != null) {
                Number prepTime = cookingInfo.getPrepTime();
                if (prepTime != null) {
                    // intValue drops any fraction, so 12.7 minutes is treated as 12.
                    int intValue = prepTime.intValue();
                    String str2;
                    // Worked cases: 0 gives "", 60 gives "1hr", 90 gives "1h 30m", 120 gives "2h
                    // 0m" and 45 gives "45m". A negative value reaches the last branch, so -5
                    // gives "-5m".
                    if (intValue == 0) {
                        str2 = "";
                    } else if (intValue == 60) {
                        str2 = "1hr";
                    } else if (intValue > 60) {
                        str2 = intValue / 60 + "h " + intValue % 60 + "m";
                    } else {
                        str2 = intValue + "m";
                    }
                    if (str2 != null) {
                        str = str2;
                    }
                }
            }
        }
        // Missing data, cooking info or prep time all give "".
        return str;
    }

    /**
     * Joins the keywords with a bare comma and no space, then lowercases with Locale.ROOT so the
     * result does not change with the device language; ["Quick","Vegan"] gives "quick,vegan". A
     * missing or empty keyword list gives "".
     */
    public static final String getTagsText(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String str = null;
        Collection keywords = (Collection) (data != null ? data.getKeywords() : null);
        if (keywords != null && !keywords.isEmpty()) {
            Data data2 = recipeResponse.getData();
            if (data2 != null) {
                List keywordList = data2.getKeywords();
                if (keywordList != null) {
                    String joined = CollectionsKt.joinToString$default((Iterable) keywordList, ",", null, null, 0, null, null, 62, null);
                    if (joined != null) {
                        str = joined.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                    }
                }
            }
        } else {
            str = "";
        }
        return str;
    }

    // URL of the first related video whose meta holds "lead".
    public static final String findLeadVideoUrl(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String url = null;
        // When data is missing, toRelated receives null. If the videos list it yields is null, the
        // method returns null.
        List videos = JSONParserUtilsKt.toRelated(data != null ? data.getRelated() : null).getVideos();
        if (videos != null) {
            Iterator it = ((Iterable) videos).iterator();
            Object found;
            // The labelled loop lets the inner meta scan move straight on to the next video when a
            // video has no "lead" entry.
            search: while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                Video candidate = (Video) found;
                // Null videos, and videos with null or empty meta, are skipped without looking at
                // any meta entries.
                if (candidate == null) {
                    continue;
                }
                List meta = candidate.getMeta();
                if (meta == null) {
                    continue;
                }
                Iterable metaItems = (Iterable) meta;
                if (metaItems instanceof Collection && ((Collection) metaItems).isEmpty()) {
                    continue;
                }
                Iterator metaIterator = metaItems.iterator();
                // Walks the meta entries until one equals "lead" ignoring case, so "Lead" and
                // "LEAD" both match. The String cast assumes meta holds strings.
                do {
                    if (!metaIterator.hasNext()) {
                        continue search;
                    }
                } while (!kotlin.text.StringsKt.equals((String) metaIterator.next(), "lead", true));
                // Leaving the loop this way keeps the matching video in found. An exhausted
                // iterator instead sets found to null before breaking.
                break;
            }
            Video leadVideo = (Video) found;
            // The first lead video's own URL is returned even when it is null, so this can give
            // null while hasLeadVideo reports true.
            if (leadVideo != null) {
                url = leadVideo.getUrl();
            }
            return url;
        }
        return url;
    }

    // Annotated method steps when present, otherwise the plain method steps.
    public static final List getIngredientList(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        List methodSteps = null;
        List annotatedMethodSteps;
        if (data != null) {
            annotatedMethodSteps = data.getAnnotatedMethodSteps();
        } else {
            annotatedMethodSteps = null;
        }
        // An empty annotated list counts as absent, so it cannot hide a non-empty list of plain
        // method steps.
        if (annotatedMethodSteps == null || ((Collection) annotatedMethodSteps).isEmpty()) {
            annotatedMethodSteps = null;
        }
        if (annotatedMethodSteps == null) {
            Data data2 = recipeResponse.getData();
            List steps;
            if (data2 != null) {
                steps = data2.getMethodSteps();
            } else {
                steps = null;
            }
            // Plain method steps are used only when they are non-empty.
            if (steps != null && !((Collection) steps).isEmpty()) {
                methodSteps = steps;
            }
            if (methodSteps == null) {
                // Falls back to an empty list, so the method never returns null and hasIngredients
                // can test the result directly.
                annotatedMethodSteps = kotlin.collections.CollectionsKt.emptyList();
            } else {
                annotatedMethodSteps = methodSteps;
            }
        }
        return annotatedMethodSteps;
    }

    // The first person's URL, else the URL of that person's first related image.
    public static final String getAuthorImageUrl(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String imageUrl = null;
        // Only the first related person is considered.
        List people = JSONParserUtilsKt.toRelated(data != null ? data.getRelated() : null).getPersons();
        if (people != null) {
            Person person = (Person) kotlin.collections.CollectionsKt.firstOrNull(people);
            if (person != null) {
                String url = person.getUrl();
                // A first person with a null URL falls through to the image lookup instead of
                // returning null.
                if (url != null) {
                    return url;
                }
            }
        }
        Data data2 = recipeResponse.getData();
        // Re-derives the persons list through a second toRelated call and again takes the first
        // entry.
        List people2 = JSONParserUtilsKt.toRelated(data2 != null ? data2.getRelated() : null).getPersons();
        Person author;
        Object related;
        if (people2 != null && (author = (Person) kotlin.collections.CollectionsKt.firstOrNull(people2)) != null) {
            // The author's own related content goes through toRelated. When there is no person,
            // toRelated is called with null.
            related = author.getRelated();
        } else {
            related = null;
        }
        List images = JSONParserUtilsKt.toRelated(related).getImages();
        if (images != null) {
            Image image = (Image) kotlin.collections.CollectionsKt.firstOrNull(images);
            if (image != null) {
                // Gives null when there are no images or when the first image has no URL.
                imageUrl = image.getUrl();
            }
        }
        return imageUrl;
    }

    /**
     * Returns the first related person's name. Returns "" when there are no persons, the first
     * entry is null or its name is null; later persons are never examined.
     */
    public static final String getAuthorName(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        List people = JSONParserUtilsKt.toRelated(data != null ? data.getRelated() : null).getPersons();
        if (people != null) {
            Person person = (Person) kotlin.collections.CollectionsKt.firstOrNull(people);
            if (person != null) {
                String name = person.getName();
                if (name != null) {
                    return name;
                }
            }
        }
        return "";
    }

    // Minutes shown as "1hr", "Xh Ym" or "Ym"; zero gives an empty text.
    public static final String formatCookTime(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String str = "";
        if (data != null) {
            CookingInfo cookingInfo = data.getCookingInfo();
            if (cookingInfo != null) {
                Number cookTime = cookingInfo.getCookTime();
                if (cookTime != null) {
                    int intValue = cookTime.intValue();
                    String str2;
                    if (intValue == 0) {
                        str2 = "";
                    } else if (intValue == 60) {
                        str2 = "1hr";
                    } else if (intValue > 60) {
                        str2 = intValue / 60 + "h " + intValue % 60 + "m";
                    } else {
                        str2 = intValue + "m";
                    }
                    if (str2 != null) {
                        str = str2;
                    }
                }
            }
        }
        return str;
    }

    /**
     * Unlike getDescription and getDisplayTitle, this method has no fallback and no "" default.
     */
    public static final String getTitle(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        if (data != null) {
            String title = data.getTitle();
            if (title != null) {
                // Null when the data or title is missing.
                return title;
            }
        }
        return null;
    }

    /**
     * Returns the slug when it is non-null, otherwise the title, otherwise "". A slug of "" is
     * still returned and hides the title.
     */
    public static final String getDescription(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String str;
        if (data != null) {
            str = data.getSlug();
            if (str != null) {
                return str;
            }
        }
        Data data2 = recipeResponse.getData();
        str = data2 != null ? data2.getTitle() : null;
        if (str == null) {
            str = "";
        }
        return str;
    }

    // First custom title, else the recipe title.
    public static final String getDisplayTitle(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String title;
        if (data != null) {
            List customTitles = data.getCustomTitles();
            if (customTitles != null) {
                // Only the first custom title is tried. If its value is null, the method falls
                // back to the recipe title and does not look at later items.
                CustomTitlesItem customTitlesItem = (CustomTitlesItem) kotlin.collections.CollectionsKt.firstOrNull(customTitles);
                if (customTitlesItem != null) {
                    title = customTitlesItem.getValue();
                    if (title != null) {
                        return title;
                    }
                }
            }
        }
        Data data2 = recipeResponse.getData();
        title = data2 != null ? data2.getTitle() : null;
        if (title == null) {
            title = "";
        }
        return title;
    }

    /**
     * Returns the serve quantity when it is above zero, otherwise the make quantity, otherwise "".
     * For example, serveQuantity 0 with makeQuantity 12 gives "12". Its conditions match
     * getServingsLabel, so the number and the label shown together agree.
     */
    public static final String getServingsCount(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String valueOf = "";
        if (data != null) {
            CookingInfo cookingInfo = data.getCookingInfo();
            if (cookingInfo != null) {
                // A serve quantity of zero or below is treated like a missing one.
                if (cookingInfo.getServeQuantity() != null && cookingInfo.getServeQuantity().intValue() > 0) {
                    valueOf = String.valueOf(cookingInfo.getServeQuantity());
                } else if (cookingInfo.getMakeQuantity() != null) {
                    valueOf = String.valueOf(cookingInfo.getMakeQuantity());
                }
            }
        }
        return valueOf;
    }

    /**
     * Gives "Serves" or "Makes" under the same conditions that getServingsCount uses to pick its
     * number, and "" when neither applies.
     */
    public static final String getServingsLabel(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        String label = "";
        if (data != null) {
            CookingInfo cookingInfo = data.getCookingInfo();
            if (cookingInfo != null) {
                if (cookingInfo.getServeQuantity() != null && cookingInfo.getServeQuantity().intValue() > 0) {
                    label = "Serves";
                } else if (cookingInfo.getMakeQuantity() != null) {
                    label = "Makes";
                }
            }
        }
        return label;
    }

    // True when a related video's meta holds "lead".
    public static final boolean hasLeadVideo(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        List videos = JSONParserUtilsKt.toRelated(data != null ? data.getRelated() : null).getVideos();
        boolean found = false;
        if (videos != null) {
            Iterable videoItems = (Iterable) videos;
            // An empty video collection skips the loop and returns false.
            if (!(videoItems instanceof Collection) || !((Collection) videoItems).isEmpty()) {
                search: for (Video video : (Iterable<Video>) videoItems) {
                    if (video != null) {
                        List meta = video.getMeta();
                        if (meta != null) {
                            Iterable metaItems = (Iterable) meta;
                            // Videos whose meta is null or empty never match.
                            if (metaItems instanceof Collection && ((Collection) metaItems).isEmpty()) {
                                continue;
                            }
                            Iterator it = metaItems.iterator();
                            do {
                                if (!it.hasNext()) {
                                    continue search;
                                }
                            } while (!kotlin.text.StringsKt.equals((String) it.next(), "lead", true));
                            // Returns at the first case-insensitive "lead" entry. The video's URL
                            // is not checked, unlike in findLeadVideoUrl.
                            return true;
                        }
                    }
                }
                return found;
            }
        }
        return found;
    }

    public static final boolean hasIngredients(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        // The cast cannot see null, because getIngredientList always returns a list. The result is
        // true when annotated or plain method steps are present.
        return !((Collection) getIngredientList(recipeResponse)).isEmpty();
    }

    // True when any nutritional value is above zero.
    public static final boolean hasNutritionalValues(NutritionalInfo nutritionalInfo) {
        // A null argument gives false.
        boolean hasValue = false;
        if (nutritionalInfo != null) {
            // Checks nine values in turn, and the first one strictly above zero jumps straight to
            // true. Null, zero, negative and NaN values all fail the test; for example, carbTotal
            // 0 with energy 250 gives true.
            Number carbTotal = nutritionalInfo.getCarbTotal();
            if (carbTotal == null || !(carbTotal.doubleValue() > 0.0)) {
                Number carbSugars = nutritionalInfo.getCarbSugars();
                if (carbSugars == null || !(carbSugars.doubleValue() > 0.0)) {
                    Number energy = nutritionalInfo.getEnergy();
                    if (energy == null || !(energy.doubleValue() > 0.0)) {
                        Number protein = nutritionalInfo.getProtein();
                        if (protein == null || !(protein.doubleValue() > 0.0)) {
                            Number fatTotal = nutritionalInfo.getFatTotal();
                            if (fatTotal == null || !(fatTotal.doubleValue() > 0.0)) {
                                Number fatSaturated = nutritionalInfo.getFatSaturated();
                                if (fatSaturated == null || !(fatSaturated.doubleValue() > 0.0)) {
                                    Number fiber = nutritionalInfo.getDietaryFibre();
                                    if (fiber == null || !(fiber.doubleValue() > 0.0)) {
                                        Number cholesterol = nutritionalInfo.getCholesterol();
                                        if (cholesterol == null || !(cholesterol.doubleValue() > 0.0)) {
                                            Number sodium = nutritionalInfo.getSodium();
                                            if (sodium == null || !(sodium.doubleValue() > 0.0)) {
                                                // Reached only when every one of the nine values
                                                // failed the test.
                                                return hasValue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            hasValue = true;
        }
        return hasValue;
    }

    // True when any per-serve nutrition value is above zero.
    public static final boolean hasNutritionData(Nutrition nutrition) {
        // A null argument gives false.
        boolean hasValue = false;
        if (nutrition != null) {
            // Each nutrient counts only through its per-serve value, and a null nutrient,
            // per-serve object or value at any level means no value. For example, energy per serve
            // 0 with protein per serve 12.5 gives true.
            Energy energy = nutrition.getEnergy();
            PerServe energyServe;
            Number energyValue;
            if (energy == null || (energyServe = energy.getPerServe()) == null || (energyValue = energyServe.getValue()) == null
                    || !(energyValue.doubleValue() > 0.0)) {
                Protein protein = nutrition.getProtein();
                PerServe proteinServe;
                Number proteinValue;
                if (protein == null || (proteinServe = protein.getPerServe()) == null || (proteinValue = proteinServe.getValue()) == null
                        || !(proteinValue.doubleValue() > 0.0)) {
                    TotalFat totalFat = nutrition.getTotalFat();
                    PerServe totalFatServe;
                    Number totalFatValue;
                    if (totalFat == null || (totalFatServe = totalFat.getPerServe()) == null || (totalFatValue = totalFatServe.getValue()) == null
                            || !(totalFatValue.doubleValue() > 0.0)) {
                        CarbohydrateTotal carbohydrateTotal = nutrition.getCarbohydrateTotal();
                        PerServe carbohydrateServe;
                        Number carbohydrateValue;
                        if (carbohydrateTotal == null || (carbohydrateServe = carbohydrateTotal.getPerServe()) == null
                                || (carbohydrateValue = carbohydrateServe.getValue()) == null
                                || !(carbohydrateValue.doubleValue() > 0.0)) {
                            Sugars sugars = nutrition.getSugars();
                            PerServe sugarsServe;
                            Number sugarsValue;
                            if (sugars == null || (sugarsServe = sugars.getPerServe()) == null || (sugarsValue = sugarsServe.getValue()) == null
                                    || !(sugarsValue.doubleValue() > 0.0)) {
                                Fiber fiber = nutrition.getFiber();
                                PerServe fiberServe;
                                Number fiberValue;
                                if (fiber == null || (fiberServe = fiber.getPerServe()) == null || (fiberValue = fiberServe.getValue()) == null
                                        || !(fiberValue.doubleValue() > 0.0)) {
                                    Cholesterol cholesterol = nutrition.getCholesterol();
                                    PerServe cholesterolServe;
                                    Number cholesterolValue;
                                    if (cholesterol == null || (cholesterolServe = cholesterol.getPerServe()) == null
                                            || (cholesterolValue = cholesterolServe.getValue()) == null || !(cholesterolValue.doubleValue() > 0.0)) {
                                        Sodium sodium = nutrition.getSodium();
                                        PerServe sodiumServe;
                                        Number sodiumValue;
                                        if (sodium == null || (sodiumServe = sodium.getPerServe()) == null
                                                || (sodiumValue = sodiumServe.getValue()) == null || !(sodiumValue.doubleValue() > 0.0)) {
                                            // Saturated fat is checked last. Any missing level, or
                                            // a value not above zero, returns false.
                                            SaturatedFat saturatedFat = nutrition.getSaturatedFat();
                                            if (saturatedFat == null) {
                                                return hasValue;
                                            }
                                            PerServe saturatedFatServe = saturatedFat.getPerServe();
                                            if (saturatedFatServe == null) {
                                                return hasValue;
                                            }
                                            Number saturatedFatValue = saturatedFatServe.getValue();
                                            if (saturatedFatValue == null || !(saturatedFatValue.doubleValue() > 0.0)) {
                                                return hasValue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            hasValue = true;
        }
        return hasValue;
    }

    /**
     * True when any meta entry of any non-null video contains "methodSteps" as a case-sensitive
     * substring, so "methodStepsVideo" counts but "methodsteps" does not. This differs from the
     * lead checks, which need an exact match ignoring case.
     */
    public static final boolean hasMethodStepsVideo(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        List videos = JSONParserUtilsKt.toRelated(data != null ? data.getRelated() : null).getVideos();
        boolean found = false;
        if (videos != null) {
            found = false;
            for (Video video : (List<Video>) videos) {
                if (video != null) {
                    List meta = video.getMeta();
                    if (meta != null) {
                        for (String tag : (List<String>) meta) {
                            if (tag != null && StringsKt.contains$default(tag, "methodSteps", false, 2, null)) {
                                found = true;
                                // The break leaves only the meta loop. The outer loop goes on over
                                // the remaining videos, but found stays true.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    // True when the id parameter is two 13-digit numbers joined by a dash.
    public static final boolean isCompositeRecipeId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Uses the same id pattern as extractRecipeId but keeps the whole captured value, dash
        // included.
        Regex regex = new Regex("id=([\\w\\d-]+)");
        boolean composite = false;
        String id = null;
        MatchResult match = regex.find(str, 0);
        if (match != null) {
            MatchGroupCollection groups = match.getGroups();
            if (groups != null) {
                MatchGroup group = groups.get(1);
                if (group != null) {
                    id = group.getValue();
                }
            }
        }
        // The anchors require the entire captured value to fit. "1234567890123-9876543210987"
        // matches, while "123-456" and a value without a dash do not. IGNORE_CASE has no effect on
        // digits.
        Regex compositeRegex = new Regex("^[0-9]{13}-[0-9]{13}$", SetsKt.setOf(RegexOption.IGNORE_CASE));
        // A text without "id=" gives false.
        return id != null ? compositeRegex.matches(id) : composite;
    }

    // Needs nutrition data and a serve quantity above zero.
    public static final boolean hasValidServings(RecipeResponse recipeResponse) {
        Intrinsics.checkNotNullParameter(recipeResponse, "<this>");
        Data data = recipeResponse.getData();
        boolean valid = false;
        if (data != null) {
            // The flag is 0 when both nutrition sources are null, or when neither helper finds a
            // value above zero. The helpers accept null, so passing a missing source to them is
            // allowed.
            int hasNutrition = data.getNutrition() == null && data.getNutritionalInfo() == null
                    || !hasNutritionData(data.getNutrition()) && !hasNutritionalValues(data.getNutritionalInfo()) ? 0 : 1;
            CookingInfo cookingInfo = data.getCookingInfo();
            Integer serveQuantity = null;
            // Records whether a serve quantity exists before it is read again below.
            int hasServeQuantity = (cookingInfo != null ? cookingInfo.getServeQuantity() : null) != null ? 1 : 0;
            if (hasNutrition != 0 && hasServeQuantity != 0) {
                CookingInfo cookingInfo2 = data.getCookingInfo();
                if (cookingInfo2 != null) {
                    serveQuantity = cookingInfo2.getServeQuantity();
                }
                // The checkNotNull relies on the non-null check above, made on the same cooking
                // info.
                Intrinsics.checkNotNull(serveQuantity);
                // For example, serveQuantity 4 with energy per serve 300 gives true, while
                // serveQuantity 0 gives false even with nutrition present. The make quantity is
                // not used here, unlike in getServingsCount.
                if (serveQuantity.intValue() > 0) {
                    valid = true;
                }
            }
        }
        return valid;
    }
}
