/*
 * Runs the license flow in a temporary folder: LicenseSeedGen writes a license text for this
 * machine, the tests copy or edit its lines, and LicenseChecker reads them back. Content checks
 * answer by return value, while malformed lines and the signature step end in LicenseException.
 */
package com.telnorio.license;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * LicenseSeedGen writes the seed into the given file from its constructor, so reading the file
     * back gives one string per line.
     */
    private List<String> seededLines() throws Exception {
        File txt = tmp.newFile();
        new LicenseSeedGen(txt.getPath());
        return Files.readAllLines(txt.toPath());
    }

    private String write(String name, List<String> lines) throws Exception {
        return Files.write(new File(tmp.getRoot(), name).toPath(), lines).toString();
    }

    @Test
    public void seedWritesOneLinePerExpectedItem() throws Exception {
        List<String> lines = seededLines();
        Vector expected = ExpectedValue.getValues();
        // Lines come in ExpectedValue's order, each as key, colon, space, value.
        assertEquals(expected.size(), lines.size());
        for (int i = 0; i < expected.size(); i++) {
            LicenseItem item = (LicenseItem) expected.get(i);
            assertEquals(item.getKey() + ": " + item.getValue(), lines.get(i));
        }
        // The hardware line carries this machine's own MAC address.
        assertTrue(lines.contains("HWAddr: " + NetworkInfo.getMacAddress()));
    }

    @Test
    public void seedToUnwritablePathGivesLicenseException() {
        // The folder root is a directory, so writing the seed there fails and is reported with
        // this message prefix.
        LicenseException e = assertThrows(LicenseException.class, () -> new LicenseSeedGen(tmp.getRoot().getPath()));
        assertTrue(e.getMessage().startsWith("Invald license : "));
    }

    @Test
    public void seededLicensePassesContentsAndSignatureStepRefuses() throws Exception {
        String txt = write("license.txt", seededLines());
        // A bin file of arbitrary text lets the contents check pass while checkLicense throws at
        // the signature step.
        String bin = write("license.bin", Arrays.asList("signature"));
        LicenseChecker checker = new LicenseChecker(txt, bin);
        assertTrue(checker.checkContents(txt));
        for (Object o : ExpectedValue.getValues()) {
            LicenseItem item = (LicenseItem) o;
            assertEquals(item.getValue(), checker.getValue(item.getKey()));
        }
        assertThrows(LicenseException.class, checker::checkLicense);
    }

    @Test
    public void noArgumentCheckerReadsLicenseLocation() throws Exception {
        List<String> lines = seededLines();
        lines.set(lines.indexOf("Version: 4.0"), "Version: 3.0");
        write("license.txt", lines);
        // The no-argument checker takes its folder from this property; clearing it in finally
        // keeps the default of "." for other tests.
        System.setProperty("license.location", tmp.getRoot().getPath());
        try {
            // With Version changed to 3.0 and no license.bin in the folder, checkLicense returns
            // false instead of throwing.
            assertFalse(new LicenseChecker().checkLicense());
        } finally {
            System.clearProperty("license.location");
        }
    }

    @Test
    public void everyKeyMustBePresentAndExtraKeysAreIgnored() throws Exception {
        List<String> lines = seededLines();
        lines.add("Customer: anyone");
        assertTrue(new LicenseChecker().checkContents(write("extra.txt", lines)));
        // An added unknown key is ignored, but dropping the first line leaves a key missing and
        // fails.
        lines.remove(0);
        assertFalse(new LicenseChecker().checkContents(write("missing.txt", lines)));
    }

    @Test
    public void lineNotSplittingIntoKeyAndValueIsRejected() throws Exception {
        List<String> lines = seededLines();
        // A blank line, and a value holding a second colon, both throw instead of returning false.
        lines.add("");
        String blank = write("blank.txt", lines);
        assertThrows(LicenseException.class, () -> new LicenseChecker().checkContents(blank));
        lines.set(lines.size() - 1, "Expire: 2030-01-15 10:00");
        String colon = write("colon.txt", lines);
        assertThrows(LicenseException.class, () -> new LicenseChecker().checkContents(colon));
    }
}
