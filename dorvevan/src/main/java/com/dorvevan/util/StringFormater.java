/*
 * Declares a Swing text formatter that adds nothing to DefaultFormatter.
 */
package com.dorvevan.util;

import javax.swing.text.DefaultFormatter;

/**
 * With no overrides, value-to-text conversion behaves exactly as DefaultFormatter's.
 */
public class StringFormater extends DefaultFormatter {

}
