/*
 * Writes a license text file of key: value lines, one per expected item, as a starting point for a
 * license. The work happens inside the constructor, and any error is rethrown as a
 * LicenseException carrying its message.
 */
package com.telnorio.license;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

public class LicenseSeedGen {
    public LicenseSeedGen() throws LicenseException {
	this("license.txt");
    }    
    
    public LicenseSeedGen( String fileName ) throws LicenseException {
	try {
	    generate(fileName);
	} catch( Exception e ) {
	    throw new LicenseException(e.getMessage());
	}
    }
    
    private void generate( String fileName ) throws IOException {
	
	FileWriter writer = new FileWriter(fileName);
	
	Vector expectedValues = ExpectedValue.getValues();
	for( Iterator it = expectedValues.iterator(); it.hasNext(); ) {
	    LicenseItem item = (LicenseItem) it.next();
	    // The space after the colon is harmless because readContents trims both key and value.
	    writer.write(item.getKey() + ": " + item.getValue() + "\n");
	}
	writer.close();
    }
    
    public static void main( String [] args ) throws Exception {
	new LicenseSeedGen();
    }
}
