/*
 * Creates an empty map for a field found by reflection. A concrete field type is instantiated
 * directly; otherwise a default implementation is resolved first.
 */
package app.util;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class MapFactory {

  /**
   * Checks HashMap, LinkedHashMap and TreeMap in that order and returns the first one the field
   * type can hold. A Map or AbstractMap field gives HashMap, SortedMap or NavigableMap gives
   * TreeMap, and anything else throws.
   */
  @SuppressWarnings("rawtypes")
  public static Class resolveMapClass(Field field) throws ch.nth.simpleplist.util.InstantiationException {

    Class fieldType = field.getType();

    if (fieldType.isAssignableFrom(HashMap.class)) {
      return java.util.HashMap.class;
    }

    if (fieldType.isAssignableFrom(LinkedHashMap.class)) {
      return java.util.LinkedHashMap.class;
    }

    if (fieldType.isAssignableFrom(TreeMap.class)) {
      return java.util.TreeMap.class;
    }

    throw new ch.nth.simpleplist.util.InstantiationException(String.format("Cannot instantiate %s", fieldType));
  }

  @SuppressWarnings("rawtypes")
  public static Map createMap(Field field)
          throws ch.nth.simpleplist.util.InstantiationException, IllegalAccessException, InstantiationException {

    Class clazz = field.getType();

    if (!ReflectionUtils.isConcreteClass(clazz)) {

      clazz = resolveMapClass(field);
    }

    if (!ReflectionUtils.isMapType(clazz)) {
      throw new ch.nth.simpleplist.util.InstantiationException(String.format("Type is not a map %s", clazz));
    }

    // Calls the type's no-argument constructor; a concrete field type without an accessible one
    // fails with a reflection exception.
    return (java.util.Map) clazz.newInstance();
  }

}
