/*
 * Validates a license in two stages. It parses a text file of key:value lines and compares each
 * expected item against the parsed values, then verifies a DSA signature over the text file's raw
 * bytes using a built-in public key. The parsed map is kept so getValue can report license fields
 * after a check. A content mismatch or a bad signature returns false, and any exception along the
 * way becomes a LicenseException.
 */
package com.telnorio.license;

import com.telnorio.t3sinc.tsf.configuration.CommonConfiguration;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class LicenseChecker {

    private static final byte []pubEncoded = new byte[]{
		/* X.509-encoded DSA public key placeholder */
	};
	private String licenseConfFile = "license.txt";
	private String licenseSigFile = "license.bin";
	private Map valueMap = new HashMap();
	private CommonConfiguration commonConfiguration = CommonConfiguration.getInstance();

	/**
	 * Resolves both files inside the configured license directory, joined with a slash.
	 */
	public LicenseChecker() {
		String licenseHome = commonConfiguration.getLicenseLocation();
		licenseConfFile = licenseHome + "/" +licenseConfFile;
		licenseSigFile = licenseHome + "/" +licenseSigFile;

    }
	public LicenseChecker(String confFilePath, String sigFilePath) {
		licenseConfFile = confFilePath;
		licenseSigFile = sigFilePath;
	}

	public boolean checkLicense() throws LicenseException  {
                try{
					// Contents are checked before the signature, and this call also fills valueMap
					// for getValue.
					if( ! checkContents(licenseConfFile) ) {
					   System.out.println("LICENSE FAILED");
					   return false;
					}
		   			byte [] data = readByteCodes(licenseConfFile);
		   			byte [] sig = readByteCodes(licenseSigFile);
		   			return checkSignature( data, sig );
                } catch( Exception e ) {
                   // Wraps every failure, including a format LicenseException or a missing file,
                   // into one generic message.
                   throw new LicenseException("Exception in License Check");
                }
	}

	/**
	 * Returns null for an absent key or before checkContents has run.
	 */
	public String getValue(String key) {
		return (String)valueMap.get(key);
	}

	public boolean checkContents(String licenseTxtFile) throws Exception {
		valueMap = readContents(licenseTxtFile);
		Vector expectedValues = ExpectedValue.getValues();
		return checkExpectedValues(valueMap, expectedValues);
	}

	private Map readContents(String licenseTxtFile) throws Exception {
   		HashMap map = new HashMap();
		FileReader fr = new FileReader(licenseTxtFile);
		BufferedReader bre = new BufferedReader(fr);
		String line = bre.readLine();
		while( line != null ){
		   StringTokenizer stok = new StringTokenizer(line, ":");
		   // Exactly one colon-separated pair is allowed per line. A blank line, a line without a
		   // colon, or a value that itself contains a colon gives a token count other than two and
		   // throws.
		   if( stok.countTokens() != 2 ) {
		   	 throw new LicenseException("Wrong format license");
		   }
		   String key = stok.nextToken().trim();
		   String value = stok.nextToken().trim();
		   map.put(key, value);
		   line = bre.readLine();
		} //end while
		return map;
	}

	/**
	 * Returns false on the first expected key that is missing or whose license value its item
	 * rejects. Extra keys in the file are ignored.
	 */
	private boolean checkExpectedValues(Map map, Vector expectedValues) {
		for( int i = 0; i < expectedValues.size(); i++ ) {
		   LicenseItem item = (LicenseItem) expectedValues.get(i);
		   if( !map.containsKey(item.getKey()) ) {
		   	  System.out.println("no match key : " + item.getKey() );
			  return false;
		   }
		   String value = (String) map.get(item.getKey());
		   if( !item.matchValue(value) ) {
		   	 System.out.println("no match data: " + value);
		   	 return false;
		   } 
		}
		System.out.println("that's good");
		return true;
	}

	 /**
	  * The signature covers the text file byte for byte, so any edit, even to whitespace, fails
	  * verification.
	  */
	 private static boolean checkSignature(byte[] data, byte[] sig) throws Exception {
                // create public key
                X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(pubEncoded);
                KeyFactory keyFactory = KeyFactory.getInstance("DSA");
                PublicKey pubKey = keyFactory.generatePublic(pubSpec);

                // create a Signature object and initialize it with the public key
                Signature dsa = Signature.getInstance("SHA1withDSA");
                dsa.initVerify(pubKey);

                // supply the signed data to be verified
                dsa.update(data);

                // perform the verification
                boolean verifies = dsa.verify(sig);
				return verifies;
    }

	/**
	 * Reads the whole file one byte at a time; an empty file yields a zero-length array.
	 */
	private static byte[] readByteCodes(String filepath) throws Exception {
		FileInputStream in = new FileInputStream(filepath);
		Vector v = new Vector();
		int b = 0;
		while( b != -1 ) {
			b = in.read();
			if( b >= 0 )
				v.add(new Byte((byte) b));
		}
		in.close();
		byte [] data = new byte[v.size()];
		for( int i = 0; i < v.size(); i++ ) {
			data[i] = ((Byte)v.get(i)).byteValue();
		}
		return data;
	}
}
