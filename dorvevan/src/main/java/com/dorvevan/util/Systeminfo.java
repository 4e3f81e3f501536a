package com.dorvevan.util;

import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Category;

public class Systeminfo {

	/**
	 * Constructing an instance prints JVM details, then environment variables, to standard output.
	 */
	public Systeminfo() {
		this.dumpSystemInformation();
		this.dumpEnvValues();
	} // end of Systeminfo constructor

	
	public static void dumpSystemInformation() {
	    Properties sysProps = null;

	    System.out.println("===================Start of JVM Runtime Entries ====================");
	    try {
	      Runtime rt = Runtime.getRuntime();

	      System.out.println("JVM Memory Total=" + rt.totalMemory() + " Free=" + rt.freeMemory() +
	          " Max" + rt.maxMemory());
	      System.out.println("Available Processors: " + rt.availableProcessors());

	      sysProps = System.getProperties();
	      // First gather important environment items at the top for easy visability
	      System.out.println("java.version=<" + sysProps.getProperty("java.version") + ">");
	    } catch (Exception e) {
	      e.printStackTrace();
	      // A failure above ends the dump here, so neither the property list nor the END banner is
	      // printed.
	      return;
	    } // end of catch

	    // sysProps is non-null here, since any failure above has already returned.
	    Enumeration en = sysProps.propertyNames();
	    while (en.hasMoreElements()) {
	      // This loop is outside the try, so a property name that is not a String throws
	      // ClassCastException to the caller.
	      String strName = (String) en.nextElement();
	      String strValue = sysProps.getProperty(strName);
	      System.out.println(strName + "=<" + strValue + ">");
	    } // end of while loop

	    System.out.println("===================END of JVM Runtime Entries ====================");
	  } // end of dumpSystemInformation


  /**
  *===========: logSystemInformation.
  * Log important JVM and System information. This helps people see the environment this run uses.
  */
 public static void logSystemInformation(org.apache.log4j.Category logger)
 {
   // Any exception is logged at error level and not rethrown, so output may stop partway.
   try 
   {
	  Properties sysProps = null;
     logger.debug("===================Start of JVM Runtime Entries ====================");

     Runtime rt = Runtime.getRuntime();

     logger.debug("JVM Memory Total=" + rt.totalMemory() + " Free=" + rt.freeMemory() +
         " Max" + rt.maxMemory());
     logger.debug("Available Processors: " + rt.availableProcessors());

     sysProps = System.getProperties();
     // First gather important environment items at the top for easy visability
     logger.debug("java.version=<" + sysProps.getProperty("java.version") + ">");     

     Enumeration en = sysProps.propertyNames();
     while (en.hasMoreElements())
     {
       String strName = (String) en.nextElement();
       String strValue = sysProps.getProperty(strName);
       logger.debug(strName + "=<" + strValue + ">");
     } // end of while loop

     logger.debug("===================END of JVM Runtime Entries ====================");
   } catch (Exception ex) 
   {
	   logger.error("Unexpected in DSEPerfData init method- Runtime Entries . error: " +  ex.getMessage());
   } // end of catch   
 } // end of logSystemInformation

	public static void dumpEnvValues() {

		System.out.println("\n ===================== START Envronment Varibles =================");
		Map<String, String> variables = System.getenv();
		for (Map.Entry<String, String> entry : variables.entrySet()) {
			String name = entry.getKey();
			String value = entry.getValue();
			// A variable named PROMPT, in any letter case, has its name printed once more before
			// its name=value line.
			if (name.equalsIgnoreCase("PROMPT"))
				System.out.println(entry.getKey());
			System.out.println(name + "=" + value);
		}
		System.out.println("===================== END Envronment Varibles ================= \n");
	} // end dumpEnvValues

	
	/**
	 * Everything goes out at debug level, so nothing appears unless the logger has debug enabled.
	 */
	public static void logEnvValues(org.apache.log4j.Category logger) {

		logger.debug("\n ===================== START Envronment Varibles =================");
		Map<String, String> variables = System.getenv();
		for (Map.Entry<String, String> entry : variables.entrySet()) {			
			logger.debug(entry.getKey() + "=" + entry.getValue());
		}
		logger.debug("===================== END Envronment Varibles ================= \n");
	} // end logEnvValues
	
	
	public static void main(String[] args) {
		new Systeminfo();

	} // end of main

} // end of Systeminfo
