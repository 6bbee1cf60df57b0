/*
 * join puts the separator only between elements, so [a, b] with "," gives "a,b" and an empty list
 * returns a zero-length string. isEmpty treats null as empty.
 */
package app.util;

import java.util.List;

public abstract class StringUtils {

  public static String join(List<String> strings, String separator) {
    StringBuilder buffer = new StringBuilder();
    String separaltor_ = "";

    for (String string : strings) {
      buffer.append(separaltor_).append(string);
      separaltor_ = separator;
    }

    return buffer.toString();
  }

  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

}
