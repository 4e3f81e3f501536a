/*
 * Shows a command's output in a Swing window. main builds a frame with a text area, stores it in
 * the static field, and calls run. run starts the process and two JtaOutReader threads that copy
 * stdout and stderr into that same text area, then blocks until the process exits and stores its
 * exit status in a static field. Both fields are static, so each new instance replaces the text
 * area for all instances.
 */
package com.dorvevan.util;

import java.awt.BorderLayout;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Runs a command and attaches streams to a JTextArea
 */
public class JtaCommandRunner
   {
   private static JTextArea jta;
   /**
    * Keeps Integer.MIN_VALUE if exec or waitFor throws.
    */
   private static int returnValue = Integer.MIN_VALUE;

   public JtaCommandRunner(JTextArea textArea)
      {
      jta = textArea;
      }
      
   public void run(String [] args)
      {
      Process pro;
         try
            {
            // With several arguments, exec(String[]) takes them as the program plus its arguments
            // without splitting. A single argument goes to exec(String), which splits it on
            // whitespace, so "ls -l" runs ls with -l.
            if (args.length > 1)
               {
               pro = Runtime.getRuntime().exec(args);
               }
            else
               {
               pro = Runtime.getRuntime().exec(args[0]);
               }
            InputStream error = pro.getErrorStream();
            InputStream output = pro.getInputStream();
            Thread err = new Thread(new JtaOutReader(jta, error));
            Thread out = new Thread(new JtaOutReader(jta, output));
            out.start();
            err.start();
            returnValue = pro.waitFor();
            }
         catch (IOException e)
            {
            e.printStackTrace();
            }
         catch (InterruptedException e)
            {
            e.printStackTrace();
            }
      }

   public static void main(String[] args)
      {
      if (args.length < 1)
         {
         System.out.println("Usage: java CommandRunner <command string>");
         System.exit(-1);
         }
      JFrame f = new JFrame("CommandRunner");
      f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      f.setLayout(new BorderLayout());
      // The inline assignment sets the static field to the same area passed to the constructor
      // below.
      JScrollPane jsp = new JScrollPane(jta = new JTextArea(50, 50));
      jta.setFont(new Font("Lucida Sans Typewriter", Font.PLAIN,12));
      f.add(jsp,BorderLayout.CENTER);
      f.pack();
      f.setVisible(true);

      new JtaCommandRunner(jta).run(args);
      }
   }
