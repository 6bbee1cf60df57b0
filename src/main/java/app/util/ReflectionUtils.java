/*
 * Reflection helpers that check whether a class is concrete, a Collection or a Map, and create an
 * instance through its no-argument constructor.
 */
package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class ReflectionUtils {

  public static Object newInstanceOf(Class clazz) throws
          IllegalAccessException,
          InstantiationException,
          NoSuchMethodException,
          InvocationTargetException {

    Constructor constructor = clazz.getDeclaredConstructor();

    // Making the constructor accessible lets private no-argument constructors be called. A class
    // without a no-argument constructor has already thrown NoSuchMethodException at
    // getDeclaredConstructor.
    if (!constructor.isAccessible()) {
      constructor.setAccessible(true);
    }

    return constructor.newInstance();
  }

  public static boolean isCollectionType(Class clazz) {
    // This is also true for Collection itself, not only its subtypes.
    return java.util.Collection.class.isAssignableFrom(clazz);
  }

  public static boolean isConcreteClass(Class clazz) {

    int modifiers = clazz.getModifiers();

    return !Modifier.isAbstract(modifiers) && !Modifier.isInterface(modifiers);
  }

  public static boolean isMapType(Class clazz) {
    return java.util.Map.class.isAssignableFrom(clazz);
  }

}
