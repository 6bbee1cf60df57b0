package com.fenbevik.fapi.model.recipe.models;

/**
 * The "folicAcidB9" entry of a recipe's Nutrition (written from Nutrition, which holds it; nothing reads
 * its contents).
 */
public final class FolicAcidB9 {
}
