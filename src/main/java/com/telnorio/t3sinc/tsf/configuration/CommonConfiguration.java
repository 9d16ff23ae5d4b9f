package com.telnorio.t3sinc.tsf.configuration;

/**
 * The host program's configuration, holding only what the license library reads: the directory
 * of license.txt and license.bin, from the system property license.location (default ".").
 */
public class CommonConfiguration {
    private static CommonConfiguration instance = new CommonConfiguration();

    public static CommonConfiguration getInstance() {
        return instance;
    }

    public String getLicenseLocation() {
        return System.getProperty("license.location", ".");
    }
}
