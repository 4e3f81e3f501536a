package com.sun.net.ssl.internal.ssl;

/**
 * Stand-in for com.sun.net.ssl.internal.ssl.Provider, the old JSSE provider class that the JDK dropped after Java 8.
 * It is named SunJSSE, so Security.addProvider leaves the JDK's own SunJSSE provider, which is already installed,
 * doing the work.
 */
public final class Provider extends java.security.Provider {

	private static final long	serialVersionUID	= 1L;

	public Provider() {
		super("SunJSSE", "17", "Stand-in for the old JSSE provider class; the JDK's own SunJSSE does the work");
	}
}
