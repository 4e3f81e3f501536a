package com.dorvevan.util.log4j;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log4j appender that appends each event, formatted by its layout, to a JTextArea
 */
public class TextAreaAppender extends AppenderSkeleton
   {
   private static JTextArea jTextArea = null;

   public static void setTextArea(JTextArea textArea)
      {
      jTextArea = textArea;
      }

   protected void append(LoggingEvent event)
      {
      final String message = layout.format(event);
      // events come from any thread; the text area is changed on the event thread only
      SwingUtilities.invokeLater(new Runnable()
         {
         public void run()
            {
            jTextArea.append(message);
            }
         });
      }

   public boolean requiresLayout()
      {
      return true;
      }

   public void close()
      {
      }
   }
