package com.dorvevan.util;

public class GetResourceBundle
{
   public static void main(String[] args)
      {
      }
}
