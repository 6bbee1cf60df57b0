/*
 * Holds one recipe's nutrition data as thirty-four immutable fields, each bound through Gson's
 * @SerializedName to the JSON key of the same name. Most fields hold a per-nutrient model type,
 * while unsaturatedFat and vitaminB are plain Object, so their runtime type follows the shape of
 * the JSON value. Values enter only through the constructors: the full constructor assigns every
 * field, the mask constructor nulls chosen arguments and then delegates to it, and the no-argument
 * constructor passes null for all. equals, hashCode and toString walk the same fields in
 * declaration order, and equals and hashCode stay consistent only while both cover the same
 * fields.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final with only final fields, so an instance does not change after construction. Gson
 * can still write the final fields by reflection when it builds an object from JSON.
 */
public final class Nutrition {

    /**
     * Typed Object rather than a model class. Gson fills an Object field with a generic value that
     * mirrors the JSON, such as a map, list, number or string, so code reading it must check the
     * runtime type.
     */
    @SerializedName("unsaturatedFat")
    private final Object unsaturatedFat;

    @SerializedName("potassium")
    private final Potassium potassium;

    @SerializedName("transFat")
    private final TransFat transFat;

    @SerializedName("healthScore")
    private final HealthScore healthScore;

    @SerializedName("riboflavinB2")
    private final RiboflavinB2 riboflavinB2;

    @SerializedName("vitaminB6")
    private final VitaminB6 vitaminB6;

    @SerializedName("protein")
    private final Protein protein;

    @SerializedName("thiaminB1")
    private final ThiaminB1 thiaminB1;

    @SerializedName("cholesterol")
    private final Cholesterol cholesterol;

    @SerializedName("vitaminB12")
    private final VitaminB12 vitaminB12;

    @SerializedName("zinc")
    private final Zinc zinc;

    @SerializedName("energy")
    private final Energy energy;

    @SerializedName("phosphorus")
    private final Phosphorus phosphorus;

    @SerializedName("fiber")
    private final Fiber fiber;

    @SerializedName("totalFat")
    private final TotalFat totalFat;

    @SerializedName("calcium")
    private final Calcium calcium;

    @SerializedName("sugars")
    private final Sugars sugars;

    @SerializedName("vitaminC")
    private final VitaminC vitaminC;

    /**
     * Typed Object like unsaturatedFat, so it holds whatever generic value Gson built from the
     * JSON.
     */
    @SerializedName("vitaminB")
    private final Object vitaminB;

    @SerializedName("vitaminE")
    private final VitaminE vitaminE;

    @SerializedName("vitaminD")
    private final VitaminD vitaminD;

    @SerializedName("magnesium")
    private final Magnesium magnesium;

    @SerializedName("niacinB3")
    private final NiacinB3 niacinB3;

    @SerializedName("vitaminK")
    private final VitaminK vitaminK;

    @SerializedName("polyunsaturatedFat")
    private final PolyunsaturatedFat polyunsaturatedFat;

    @SerializedName("saturatedFat")
    private final SaturatedFat saturatedFat;

    @SerializedName("sodium")
    private final Sodium sodium;

    @SerializedName("carbohydrateTotal")
    private final CarbohydrateTotal carbohydrateTotal;

    @SerializedName("glycemicLoad")
    private final GlycemicLoad glycemicLoad;

    @SerializedName("monounsaturatedFat")
    private final MonounsaturatedFat monounsaturatedFat;

    @SerializedName("folicAcidB9")
    private final FolicAcidB9 folicAcidB9;

    @SerializedName("iron")
    private final Iron iron;

    @SerializedName("vitaminA")
    private final VitaminA vitaminA;

    @SerializedName("glycemicIndex")
    private final GlycemicIndex glycemicIndex;

    /**
     * Stores each argument as given, with no null checks, so any field may be null and holds the
     * same reference the caller passed.
     */
    public Nutrition(Object unsaturatedFat,
                     Potassium potassium,
                     TransFat transFat,
                     HealthScore healthScore,
                     RiboflavinB2 riboflavinB2,
                     VitaminB6 vitaminB6,
                     Protein protein,
                     ThiaminB1 thiaminB1,
                     Cholesterol cholesterol,
                     VitaminB12 vitaminB12,
                     Zinc zinc,
                     Energy energy,
                     Phosphorus phosphorus,
                     Fiber fiber,
                     TotalFat totalFat,
                     Calcium calcium,
                     Sugars sugars,
                     VitaminC vitaminC,
                     Object vitaminB,
                     VitaminE vitaminE,
                     VitaminD vitaminD,
                     Magnesium magnesium,
                     NiacinB3 niacinB3,
                     VitaminK vitaminK,
                     PolyunsaturatedFat polyunsaturatedFat,
                     SaturatedFat saturatedFat,
                     Sodium sodium,
                     CarbohydrateTotal carbohydrateTotal,
                     GlycemicLoad glycemicLoad,
                     MonounsaturatedFat monounsaturatedFat,
                     FolicAcidB9 folicAcidB9,
                     Iron iron,
                     VitaminA vitaminA,
                     GlycemicIndex glycemicIndex) {
        // The assignments follow the parameter order. That order also fixes which mask bit the
        // mask constructor uses for each argument.
        this.unsaturatedFat = unsaturatedFat;
        this.potassium = potassium;
        this.transFat = transFat;
        this.healthScore = healthScore;
        this.riboflavinB2 = riboflavinB2;
        this.vitaminB6 = vitaminB6;
        this.protein = protein;
        this.thiaminB1 = thiaminB1;
        this.cholesterol = cholesterol;
        this.vitaminB12 = vitaminB12;
        this.zinc = zinc;
        this.energy = energy;
        this.phosphorus = phosphorus;
        this.fiber = fiber;
        this.totalFat = totalFat;
        this.calcium = calcium;
        this.sugars = sugars;
        this.vitaminC = vitaminC;
        this.vitaminB = vitaminB;
        this.vitaminE = vitaminE;
        this.vitaminD = vitaminD;
        this.magnesium = magnesium;
        this.niacinB3 = niacinB3;
        this.vitaminK = vitaminK;
        this.polyunsaturatedFat = polyunsaturatedFat;
        this.saturatedFat = saturatedFat;
        this.sodium = sodium;
        this.carbohydrateTotal = carbohydrateTotal;
        this.glycemicLoad = glycemicLoad;
        this.monounsaturatedFat = monounsaturatedFat;
        this.folicAcidB9 = folicAcidB9;
        this.iron = iron;
        this.vitaminA = vitaminA;
        this.glycemicIndex = glycemicIndex;
    }

    // Each bit set in mask (parameters 1-32) or upperMask (parameters 33-34) replaces that parameter with null.
    public Nutrition(Object unsaturatedFat,
                     Potassium potassium,
                     TransFat transFat,
                     HealthScore healthScore,
                     RiboflavinB2 riboflavinB2,
                     VitaminB6 vitaminB6,
                     Protein protein,
                     ThiaminB1 thiaminB1,
                     Cholesterol cholesterol,
                     VitaminB12 vitaminB12,
                     Zinc zinc,
                     Energy energy,
                     Phosphorus phosphorus,
                     Fiber fiber,
                     TotalFat totalFat,
                     Calcium calcium,
                     Sugars sugars,
                     VitaminC vitaminC,
                     Object vitaminB,
                     VitaminE vitaminE,
                     VitaminD vitaminD,
                     Magnesium magnesium,
                     NiacinB3 niacinB3,
                     VitaminK vitaminK,
                     PolyunsaturatedFat polyunsaturatedFat,
                     SaturatedFat saturatedFat,
                     Sodium sodium,
                     CarbohydrateTotal carbohydrateTotal,
                     GlycemicLoad glycemicLoad,
                     MonounsaturatedFat monounsaturatedFat,
                     FolicAcidB9 folicAcidB9,
                     Iron iron,
                     VitaminA vitaminA,
                     GlycemicIndex glycemicIndex,
                     int mask,
                     int upperMask,
                     DefaultConstructorMarker marker) {
        // Bit k of mask, with value 1 << k, controls argument k+1. For example, mask 0x802 nulls
        // potassium (bit 1) and energy (bit 11) and passes every other argument through unchanged,
        // even if it is already null. Bit 31 is written 0x80000000, which is the int sign bit, so
        // any negative mask nulls iron. The marker argument is never read and only keeps this
        // signature distinct from the full constructor.
        this((mask & 1) != 0 ? null : unsaturatedFat, (mask & 2) != 0 ? null : potassium,
                (mask & 4) != 0 ? null : transFat, (mask & 8) != 0 ? null : healthScore,
                (mask & 0x10) != 0 ? null : riboflavinB2, (mask & 0x20) != 0 ? null : vitaminB6,
                (mask & 0x40) != 0 ? null : protein, (mask & 0x80) != 0 ? null : thiaminB1,
                (mask & 0x100) != 0 ? null : cholesterol, (mask & 0x200) != 0 ? null : vitaminB12,
                (mask & 0x400) != 0 ? null : zinc, (mask & 0x800) != 0 ? null : energy,
                (mask & 0x1000) != 0 ? null : phosphorus, (mask & 0x2000) != 0 ? null : fiber,
                (mask & 0x4000) != 0 ? null : totalFat, (mask & 0x8000) != 0 ? null : calcium,
                (mask & 0x10000) != 0 ? null : sugars, (mask & 0x20000) != 0 ? null : vitaminC,
                (mask & 0x40000) != 0 ? null : vitaminB, (mask & 0x80000) != 0 ? null : vitaminE,
                (mask & 0x100000) != 0 ? null : vitaminD, (mask & 0x200000) != 0 ? null : magnesium,
                (mask & 0x400000) != 0 ? null : niacinB3, (mask & 0x800000) != 0 ? null : vitaminK,
                (mask & 0x1000000) != 0 ? null : polyunsaturatedFat, (mask & 0x2000000) != 0 ? null : saturatedFat,
                (mask & 0x4000000) != 0 ? null : sodium, (mask & 0x8000000) != 0 ? null : carbohydrateTotal,
                (mask & 0x10000000) != 0 ? null : glycemicLoad, (mask & 0x20000000) != 0 ? null : monounsaturatedFat,
                (mask & 0x40000000) != 0 ? null : folicAcidB9, (mask & 0x80000000) != 0 ? null : iron,
                (upperMask & 1) != 0 ? null : vitaminA, (upperMask & 2) != 0 ? null : glycemicIndex);
    }

    /**
     * Builds an instance with every field null by delegating to the full constructor. Two such
     * instances are equal, and each hashes to 0.
     */
    public Nutrition() {
        // Passes thirty-four nulls, one for each parameter in order. Only the full constructor has
        // that many parameters, so this call resolves to it.
        this(null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * One of nine accessors. The other twenty-five fields have no getter in this class. Each
     * getter returns the stored reference, which is null when the JSON lacked the key or the
     * constructor received null.
     */
    public final Protein getProtein() {
        return protein;
    }

    public final Cholesterol getCholesterol() {
        return cholesterol;
    }

    public final Energy getEnergy() {
        return energy;
    }

    public final Fiber getFiber() {
        return fiber;
    }

    public final TotalFat getTotalFat() {
        return totalFat;
    }

    public final Sugars getSugars() {
        return sugars;
    }

    public final SaturatedFat getSaturatedFat() {
        return saturatedFat;
    }

    public final Sodium getSodium() {
        return sodium;
    }

    public final CarbohydrateTotal getCarbohydrateTotal() {
        return carbohydrateTotal;
    }

    @Override
    public boolean equals(Object obj) {
        // An object compared with itself is equal at once, without comparing any fields.
        if (this == obj) return true;
        // instanceof rejects null and any other class. Because the class is final, no subclass can
        // make the comparison asymmetric.
        if (!(obj instanceof Nutrition)) return false;
        Nutrition that = (Nutrition) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so null fields compare without a NullPointerException. The first field that
        // differs ends the check with false.
        if (!Intrinsics.areEqual(unsaturatedFat, that.unsaturatedFat)) return false;
        if (!Intrinsics.areEqual(potassium, that.potassium)) return false;
        if (!Intrinsics.areEqual(transFat, that.transFat)) return false;
        if (!Intrinsics.areEqual(healthScore, that.healthScore)) return false;
        if (!Intrinsics.areEqual(riboflavinB2, that.riboflavinB2)) return false;
        if (!Intrinsics.areEqual(vitaminB6, that.vitaminB6)) return false;
        if (!Intrinsics.areEqual(protein, that.protein)) return false;
        if (!Intrinsics.areEqual(thiaminB1, that.thiaminB1)) return false;
        if (!Intrinsics.areEqual(cholesterol, that.cholesterol)) return false;
        if (!Intrinsics.areEqual(vitaminB12, that.vitaminB12)) return false;
        if (!Intrinsics.areEqual(zinc, that.zinc)) return false;
        if (!Intrinsics.areEqual(energy, that.energy)) return false;
        if (!Intrinsics.areEqual(phosphorus, that.phosphorus)) return false;
        if (!Intrinsics.areEqual(fiber, that.fiber)) return false;
        if (!Intrinsics.areEqual(totalFat, that.totalFat)) return false;
        if (!Intrinsics.areEqual(calcium, that.calcium)) return false;
        if (!Intrinsics.areEqual(sugars, that.sugars)) return false;
        if (!Intrinsics.areEqual(vitaminC, that.vitaminC)) return false;
        // Like unsaturatedFat, this field is compared through the equals of whatever generic value
        // it holds, so for a map or list the contents decide the result.
        if (!Intrinsics.areEqual(vitaminB, that.vitaminB)) return false;
        if (!Intrinsics.areEqual(vitaminE, that.vitaminE)) return false;
        if (!Intrinsics.areEqual(vitaminD, that.vitaminD)) return false;
        if (!Intrinsics.areEqual(magnesium, that.magnesium)) return false;
        if (!Intrinsics.areEqual(niacinB3, that.niacinB3)) return false;
        if (!Intrinsics.areEqual(vitaminK, that.vitaminK)) return false;
        if (!Intrinsics.areEqual(polyunsaturatedFat, that.polyunsaturatedFat)) return false;
        if (!Intrinsics.areEqual(saturatedFat, that.saturatedFat)) return false;
        if (!Intrinsics.areEqual(sodium, that.sodium)) return false;
        if (!Intrinsics.areEqual(carbohydrateTotal, that.carbohydrateTotal)) return false;
        if (!Intrinsics.areEqual(glycemicLoad, that.glycemicLoad)) return false;
        if (!Intrinsics.areEqual(monounsaturatedFat, that.monounsaturatedFat)) return false;
        if (!Intrinsics.areEqual(folicAcidB9, that.folicAcidB9)) return false;
        if (!Intrinsics.areEqual(iron, that.iron)) return false;
        if (!Intrinsics.areEqual(vitaminA, that.vitaminA)) return false;
        if (!Intrinsics.areEqual(glycemicIndex, that.glycemicIndex)) return false;
        // This line is reached only when all thirty-four fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, or 0 for null, and folds in each later field as 31 *
        // result + hash, in the same order as equals. With h1 for unsaturatedFat and h2 for
        // potassium, the value after the second step is 31 * h1 + h2.
        int result = unsaturatedFat == null ? 0 : unsaturatedFat.hashCode();
        result = 31 * result + (potassium == null ? 0 : potassium.hashCode());
        result = 31 * result + (transFat == null ? 0 : transFat.hashCode());
        result = 31 * result + (healthScore == null ? 0 : healthScore.hashCode());
        result = 31 * result + (riboflavinB2 == null ? 0 : riboflavinB2.hashCode());
        result = 31 * result + (vitaminB6 == null ? 0 : vitaminB6.hashCode());
        result = 31 * result + (protein == null ? 0 : protein.hashCode());
        result = 31 * result + (thiaminB1 == null ? 0 : thiaminB1.hashCode());
        result = 31 * result + (cholesterol == null ? 0 : cholesterol.hashCode());
        result = 31 * result + (vitaminB12 == null ? 0 : vitaminB12.hashCode());
        result = 31 * result + (zinc == null ? 0 : zinc.hashCode());
        result = 31 * result + (energy == null ? 0 : energy.hashCode());
        result = 31 * result + (phosphorus == null ? 0 : phosphorus.hashCode());
        result = 31 * result + (fiber == null ? 0 : fiber.hashCode());
        result = 31 * result + (totalFat == null ? 0 : totalFat.hashCode());
        result = 31 * result + (calcium == null ? 0 : calcium.hashCode());
        result = 31 * result + (sugars == null ? 0 : sugars.hashCode());
        result = 31 * result + (vitaminC == null ? 0 : vitaminC.hashCode());
        // The hash of an Object field comes from its runtime value, so equal map or list contents
        // give equal hashes.
        result = 31 * result + (vitaminB == null ? 0 : vitaminB.hashCode());
        result = 31 * result + (vitaminE == null ? 0 : vitaminE.hashCode());
        result = 31 * result + (vitaminD == null ? 0 : vitaminD.hashCode());
        result = 31 * result + (magnesium == null ? 0 : magnesium.hashCode());
        result = 31 * result + (niacinB3 == null ? 0 : niacinB3.hashCode());
        result = 31 * result + (vitaminK == null ? 0 : vitaminK.hashCode());
        result = 31 * result + (polyunsaturatedFat == null ? 0 : polyunsaturatedFat.hashCode());
        result = 31 * result + (saturatedFat == null ? 0 : saturatedFat.hashCode());
        result = 31 * result + (sodium == null ? 0 : sodium.hashCode());
        result = 31 * result + (carbohydrateTotal == null ? 0 : carbohydrateTotal.hashCode());
        result = 31 * result + (glycemicLoad == null ? 0 : glycemicLoad.hashCode());
        result = 31 * result + (monounsaturatedFat == null ? 0 : monounsaturatedFat.hashCode());
        result = 31 * result + (folicAcidB9 == null ? 0 : folicAcidB9.hashCode());
        result = 31 * result + (iron == null ? 0 : iron.hashCode());
        result = 31 * result + (vitaminA == null ? 0 : vitaminA.hashCode());
        result = 31 * result + (glycemicIndex == null ? 0 : glycemicIndex.hashCode());
        // Intermediate products overflow and wrap silently under int arithmetic, which does not
        // harm a hash. When every field is null, every step adds 0 to 31 * 0, so the result is 0.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints each field through its own toString, or as the text null
        // when the field is null, in declaration order inside "Nutrition(" and ")".
        return "Nutrition(" +
                "unsaturatedFat=" + unsaturatedFat +
                ", potassium=" + potassium +
                ", transFat=" + transFat +
                ", healthScore=" + healthScore +
                ", riboflavinB2=" + riboflavinB2 +
                ", vitaminB6=" + vitaminB6 +
                ", protein=" + protein +
                ", thiaminB1=" + thiaminB1 +
                ", cholesterol=" + cholesterol +
                ", vitaminB12=" + vitaminB12 +
                ", zinc=" + zinc +
                ", energy=" + energy +
                ", phosphorus=" + phosphorus +
                ", fiber=" + fiber +
                ", totalFat=" + totalFat +
                ", calcium=" + calcium +
                ", sugars=" + sugars +
                ", vitaminC=" + vitaminC +
                ", vitaminB=" + vitaminB +
                ", vitaminE=" + vitaminE +
                ", vitaminD=" + vitaminD +
                ", magnesium=" + magnesium +
                ", niacinB3=" + niacinB3 +
                ", vitaminK=" + vitaminK +
                ", polyunsaturatedFat=" + polyunsaturatedFat +
                ", saturatedFat=" + saturatedFat +
                ", sodium=" + sodium +
                ", carbohydrateTotal=" + carbohydrateTotal +
                ", glycemicLoad=" + glycemicLoad +
                ", monounsaturatedFat=" + monounsaturatedFat +
                ", folicAcidB9=" + folicAcidB9 +
                ", iron=" + iron +
                ", vitaminA=" + vitaminA +
                ", glycemicIndex=" + glycemicIndex +
                ')';
    }
}
