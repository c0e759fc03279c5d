/*
 * Empty marker interface declaring no methods for implementers to provide.
 */
package com.calvono.lang;

public interface PropertyEditor {
	
}
