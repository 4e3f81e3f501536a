package com.dorvevan.util;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils
   {
   /**
    * This will read the first newline terminated line in the stream
    */
   public static String readOneLine(InputStream is) throws IOException
      {
      int ch;
      StringBuffer sb = new StringBuffer();
      // At end of stream this returns whatever was read, possibly empty, with no EOF signal.
      while((ch = is.read()) != -1)
         {
         if(ch == '\n')
            {
            break;
            }
         // Each byte becomes one char with no charset decoding, and a preceding '\r' is kept.
         sb.append((char) ch);
         }
      return sb.toString();
      }
   }
