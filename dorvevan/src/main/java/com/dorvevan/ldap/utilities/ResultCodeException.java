package com.dorvevan.ldap.utilities;

public class ResultCodeException extends Exception
{

	private String            message    = null;
	/**
	 * -999999999 marks the result code as unset; toString omits the code whenever it is at or
	 * below this value, so a real code must stay above it.
	 */
	private int               resultCode = -999999999;
	private String            serverMsg  = null;
	private String            matchedDN  = null;
	private Object[]          arguments  = null;
	/**
	 * The elements of arguments must be serializable for the exception to serialize.
	 */
	private static final long serialVersionUID = 8775906318184385055L;

	// *********************************************************************
	// **  This custom exception allows a match DN and custom text. 
	// *********************************************************************


	public ResultCodeException()
	{
		super();
	}


	public ResultCodeException(String message,int resultCode, String serverMsg)
	{
                this.setMessage(message);
                this.setResultCode(resultCode);
                this.setServerMsg(serverMsg); 
	}


		
		
   /**
 * Constructs a new exception with the specified message.
 *
 * @param message - the detail message.
 */
   public ResultCodeException(final String message)
	{
		this.setMessage(message);
	}


   /**
 * Constructs a new exception with the specified cause.
 *
 * @param cause - the cause.
 */
   public ResultCodeException(final Throwable cause)
   {
      // The message field stays null here, so getMessage() returns null even though a cause is
      // present.
      super(cause);
   }



   /**
 * Constructs a new exception with the specified detail message and
 * cause.
 *
 * @param  message - the detail message.
 * @param  cause   - the cause.
 */
   public ResultCodeException(String message, Throwable cause)
   {
      // The message goes to both Throwable and the local field, because getMessage() reads only
      // the field.
      super(message, cause);
      this.setMessage(message);
   }



   /**
 * Constructs a new exception with the specified message, result code,
 * server message and cause.
 *
 * @param message - the detail message.
 */
   public ResultCodeException(final String message, 
   		                     final int resultCode,
   		                     final String serverMsg,
   		                     final Throwable cause)
	{
        super(cause);
        this.setMessage(message);
        this.setResultCode(resultCode);
        this.setServerMsg(serverMsg);
	}


   /**
 * Constructs a new exception with the specified message, result code,
 * server message and matched DN.
 *
 * @param message - the detail message.
 */
   public ResultCodeException(final String message, 
   		                     final int resultCode,
   		                     final String serverMsg,
   		                     final String  matchedDN)
	{
        this.setMessage(message);
        this.setResultCode(resultCode);
        this.setServerMsg(serverMsg);
        this.setMatchedDN(matchedDN);
	}


   
   
   /**
 * Constructs a new exception with the specified message and an array of values.
 *
 * @param message    - the detail message.
 * @param arguments  - the arguments.
 */
   public ResultCodeException(final String message,
   		                     final  Object[] arguments, 
   		                     final int resultCode,
   		                     final String serverMsg,
   		                     final Throwable cause)
	{
        super(cause);
        this.setMessage(message);
        this.setArguments(arguments);
        this.setResultCode(resultCode);
        this.setServerMsg(serverMsg);
	}


   
   
   /**
 * Constructs a new exception with the specified message and an array of values.
 *
 * @param message    - the detail message.
 * @param arguments  - the arguments.
 */
   public ResultCodeException(final String message, 
   		                     final Object[] arguments, 
   		                     final int resultCode,
   		                     final String serverMsg,
   		                     final String matchedDN)
	{
        this.setMessage(message);
        this.setArguments(arguments);
        this.setResultCode(resultCode);
        this.setServerMsg(serverMsg);
        this.setMatchedDN(matchedDN);
	}




	/**
	 * @return the cause
	 */
	public Throwable getCause()
	{
		return super.getCause();
	}




	/**
	 * @return the message
	 */
	public String getMessage()
	{
		// This returns only the local field, not Throwable's message, so constructors that pass
		// only a cause leave this null.
		return message;
	}


	
	
	/**
	 * @return Returns the matchedDN.
	 */
	public String getMatchedDN()
	{
		return matchedDN;
	}




	/**
	 * @return the resultCode
	 */
	public int getResultCode()
	{
		return resultCode;
	}

	
	
	/**
	 * @return Returns the arguments.
	 */
	public Object[] getArguments()
	{
		// The stored array itself is returned, so changes by the caller show up in this exception.
		return arguments;
	}




	/**
	 * @param arguments The arguments to set.
	 */
	public void setArguments(Object[] arguments)
	{
		this.arguments = arguments;
	}

	
	
	/**
	 * @param matchedDN The matchedDN to set.
	 */
	public void setMatchedDN(String matchedDN)
	{
		this.matchedDN = matchedDN;
	}
	
	
	

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message)
	{
		this.message = message;
	}




	/**
	 * @param resultCode the resultCode to set
	 */
	public void setResultCode(int resultCode)
	{
		this.resultCode = resultCode;
	}



	/**
	 * @param serverMsg the server message to set
	 */
	public void setServerMsg(String serverMsg)
	{
		this.serverMsg = serverMsg;
	}



	public String getServerMsg()
	{
		return this.serverMsg;
	}
	
	
	public String toString()
	{
		// With nothing set the result is "". Without a matched DN it starts with a space, e.g.
		// message "x", code 32 gives " x resultCode: 32". The class name is never included.
		String returnMessage = "";

		if(this.getMatchedDN() != null)
		{
			returnMessage = returnMessage + this.getMatchedDN();
		}

		if(this.getMessage() != null)
		{
			returnMessage = returnMessage + " " + this.getMessage();
		}
		
		// Only codes above the unset marker are printed, so an exception built without a result
		// code shows none.
		if(this.getResultCode() > -999999999)
		{
			returnMessage = returnMessage + " resultCode: " + this.getResultCode();
		}

		if(this.getServerMsg() != null)
		{
			returnMessage = returnMessage + " serviceMessage: " + this.getServerMsg();
		}

		return returnMessage;
	}

}
