/*
 * Tests NetworkInfo's MAC lookup on this machine and its private per-platform parsers, each fed
 * sample command output as one string. Three parsers must pick the interface with the local
 * address, two must skip to the first usable one, and results come back as dash-separated hex
 * pairs.
 */
package com.telnorio.license;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import org.junit.Test;

public class NetworkInfoTest {
    /**
     * Reflection reaches the private static parser taking the output string; the null receiver
     * works because the method is static.
     */
    private static String parse(String parser, String output) throws Exception {
        Method method = NetworkInfo.class.getDeclaredMethod(parser, String.class);
        method.setAccessible(true);
        return (String) method.invoke(null, output);
    }

    @Test
    public void macAddressOfThisMachineIsInDashForm() throws Exception {
        // Six two-digit hex pairs joined by dashes, in either case.
        assertTrue(NetworkInfo.getMacAddress().matches("([0-9a-fA-F]{2}-){5}[0-9a-fA-F]{2}"));
    }

    // Each sample lists another interface first, so only the parser that ties the MAC to the
    // local address returns the second one.
    @Test
    public void parsersPickTheLocalAddressInterface() throws Exception {
        String local = NetworkInfo.getLocalhostAddress();
        // Colons become dashes and letter case is kept: 00:16:3E:12:34:56 gives 00-16-3E-12-34-56,
        // and the Solaris row stays lowercase.
        assertEquals("00-16-3E-12-34-56", parse("linuxParseMacAddress",
                "eth0      Link encap:Ethernet  HWaddr 00:16:3E:AA:BB:CC  \n"
                + "          inet addr:198.51.100.7  Bcast:198.51.100.255  Mask:255.255.255.0\n"
                + "eth1      Link encap:Ethernet  HWaddr 00:16:3E:12:34:56  \n"
                + "          inet addr:" + local + "  Mask:255.255.255.0\n"));
        // The Windows address is already dashed, and the IPv4 line carries a (Preferred) suffix
        // after the address.
        assertEquals("00-13-77-2F-A2-A1", parse("windowsParseMacAddress",
                "   Physical Address. . . . . . . . . : 00-13-77-AA-BB-CC\n"
                + "   IPv4 Address. . . . . . . . . . . : 198.51.100.7(Preferred)\n"
                + "   Physical Address. . . . . . . . . : 00-13-77-2F-A2-A1\n"
                + "   IPv4 Address. . . . . . . . . . . : " + local + "(Preferred)\n"));
        assertEquals("00-14-4f-12-34-56", parse("solarisParseMacAddress",
                "Device   IP Address               Mask      Flags      Phys Addr\n"
                + "e1000g0  198.51.100.7   255.255.255.255        00:14:4f:aa:bb:cc\n"
                + "e1000g0  " + local + "   255.255.255.255 SPLA   00:14:4f:12:34:56\n"));
    }

    @Test
    public void scansFindTheFirstRealAddress() throws Exception {
        // The HP-UX word 0x0013772FA2A1 loses its prefix and is split into pairs:
        // 00-13-77-2F-A2-A1.
        assertEquals("00-13-77-2F-A2-A1", parse("hpuxParseMacAddress",
                "Path     Address        In# State NamePPA        ID  Type      Support Mjr#\n"
                + "0/0/0/0  0x0013772FA2A1 0   UP    lan0 snap0     1   ETHER     Yes     119\n"));
        // The 0.0.0.0.0.0 row is skipped, and single digits are padded: 0.2.55.d4.3a.1b gives
        // 00-02-55-d4-3a-1b.
        assertEquals("00-02-55-d4-3a-1b", parse("aixParseMacAddress",
                "Name  Mtu   Network     Address            Ipkts Ierrs    Opkts Oerrs  Coll\n"
                + "en1   1500  link#3      0.0.0.0.0.0          0     0        0     0     0\n"
                + "en0   1500  link#2      0.2.55.d4.3a.1b   1803     0     1340     0     0\n"));
    }
}
