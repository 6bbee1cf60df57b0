/*
 * Turns a list of rounds into the list of their names through a static helper.
 */
package com.sylavel.handset.utils;

import com.sylavel.api.sports.model.Round;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains utility functions for rounds.
 */
public final class RoundUtils {

    public static final RoundUtils instance = new RoundUtils();

    private RoundUtils() {
    }

    /**
     * Keeps input order and size, adding one name per Round, so an empty list gives an empty list.
     * Every element must be a Round, or the cast throws ClassCastException.
     */
    public static final List getRoundNames(final List round) {
        Intrinsics.checkNotNullParameter(round, "round");
        Iterable rounds = (Iterable)round;
        Collection names = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(rounds, 10)));
        Iterator iterator = rounds.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Round current = (Round)item;
            names.add(current.getName());
        }
        return (List)names;
    }
}
