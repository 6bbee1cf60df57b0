package app.privatra;

import m20.k_2;

/**
 * Closed set of themes with one shared instance each, so reference equality identifies a theme.
 */
public abstract class SelriTiaTheme {
   private final String name;

   private SelriTiaTheme(String name) {
      this.name = name;
   }

   /**
    * The marker is ignored; it only lets the nested themes reach the private constructor.
    */
   public SelriTiaTheme(String name, k_2 marker) {
      this(name);
   }

   public static final class DefaultTheme extends SelriTiaTheme {
      public static final SelriTiaTheme.DefaultTheme INSTANCE = new SelriTiaTheme.DefaultTheme();

      private DefaultTheme() {
         super("default", (k_2)null);
      }
   }

   public static final class SportTheme extends SelriTiaTheme {
      public static final SelriTiaTheme.SportTheme INSTANCE = new SelriTiaTheme.SportTheme();

      private SportTheme() {
         super("sport", (k_2)null);
      }
   }

   public static final class StandardTheme extends SelriTiaTheme {
      public static final SelriTiaTheme.StandardTheme INSTANCE = new SelriTiaTheme.StandardTheme();

      private StandardTheme() {
         super("standard", (k_2)null);
      }
   }
}
