/*
 * Models query criteria as read-only sets: the base class throws UnsupportedOperationException
 * from every add, remove, clear and retain method, and size comes from the subclass's
 * criteriaCount. AndGroup and OrGroup are the two kinds the query renderer joins with AND or OR.
 * Facet is an OrGroup that also carries an optional name and defines value equality over its
 * filters and name. OrGroup and Facet read through to the set they are given rather than a copy.
 */
package app.query;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

// Read-only set of criteria; every mutating operation throws.
public abstract class CriteriaGroup implements Set, KMappedMarker {
    private CriteriaGroup() {
    }

    /**
     * Subclasses call this overload with a null marker, which is ignored.
     */
    public CriteriaGroup(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Backs size(); OrGroup returns the size of its element set.
     */
    public abstract int criteriaCount();

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        return false;
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.criteriaCount();
    }

    @Override
    public Object[] toArray() {
        // Array copies come from Kotlin's CollectionToArray helper applied to this collection; the
        // typed form rejects a null array first.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * A group whose criteria the renderer joins with AND; it supplies no storage, so concrete
     * subclasses must provide iteration, emptiness and criteriaCount.
     */
    public abstract static class AndGroup extends CriteriaGroup {
        protected AndGroup() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * A group joined with OR; it reads size, emptiness, containsAll and iteration straight from
     * the set passed in.
     */
    public abstract static class OrGroup extends CriteriaGroup {
        /**
         * Kept by reference, so later changes to the passed set show through this group.
         */
        private final Set elements;
        private final String name;

        private OrGroup(Set elements, String name) {
            super((DefaultConstructorMarker)null);
            this.elements = elements;
            this.name = name;
        }

        public OrGroup(Set elements, String name, DefaultConstructorMarker marker) {
            this(elements, name);
        }

        @Override
        public int criteriaCount() {
            return this.elements.size();
        }

        @Override
        public boolean containsAll(Collection elements) {
            Intrinsics.checkNotNullParameter(elements, "elements");
            return this.elements.containsAll(elements);
        }

        @Override
        public boolean isEmpty() {
            return this.elements.isEmpty();
        }

        @Override
        public Iterator iterator() {
            return this.elements.iterator();
        }

        /**
         * An OrGroup with an optional name; two facets are equal when their filters and names
         * match.
         */
        public static final class Facet extends OrGroup {
            /**
             * The same set object as the OrGroup elements, so size and iteration agree with what
             * equals and hashCode see.
             */
            private final Set filters;
            private final String name;

            public Facet(Set filters, String name) {
                super(filters, name, (DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(filters, "filters");
                this.filters = filters;
                this.name = name;
            }

            // Bit 2 of the mask means the name was left out and defaults to null.
            public Facet(Set filters, String name, int mask, DefaultConstructorMarker marker) {
                // For example, mask 2 turns a call with name color into Facet(filters, null),
                // while mask 0 keeps color.
                this(filters, (mask & 2) != 0 ? null : name);
            }

            protected Set getFilters() {
                return this.filters;
            }

            public String getName() {
                return this.name;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Facet)) {
                    return false;
                }
                Facet facet = (Facet) other;
                if (!Intrinsics.areEqual(getFilters(), facet.getFilters())) {
                    return false;
                }
                if (!Intrinsics.areEqual(getName(), facet.getName())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Multiplies the filters hash by 31 and adds the name hash, with a null name
                // counting as 0, so filters hashing to 7 and no name give 217.
                return getFilters().hashCode() * 31 + (getName() == null ? 0 : getName().hashCode());
            }

            @Override
            public String toString() {
                // With an empty HashSet of filters and name size, this prints Facet(filters=[],
                // name=size).
                return "Facet(filters=" + getFilters() + ", name=" + getName() + ")";
            }
        }
    }
}
