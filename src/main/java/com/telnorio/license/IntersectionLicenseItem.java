/*
 * License item that matches when the comma-separated list in the license shares at least one entry
 * with its own comma-separated value, unless the license value counts as unlimited.
 */
package com.telnorio.license;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

class IntersectionLicenseItem extends DefaultLicenseItem {
    public IntersectionLicenseItem(String key, String value) {
        super(key, value);
    }
    
    private Set getSet( String commaSepStr ) {
        Set set = new HashSet();
        StringTokenizer stok = new StringTokenizer(commaSepStr, ",");
        while( stok.hasMoreTokens() ) {
            set.add(stok.nextToken());
        }
        return set;
    }
    
    public boolean matchValue( String expected ) {
        if( isUnlimited(expected) ) {
            return true;
        }
        Set expSet = getSet(expected);
        Set valSet = getSet(value);
        // retainAll leaves only the common entries: license "a,b" against "b,c" keeps {b} and
        // passes. Tokens are not trimmed, so " b" differs from "b".
        expSet.retainAll(valSet);
        
        if( expSet.size() > 0 ) {
            return true;
        } else {
            return false;
        }
    }
}
