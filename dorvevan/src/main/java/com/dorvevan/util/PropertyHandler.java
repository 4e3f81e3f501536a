/*
 * Holds one Properties object and saves it to or loads it from the file named by the stored base
 * name plus ".properties", writing the stored header as the file's comment. Set the name through a
 * constructor or setter before reading or writing. Loading merges into the same object, so entries
 * already present but absent from the file remain.
 */
package com.dorvevan.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertyHandler
   {
   Properties m_Prop = null;
   String m_sFileName = null;
   String m_sHeader = null;

   public PropertyHandler()
      {
      m_Prop = new Properties();
      }

   public PropertyHandler(String sFileName, String sHeader)
      {
      this();
      m_sFileName = sFileName;
      m_sHeader = sHeader;
      }

   public PropertyHandler(String sFileName)
      {
      this();
      m_sFileName = sFileName;
      }

   public void setFileName(String sFileName)
      {
      m_sFileName = sFileName;
      }

   public String getFileName()
      {
      return m_sFileName;
      }

   public void setHeader(String sHeader)
      {
      m_sHeader = sHeader;
      }

   public String getHeader()
      {
      return m_sHeader;
      }

   /**
    * Reads the values from the file
    */
   public Properties readProperties() throws FileNotFoundException, IOException
      {
      // There is no null check here, so an unset name gives the path "null.properties".
      String sFileName = m_sFileName + ".properties";
      FileInputStream inStream = new FileInputStream(sFileName);
      try
         {
         m_Prop.load(inStream);
         }
      finally
         {
         inStream.close();
         }
      System.out.println(m_Prop);
      return m_Prop;
      }

   public void writeProperties() throws IOException
      {
      // With no file name set, nothing is written and no error is raised.
      if(m_sFileName != null)
         {
         String sFileName = m_sFileName + ".properties";
         FileOutputStream outStream = new FileOutputStream(sFileName);
         try
            {
            // Properties.store writes the header as a # comment line (none if it is null), then a
            // timestamp comment, then each entry.
            m_Prop.store(outStream, m_sHeader);
            }
         finally
            {
            outStream.close();
            }
         }
      }

   public static void main(String [] argv)
      {
      PropertyHandler reader = new PropertyHandler();
      String sKey = "WebServerLoc";
      String sValue = "http://localhost:8080/examples";
      // m_Prop has no setter, so main fills it directly through package-private access.
      reader.m_Prop.setProperty(sKey, sValue);
      reader.setFileName("WbS");
      reader.setHeader("This file stores the location of the web " +
            "server. Values in this property file are used by the naming server adapter");
      try
         {
         reader.writeProperties();
         }
      catch (IOException e)
         {
         e.printStackTrace();
         }
      // The read runs even if the write failed; its errors are caught and printed below.
      try
         {
         Properties prop = reader.readProperties();
         String sReadValue = prop.getProperty(sKey);
         System.out.println(sReadValue);
         }
      catch (Exception e)
         {
         e.printStackTrace();
         }
      }

   }
