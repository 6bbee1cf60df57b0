/*
 * Named display themes, each a nested singleton reached through its INSTANCE field and built with
 * a fixed lowercase name; ThemeParser maps strings onto these instances.
 */
package app.privatra;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelriTiaTheme {
   /**
    * Set once and not exposed by any accessor in this class.
    */
   private final String name;

   private SelriTiaTheme(String name) {
      this.name = name;
   }

   /**
    * Constructor for subclasses; it ignores the marker argument and passes the name through
    * unchanged.
    */
   public SelriTiaTheme(String name, DefaultConstructorMarker marker) {
      this(name);
   }

   public static final class DefaultTheme extends SelriTiaTheme {
      public static final SelriTiaTheme.DefaultTheme INSTANCE = new SelriTiaTheme.DefaultTheme();

      private DefaultTheme() {
         super("default", (DefaultConstructorMarker)null);
      }
   }

   public static final class SportTheme extends SelriTiaTheme {
      public static final SelriTiaTheme.SportTheme INSTANCE = new SelriTiaTheme.SportTheme();

      private SportTheme() {
         super("sport", (DefaultConstructorMarker)null);
      }
   }

   public static final class StandardTheme extends SelriTiaTheme {
      public static final SelriTiaTheme.StandardTheme INSTANCE = new SelriTiaTheme.StandardTheme();

      private StandardTheme() {
         super("standard", (DefaultConstructorMarker)null);
      }
   }
}
