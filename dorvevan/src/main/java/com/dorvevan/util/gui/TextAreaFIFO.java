package com.dorvevan.util.gui;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * A JTextArea that keeps only its newest lines, dropping the oldest as text is appended
 */
public class TextAreaFIFO extends JTextArea
   {
   private static final long serialVersionUID = 1L;
   private int maxLines;

   public TextAreaFIFO(int lines)
      {
      maxLines = lines;
      }

   public void append(String str)
      {
      super.append(str);
      // a line end at the very end starts no new line
      int excess = getLineCount() - maxLines - (str.endsWith("\n") ? 1 : 0);
      if (excess > 0)
         {
         try
            {
            replaceRange("", 0, getLineEndOffset(excess - 1));
            }
         catch (BadLocationException e)
            {
            e.printStackTrace();
            }
         }
      }
   }
