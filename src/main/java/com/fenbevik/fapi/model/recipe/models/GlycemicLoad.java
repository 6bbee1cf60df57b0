package com.fenbevik.fapi.model.recipe.models;

/**
 * The "glycemicLoad" entry of a recipe's Nutrition (written from Nutrition, which holds it; nothing reads
 * its contents).
 */
public final class GlycemicLoad {
}
