package com.dorvevan.util;

/**
 * Small string helpers for lining up and reading output
 */
public class Str
   {
   private String text = "";

   /**
    * Returns a Str of n spaces
    */
   public static Str spaces(int n)
      {
      Str str = new Str();
      str.text = " ".repeat(n);
      return str;
      }

   /**
    * Puts a dash between each group of n characters, grouped from the right
    */
   public static String addDash(String s, int n)
      {
      StringBuffer sb = new StringBuffer(s);
      for (int i = s.length() - n; i > 0; i -= n)
         {
         sb.insert(i, '-');
         }
      return sb.toString();
      }

   public String toString()
      {
      return text;
      }
   }
