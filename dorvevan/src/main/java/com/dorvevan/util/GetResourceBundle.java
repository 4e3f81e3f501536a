/*
 * Loads the bundle named by the first argument for the locale given as an optional language tag
 * (else the JVM default) and prints every entry as a key=value line.
 */
package com.dorvevan.util;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;

/**
 * Prints each key and value of a resource bundle for a locale
 */
public class GetResourceBundle
{
   public static void main(String[] args)
      {
      if (args.length < 1)
         {
         System.out.println("Usage: java GetResourceBundle <bundle base name> [locale]");
         System.exit(-1);
         }
      Locale locale = Locale.getDefault();
      if (args.length > 1)
         {
         locale = Locale.forLanguageTag(args[1]);
         }
      ResourceBundle bundle = ResourceBundle.getBundle(args[0], locale);
      // The TreeSet sorts keys alphabetically; keySet also includes keys inherited from parent
      // bundles.
      for (String key : new TreeSet<String>(bundle.keySet()))
         {
         System.out.println(key + "=" + bundle.getString(key));
         }
      }
}
