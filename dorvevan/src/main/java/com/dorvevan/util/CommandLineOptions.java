/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvevan.util;

public class CommandLineOptions
   {
   }
