package com.telnorio.license;

/**
 * One expected entry of a license file: its key, the value this machine expects, and the rule
 * that decides whether a license file's value is accepted.
 */
public interface LicenseItem {
    public String getKey();

    public String getValue();

    public boolean matchValue( String expected );
}
