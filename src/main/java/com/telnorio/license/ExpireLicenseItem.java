/*
 * License item that accepts the license's expiry value when it counts as unlimited or is a
 * year-month-day date later than now. Any malformed value, such as a wrong token count or a
 * non-numeric part, gives false.
 */
package com.telnorio.license;

import java.util.Calendar;
import java.util.StringTokenizer;

class ExpireLicenseItem extends DefaultLicenseItem {
    public ExpireLicenseItem(String key, String value) {
        super(key, value);
    }
    
    public boolean matchValue( String expired ) {
        if( isUnlimited(expired) ){
            return true;
        }
                    
        try{
        	StringTokenizer stok = new StringTokenizer(expired, "-");
        	if(stok.countTokens() != 3) {
        	    return false;
        	}
        	String yearString=stok.nextToken();
        	String monthString=stok.nextToken();
        	String dateString=stok.nextToken();
        	
        	//try to convert to integer values, will throw exceptions if not integers
        	int year=new Integer(yearString).intValue();
        	int month=new Integer(monthString).intValue();
        	int date=new Integer(dateString).intValue();
        	
        	Calendar today = Calendar.getInstance();
        	Calendar expiredDate = Calendar.getInstance();
        	expiredDate.set(year,month-1,date); //Month in java starts from 0 index     	
	 	
        	// For 2030-12-31 the month index is 11. expiredDate is built just after today and
        	// keeps the current time of day, so the check still passes on the expiry day itself
        	// and fails from the next day.
        	if( today.before(expiredDate) ) {
        	    return true;
        	} else {
        	    return false;
        	}
        } catch(Exception e) {
            return false;	    
        }		
    }
}
