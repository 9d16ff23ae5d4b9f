/*
 * Checks the accept rule of each of three item kinds through matchValue alone: expiry dates,
 * comma-separated lists and plain equality.
 */
package com.telnorio.license;

import static org.junit.Assert.*;

import org.junit.Test;

public class LicenseItemTest {
    @Test
    public void expireAcceptsUnlimitedOrLaterDate() {
        ExpireLicenseItem item = new ExpireLicenseItem("Expire", "Unlimited");
        assertTrue(item.matchValue("Unlimited"));
        // A far-future date passes even though the item's own value is Unlimited; a past date, an
        // extra dash part or a month name does not.
        assertTrue(item.matchValue("2999-01-15"));
        assertFalse(item.matchValue("2000-01-15"));
        assertFalse(item.matchValue("2999-01-15-01"));
        assertFalse(item.matchValue("2999-Jan-15"));
    }

    @Test
    public void intersectionNeedsOneSharedEntry() {
        IntersectionLicenseItem item = new IntersectionLicenseItem("HWAddr", "00-11-22-33-44-55,66-77-88-99-AA-BB");
        // One entry shared between the two comma lists is enough; no shared entry, or an empty
        // string, fails.
        assertTrue(item.matchValue("01-01-01-01-01-01,66-77-88-99-AA-BB"));
        assertFalse(item.matchValue("01-01-01-01-01-01"));
        assertFalse(item.matchValue(""));
        assertTrue(item.matchValue("Unlimited"));
    }

    @Test
    public void defaultNeedsEqualValue() {
        DefaultLicenseItem item = new DefaultLicenseItem("Version", "4.0");
        assertTrue(item.matchValue("4.0"));
        assertFalse(item.matchValue("3.0"));
    }
}
