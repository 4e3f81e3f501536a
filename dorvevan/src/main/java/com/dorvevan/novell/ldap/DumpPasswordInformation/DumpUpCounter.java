package com.dorvevan.novell.ldap.DumpPasswordInformation;

/**
 * <p>
 * DumpUpCounter - counts the entries a run of the DumpUpService dumps
 * </p>
 */
public class DumpUpCounter {

	private static final DumpUpCounter	instance	= new DumpUpCounter();
	private int							count		= 0;

	private DumpUpCounter() {
	}

	public static DumpUpCounter getInstance() {
		return instance;
	}

	public synchronized void reset() {
		this.count = 0;
	}

	public synchronized void increment() {
		this.count++;
	}

	public synchronized int getCount() {
		return this.count;
	}
}
