/*
 * Stores a license key with its expected value and accepts a license value that is the literal
 * Unlimited or exactly equal to it.
 */
package com.telnorio.license;

class DefaultLicenseItem implements LicenseItem {
    private String key;
    protected String value;

    public DefaultLicenseItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    protected boolean isUnlimited( String expected ) {
        return "Unlimited".equals(expected);
    }

    /**
     * Accepts an unlimited value, or one equal to this item's own.
     */
    public boolean matchValue( String expected ) {
        // A null expected value just fails here, while a null stored value throws.
        return isUnlimited(expected) || value.equals(expected);
    }
}
