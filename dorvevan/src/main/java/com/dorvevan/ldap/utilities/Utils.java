/*
 * Static helpers for an LDAP client built on the Novell LDAP classes. They convert directory time
 * strings, decode flag bits and schema usage codes into text, and wrap compare, search, modify and
 * rename calls on a caller-supplied LDAPConnection. Most of these wrappers catch LDAPException and
 * return or print a message instead, often one starting with "Error:", which callers test for.
 * checkThisUserForPresence builds on getDNFromAttribute, which escapes its value with
 * escapeFilterValue before searching. Shared state is the constants plus the JVM's system
 * properties; only disconnect closes a connection.
 */
package com.dorvevan.ldap.utilities;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSchema;
import com.novell.ldap.LDAPSearchResults;
import com.dorvevan.util.Str;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

public class Utils {
  /**
   * Refers to the JVM's live system properties object, so a setProperty through this field is seen
   * by the whole process.
   */
  public static final Properties thisSystem = System.getProperties();
  /**
   * Milliseconds between the Windows file-time epoch and the Unix epoch: 11644473600 seconds times
   * 1000. adTimeTOEpoch subtracts it.
   */
  private static final long adEpochDiff = 11644473600000L;

  // From contstants.h
  public final static int DS_ALIAS_ENTRY = 0x0001;
  /**
   * Each DS_ value from 0x0001 up to 0x2000 is a single distinct bit, so several can be combined
   * in one int; EntryFlags masks each in turn.
   */
  public final static int DS_PARTITION_ROOT = 0x0002;
  public final static int DS_CONTAINER_ENTRY = 0x0004;
  public final static int DS_CONTAINER_ALIAS = 0x0008;
  public final static int DS_MATCHES_LIST_FILTER = 0x0010;
  public final static int DS_REFERENCE_ENTRY = 0x0020;
  public final static int DS_40X_REFERENCE_ENTRY = 0x0040;
  public final static int DS_BACKLINKED = 0x0080;
  public final static int DS_NEW_ENTRY = 0x0100;
  public final static int DS_TEMPORARY_REFERENCE = 0x0200;
  public final static int DS_AUDITED = 0x0400;
  public final static int DS_ENTRY_NOT_PRESENT = 0x0800;
  public final static int DS_ENTRY_VERIFY_CTS = 0x1000;
  public final static int DS_ENTRY_DAMAGED = 0x2000;

  /**
   * Object class kinds are plain codes, not bits; ABSTRACT is 0, so it cannot be detected with a
   * mask and must be compared by equality.
   */
  public final static int ABSTRACT = 0x00;
  public final static int STRUCTURAL = 0x01;
  public final static int AUXILIARY = 0x02;
  /**
   * The four attribute usage codes of LDAP schema, in order 0 to 3; getAttrUsage turns them into
   * names.
   */
  private final static int USER_APPLICATIONS = 0x00;
  private final static int DIRECTORY_OPERATION = 0x01;
  private final static int DISTRIBUTED_OPERATION = 0x02;
  private final static int DSA_OPERATION = 0x03;

  /**
   * Read once when the class loads and appended as the line ending in dumpEntry and
   * updateAttribute output.
   */
  public static final String NL = System.getProperties().getProperty(
      "line.separator");
  /**
   * The NT_ codes run 0 to 0x0E without gaps, and netTypes lists its 15 descriptions in the same
   * order, so netTypes[NT_TCP] is the TCP entry and NT_COUNT, 14, is the last index.
   */
  public static final int NT_IPX = 0x00; // Internet Packet Exchange (IPX)
                                         // address
  public static final int NT_IP = 0x01; // Internet Protocol (IP) address
  public static final int NT_SDLC = 0x02; // Synchronous Data Link Control
                                          // (SDLC)
  public static final int NT_TOKENRING_ETHERNET = 0x03; // Token ring on
                                                        // Ethernet MAC address
  public static final int NT_OSI = 0x04; // Open Systems Interconnection (OSI)
                                         // address
  public static final int NT_APPLETALK = 0x05; // Apple Talk network address
  public static final int NT_NETBEUI = 0x06; // NetBIOS Extended User Interface
                                             // (NetBEUI) address
  public static final int NT_SOCKADDR = 0x07; // Socket address
  public static final int NT_UDP = 0x08; // User Datagram Protocol (UDP) address
  public static final int NT_TCP = 0x09; // Transmission Control Protocol (TCP)
                                         // address
  public static final int NT_UDP6 = 0x0A; // User Datagram Protocol (UDP),
                                          // version 6, address
  public static final int NT_TCP6 = 0x0B; // Transmission Control Protocol
                                          // (TCP), version 6, address
  public static final int NT_INTERNAL = 0x0C; // reserved
  public static final int NT_URL = 0x0D; // Uniform Resource Locator address
                                         // (added for NDS 8)
  public static final int NT_COUNT = 0x0E; // returns the maximum number of
                                           // network address types defined.

  public static String[] netTypes = { "Internet Packet Exchange (IPX) network address",
      "Internet Protocol (IP) network address", "Synchronous Data Link Control (SDLC) address",
      "Token ring on Ethernet MAC address", "Open Systems Interconnection (OSI) address",
      "AppleTalk network address", "NetBIOS Extended User Interface (NetBEUI) address", "Socket address",
      "User Datagram Protocol (UDP) address", "Transmission Control Protocol (TCP) address",
      "User Datagram Protocol (UDP), version 6, address", "Transmission Control Protocol (TCP), version 6, address",
      "Reserved", "Uniform Resource Locator address (added for NDS 8)",
      "Returns the maximum number of network address types defined." };

  /**
   * Entry rights as bit masks that can be OR-ed together, e.g. BROWSE plus ADD gives 0x0003.
   */
  public static final int LDAP_DS_ENTRY_BROWSE = 0x0001;
  public static final int LDAP_DS_ENTRY_ADD = 0x0002;
  public static final int LDAP_DS_ENTRY_DELETE = 0x0004;
  public static final int LDAP_DS_ENTRY_RENAME = 0x0008;
  public static final int LDAP_DS_ENTRY_SUPERVISOR = 0x0010;

  /**
   * Attribute rights bit masks; 0x0010 is not assigned here, so SUPERVISOR is 0x0020.
   */
  public static final int LDAP_DS_ATTR_COMPARE = 0x0001;
  public static final int LDAP_DS_ATTR_READ = 0x0002;
  public static final int LDAP_DS_ATTR_WRITE = 0x0004;
  public static final int LDAP_DS_ATTR_SELF = 0x0008;
  public static final int LDAP_DS_ATTR_SUPERVISOR = 0x0020;

  /**
   * In an LDAP attribute list, "*" requests all user attributes and "+" all operational
   * attributes, so passing this array returns both.
   */
  public static final String[] ALL_ATTRIBS = { "*", "+" };

  /**
   * getOrgAttrs is an instance method, so callers need this public constructor to create an
   * instance before calling it.
   */
  public Utils() {
    super();
  }

  // convert an LDAP GeneralizedTime in UTC of format
  // YYYYMMDDHHMMSSZ
  // to a Date in local time
  // Returns null if format error
  public static Date LDAP2LocalTime(String UTCTime) {

    // Only the absence of a Z anywhere in the string triggers a warning and an appended Z, so
    // input without a zone suffix is still parsed as UTC. A null argument throws
    // NullPointerException here.
    if (UTCTime.lastIndexOf("Z") < 0) {
      System.err.println("Zone Error: " + UTCTime);
      UTCTime = UTCTime + "Z";
    }

    Date date = null;
    // create new date formater
    DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
    // time zone has to be arbatary to make the date object work
    TimeZone tz = TimeZone.getTimeZone("GMT");
    // Fixing the parser to GMT makes the digits read as UTC; the Date returned is an absolute
    // instant, and any local-time view comes from how it is later formatted.
    formatter.setTimeZone(tz);
    try {
      // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
      // forward instead of failing; only text that cannot be parsed leaves date null.
      date = formatter.parse(UTCTime);
      // Each successful parse prints the epoch milliseconds to standard error.
      System.err.println(date.getTime());
    } catch (ParseException pe) {
      System.out.println("\n LDAP2LocalTime Error: " + pe.toString());
    }
    return date;
  }

  // Pass the miliseconds since the 1970 epoch and
  // get the GMT string version
  public static String mills2GTime(long mills) {
    // Formats in GMT, so the result depends only on mills: 0 gives the epoch instant and 86400000
    // the same time one day later, both in yyyyMMddHHmmss plus Z.
    Date date = new Date(mills);
    DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
    formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    // The Calendar is used only to read the default zone's display name, which is stored in the
    // shared system properties before the formatting step.
    Calendar now = Calendar.getInstance();
    thisSystem.setProperty("user.timezone", now.getTimeZone().getDisplayName());
    return formatter.format(date);
  }

  // Pass the Pass SystemTime or LargeInteger treated as a long
  // and return NDS style Greenwich Mean Time
  public static String adTimeTOEpoch(Long nano) {
    // nanoseconds to miliseconds to seconds to GMT string
    long mills = nano.longValue() / 10000;
    // subract the diff from 1-1-1601 to 1-1-1970
    mills = mills - adEpochDiff;
    // Worked example: an input of 116444736000000000 becomes 11644473600000 after dividing by
    // 10000, and subtracting adEpochDiff leaves 0, the Unix epoch. Each input unit is thus a tenth
    // of a microsecond. A null Long throws NullPointerException when unboxed.
    Date date = new Date(mills);
    DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
    // UTC and GMT give the same digits here; the trailing Z in the pattern is a literal.
    TimeZone tz = TimeZone.getTimeZone("UTC");
    formatter.setTimeZone(tz);

    return formatter.format(date);
  }

  // compare if time has passed
  // return false if time has passed or equal to current time,
  // or if it can not be parsed
  public static boolean CompareTime(String UTCTime) {
    // The current time is captured before parsing, so the comparison uses the moment the method
    // was entered.
    Date date = null;
    Date currentDate = new Date();
    // create new date formater
    DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
    // time zone has to be arbatary to make the date object work
    TimeZone tz = TimeZone.getTimeZone("UTC");
    formatter.setTimeZone(tz);
    try {
      date = formatter.parse(UTCTime);
    } catch (ParseException pe) {
      System.out.println("\n  CompareTime Error: " + pe.toString());
    }
    // Strictly after: a time equal to now gives false, one second later gives true, and a parse
    // failure leaves date null, which also gives false.
    return date != null && date.after(currentDate);
  }

  // compare an attribute return a boolean
  public static boolean CompareAttrs(LDAPConnection _lc, String _attr, String _value, String _dn) {
    // compareResults is never changed, so on an LDAPException the method prints the error and
    // returns false.
    boolean compareResults = false;
    LDAPAttribute attr = null;
    // Set the attribute up for comparison...
    attr = new LDAPAttribute(_attr, _value);
    try {
      // Returns the server's compare verdict directly; a false from here looks the same to callers
      // as a failed request such as a missing entry.
      return _lc.compare(_dn, attr);
    } catch (LDAPException ex) {
      System.out.println("Error: " + ex.toString());
    }
    return compareResults;
  }

  // check the password attribute
  public static boolean CheckPassword(LDAPConnection _lc, String _objectDN, String testPWD) {

    // Asks the server to compare testPWD with the entry's userPassword value; the password is not
    // read back, only matched. Errors print and yield false.
    LDAPAttribute attr = new LDAPAttribute("userPassword", testPWD);
    boolean result = false;
    try {
      result = _lc.compare(_objectDN, attr);
    } catch (LDAPException ex) {
      System.out.println("Error: " + ex.toString());
    }
    return result;
  }

  /**
   * Appends one word per set bit in ascending bit order, each followed by a space except the last.
   * Example: flags 0x0005 gives "AliasEntry ContainerEntry ". Zero, or bits above 0x2000 only,
   * gives an empty buffer.
   */
  public static StringBuffer EntryFlags(int flags) {
    StringBuffer entryFlags = new StringBuffer();
    if ((flags & DS_ALIAS_ENTRY) != 0)
      entryFlags.append("AliasEntry ");
    if ((flags & DS_PARTITION_ROOT) != 0)
      entryFlags.append("PartionRoot ");
    if ((flags & DS_CONTAINER_ENTRY) != 0)
      entryFlags.append("ContainerEntry ");
    if ((flags & DS_CONTAINER_ALIAS) != 0)
      entryFlags.append("ContainerAlias ");
    if ((flags & DS_MATCHES_LIST_FILTER) != 0)
      entryFlags.append("MatchesListFilter ");
    if ((flags & DS_REFERENCE_ENTRY) != 0)
      entryFlags.append("ReferenceEntry ");
    if ((flags & DS_40X_REFERENCE_ENTRY) != 0)
      entryFlags.append("40XReferenceEntry ");
    if ((flags & DS_BACKLINKED) != 0)
      entryFlags.append("Backlinked ");
    if ((flags & DS_NEW_ENTRY) != 0)
      entryFlags.append("NewEntry ");
    if ((flags & DS_TEMPORARY_REFERENCE) != 0)
      entryFlags.append("TemporaryEntry ");
    if ((flags & DS_AUDITED) != 0)
      entryFlags.append("Audited ");
    if ((flags & DS_ENTRY_NOT_PRESENT) != 0)
      entryFlags.append("EntryNotPresent ");
    if ((flags & DS_ENTRY_VERIFY_CTS) != 0)
      entryFlags.append("EntryVarifyCTS ");
    if ((flags & DS_ENTRY_DAMAGED) != 0)
      entryFlags.append("EntryDamaged");
    return entryFlags;

  }

  /**
   * Concatenates every byte of every value as two lowercase hex digits with no separators,
   * printing diagnostics for each byte. Each element must be a byte[], or the cast throws
   * ClassCastException. An empty enumeration returns "".
   */
  public static String octetString(Enumeration<?> values) {
    String str = "";

    while (values.hasMoreElements()) {
      byte[] Value = (byte[]) values.nextElement();
      for (int offset = 0; offset < Value.length; offset++) {
        // Masking with 0xFF turns a signed byte into 0 to 255: byte -1 becomes 255, hex "ff". no
        // keeps the signed value for the printout.
        int val = Value[offset] & 0xFF;
        int no = Value[offset];
        String s = Integer.toHexString(val);

        System.out.println();
        System.out.println("               Value[]: " + Value[offset]);
        System.out.println("        binary Value[]: " + Str.addDash(Integer.toBinaryString(Value[offset]), 4));
        System.out.println("toHexString( val ) = s: " + s);
        System.out.println("             val 0xff : " + val);
        System.out.println("     binary  val 0xff : " + Str.addDash(Integer.toBinaryString(val), 4));
        System.out.println("       toHexString(no): " + no);
        System.out.println("                offset: " + offset);

        // The byte is sign-extended to int before the shift, so high comes out as -1 for a
        // negative byte and 0 otherwise; low is the byte itself.
        byte high = (byte) (Value[offset] >>> 8);
        byte low = (byte) (Value[offset]);

        System.out.println(Value[offset] + " high=" + high + " low=" + low);

        // Pads single-digit hex so every byte takes two characters: byte 10 gives "a", which
        // becomes "0a".
        if (s.length() == 1) {
          s = "0" + s;
        }

        System.out.println("toHexString(val)Add  0: " + s);
        str = str + s;
      }
    }
    return str;
  }

  /**
   * Maps usage codes 0 to 3 to their names; any other value, such as 7, returns "NOT_DEFINED: 7".
   */
  public static String getAttrUsage(int usage) {

    String usedAs = "";
    switch (usage) {
    case USER_APPLICATIONS:
      usedAs = "USER_APPLICATIONS";
      break;
    case DIRECTORY_OPERATION:
      usedAs = "DIRECTORY_OPERATION";
      break;
    case DISTRIBUTED_OPERATION:
      usedAs = "DISTRIBUTED_OPERATION";
      break;
    case DSA_OPERATION:
      usedAs = "DSA_OPERATION";
      break;
    default:
      usedAs = "NOT_DEFINED: " + usage;
    }
    return usedAs;
  }

  // This method will return the length in between { } or return null if
  // not found.
  public static String getAttributeLength(String oid) {

    String length = null;

    // Uses the last braces in the string. "x{32}" gives "32" and "{}" gives "". With no brace at
    // all, -1 is not greater than -1, so the result is null. With only a closing brace, start is
    // -1, so "abc}" gives "abc". A closing brace before the opening one gives null.
    int start = oid.lastIndexOf("{");
    int end = oid.lastIndexOf("}");

    if (end > start) {
      length = oid.substring(start + 1, end);
    }

    return length;
  }

  /**
   * Reads the results to the end, so they cannot be iterated again afterwards. Entries whose
   * next() throws are printed and not counted.
   */
  public static int getLDAPSearchResultsCount(LDAPSearchResults searchReults) {
    int i = 0;
    while (searchReults.hasMore()) {
      try {
        searchReults.next();
        i++;
      } catch (LDAPException exx) {
        System.out.println("Error: " + exx.toString());
      }
    }
    return i;
  }

  // Escapes the special characters of an LDAP filter value (RFC 4515)
  private static String escapeFilterValue(String value) {
    // A null value stays null; getDNFromAttribute then concatenates it as the text "null" in the
    // filter.
    if (value == null) {
      return null;
    }
    StringBuilder escaped = new StringBuilder();
    // Each character is handled once, so backslashes added by escaping are never escaped again:
    // "a*b" becomes "a\2ab", and "\" becomes "\5c".
    for (char c : value.toCharArray()) {
      switch (c) {
      case '\\':
        escaped.append("\\5c");
        break;
      case '*':
        escaped.append("\\2a");
        break;
      case '(':
        escaped.append("\\28");
        break;
      case ')':
        escaped.append("\\29");
        break;
      case '\0':
        escaped.append("\\00");
        break;
      default:
        escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Returns the DN of the single match, or a string starting with "Error:" when nothing matches or
   * the search fails. Several matches throw an LDAPException with SIZE_LIMIT_EXCEEDED.
   */
  public static String getDNFromAttribute(LDAPConnection ldc, String attribute, String value, String searchBase)
      throws LDAPException {

    // Only the value is escaped; the attribute name is inserted as given.
    String searchFilter = "(" + attribute + "=" + escapeFilterValue(value) + ")";
    // This default is returned as-is when the search succeeds with no entries.
    String dn = "Error: Not Found!";

    int count = 0;
    try {
      // Subtree scope searches searchBase and everything below it; a null attribute list with
      // typesOnly false returns all user attributes with values.
      LDAPSearchResults searchResults = ldc.search(searchBase, LDAPConnection.SCOPE_SUB, searchFilter, null, false);

      while (searchResults.hasMore()) {
        LDAPEntry nextEntry = null;
        try {
          nextEntry = searchResults.next();
          // Each match overwrites dn, so after the loop dn holds the last entry read.
          dn = nextEntry.getDN();
          count++;
        } catch (LDAPException e) {
          // A failing entry replaces dn with an error string, even if an earlier entry succeeded;
          // count keeps the earlier successes.
          dn = "Error: " + e.toString();
          String serverError = null;
          if ((serverError = e.getLDAPErrorMessage()) != null) {
            dn = dn + " Server Error: " + serverError;
          }
        }
      }
    } catch (LDAPException e) {
      dn = "Error: " + e.toString();
      String serverError = null;
      // LDAPErrorMessage displays the message the server sent to us
      if ((serverError = e.getLDAPErrorMessage()) != null) {
        dn = dn + " Server: " + serverError;
      }
    }

    // The match count is checked only after all results are read, so several matches throw even
    // when some entries failed.
    if (count > 1) {
      throw (new LDAPException("", LDAPException.SIZE_LIMIT_EXCEEDED, "More than one DN found"));
    }

    return (dn);
  }

  public void getNetworkAddress(byte[] netAddress) {
  }

  /**
   * option is passed straight to LDAPModification, and the messages treat 0, 1 and 2 as add,
   * delete and replace. On success it returns "Successfully ..." and on failure an error line, a
   * line separator, then "Failed to: ...".
   */
  public static String updateAttribute(LDAPConnection lc, String dn, String attr, String value, int option) {
    String rtrStr = "";
    ArrayList<LDAPModification> modList = new ArrayList<LDAPModification>();
    LDAPAttribute attribute = new LDAPAttribute(attr, value);
    modList.add(new LDAPModification(option, attribute));
    LDAPModification[] mods = new LDAPModification[modList.size()];
    mods = modList.toArray(mods);

    // The description is built before the modify request so success and failure messages can reuse
    // it.
    if (option == 0)
      rtrStr += "added value:  " + value + " to: " + attr + " ";
    else if (option == 1)
      rtrStr += "deleted value:  " + value + " from: " + attr + " ";
    else if (option == 2)
      rtrStr += "replaced all Values with: " + value + " to: " + attr + " ";
    else {
      // Any other code returns here before the server is contacted, even though the modification
      // has already been built.
      return "Error: Impoper LDAPModification Code: " + option;
    }
    try {
      lc.modify(dn, mods);
      rtrStr = "Successfully " + rtrStr + " for " + dn;
    } catch (LDAPException e) {
      rtrStr = "Failed to: " + rtrStr + " for " + dn;
      String error = "";
      if (e.getResultCode() == LDAPException.NO_SUCH_OBJECT) {
        error = "Error: No such entry";
      } else if (e.getResultCode() == LDAPException.INSUFFICIENT_ACCESS_RIGHTS) {
        error = "Error: Insufficient rights for " + lc.getAuthenticationDN();
      } else if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
        error = "Error: Attribute (" + attr + ") or value (" + value + ") exists";
      } else {
        System.err.println("Error: " + e.toString());
        error = "Error: " + e.toString() + " on: " + attr;
        String serverError = null;
        if ((serverError = e.getLDAPErrorMessage()) != null) {
          error += " Server Error: " + serverError;
        }
      }
      // Example failure for a missing entry: "Error: No such entry", NL, then "Failed to: added
      // value: ... for cn=x".
      rtrStr = error + NL + rtrStr;
    }
    return rtrStr;
  }

  /**
   * Returns the DN only when exactly one entry matches; no match or a search error gives null, and
   * several matches propagate the LDAPException from getDNFromAttribute.
   */
  public static String checkThisUserForPresence(LDAPConnection ldc, String attribute, String attValue, String baseDN)
      throws LDAPException {

    String returnValue = null;
    String dn = getDNFromAttribute(ldc, attribute, attValue, baseDN);
    // Relies on getDNFromAttribute marking every non-DN result with an "Error:" prefix.
    if (dn != null && !dn.startsWith("Error:")) {
      returnValue = dn;
    }

    return returnValue;
  }

  /**
   * Any LDAPException from disconnect is printed to standard error and not rethrown.
   */
  public static void disconnect(LDAPConnection ldc) {
    try {
      ldc.disconnect();
    } catch (LDAPException e) {
      System.err.println("Failed to remove Attribute from dicPersonInfo");
      System.err.println("Error: " + e.toString());
      String serverError = null;
      if ((serverError = e.getLDAPErrorMessage()) != null) {
        System.err.println("Server: " + serverError);
      }
    }
  }

  /**
   * Note the parameter order differs from LDAPConnection.search: the filter comes before the scope
   * here and is swapped back in the call.
   */
  public static LDAPSearchResults getSearchList(LDAPConnection ld, String searchBase, String searchFilter,
      int seachScope, String[] attributes, boolean noValues) throws LDAPException {

    return ld.search(searchBase, seachScope, searchFilter, attributes, noValues);
  }

  /**
   * Writes every result entry either to a file or to standard output, in an LDIF-like layout with
   * aligned attribute names. A null filePath throws NullPointerException, because only IOException
   * is caught.
   */
  public static void dumpEntry(LDAPSearchResults ldapResults, String filePath) {

    boolean toFile = false;
    LDAPEntry entry = null;
    Str space = new Str();
    int spaceCnt = 0;
    RandomAccessFile output = null;

    try {
      // A path of two characters or fewer, including "", selects console output instead of a file.
      if (filePath.length() > 2) {
        output = new RandomAccessFile(filePath, "rw");
        // Truncating an existing file is needed because RandomAccessFile in "rw" mode overwrites
        // in place and would otherwise leave old bytes after the new content.
        output.setLength(0);
        toFile = true;
      }
      if (toFile) {
        // writeBytes keeps only the low eight bits of each char, so characters beyond Latin-1 come
        // out altered in the file.
        output.writeBytes("version: 1" + NL);
      }
      while (ldapResults.hasMore()) {
        try {
          entry = ldapResults.next();
          if (toFile) {
            output.writeBytes(NL + "DN: " + entry.getDN() + NL);
          }

          else {
            System.out.println(NL + "DN: " + entry.getDN() + NL);
          }
          LDAPAttributeSet attributeSet = entry.getAttributeSet();
          Iterator<?> allAttributes = attributeSet.iterator();
          while (allAttributes.hasNext()) {
            LDAPAttribute attr = (LDAPAttribute) allAttributes.next();
            String attributeName = attr.getName();
            // Right-aligns names in 25 columns: "cn" gets 23 spaces before it, so every colon
            // lines up in column 26. A name longer than 25 gets no padding and pushes its colon
            // further right.
            if (attributeName.length() <= 25) {
              spaceCnt = 25 - attributeName.length();
            } else { // attribute length greater than 25 spaece count is 0
              spaceCnt = 0;
            }
            space = Str.spaces(spaceCnt);
            Enumeration<?> allValues = attr.getStringValues();
            // Attributes whose string values come back null are skipped entirely, name included.
            if (allValues != null) {
              if (toFile) {
                output.writeBytes(space + attributeName + ": ");
              }

              else {
                System.out.print(space + attributeName + ": ");
              }
              boolean isFirst = true;
              int atLength = attributeName.length();
              while (allValues.hasMoreElements()) {
                String Value = (String) allValues.nextElement();
                space = Str.spaces(spaceCnt + atLength);
                // The first value follows the name on the same line. Later values are indented by
                // padding plus name plus 2, the width of the name and ": ", e.g. 27 spaces for
                // "cn", so they line up under the first.
                if (isFirst) {
                  isFirst = false;
                  space = Str.spaces(0);
                }

                else {
                  space = Str.spaces(spaceCnt + atLength + 2);
                }
                if (toFile) {
                  output.writeBytes(space + Value + NL);
                }

                else {
                  // println adds its own line break after NL, so on the console each value is
                  // followed by a blank line.
                  System.out.println(space + Value + NL);
                }
              }
            }
          }

        } catch (NullPointerException nex) {
          // A NullPointerException within one entry prints a fixed message and moves on to the
          // next entry.
          System.err.println("     **** EmployeeStatus is null in ");
        } catch (LDAPException e) {
          System.out.println("ldapDest Error: " + e.toString());
          String serverError = null;
          if ((serverError = e.getLDAPErrorMessage()) != null) {
            System.out.println("ldapDest Server: " + serverError);
          }
          if (entry != null) {
            System.err.println("ldapDestanet Entry Error on" + entry.getDN());
          }
        }
      } // end while(ldapResult.hasMore())
      // Closed only on the file path; on an IOException the catch block below closes it instead.
      if (toFile) {
        output.close();
      }
    } catch (IOException ioe) {
      System.out.println("File not Accessable: " + "\\dump.ldif" + NL + ioe);
      try {
        if (output != null) {
          output.close();
        }
      } catch (IOException e) {
      }
    }
  }

  /**
   * Returns all string values of one attribute, null if the entry exists but lacks it, or a
   * one-element array holding "Error: ..." text when the read fails. Callers must check the first
   * element to tell values from an error.
   */
  public static String[] getMultiAttr(LDAPConnection lc, String userDN, String attrName) {
    String attrValues[] = null;
    String returnAttr[] = { attrName };
    String rtrError = "";
    try {
      LDAPEntry entry = lc.read(userDN, returnAttr);
      LDAPAttributeSet attributeSet = entry.getAttributeSet();
      Iterator<?> allAttributes = attributeSet.iterator();
      while (allAttributes.hasNext()) {
        LDAPAttribute attribute = (LDAPAttribute) allAttributes.next();
        String attributeName = attribute.getName();
        // Names are matched case-insensitively, so asking for "mail" also accepts "MAIL" from the
        // server.
        if (attrName.equalsIgnoreCase(attributeName)) {
          attrValues = attribute.getStringValueArray();
        }
      }
    } catch (LDAPException e) {
      rtrError = "Error: ";
      rtrError = rtrError + "Failed to read: " + userDN;
      rtrError = rtrError + " \nError: " + e.toString();
      String serverError = null;
      if ((serverError = e.getLDAPErrorMessage()) != null) {
        rtrError += " Server: " + serverError;
      }
      attrValues = new String[] { rtrError };
    }
    return attrValues;
  }

  /**
   * Deletes just the given value of attr; other values of the same attribute stay. Results are
   * returned as text, not thrown.
   */
  public static String deleteIt(LDAPConnection lc, String dn, String attr, String value) {

    String returnStr = "";
    ArrayList<LDAPModification> modList = new ArrayList<LDAPModification>(); // LDAPModification
    LDAPAttribute attribute = new LDAPAttribute(attr, value);
    modList.add(new LDAPModification(LDAPModification.DELETE, attribute));
    LDAPModification[] mods = new LDAPModification[modList.size()];
    mods = modList.toArray(mods);
    try {
      lc.modify(dn, mods);
      returnStr = "Successfully modified the " + attr + " for: " + dn;
    } catch (LDAPException e) {
      if (e.getResultCode() == LDAPException.NO_SUCH_OBJECT) {
        returnStr = "Error: No such entry";
      } else if (e.getResultCode() == LDAPException.INSUFFICIENT_ACCESS_RIGHTS) {
        returnStr = "Error: Insufficient rights";
      } else if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
        returnStr = "Error: Attribute or value exists";
      } else {
        returnStr = "Error: " + e.toString();
        String serverError = null;
        if ((serverError = e.getLDAPErrorMessage()) != null) {
          returnStr += "Server: " + serverError;
        }
      }
    }
    return returnStr;
  }

  public static String removeIt(LDAPConnection lc, String dn, String attr, String value) {

    String returnValue = "";
    ArrayList<LDAPModification> modList = new ArrayList<LDAPModification>(); // LDAPModification
    // No value is given, so the DELETE removes the whole attribute with all its values; the value
    // parameter is not used.
    LDAPAttribute attribute = new LDAPAttribute(attr);
    modList.add(new LDAPModification(LDAPModification.DELETE, attribute));
    LDAPModification[] mods = new LDAPModification[modList.size()];
    mods = modList.toArray(mods);
    try {
      lc.modify(dn, mods);
      returnValue = "Successfully Deleted the " + attr + " for: " + dn;
      System.err.println("Successfully Deleted the " + attr + " for: " + dn);
    } catch (LDAPException e) {
      if (e.getResultCode() == LDAPException.NO_SUCH_OBJECT) {
        returnValue = "Error: No such entry: " + dn;
        System.err.println("Error: No such entry");
      } else if (e.getResultCode() == LDAPException.INSUFFICIENT_ACCESS_RIGHTS) {
        System.err.println("Error: Insufficient rights");
        returnValue = "Error: Insufficient rights";
      } else if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
        System.err.println("Error: Attribute or value exists");
        returnValue = "Error: Attribute or value exists";
      } else {
        System.err.println("Error: " + e.toString());
        returnValue = "Error: " + e.toString();
        String serverError = null;
        if ((serverError = e.getLDAPErrorMessage()) != null) {
          System.out.println("Server: " + serverError);
          // When the server sent a message, it replaces the earlier "Error: ..." text instead of
          // being appended to it.
          returnValue = "Server: " + serverError;
        }
      }
    }
    return returnValue;
  }

  /**
   * Sends the add of newValue and the delete of oldValue in one modify request. LDAP applies a
   * modify as a unit, so if either part fails, e.g. oldValue is absent, neither change is kept.
   */
  public static String replaceMultiValue(LDAPConnection lc, String dn, String attrName, String newValue,
      String oldValue) {

    String resultStr = "";
    ArrayList<LDAPModification> modList = new ArrayList<LDAPModification>();
    LDAPAttribute attributeAdd = new LDAPAttribute(attrName, newValue);
    modList.add(new LDAPModification(LDAPModification.ADD, attributeAdd));
    LDAPAttribute attributeDel = new LDAPAttribute(attrName, oldValue);
    modList.add(new LDAPModification(LDAPModification.DELETE, attributeDel));
    LDAPModification[] mods = new LDAPModification[modList.size()];
    mods = modList.toArray(mods);
    try {
      lc.modify(dn, mods);
      resultStr = "Successfully removed: " + oldValue + " and added: " + newValue + "to the attribute: " + attrName
          + " for: " + dn;
    } catch (LDAPException e) {
      if (e.getResultCode() == LDAPException.NO_SUCH_OBJECT) {
        resultStr = "Error: No such entry";
      } else if (e.getResultCode() == LDAPException.INSUFFICIENT_ACCESS_RIGHTS) {
        resultStr = "Error: Insufficient rights";
      } else if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
        resultStr = "Error: Attribute or value exists";
      } else {
        resultStr = "Error: " + e;
        String serverError = null;
        if ((serverError = e.getLDAPErrorMessage()) != null) {
          resultStr += " Server: " + serverError;
        }
      }
    }
    return resultStr;
  }

  /**
   * Adds one value to attr without touching existing values; adding a value already present gives
   * "Error: Attribute or value exists".
   */
  public static String addMultiValue(LDAPConnection lc, String dn, String attr, String value) {

    String resultStr = "";
    ArrayList<LDAPModification> modList = new ArrayList<LDAPModification>(); // LDAPModification
    LDAPAttribute attribute = new LDAPAttribute(attr, value);
    modList.add(new LDAPModification(LDAPModification.ADD, attribute));
    LDAPModification[] mods = new LDAPModification[modList.size()];
    mods = modList.toArray(mods);
    try {
      lc.modify(dn, mods);
      resultStr = "Successfully modified the attributes for: " + dn;
    } catch (LDAPException e) {
      if (e.getResultCode() == LDAPException.NO_SUCH_OBJECT) {
        resultStr = "Error: No such entry";
      } else if (e.getResultCode() == LDAPException.INSUFFICIENT_ACCESS_RIGHTS) {
        resultStr = "Error: Insufficient rights";
      } else if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
        resultStr = "Error: Attribute or value exists";
      } else {
        resultStr = "Error: " + e;
        String serverError = null;
        if ((serverError = e.getLDAPErrorMessage()) != null) {
          resultStr += " Server: " + serverError;
        }
      }
    }
    return resultStr;
  }

  /**
   * Fetches the server schema and returns the sorted names of every attribute type whose OID
   * starts with orgOID, or of all types when orgOID is null. Errors are printed, and whatever was
   * collected, possibly nothing, is still returned.
   */
  public String[] getOrgAttrs(LDAPConnection connection, String orgOID) {
    String attrName = null;
    ArrayList<String> al = new ArrayList<String>();
    try {
      LDAPSchema schema;
      schema = connection.fetchSchema(connection.getSchemaDN());
      Enumeration<?> AttributeSchema = schema.getAttributeSchemas();
      while (AttributeSchema.hasMoreElements()) {
        LDAPAttributeSchema nextItem = (LDAPAttributeSchema) AttributeSchema.nextElement();
        if (nextItem == null) {
          System.err.println("There is no such attribute: " + attrName);
        } else {
          if (orgOID != null) {
            if (nextItem.getID().startsWith(orgOID)) {
              String[] names = nextItem.getNames();
              for (int i = 0; i < names.length; i++)
                al.add(names[i]);
            }
          } else {
            String[] names = nextItem.getNames();
            for (int i = 0; i < names.length; i++)
              al.add(names[i]);
          }
        }
      }
    } catch (Exception e) {
      System.out.println("\nError: " + e.toString());
    }
    // An empty result prints a message but still returns a zero-length array, not null.
    if (al.isEmpty()) {
      System.out.println("\nError in ListAttributeSchema.java: failed to get attribute schema.");
    }
    String[] attrNames = new String[al.size()];
    for (int i = 0; i < al.size(); i++) {
      attrNames[i] = al.get(i);
    }
    // Sorting is case-sensitive by String order, so uppercase names sort before lowercase ones.
    Arrays.sort(attrNames);
    return (attrNames);
  }

  /**
   * Renames within the same parent; parent only appears in the success message and is not sent to
   * the server.
   */
  public static String modRDN(LDAPConnection ld, String oldDN, String newRDN, String parent, boolean deleteAttr) {
    String returnValue = "";

    try {
      // deleteAttr decides whether the old RDN value is removed from the entry or kept as an
      // ordinary attribute value.
      ld.rename(oldDN, newRDN, deleteAttr);
      returnValue = "Entry " + oldDN + " has been renamed as " + newRDN + "," + parent;
    } catch (LDAPException e) {
      returnValue = "ERROR: Entry " + oldDN + " FAILED rename to " + newRDN;
      if (e.getResultCode() == LDAPException.NO_SUCH_OBJECT) {
        returnValue += " Error: No such object";
      } else if (e.getResultCode() == LDAPException.INSUFFICIENT_ACCESS_RIGHTS) {
        returnValue += " Error: Insufficient rights";
      } else if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
        returnValue += " Error: Attribute or value exists";
      } else {
        returnValue += " Error: " + e.toString();
        String serverError = null;
        if ((serverError = e.getLDAPErrorMessage()) != null) {
          returnValue += " Server: " + serverError;
        }
      }
    }
    return returnValue;
  }

  public static Vector<Object> getLDAPServers(LDAPConnection lc) {
    Vector<Object> servers = new Vector<Object>();

    return (servers);

  }

  /**
   * Builds a readable line from the notification's OID and its data.
   */
  public static String unSolicitedResponseHandler(LDAPExtendedResponse lDAPExtendedResponse) {

    String message = "Unsolicited Response Received! The OID in the notification was ==>" + lDAPExtendedResponse.getID()
        + " The DATA in the notification was:";

    byte[] data = lDAPExtendedResponse.getValue();
    if (data == null) {
      message += "<empty>";
    } else {
      // The data bytes are decoded as UTF-8; a null payload is shown as "<empty>" instead.
      message += new String(data, StandardCharsets.UTF_8);
    }

    return message;
  }
} // end of program
