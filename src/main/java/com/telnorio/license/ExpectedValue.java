/*
 * Builds the ordered list of license items, each with its own match rule, that the checker
 * compares a license file against and that the seed generator writes out in the same order.
 */
package com.telnorio.license;

import java.io.IOException;
import java.util.Vector;

public class ExpectedValue {
    public static Vector getValues() throws IOException {
          Vector expectedValues = new Vector();
          expectedValues.add(new IntersectionLicenseItem("Product", "T3SiNC"));          
          expectedValues.add(new DefaultLicenseItem("Version", "4.0"));          
          expectedValues.add(new IntersectionLicenseItem("HWAddr", NetworkInfo.getMacAddress()));          
          expectedValues.add(new ExpireLicenseItem("Expire", "Unlimited"));          
          return expectedValues;
    }
}
