/*
 * Copies an input stream into a text area line by line on its own thread, adding a newline after
 * each line and closing the stream at end of input.
 */
package com.dorvevan.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JTextArea;

public class JtaOutReader implements Runnable
   {
   private JTextArea jta;
   private InputStream is;
   private String temp = null;

   public JtaOutReader(JTextArea textArea, InputStream reader)
      {
      is = reader;
      jta = textArea;
      }

   public void run()
      {
      try
         {
         BufferedReader in = new BufferedReader(new InputStreamReader(is));
         while ((temp = in.readLine()) != null)
            {
            // Both readers created by the command runner lock the same text area, so their lines
            // are appended whole rather than interleaved.
            synchronized (jta)
               {
               jta.append(temp + "\n");
               }
            }
         is.close();
         }
      catch (Exception e)
         {
         e.printStackTrace();
         }
      }
   }
