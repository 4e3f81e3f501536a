package com.dorvevan.novell.ldap;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPJSSESecureSocketFactory;
import com.novell.ldap.LDAPSocketFactory;
import com.dorvevan.ldap.utilities.Utils;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

// ********************************************************************
// CheckBind.java - This class uses the LDAP API for checking
// bind/authentication credentials.
// ********************************************************************
public class CheckBind
{

	// 42 bytes, one bit per half hour for 7 days
	public static final int LENGTH = 42;

	// 336 bits/ 7 days
	public static final int BITS = LENGTH * 8;
	
	private static String getDN(final LDAPConnection ldc,
			                    final String shortName,
			                    final String base) throws LDAPException
	{
		String dn = Utils.getDNFromAttribute(ldc, "cn",shortName, base);
		if (dn.startsWith("Error:")) {
			dn = Utils.getDNFromAttribute(ldc, "uid",shortName, base);
		}
		if(dn.startsWith("Error:"))
		{
			return "Error: "+ shortName + " not found at " +base;
		}		
		return dn;
	}
	
	
	
	  // ****************************************************************************
	  // **  This routine uses the attributes in eDirectory to verify an entry can
	  // **  login to eDirectory. The result of each check is returned in the map.
	  public static HashMap <String,String> GetLoginInfo(final LDAPConnection lc, final String userDN) 
	  { 
		HashMap <String,String> results = new HashMap <String,String> ();
	    String rtrStr  = "Error: "; 
	    byte[] byteValue = new byte[0];
	    boolean checkResults = true;
	    String login = null;
	    String loginExpTime = null;
	    String pwdExpTime = null;
	    String locked = null;
	    String dateString = new Date().toString();
	   
	    // *********************************************** 
	    // **  Read the login attributes of the entry
	    // *********************************************** 	      
	    try
	    {
	        // **  Read the attributes that we need from the object that we are authenticating 
	    	String[] returnAttrs = { "LoginDisabled", "loginExpirationTime", "passwordExpirationTime", 
	    							 "loginAllowedTimeMap", "lockedByIntruder","loginTime" };
	   		rtrStr  = "";
	   		LDAPEntry entry = lc.read(userDN, returnAttrs);
			LDAPAttributeSet attributeSet =  entry.getAttributeSet();
			Iterator <?> allAttributes = attributeSet.iterator();
			while( allAttributes.hasNext() )
			{
			   LDAPAttribute objAttibute = (LDAPAttribute)allAttributes.next();
			   String attributeName = objAttibute.getName();
			   
			   // **  Now determine if we are doing the LoginAllowedTimeMap, which is
			   // **  an octet string that contains binary values.
			   if(attributeName.equalsIgnoreCase( "loginAllowedTimeMap" ) )
			   {
				  // *** Now get the Byte Array
			      byteValue= objAttibute.getByteValueArray()[0];
				  continue;
			   }
			   if(attributeName.equalsIgnoreCase( "LoginDisabled" ) )
			   {
				  // *** Now get the first String value.
				   Enumeration<?> allValues;
			       if( (allValues = objAttibute.getStringValues() ) != null )
			       {
				     	login = (String)allValues.nextElement();
			       } // End of if getStringValues
			       continue;
			   } // End of else if LoginDisabled
			   
			   if(attributeName.equalsIgnoreCase( "loginExpirationTime" ) )
			   {
				  // *** Now get the first String value.
				   Enumeration<?> allValues;
				   if( (allValues = objAttibute.getStringValues() ) != null )
				   {
						   loginExpTime = (String)allValues.nextElement();
				   } // End of if getStringValues
				   continue;
				} // End of else if loginExpirationTime
			   else
			   if(attributeName.equalsIgnoreCase( "passwordExpirationTime" ) )
			    {
				   // *** Now get the first String value.
				    Enumeration<?> allValues;
				    if( (allValues = objAttibute.getStringValues() ) != null )
				    {
				    		pwdExpTime = (String)allValues.nextElement();
				    } // End of if getStringValues
				    continue;
				} // End of else if passwordExpirationTime
			   else
			   if(attributeName.equalsIgnoreCase( "lockedByIntruder" ) )
			   {
				   // *** Now get the first String value.
				   Enumeration<?> allValues;
				   if( (allValues = objAttibute.getStringValues() ) != null )
				   {
					   		locked = (String)allValues.nextElement();
				   } // End of if getStringValues
				   continue;
				} // End of else if lockedByIntruder
			} // End of while loop getting next attribute
			
		    if(login == null || login.length() == 0)
			{
		    	results.put("Logindisabled","not initialized");
			}
		    else
		    if(login.equalsIgnoreCase("FALSE"))
			{
			  results.put("Logindisabled", "ok");
			}
			else
			{
			  results.put("Logindisabled", "Login is Disabled");
			  rtrStr = rtrStr + ", Login is Disabled";
			  checkResults = false;
			}
			
		    if(loginExpTime == null || loginExpTime.length() == 0)
			{
		    	results.put("loginExpirationTime","not initialized");
			}
			else
			{
				// **  See if the login expiration time is expired.
				boolean ok = Utils.CompareTime(loginExpTime);
				if(ok) 
				{
					results.put("loginExpirationTime","ok");
				}
				else
				{
					PrintLocalTime(loginExpTime);
					rtrStr = rtrStr + ", Exceeded login expiration time: "+loginExpTime+"    (UTC)";
					checkResults = false;
					results.put("loginExpirationTime","Exceeded login expiration time: "+loginExpTime +"(UTC)");
				}
			}
			
		    
		    if(pwdExpTime == null || pwdExpTime.length() == 0)
			{
		    	results.put("passwordExpirationTime","Not initialized.");	
			}
			else
			{
				// **  See if the password expiration time is expired.
				boolean ok = Utils.CompareTime(pwdExpTime);
				if(ok)
				{
					results.put("passwordExpirationTime","ok");					
				}
				else
				{
					PrintLocalTime(pwdExpTime);
					rtrStr = rtrStr + ", Exceeded passwordExpirationTime: "+pwdExpTime+"    (UTC)";
					results.put("passwordExpirationTime","Exceeded passwordExpirationTime: "+pwdExpTime + " (UTC)");	
					checkResults = false;
				}
			}

			
		    if(byteValue.length == 0 || byteValue.length != LENGTH)
			{
				results.put("LoginAllowedTimeMap","not initialized.");
			}
			else
			{
				boolean ok =  getTimeRestriction(byteValue,dateString);
				if (ok)
				{
					results.put("LoginAllowedTimeMap","Current time is restricted.");
					rtrStr = rtrStr + ", Current time is restricted";
					checkResults = false;
				}	
				else
				  results.put("LoginAllowedTimeMap","ok");
			}
					
			
		    if(locked == null || locked.length() == 0)
			{
		    	results.put("lockedByIntruder","not initialized.");
			}
			else
			{
				if(locked.equalsIgnoreCase("FALSE"))
					results.put("lockedByIntruder","ok");
				else
				{
					checkResults = false;
					results.put("lockedByIntruder","The user is lockedout by intruder");
				}
			}	
	    }
		catch( LDAPException e )
		{
	        results.put("ERROR",e.toString() );
			checkResults = false;
			rtrStr = rtrStr +"\n " + e.toString();
		}
		
		
	    if(checkResults)
	    {
	    	results.put("LOGIN","Yes Entry can login! ");
	    	rtrStr = "Yes Entry can login! " + userDN;
	    }
	    else
	    {
	    	results.put("LOGIN","No! Entry can NOT login!");
	    	rtrStr = "No! Entry can NOT login: " + userDN + " " + rtrStr;
	    }
	    
	    return results;
	  } // End of GetLoginInfo
	  
	  
	
   
	  
	  // ****************************************************************************
	// **  Looks up the DN of the entry by cn or uid under base and checks
	// **  its password and whether that entry can login to eDirectory.
	public static HashMap <String,String> GetLoginInfo(	final LDAPConnection lc,
			                                   			final String userID,
			                                    		final String userPWD,
			                                    		final String base) throws LDAPException 
			                                    				
	{
		
		 String userDN = getDN(lc, userID, base);
		 HashMap <String,String> results = GetLoginInfo( lc, userDN);
		 if(!Utils.CheckPassword(lc, userDN, userPWD))
		 {
			 results.put("userPassword","Password does not match");
			 results.put("LOGIN","No! Entry can NOT login!");
		 }
		 return results;
	}
	  
	  
	  
	  public static void PrintLocalTime(String UTCTime)
	  {
	     Date date = Utils.LDAP2LocalTime(UTCTime); 
	     System.out.print("                                    ");
	     System.out.println(date);
	  } // End of PrintLocalTime
	  

	  
	  public static boolean getTimeRestriction(byte[] byteValues,String dateString)
	  {
		  int index  = 0;
		  
		  boolean[] flags = new boolean[BITS];
		  
				
		  // ** The map starts Sunday 0:00 UTC: shift it by the local time zone's offset in half hours
		  int shift = Math.floorMod(-TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1800000, BITS);
		  boolean[] temp1 = new boolean[shift]; 
		  for(int i=0;i<LENGTH;i++)
		  {
		      if( (byteValues[i] & 1 ) != 0)
			     flags[i*8+0] = true;
		      if( (byteValues[i] & 2) != 0)
				 flags[i*8+1] = true;
		      if( (byteValues[i] & 4) != 0)
				 flags[i*8+2] = true;
		      if( (byteValues[i] & 8) != 0)
				 flags[i*8+3] = true;
		      if( (byteValues[i] & 16) != 0)
				 flags[i*8+4] = true;
		      if( (byteValues[i] & 32) != 0)
				 flags[i*8+5] = true;
		      if( (byteValues[i] & 64) != 0)
				 flags[i*8+6] = true;
		      if( (byteValues[i] & 128 ) != 0)
				 flags[i*8+7] = true;
		  } // End of for
		  
		  // ********************************************************
		  // ** Now move the first shift bits to the end.
		  // ********************************************************
		  for(int i=0;i<shift;i++)
			temp1[i] = flags[i];
		  for(int i=shift;i<BITS;i++)
			flags[i-shift] = flags[i];

		  for(int i=0;i<shift;i++)
			flags[BITS-shift+i] = temp1[i]; 
		 
          String weekDay = dateString.substring(0, 3);
          String clock = dateString.substring(dateString.indexOf(':')-2,dateString.indexOf(':')+3);
          int hour = Integer.parseInt(clock.substring(0,2));
          int minute = Integer.parseInt(clock.substring(3));
          int clockIndex = hour*2 + minute/30;

			 // **********************************************
			 // ** Now determine the index the start of the day
			 // ********************************************** 
		 if     ( weekDay.equalsIgnoreCase("Sun")){index = 0;index += clockIndex;}
		 else if( weekDay.equalsIgnoreCase("Mon")){index = 48;index += clockIndex;}
		 else if( weekDay.equalsIgnoreCase("Tue")){index = 96;index += clockIndex;}
		 else if( weekDay.equalsIgnoreCase("Wed")){index = 144;index += clockIndex;}
		 else if( weekDay.equalsIgnoreCase("Thu")){index = 192;index += clockIndex;}
		 else if( weekDay.equalsIgnoreCase("Fri")){index = 240;index += clockIndex;}
		 else if( weekDay.equalsIgnoreCase("Sat")){index = 288;index += clockIndex;}
		 
		 return !flags[index]; 
	  } // End of getTimeRestriction
	  
	  
	  
				
		  
	  
	  public static void sslConnect(final String loginDN,
			                        final String password,
			                        final String ldapHost,
	  		                        final int ldapPort, 
	  		                        final String trustRootCertPath)
	  {
		  try
		  {
		      // add an instance of the Sun implemntation of JSSE to the list of
		      // security providers. This assumes that the implementation classes
		      // are in the classpath
		      java.security.Security.addProvider( new com.sun.net.ssl.internal.ssl.Provider() );
		      
		      // point JSSE to a keystore file containing one or more trusted
		      // certificates, using the system property javax.net.ssl.trustStore.
		      System.setProperty( "javax.net.ssl.trustStore", trustRootCertPath );
		
		      // instantiate the LDAPJSSESecureSocketFactory.
		      LDAPSocketFactory ssf = new LDAPJSSESecureSocketFactory();
		
		      // set the socket factory, before connecting to the server.
		      LDAPConnection.setSocketFactory( ssf );
		
		      // create a connection
		      LDAPConnection sslLC =  new LDAPConnection();
	
		      //connect to the server
		      sslLC.connect( ldapHost, ldapPort );
	
		      byte[] passwd = password.getBytes(   "UTF8" );
		      sslLC.bind( LDAPConnection.LDAP_V3, loginDN,  passwd );
		      
		      System.out.println("Successful SSL bind with server.");
			  sslLC.disconnect();
		  } // End of try block
		  catch(LDAPException e)
		  {
	            System.out.println("Error: " + e.toString() );
	            String serverError = null;
	               if( (serverError = e.getLDAPErrorMessage() ) != null )
	                  System.out.println("Server: " + serverError);
		  }
		  catch(java.io.UnsupportedEncodingException e)
		  {
              System.out.println("Error: " + e.toString() );
		  }
	  } // End of sslConnect
	  
	  
	  
	  
	  public static LDAPAttributeSet getLoginAttrs(LDAPConnection lc, String userDN,String[] returnAttrs) throws LDAPException
			  // ****************************************************************
			  // *** This is an optimized method in which the attributes of the
			  // *** user entry is read and the attributes are passed to the 
			  // *** login routines which don't contact the Directory.
			  {
		   		LDAPEntry entry = lc.read(userDN, returnAttrs);
		   		return entry.getAttributeSet();
			  } // End of getLoginAttrs method
			  

		public static boolean isLoginDisabled( LDAPAttributeSet as )
		{
			if( as.contains( new LDAPAttribute("LoginDisabled") ) )
			{
				String atrStr = "LoginDisabled";
				String value = null;
			    
				// **  Now get the single Valued attribute
				LDAPAttribute attr = as.getAttribute( atrStr );
				value = attr.getStringValue();
				if(value.equalsIgnoreCase("TRUE"))
				{ 
					return true;
				}					  
			} // End of contains
			return false;
		} // End of isLoginDisabled
		  
		  
		  public static boolean isIntruderDected( LDAPAttributeSet as )
		  {
					String atrStr = "lockedByIntruder";
					String value = null;
					if( as.contains( new LDAPAttribute(atrStr) ) )
					{
						// **  Now get the single Valued attribute
						LDAPAttribute attr = as.getAttribute( atrStr );
						value = attr.getStringValue();
						if(value.equalsIgnoreCase("TRUE"))
						{ 
							return true;
						}	
					}
					return false;
		  } // End of isIntruderDected
		  
		  
		  public static boolean isLoginExpired( LDAPAttributeSet as )
		  {
					String atrStr = "loginExpirationTime";
					String value = null;
					if( as.contains( new LDAPAttribute(atrStr) ) )
					{
						// **  Now get the single Valued attribute
						LDAPAttribute attr = as.getAttribute( atrStr );
						value = attr.getStringValue();
						if(value == null || value.length() == 0)
						{
							;// not initialized
						}
						else
						{
							// **  See if the login expiration time is expired.
							boolean ok = Utils.CompareTime(value);
							if(ok)
							   return false;
							else
							{
								PrintLocalTime(value);
								return true;
							}
						}	
					}
					return false;
		  } // End of isLoginExpired
		  
		  
		  
		  public static boolean checkLoginExpirationTime(String loginExpTime)
		  {
			if(loginExpTime == null || loginExpTime.length() == 0)
			 return false;
			else
			{
			   // **  See if the login expiration time is expired.
			   boolean ok = Utils.CompareTime(loginExpTime);
			   if(ok)
			     return false;
			   else
			     return true;
			}	
		  } // end of method checkLoginExpirationTime
		  
		 
	  
} /*** End of Class  ***/
