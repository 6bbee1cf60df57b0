package com.fenbevik.fapi.model.recipe.models;

/**
 * The "glycemicIndex" entry of a recipe's Nutrition (written from Nutrition, which holds it; nothing reads
 * its contents).
 */
public final class GlycemicIndex {
}
