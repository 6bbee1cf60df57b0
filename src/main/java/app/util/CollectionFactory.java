/*
 * Creates an empty collection for a field found by reflection. When the field's own type is
 * concrete it is used directly; otherwise a default implementation the field can hold is picked
 * first.
 */
package app.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

public abstract class CollectionFactory {

  /**
   * Tries ArrayList, HashSet and TreeSet in that order and returns the first one the field type
   * can hold. A Collection or List field gives ArrayList, Set gives HashSet, SortedSet gives
   * TreeSet, and a Queue throws.
   */
  @SuppressWarnings("rawtypes")
  public static Class resolveCollectionClass(Field field) throws ch.nth.simpleplist.util.InstantiationException {

    Class fieldType = field.getType();

    if (fieldType.isAssignableFrom(ArrayList.class)) {
      return java.util.ArrayList.class;
    } else if (fieldType.isAssignableFrom(HashSet.class)) {
      return java.util.HashSet.class;
    } else if (fieldType.isAssignableFrom(TreeSet.class)) {
      return java.util.TreeSet.class;
    } else {
      throw new ch.nth.simpleplist.util.InstantiationException(String.format("Cannot instantiate %s", fieldType));
    }
  }

  @SuppressWarnings("rawtypes")
  public static Collection createCollection(Field field)
          throws ch.nth.simpleplist.util.InstantiationException, IllegalAccessException, InstantiationException {

    Class clazz = field.getType();

    if (!ReflectionUtils.isConcreteClass(clazz)) {

      clazz = resolveCollectionClass(field);
    }

    // A concrete type that is not a collection, such as String, skips resolution and is rejected
    // here instead of being instantiated.
    if (!ReflectionUtils.isCollectionType(clazz)) {
      throw new ch.nth.simpleplist.util.InstantiationException(String.format("Type is not a collection %s", clazz));
    }

    return (java.util.Collection) clazz.newInstance();
  }
}
