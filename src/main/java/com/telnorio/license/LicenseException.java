/*
 * Checked exception for license failures; both constructors prefix the message with a fixed
 * invalid-license label.
 */
package com.telnorio.license;

public class LicenseException extends Exception {
    
    public LicenseException() {
	super("Invald license");
    }
    
    public LicenseException( String msg ) {
	super("Invald license : "+ msg );
    }
}
