/*
 * Finds a MAC address for this host by running the platform's network listing command and parsing
 * its text output. getMacAddress picks the command from the os.name system property, runCommand
 * captures that command's standard output, and a matching per-platform parser pulls out a
 * 17-character address. The Windows, Linux and Solaris parsers first resolve the local IP through
 * getLocalhostAddress and look for the address tied to it. The HP-UX and AIX parsers take the
 * first token shaped like an address. When a platform parser throws, the AIX token scan is tried
 * on the same output before getMacAddress gives up with an IOException.
 */
package com.telnorio.license;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * <strong>MAC 주소 구하는 클래스</strong><br>
 * - OS명령어를 이용해서 구현되었다.<p>
 */
public final class NetworkInfo
{

    /**
     * - Windows에서 MAC/IP 요청명령어
     */
    private static final String COMMAND_WINDOWS = "ipconfig /all";

    /**
     * - Linux에서 MAC/IP 요청명령어
     */
    private static final String COMMAND_LINUX = "ifconfig";

    /**
     * - Solaris/Sun-OS에서 MAC/IP 요청명령어
     */
    private static final String COMMAND_SOLARIS_SUNOS = "netstat -p -n";

    /**
     * - HPUX에서 MAC/IP 요청명령어
     */
    private static final String COMMAND_HPUX = "lanscan";
    
    /**
     * - AIX에서 MAC/IP 요청명령어
     */
    private static final String COMMAND_AIX = "netstat -ia";
    
    static transient Logger logger = Logger.getLogger("com.telnorio.t3schedule.model");

    /**
     * <strong>외부 프로그램과 연결해서 맥주소를 알아낸다</strong><br>
     * <br>
     * Example:<br>
     * <pre>
     * macAddress = NetworkInfo.getMacAddress();
     * </pre>
     * @return result(맥 주소)
     * @throws IOException
     */
    public static final String getMacAddress() throws IOException
    {
        // os.name is upper-cased once here, so every later startsWith or indexOf test is
        // case-insensitive. The tests run in a fixed order (Windows, Linux, Solaris or SunOS, HP
        // with UX, AIX) and the first match wins; for example "LINUX" contains "UX" but is caught
        // by the Linux branch before the HP-UX test.
        String os = System.getProperty("os.name").toUpperCase();
        String commandResult = "";

        if (os.toUpperCase().startsWith("WINDOWS")) // 윈도우 계통
        {
            commandResult = runCommand(COMMAND_WINDOWS);
        }
        else if (os.toUpperCase().startsWith("LINUX")) // 리눅스 계통
        {
            commandResult = runCommand(COMMAND_LINUX);
        }
        else if ((os.toUpperCase().indexOf("SOLARIS") > -1) || (os.toUpperCase().indexOf("SUNOS") > -1))
        { // Sun-OS 계통
            commandResult = runCommand(COMMAND_SOLARIS_SUNOS);
        }
        else if ((os.toUpperCase().indexOf("HP") > -1) && (os.indexOf("UX") > -1))
        { // HPUX 계통
            commandResult = runCommand(COMMAND_HPUX);
        }
        else if (os.toUpperCase().startsWith("AIX")){
        	//IBM
        	commandResult = runCommand(COMMAND_AIX);
        }
        else
        {
            // An unrecognised OS name fails here, before any external command is started.
            throw new IOException("unknown operating system: " + os);
        }

        // 플렛폼에 따른 맥/IP 파싱
        try
        {
            // The same tests are repeated in the same order, so each output reaches the parser
            // that matches the command that produced it.
            if (os.toUpperCase().startsWith("WINDOWS"))
            {
                return windowsParseMacAddress(commandResult);
            }
            else if (os.toUpperCase().startsWith("LINUX"))
            {
                return linuxParseMacAddress(commandResult);
            }
            else if ((os.toUpperCase().indexOf("SOLARIS") > -1) || (os.toUpperCase().indexOf("SUNOS") > -1))
            {
                return solarisParseMacAddress(commandResult);
            }
            else if ((os.toUpperCase().indexOf("HP") > -1) && (os.indexOf("UX") > -1))
            {
                return hpuxParseMacAddress(commandResult);
            }
            
            else if (os.toUpperCase().startsWith("AIX")){
            	//IBM
                return aixParseMacAddress(commandResult);
            }
            else
            {
                throw new IOException("unknown operating system: " + os);
            }
        }
        catch (ParseException ex)
        {
            // Any ParseException from a platform parser has its trace printed and then the AIX
            // token scan is retried on the same output, since that scan accepts colon, dash or dot
            // groups from any platform. If the retry also fails, the IOException carries the first
            // parser's message and the retry's exception is dropped. The Windows parser already
            // ends with this scan, so on Windows it runs twice.
            ex.printStackTrace();
            try{
            	return aixParseMacAddress(commandResult);
            }catch(ParseException e){//aix로도 안되면..?
            	throw new IOException(ex.getMessage());
            }
        }
    }

    /**
     * <strong>커맨드 명령을 문자열로 받는다</strong><br>
     * <br>
     * @param commandString 수행할 커맨드
     * @return result 실행된 결과를 String으로 돌려준다
     * @throws IOException
     */
    private static final String runCommand(String commandString) throws IOException
    {
        // exec(String) splits the command on whitespace into program and arguments, so "netstat -p
        // -n" runs netstat with two arguments and no shell is involved. Only standard output is
        // read below.
        Process p = Runtime.getRuntime().exec(commandString);
        InputStream stdoutStream = new BufferedInputStream(p.getInputStream());

        StringBuffer buffer = new StringBuffer();
        for (;;)
        {
            // Bytes are read one at a time until read returns -1, which happens when the process
            // closes its output. Each byte is cast straight to a char in the range 0 to 255, so
            // multi-byte localised text is not decoded as such, while ASCII digits, letters and
            // separators come through unchanged.
            int c = stdoutStream.read();
            if (c == -1)
            {
                break;
            }
            buffer.append((char) c);
        }

        String outputText = buffer.toString();

        stdoutStream.close();

        return outputText;
    }

    /**
     * <strong>각 플랫폼에서 맥어드레스를 얻으려면 먼저 자신의 로컬 아이피주소를 알아야한다</strong><br>
     * - Example: 192.168.140.68
     * <br>
     * @return result 자신의 아이피주소를 돌려준다
     * @throws ParseException
     */
    public static final String getLocalhostAddress() throws ParseException
    {
    	String localHost = null;
    	try{
    		localHost = InetAddress.getLocalHost().getHostAddress();
    	}catch(UnknownHostException ex){
    		// When the local host name cannot be resolved, the first address of an interface whose
    		// name contains "eth" is used instead, and that lookup can itself return null.
    		localHost = getLocalIp();
    	}
        
        if (localHost == null)
        {
            // Only the fallback can leave this null. Offset 0 is a placeholder position, and the
            // exception reaches getMacAddress, which then runs its AIX retry.
            throw new ParseException("Cannot find IPAddress", 0);
        }

        return localHost;
    }

    /**
     * <strong>리눅스에서 아이피에 해당하는 맥주소 문자열을 얻어낸다</strong><br>
     * - 아래 커맨드 문자열을 넘기면 해당하는 MAC주소만 얻어낸다.
     * <br>
     * @param ipConfigResponse 리눅스명령인 ifconfig를 실행시킨 결과물
     * @return result 해당 아이피에 맞는 맥어드레스 문자열
     * @throws ParseException MAC element not found in ifconfig output.
     */
    private static final String linuxParseMacAddress(String ipConfigResponse) throws ParseException
    {

        // The scan relies on ifconfig printing an interface's HWaddr on its header line before the
        // inet line that holds its IP. It remembers the most recent MAC and returns it at the
        // first later line containing the local IP.
        String localHost = getLocalhostAddress();

        StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse, "\n");
        String lastMacAddress = null;

        while (tokenizer.hasMoreTokens())
        {
            String line = tokenizer.nextToken().trim();
            // This is a plain substring test on the whole trimmed line, not a match on a single
            // field.
            boolean containsLocalHost = line.indexOf(localHost) >= 0;

            // 우리가 찾는 아이피 일치한다
            if (containsLocalHost && lastMacAddress != null)
            {
                // A line holding the local IP returns only once a MAC has been seen. A match that
                // comes before any HWaddr line is ignored, and the scan goes on.
                return lastMacAddress;
            }

            int macAddressPosition = line.indexOf("HWaddr");

            // indexOf gives -1 when HWaddr is absent and 0 when the trimmed line starts with it.
            // Both cases are skipped, because the interface name is expected before it.
            if (macAddressPosition <= 0)
            {
                continue;
            }

            // Adding 6 skips the letters of "HWaddr". A value such as "00:11:22:33:44:55" passes
            // the 17-character check and is stored as "00-11-22-33-44-55". Later HWaddr lines
            // overwrite it, so the value returned belongs to the nearest interface above the IP
            // line.
            String macAddressCandidate = line.substring(macAddressPosition + 6).trim();
            if (isMacAddress(macAddressCandidate))
            {
                lastMacAddress = macAddressCandidate.replaceAll(":", "-");
                continue;
            }
        }


        // Reached when no IP line follows a MAC. The trace is printed here, and getMacAddress
        // still retries with the AIX scan.
        ParseException ex = new ParseException("cannot read MAC address for " + localHost + " from [" + ipConfigResponse
                + "]", 0);
        ex.printStackTrace();
        throw ex;
    }

    /**
     * <strong>윈도우에서 아이피에 해당하는 맥주소 문자열을 얻어낸다</strong><br>
     * - 아래 커맨드 문자열을 넘기면 해당하는 MAC주소만 얻어낸다.
     * - 찾지 못하면 AIX 방식으로 파싱한다.
     * <br>
     * @param ipConfigResponse 윈도우명령인 ipconfig/all을 실행시킨 결과물
     * @return result 해당 아이피에 맞는 맥어드레스 문자열
     * @throws ParseException MAC element not found.
     */
    private static final String windowsParseMacAddress(String ipConfigResponse) throws ParseException
    {
        // ipconfig /all lists an adapter's physical address line before its IPv4 line, so the
        // Linux approach is reused: remember the last MAC-length value, then return it at a line
        // that contains the local IP.
        String localHost = getLocalhostAddress();	

        StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse, "\n");
        String lastMacAddress = null;
      
        while (tokenizer.hasMoreTokens())
        {
            String line = tokenizer.nextToken().trim();
            
            // 우리가 찾는 아이피 일치한다
            if (line.contains(localHost) && lastMacAddress != null)
            {
                return lastMacAddress;
            }

            // The first colon separates the dotted label from its value. A line whose value is a
            // 17-character dashed address, such as "00-11-22-33-44-55", is remembered without any
            // change. Eight-group values of 23 characters are rejected by the length check. Lines
            // with no colon, or that start with one, are skipped.
            int macAddressPosition = line.indexOf(":");
            if (macAddressPosition <= 0)
            {
                continue;
            }

            String macAddressCandidate = line.substring(macAddressPosition + 1).trim();
            if (isMacAddress(macAddressCandidate))
            {
                lastMacAddress = macAddressCandidate;
                continue;
            }
        }//end while
        
        // When no IP line follows a remembered MAC, the whole output is scanned with the AIX
        // rules. That scan returns the first address-shaped token anywhere in the text, which need
        // not belong to the local IP.
        return aixParseMacAddress(ipConfigResponse);
    }

    /**
     * <strong>솔라/선로스에서 아이피에 해당하는 맥주소 문자열을 얻어낸다</strong><br>
     * - 아래 커맨드 문자열을 넘기면 해당하는 MAC주소만 얻어낸다.
     * <br>
     * @param netstatResponse 솔라/선로스명령인 netstat -p -n을 실행시킨 결과물
     * @return result 해당 아이피에 맞는 맥어드레스 문자열
     * @throws ParseException MAC element not found in netstat output.
     */
    private static final String solarisParseMacAddress(String netstatResponse) throws ParseException
    {
        // The code expects a table row whose columns include the local IP exactly and whose last
        // column is the physical address.
        String localHost = getLocalhostAddress();

        StringTokenizer tokenizer = new StringTokenizer(netstatResponse, "\n");
        List<?> informations;
        boolean containsLocalHost;
        String macAddressCandidate;


        while (tokenizer.hasMoreTokens())
        {
            // tokenize한다
            String line = tokenizer.nextToken().trim();
            // splitLine splits on tabs first and falls back to spaces when the line yields a
            // single column.
            informations = splitLine(line);
            
            // 우리가 찾는 아이피 일치한다
            containsLocalHost = informations.contains(localHost);
            if(!containsLocalHost) continue;

            // 마지막 컬럼에 값이 MAC 형식인지 본다
            macAddressCandidate = informations.get(informations.size() - 1).toString();
            // The last column has to be 17 characters long, for example "00:11:22:33:44:55", and
            // is returned as "00-11-22-33-44-55". Rows that hold the IP but have a different last
            // column are passed over, and scanning continues.
            if (isMacAddress(macAddressCandidate))
            {
                return macAddressCandidate.replaceAll(":", "-");
            }
        }

        // Reached when no row both holds the local IP and ends in a MAC-length column.
        ParseException ex = new ParseException("cannot read MAC address for " + localHost + " from ["
                + netstatResponse + "]", 0);
        ex.printStackTrace();

        throw ex;
    }

    /**
     * <strong>HP-UX에서 맥주소 문자열을 얻어낸다</strong><br>
     * - 아래 커맨드 문자열을 넘기면 0x로 시작하는 첫 MAC주소를 얻어낸다.
     * <br>
     * @param netstatResponse HP-UX명령인 lanscan을 실행시킨 결과물
     * @return result 맥어드레스 문자열
     * @throws ParseException MAC element not found in lanscan output.
     */
    private static final String hpuxParseMacAddress(String netstatResponse) throws ParseException
    {
        // Three token shapes count as candidates: six colon groups, six dot groups of one or two
        // characters, or "0x" followed by twelve characters. Only the third shape gets through the
        // length-14 and "0x" tests below.
        String macAddresStyle1 = "[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}";
        String macAddresStyle2 = "[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}";
        String macAddresStyle3 = "0x[0-9a-zA-Z]{12}";
        
        String[] macStyles = {macAddresStyle1,macAddresStyle2,macAddresStyle3};
        
        String except1 = "[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}";
        String except2 = "[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}";
        
        String[] exclusiveStyles = {except1,except2};
        
        // The split happens on each single whitespace character, so runs of spaces leave empty
        // tokens, and these match no pattern.
        String[] tokens = netstatResponse.split("\\s"); // whitespace split
        
        try
        {
            for(int t=0;t<tokens.length;t++) {
            	String token = tokens[t];
            	for(int s=0;s<macStyles.length;s++) {
            		String style = macStyles[s];
            		if(token.matches(style)) {
            			for(int e=0;e<exclusiveStyles.length;e++) {
            				style = exclusiveStyles[e];
            				if(token.matches(style)) {
                				break;
                			}
            			}
            			// valid
            			if(token.length()==14) {
            				// HP-UX
            				if(token.startsWith("0x")) {
            					// Worked example: "0x080009ABCDEF" becomes "080009ABCDEF". A dash
            					// is inserted before indexes 2, 4, 6, 8 and 10, which gives
            					// "08-00-09-AB-CD-EF", 17 characters.
            					String contents = token.substring(2);
            					String splitter = "-";
            					StringBuffer macAddressCandidateBuffer = new StringBuffer();
            					int l= contents.length();
            					for(int i=0;i<l;i++) {
            						if(i!=0&&i%2==0) {
            							macAddressCandidateBuffer.append(splitter);
                     				}
									macAddressCandidateBuffer.append(contents.charAt(i));
								}
            					
            					String macAddressCandidate = macAddressCandidateBuffer.toString();
            					if (isMacAddress(macAddressCandidate))
                                {
                                    return macAddressCandidate;
                                }
            				}
            			}
            		}
            	}
            }
        }
        catch(Exception e)
        {
      	  // Any runtime exception during the scan is printed and treated as no match, so control
      	  // falls through to the ParseException.
      	  e.printStackTrace();
        }

        // Thrown when no token converts, and getMacAddress then retries with the AIX scan.
        ParseException ex = new ParseException("cannot read MAC address for " + " from ["
                + netstatResponse + "]", 0);
        ex.printStackTrace();

        throw ex;
    }
    
    /**
     * <strong>AIX에서 맥주소 문자열을 얻어낸다</strong><br>
     * - 아래 커맨드 문자열을 넘기면 첫 MAC주소를 얻어낸다.
     * <br>
     * @param netstatResponse netstat -ia을 실행시킨 결과물
     * @return result 맥어드레스 문자열
     * @throws ParseException MAC element not found in netstat -ia output.
     */
    private static final String aixParseMacAddress(String netstatResponse) throws ParseException
    {
        // Called directly for AIX and as the fallback for every other parser. It accepts groups of
        // one or two characters separated by colons, dashes or dots, and the first token anywhere
        // that passes is returned, whatever interface it belongs to.
        String macAddresStyle1 = "[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}:[0-9a-zA-Z]{1,2}";
        String macAddresStyle2 = "[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}";
        String macAddresStyle3 = "[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}\\.[0-9a-zA-Z]{1,2}";
        
        String[] macStyles = {macAddresStyle1,macAddresStyle2,macAddresStyle3};
        
        // A token matching one of these all-zero forms sets isMac to false. It is then not
        // converted, and the next pattern is tried on it.
        String except1 = "[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}";
        String except2 = "[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}";
        
        String[] exclusiveStyles = {except1,except2};
        
        // As in the HP-UX parser, single-whitespace splitting leaves empty tokens that never
        // match.
        String[] tokens = netstatResponse.split("\\s"); // whitespace split
        
        try
        {
            for(int t=0;t<tokens.length;t++) {
            	String token = tokens[t];
            	for(int s=0;s<macStyles.length;s++) {
            		String style = macStyles[s];
            		if(token.matches(style)) {
            			boolean isMac = true;
            			for(int e=0;e<exclusiveStyles.length;e++) {
            				style = exclusiveStyles[e];
            				if(token.matches(style)) {
            					isMac = false;	
                				break;
                			}
            			}
            			if(isMac) {
            				// valid
            				StringBuffer sb = new StringBuffer();
            				String[] partialAddresses = null;
            				//":"으로 나뉘지 않으면(요소가 1개) "."으로 다시 나눈다
            				partialAddresses = token.split(":");
            				// A single part means the token has no colons, so it is split again on
            				// dots. A dashed token contains neither separator and stays as one
            				// part, the whole token.
            				partialAddresses = (partialAddresses != null && partialAddresses.length != 1) ? partialAddresses : token.split("\\.");
            				for(int p=0;p<partialAddresses.length;p++){
            					// Single-character groups get a leading zero so that every group
            					// is two characters: "8.0.20.a.b.c" becomes "08:00:20:0a:0b:0c".
            					if(partialAddresses[p].length() == 1){
            						sb.append("0").append(partialAddresses[p]).append(":");
            					}else{
            						sb.append(partialAddresses[p]).append(":");
            					}
            				}
            				// This removes the trailing colon. Six two-character groups and five
            				// colons make exactly 17 characters. A dashed token passes only if it
            				// is already 17 long, because its single part is not padded. The
            				// result is returned with colons turned into dashes, for example
            				// "08-00-20-0a-0b-0c".
            				sb.deleteCharAt(sb.length() - 1);
            				if(isMacAddress(sb.toString())){
            					return sb.toString().replaceAll(":", "-");
            				}
            			}
            		}
            	}
            }
        }
        catch(Exception e)
        {
      	  // An exception during the scan is printed and counted as no match.
      	  e.printStackTrace();
        }

        // Reached when no token yields a 17-character address, and getMacAddress turns this into
        // an IOException.
        ParseException ex = new ParseException("cannot read MAC address for " + " from ["
                + netstatResponse + "]", 0);
        ex.printStackTrace();

        throw ex;
    }
    
    /**
     * 주어진 라인의 토큰을 나눈다
     * @param line
     * @return
     */
    private static List<String> splitLine(String line) {
    	// Columns are first split on tabs. Each one is trimmed, and only non-empty columns are
    	// kept.
    	List<String> splittedStringsList = new ArrayList<String>();
        StringTokenizer tokenizer = new StringTokenizer(line,"\t"); 

        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken().trim();
            
            if((token != null) && !"".equals(token))
            {
            	splittedStringsList.add(token);
            }
        }
        
        if(splittedStringsList.size() == 1){
        	splittedStringsList = new ArrayList<String>();
        	tokenizer = new StringTokenizer(line," "); 
        	while(tokenizer.hasMoreTokens())
            {
                String token = tokenizer.nextToken().trim();
                
                if((token != null) && !"".equals(token))
                {
                	splittedStringsList.add(token);
                }
            }
        }
        
        
    	return splittedStringsList;
    }
    
    /**
     * MAC 주소 문자열 길이(17자)인지 판단한다
     * - 00:11:22:33:44:55
     * - 00-11-22-33-44-55
     * - 00.11.22.33.44.55
     * <br>
     * @param macAddressCandidate
     * @return
     */
    private static final boolean isMacAddress(String macAddressCandidate)
    {
    	// Only the length is checked, not the characters. "00:11:22:33:44:55", "00-11-22-33-44-55"
    	// and "00.11.22.33.44.55" are each 17 long, an eight-group dashed value of 23 characters
    	// fails, and any other 17-character string passes.
    	return macAddressCandidate.length() == 17;
    }
    
    /**
     * <strong>로컬랩톱 아이피</strong><br>
     * - 이름에 eth가 들어간 인터페이스의 첫 주소를 돌려준다
     */
    private static String getLocalIp() {
    	
    	String localIp = "";
    	NetworkInterface netface = null;
    	try {
			// Interfaces are visited in the order the enumeration returns them. The first one
			// whose name contains "eth", such as "eth0", and that lists an address wins, and that
			// address may be IPv4 or IPv6.
			Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
			while(e.hasMoreElements()) {
				netface = e.nextElement();
				if(netface.getName().indexOf("eth") > -1) {
					Enumeration<InetAddress> ee = netface.getInetAddresses();
					while(ee.hasMoreElements()) {
						InetAddress ip = ee.nextElement();
						if(ip != null) {
							localIp = ip.toString().substring(1);
							return localIp;
						}						
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}		
		// Returns null when no matching interface has an address or when listing interfaces
		// throws. getLocalhostAddress then raises a ParseException.
		return null;       
    }   

    /**
     * Runs as a diagnostic entry point. It prints the OS name, the local IP and the detected MAC,
     * then feeds a canned ipconfig /all text to the Windows parser and prints three regex checks;
     * any Throwable is printed.
     */
    public static final void main(String[] args)
    {

        try
        {
            System.out.println("Network infos");
            System.out.println("  Operating System: " + System.getProperty("os.name"));
            // getLocalHost can throw UnknownHostException here, which jumps straight to the catch
            // and skips the remaining output.
            System.out.println("  IP/Localhost: " + InetAddress.getLocalHost().getHostAddress());
            System.out.println("  MAC Address: " + getMacAddress());
        	
        
            // The parser matches against this machine's own local IP from getLocalhostAddress, not
            // against an address in this text. If that IP does not appear here, the result comes
            // from the AIX fallback scan.
            String info = 
            	"Windows IP \u00b1\u00b8\u00bc\u00ba                                                                       \n"+  
            	"                                                                                          \n"+
            	"   ??\u00bd\u00ba\u00c6\u00ae ??\u00b8\u00a7 . . . . . . . . : nuy1                                               \n"+
            	"   ?? DNS ??\u00b9??? . . . . . . . :                                                         \n"+
            	"   \u00b3??? ???? . . . . . . . . . : ??\u00bc\u00ba                                                  \n"+
            	"   IP \u00b6?\u00bf?\u00c6? ??\u00bf?. . . . . . . : \u00be\u00c6\u00b4?\u00bf?                                           \n"+
            	"   WINS ??\u00b7?\u00bd? ??\u00bf?. . . . . . : \u00be\u00c6\u00b4?\u00bf?                                            \n"+
            	"                                                                                          \n"+
            	"??\u00b4?\u00b3? \u00be?\u00b4\u00f0?? \u00b7??? \u00bf?\u00bf\u00aa \u00bf?\u00b0?:                                                  \n"+
            	"                                                                                          \n"+
            	"   \u00bf?\u00b0?\u00ba\u00b0 DNS ??\u00b9???. . . . :                                                        \n"+
            	"   \u00bc\u00b3\u00b8?. . . . . . . . . . . . : Intel(R) 82566DC Gigabit Network Connection           \n"+
            	"   \u00b9\u00b0\u00b8\u00ae?? ??\u00bc? . . . . . . . . : 00-13-77-2F-A2-A1                                   \n"+
            	"   DHCP ??\u00bf? . . . . . . . . . : \u00be\u00c6\u00b4?\u00bf?                                              \n"+
            	"   ???\u00bf \u00b1\u00b8\u00bc\u00ba ??\u00bf?. . . . . . . : \u00bf\u00b9                                               \n"+
            	"   \u00b8???-\u00b7??? IPv6 ??\u00bc? . . . . : fe80::73:6712:8691:d19%11(\u00b1?\u00ba? \u00bc\u00b3?\u00a4)             \n"+
            	"   IPv4 ??\u00bc? . . . . . . . . . : 192.168.0.39(\u00b1?\u00ba? \u00bc\u00b3?\u00a4)                           \n"+
            	"   \u00bc\u00ad\u00ba?\u00b3? \u00b8\u00b6\u00bd\u00ba?? . . . . . . . : 255.255.255.0                                    \n"+
            	"   \u00b1?\u00ba? \u00b0???\u00c6\u00ae\u00bf\u00fe?? . . . . . . : 172.27.42.1                                       \n"+
            	"   DHCPv6 IAID . . . . . . . . : 234886007                                                \n"+
            	"   DHCPv6 ??\u00b6???\u00be\u00f0\u00c6\u00ae DUID. . . : 00-01-00-01-13-B0-84-6B-00-13-77-2F-A2-A1           \n"+
            	"   DNS \u00bc\u00ad\u00b9?. . . . . . . . . . : 172.30.1.15                                           \n"+
            	"                                 172.30.1.16                                              \n"+
            	"   Tcpip\u00b8? ???? NetBIOS. . . . : ??\u00bf?                                                   \n"+
            	"                                                                                          \n"+
            	"??\u00b3? \u00be?\u00b4\u00f0?? isatap.{61E350B2-45BA-4845-950F-52EDFB624081}:                            \n"+
            	"                                                                                          \n"+
            	"   \u00b9??\u00f0\u00be? ???? . . . . . . . . : \u00b9??\u00f0\u00be? \u00bf?\u00b0? \u00b2\u00f7\u00b1?                              \n"+
            	"   \u00bf?\u00b0?\u00ba\u00b0 DNS ??\u00b9???. . . . :                                                        \n"+
            	"   \u00bc\u00b3\u00b8?. . . . . . . . . . . . : Microsoft ISATAP Adapter                              \n"+
            	"   \u00b9\u00b0\u00b8\u00ae?? ??\u00bc? . . . . . . . . : 00-00-00-00-00-00-00-E0                             \n"+
            	"   DHCP ??\u00bf? . . . . . . . . . : \u00be\u00c6\u00b4?\u00bf?                                              \n"+
            	"   ???\u00bf \u00b1\u00b8\u00bc\u00ba ??\u00bf?. . . . . . . : \u00bf\u00b9                                               \n"+
            	"                                                                                          \n"+
            	"??\u00b3? \u00be?\u00b4\u00f0?? Teredo Tunneling Pseudo-Interface:                                        \n"+
            	"                                                                                          \n"+
            	"   \u00bf?\u00b0?\u00ba\u00b0 DNS ??\u00b9???. . . . :                                                        \n"+
            	"   \u00bc\u00b3\u00b8?. . . . . . . . . . . . : Teredo Tunneling Pseudo-Interface                     \n"+
            	"   \u00b9\u00b0\u00b8\u00ae?? ??\u00bc? . . . . . . . . : 00-00-00-00-00-00-00-E0                             \n"+
            	"   DHCP ??\u00bf? . . . . . . . . . : \u00be\u00c6\u00b4?\u00bf?                                              \n"+
            	"   ???\u00bf \u00b1\u00b8\u00bc\u00ba ??\u00bf?. . . . . . . : \u00bf\u00b9                                               \n"+
            	"   IPv6 ??\u00bc? . . . . . . . . . : 2001:0:cf2e:3096:3055:3a52:53e4:d52f(\u00b1?\u00ba? \u00bc\u00b3?\u00a4)    \n"+
            	"   \u00b8???-\u00b7??? IPv6 ??\u00bc? . . . . : fe80::3055:3a52:53e4:d52f%13(\u00b1?\u00ba? \u00bc\u00b3?\u00a4)          \n"+
            	"   \u00b1?\u00ba? \u00b0???\u00c6\u00ae\u00bf\u00fe?? . . . . . . : ::                                                \n"+
            	"   Tcpip\u00b8? ???? NetBIOS. . . . : ??\u00bf? \u00be? ??                                            \n";
            // Prints either the address remembered before the local IP line or the first
            // address-shaped token, or ends in the catch if neither is found.
            System.out.println(windowsParseMacAddress(info));
            
            
            String text = "02-00-4C-4F-4F-50";
            String match = "[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}-[0-9a-zA-Z]{1,2}";
            String e1 = "[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}:[0]{1,2}";
            String e2 = "[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}\\.[0]{1,2}";
            
            // Prints true, false, false: the text matches the dashed pattern, but it has non-zero
            // groups and dash separators, so it fits neither the all-zero colon exclusion nor the
            // dot exclusion.
            System.out.println(text.matches(match));
            System.out.println(text.matches(e1));
            System.out.println(text.matches(e2));
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }
}
