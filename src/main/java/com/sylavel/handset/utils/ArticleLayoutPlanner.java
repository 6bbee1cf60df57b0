/*
 * Splits a number of slots into a random sequence of LayoutType rows whose item counts add up to
 * that number. buildLayout asks planItemSizes for the row sizes, builds the first row with
 * buildRow, and fills each later size with a random layout from layoutsBySize. buildRow applies
 * the defcon setting and pairs companion layouts. Randomness comes from Collections.shuffle
 * applied in place to allowedSizes, to the lists held in layoutsBySize and to the caller's
 * allowedLayouts. Their order therefore changes with every call and carries over between calls.
 */
package com.sylavel.handset.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class ArticleLayoutPlanner {
    /**
     * Filled once at class load. Keys 6 down to 2 hold the non-special layouts of that size and
     * key 0 holds only ADVIEW; there is no entry for size 1.
     */
    static HashMap<Integer, List<LayoutType>> layoutsBySize = new HashMap<>(6);

    private static List allowedSizes = Arrays.asList(6, 5, 4, 3, 2);

    static {
        for (int size : (List<Integer>) allowedSizes) {
            List<LayoutType> layouts = LayoutType.getConfigForItems(size);
            layoutsBySize.put(size, layouts);
        }

        // Size 0 is what planItemSizes records for its third step when decorating is off, and a
        // later row of that size becomes ADVIEW.
        layoutsBySize.put(0, Arrays.asList(LayoutType.ADVIEW));
    }


    /**
     * Each constant carries the number of slots it fills. Constants built with the special flag
     * are skipped by getConfigForItems and so never appear in layoutsBySize. They are reached
     * through getConfigForDefcons, buildRow's defcon branch and pairings, or the caller's allowed
     * list.
     */
    public enum LayoutType {
        HERO_CONTAINER(5),
        TWO_HERO1C_CONTAINER(6),
        FOUR_HERO1C(4),

        HERO1C_HERO_HERO1C(3),
        HERO_TWO_HERO1C(3),
        TWO_HERO1C_HERO(3),

        TWO_HERO(2),
        TWO_THUMBNAILS(2),

        CONTAINER_TWO_HERO1C(6),
        HERO1C_CONTAINER_HERO1C(6),

        SIX_THUMBNAILS(6),

        CONTAINER_HERO(5),
        FOUR_THUMBNAILS(4),
        DEFCON(1),
        ADVIEW(0),
        DEFCON_PORT_V2(1, true), //defcon v2
        THREE_HERO(3),
        TWO_CONTAINERS(4, true),
        HERO_THREE_ITEM_CONTAINER(4, true),
        BIG_HERO_SMALL_HERO(2, true),
        LONG_THUMBNAIL_SHORT_THUMBNAIL(2, true),
        FULL_WIDTH_STANDFIRST(1, true),
        THREE_THUMBNAILS(3, true),
        DEFCON_LAND_V2(2, true),
        HERO_HV_CONTAINERS(4, true);

        private int itemCount;
        private boolean special = false;

        LayoutType(int items) {
            this.itemCount = items;
        }

        LayoutType(int items, boolean specialNeeds) {
            this.itemCount = items;
            this.special = specialNeeds;
        }

        /**
         * Scans constants in declaration order and keeps the non-special ones whose size equals
         * limit; for 5 that gives HERO_CONTAINER then CONTAINER_HERO. Each call returns a new
         * list.
         */
        public static List<LayoutType> getConfigForItems(int limit) {
            List<LayoutType> layouts = new ArrayList<>();

            for (LayoutType type : LayoutType.values()) {
                if (type.special)
                    continue;

                if (type.size() == limit)
                    layouts.add(type);
            }

            return layouts;
        }

        /**
         * Fixed candidate lists for a defcon size; any other size gives an empty list, which
         * leaves buildRow to pick at random.
         */
        public static List<LayoutType> getConfigForDefcons(int limit) {
            switch (limit) {
                case 2:
                    return Arrays.asList(BIG_HERO_SMALL_HERO, DEFCON_LAND_V2, TWO_HERO);

                case 3:
                    return Arrays.asList(HERO_TWO_HERO1C, THREE_HERO);

                case 4:
                    return Arrays.asList(HERO_THREE_ITEM_CONTAINER);
            }

            return Collections.emptyList();

        }

        /**
         * True when the given space is at least this layout's item count: DEFCON_LAND_V2, with 2
         * items, fits in 2 slots but not in 1.
         */
        public boolean hasRequiredSize(int minimumSize) {
            return minimumSize >= this.itemCount;
        }

        public int size() {
            return itemCount;
        }
    }

    private static void addIfFits(int spaceLeft, List<LayoutType> list, LayoutType item) {
        if (item != null && item.hasRequiredSize(spaceLeft)) {
            list.add(item);
        }
    }

    /**
     * Shuffles the primary list in place and takes its first layout of exactly spaceLeft items.
     * Only when none matches does it shuffle and search the fallback list; returns null if neither
     * holds that size.
     */
    private static LayoutType pickRandomLayout(int spaceLeft, List<LayoutType> layouts, List<LayoutType> extraLayouts) {
        Collections.shuffle(layouts);
        LayoutType layout = ArticleLayoutPlanner.findLayoutOfSize(spaceLeft, layouts);

        if (layout == null && extraLayouts != null) {
            Collections.shuffle(extraLayouts);
            layout = ArticleLayoutPlanner.findLayoutOfSize(spaceLeft, extraLayouts);
        }

        return layout;
    }

    private static LayoutType findLayoutOfSize(int size, List<LayoutType> configs) {
        for (LayoutType config : configs) {
            if (config.size() == size) {
                return config;
            }
        }

        return null;
    }

    /**
     * Builds the first row in three steps that never exceed maxSlots: a lead layout, a fixed
     * companion for some leads, then one random filler for any space left. Example, portrait with
     * defcon 1 and maxSlots 1: the lead is DEFCON_PORT_V2 and spaceLeft becomes 0. The THREE_HERO
     * companion does not fit and no filler is tried, so the row is just [DEFCON_PORT_V2].
     */
    private static List buildRow(
            int maxSlots,
            List<LayoutType> allowedLayouts,
            int preferredDefconSize,
            boolean isLandscape,
            List layoutsOfSize) {
        List layout = new ArrayList();

        LayoutType layoutChoice = null;

        if (preferredDefconSize <= 0) {
            //no defcon settings
            layoutChoice = null;

        } else if (preferredDefconSize == 1) {
            if (isLandscape && LayoutType.DEFCON_LAND_V2.hasRequiredSize(maxSlots)) {
                layoutChoice = LayoutType.DEFCON_LAND_V2;
            } else {
                layoutChoice = LayoutType.DEFCON_PORT_V2;
            }

        } else {
            List<LayoutType> configsForDefcon = LayoutType.getConfigForDefcons(preferredDefconSize);
            Collections.shuffle(configsForDefcon);
            if (configsForDefcon.size() > 0) {
                layoutChoice = configsForDefcon.get(0);
            }
        }

        // Reached with no defcon setting or when getConfigForDefcons had no candidates; the
        // fallback list holds the layouts of exactly maxSlots size.
        if (layoutChoice == null) {
            layoutChoice = pickRandomLayout(maxSlots, allowedLayouts, layoutsOfSize);
        }

        ArticleLayoutPlanner.addIfFits(maxSlots, layout, layoutChoice);

        //try to fit extra stuff in
        int spaceLeft = maxSlots - ArticleLayoutPlanner.totalSize(layout);

        if (layoutChoice == LayoutType.FULL_WIDTH_STANDFIRST) {
            addIfFits(spaceLeft, layout, LayoutType.THREE_THUMBNAILS);

        } else if ((layoutChoice == LayoutType.BIG_HERO_SMALL_HERO) ||
                (layoutChoice == LayoutType.DEFCON_LAND_V2)) {

            addIfFits(spaceLeft, layout, LayoutType.LONG_THUMBNAIL_SHORT_THUMBNAIL);
        } else if (layoutChoice == LayoutType.DEFCON_PORT_V2) {

            addIfFits(spaceLeft, layout, LayoutType.THREE_HERO);
        }

        //try to fill with random layouts
        spaceLeft = maxSlots - ArticleLayoutPlanner.totalSize(layout);

        if (spaceLeft > 0) {
            LayoutType fillerLayout = pickRandomLayout(spaceLeft, allowedLayouts, layoutsOfSize);
            ArticleLayoutPlanner.addIfFits(spaceLeft, layout, fillerLayout);
        }

        return layout;
    }

    /**
     * Each pass of the loop is one step. Step 0 uses the defcon size (1 becomes 2 in landscape) or
     * the size of a randomly chosen allowed layout. Step 1 uses the size of that layout's
     * companion. Step 2 gives 0 for an ad row when decorating is off, and later steps take a
     * random entry of allowedSizes. A step that finds no size (-1) adds nothing but still counts,
     * and a slotsToFill of 0 or less gives an empty list.
     */
    private static List planItemSizes(
            int slotsToFill,
            List<LayoutType> allowedLayouts,
            int defconSize,
            boolean canDecorate,
            boolean landscape) {
        List targetSizes = new ArrayList(6);

        int slotsFilled = 0;
        int attempts = 0;

        while (slotsFilled < slotsToFill) {

            int targetSize = -1;

            if (attempts == 0) {
                if (defconSize > 0) {
                    if (defconSize == 1) {
                        targetSize = landscape ? 2 : 1;
                    } else {
                        targetSize = defconSize;
                    }
                } else if (allowedLayouts != null && allowedLayouts.size() > 0) {
                    Collections.shuffle(allowedLayouts);
                    targetSize = allowedLayouts.get(0).size();
                }

            } else if (attempts == 1) {

                if (defconSize == 1) {

                    targetSize = landscape ?
                            LayoutType.LONG_THUMBNAIL_SHORT_THUMBNAIL.size() :
                            LayoutType.THREE_HERO.size();

                } else if (allowedLayouts != null && allowedLayouts.size() > 0) {

                    if (allowedLayouts.get(0) == LayoutType.BIG_HERO_SMALL_HERO) {
                        targetSize = LayoutType.LONG_THUMBNAIL_SHORT_THUMBNAIL.size();

                    } else if (allowedLayouts.get(0) == LayoutType.FULL_WIDTH_STANDFIRST) {
                        targetSize = LayoutType.THREE_THUMBNAILS.size();
                    } else if (allowedLayouts.get(0) == LayoutType.TWO_CONTAINERS) {
                        //no size is planned for this attempt
                        attempts++;
                        continue;
                    }
                }
            } else if ((attempts == 2) && !canDecorate) {
                targetSize = 0;
            } else {
                Collections.shuffle(allowedSizes);
                targetSize = (Integer) allowedSizes.get(0);
            }

            /*
             * catch corner cases where fewer than eight slots are left.
             */
            int slotsFree = slotsToFill - slotsFilled;

            // Once fewer than 8 slots remain, the chosen size is replaced by one no larger than
            // the remaining count, and 3 or fewer slots are taken in one piece. The ad step keeps
            // its 0 when decorating is off. Example with 10 slots, no defcon, no decorating and
            // THREE_THUMBNAILS drawn first: 3, then the 7-slot case gives say 4, then 0, then the
            // last 3, giving [3, 4, 0, 3].
            if ((slotsFree < 8) && (canDecorate || (attempts != 2))) {

                if (slotsFree == 7) {
                    //7- => 5 2 or 4 3 or 4 2 1
                    List<Integer> thisAllowedSizes = Arrays.asList(5, 4, 3, 2);
                    Collections.shuffle(thisAllowedSizes);
                    targetSize = thisAllowedSizes.get(0);

                } else if (slotsFree == 6) {
                    //6- => 4 2 or 3 3 or 2 3 1 or 6
                    List<Integer> thisAllowedSizes = Arrays.asList(6, 4, 3, 2);
                    Collections.shuffle(thisAllowedSizes);
                    targetSize = thisAllowedSizes.get(0);

                } else if (slotsFree == 5) {
                    //5- => 3 2 or 2 2 1
                    List<Integer> thisAllowedSizes = Arrays.asList(5, 3, 2);
                    Collections.shuffle(thisAllowedSizes);
                    targetSize = thisAllowedSizes.get(0);
                } else if (slotsFree == 4) {
                    //4- => 2 2
                    List<Integer> thisAllowedSizes = Arrays.asList(4, 2);
                    Collections.shuffle(thisAllowedSizes);
                    targetSize = thisAllowedSizes.get(0);
                } else {
                    //handle last slot separately
                    targetSize = slotsFree;
                }
            }

            // -1 means no size was found for this step; a 0 is still recorded so that an ADVIEW
            // row appears, though it fills no slot.
            if (targetSize != -1) {
                targetSizes.add(targetSize);
                slotsFilled += targetSize;
            }

            attempts++;
        }

        return targetSizes;
    }

    /**
     * Calls planItemSizes once, then turns each planned size into layouts. Only the first row goes
     * through buildRow; later rows take one random layout of that size from layoutsBySize,
     * shuffling that shared list in place.
     */
    public static List buildLayout(
            int slotsToFill,
            List<LayoutType> allowedLayouts,
            int defconSize,
            boolean canDecorate,
            boolean landscape) {

        List<Integer> targetSizes;
        targetSizes = ArticleLayoutPlanner.planItemSizes(slotsToFill, allowedLayouts, defconSize, canDecorate, landscape);

        List layout;
        layout = new ArrayList(6);

        int count = 0;

        for (int targetSize : targetSizes) {

            List layoutsOfSize = layoutsBySize.get(targetSize);

            // When the first row already holds several layouts that spill past its planned size,
            // the second planned size is skipped because that row has used its slots.
            if (count == 1 && layout.size() > 1 && totalSize(layout) > targetSizes.get(0)) {
                count++;
                continue;
            }

            if (count == 0) {
                //if this is the first row try to use the defcon settings
                List thisRow = buildRow(targetSize, allowedLayouts, defconSize, landscape, layoutsOfSize);
                layout.addAll(thisRow);
            } else {
                //No need to worry about defcon
                Collections.shuffle(layoutsOfSize);
                layout.add(layoutsOfSize.get(0));
            }

            //the row index only advances once the layout has grown past it
            if (layout.size() <= count) {
                continue;
            }

            count++;
        }

        return layout;
    }


    /**
     * Sums item counts, treating a null list as 0 and skipping null entries; ADVIEW adds 0.
     */
    private static int totalSize(List layout) {
        int size = 0;

        if (layout == null) {
            return 0;
        }

        for (LayoutType type : (List<LayoutType>) layout) {

            if (type == null) {
                continue;
            }

            size += type.size();
        }

        return size;
    }
}
