/*
 * Looks up a serial number such as XAW10079012345 against hard-coded inclusive ranges to report
 * its Fusee Gelee status and the firmware versions it may have shipped with. Both public methods
 * first parse the string through NSSerialNumber, which yields an upper-cased XAW or XAJ prefix and
 * the first six digits after it as a Double. The prefix picks one range table, and the number is
 * tested against each row's low and high bounds. The status check stops at the first matching row,
 * while the firmware check gathers every matching row.
 */
package velnevio.com.switchScan.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NSwitchCheck {

  /**
   * The parser upper-cases the prefix before it is compared with these constants, so lowercase
   * input such as xaw... still selects a table.
   */
  final static String PREFIX_XAJ = "XAJ";
  final static String PREFIX_XAW = "XAW";

  /**
   * Each constant carries an id and a description. checkFuseeGeleeVulnerability returns the id,
   * such as NOTSAFE, and callers match it as plain text. toString gives the description, such as
   * NOT SAFE.
   */
  enum FuseeGeleeEnum {
      SAFE("SAFE", "SAFE"), NOT_SAFE("NOTSAFE", "NOT SAFE"), PATCHED("PATCHED", "PATCHED"), UNKNOWN("UNKNOWN", "UNKNOWN");

      private String id;
      private String description;

      private FuseeGeleeEnum(String id, String descripcion) {
          this.id = id;
          this.description = descripcion;
      }

      public String getId() {
          return id;
      }

      public String getDescription() {
          return description;
      }

      /**
       * The id must match exactly and case-sensitively: "NOTSAFE" gives NOT_SAFE, while "NOT SAFE"
       * or any other text, null included, throws IllegalArgumentException.
       */
      public static FuseeGeleeEnum fromId(String id) {
          for (FuseeGeleeEnum e : FuseeGeleeEnum.values())
              if (e.id.equals(id))
                  return e;
          throw new IllegalArgumentException(id);
      }

      public String toString() {
          return description;
      }
  }

  /**
   * Returns if the switch is vulnerable to the Fusee Gelee exploit. values can
   * be SAFE, NOTSAFE (vulnerable), PATCHED, UNKNOWN (no possible to determine)
   *
   * @param serialNumber
   *          string of the serial number of the switch
   * @return description of vulnerability
   */
  public final String checkFuseeGeleeVulnerability(String serialNumber) {
      NSSerialNumber serial = new NSSerialNumber(serialNumber);
      // Stays null when the prefix is neither XAW nor XAJ, which includes a serial the pattern
      // rejected, since its prefix is then null.
      Object[][] ranges = null;

      // Each row is {low, high, status}, with inclusive bounds stored as boxed Doubles and cast
      // back in the loop. The two prefixes are exclusive, so the XAJ block never overwrites a
      // table set here.
      if (PREFIX_XAW.equals(serial.getPrefix())) {
          // XAW*
          ranges = new Object[][] { { 100000.0, 100789.0, FuseeGeleeEnum.SAFE }, { 100790.0, 100817.0, FuseeGeleeEnum.NOT_SAFE },
                  { 100818.0, 100940.0, FuseeGeleeEnum.PATCHED }, { 100941.0, 100999.0, FuseeGeleeEnum.NOT_SAFE },
                  { 400000.0, 400119.0, FuseeGeleeEnum.SAFE }, { 400120.0, 400129.0, FuseeGeleeEnum.NOT_SAFE },
                  { 400130.0, 499999.0, FuseeGeleeEnum.PATCHED }, { 700000.0, 700178.0, FuseeGeleeEnum.SAFE },
                  { 700179.0, 700182.0, FuseeGeleeEnum.NOT_SAFE }, { 700183.0, 700183.0, FuseeGeleeEnum.PATCHED },
                  { 700184.0, 700189.0, FuseeGeleeEnum.NOT_SAFE }, { 700190.0, 799999.0, FuseeGeleeEnum.PATCHED } };
      }
      if (PREFIX_XAJ.equals(serial.getPrefix())) {
          // XAJ*
          ranges = new Object[][] {
                  { 100000.0, 199999.0, FuseeGeleeEnum.SAFE }, { 400000.0, 400529.0, FuseeGeleeEnum.SAFE },
                  { 400530.0, 400599.0, FuseeGeleeEnum.NOT_SAFE }, { 400600.0, 499999.0, FuseeGeleeEnum.PATCHED },
                  { 700000.0, 700429.0, FuseeGeleeEnum.SAFE }, { 700430.0, 700436.0, FuseeGeleeEnum.NOT_SAFE },
                  { 700437.0, 700465.0, FuseeGeleeEnum.PATCHED }, { 700466.0, 700499.0, FuseeGeleeEnum.NOT_SAFE },
                  { 700500.0, 799999.0, FuseeGeleeEnum.PATCHED } };
      }
      // Kept when there is no table or no row matches; for example, XAW200000 falls between 100999
      // and 400000 and stays UNKNOWN.
      FuseeGeleeEnum result = FuseeGeleeEnum.UNKNOWN;
      if (ranges != null) {
          Double num = serial.getNumber();
          for (int i = 0; i < ranges.length; i++) {
              // Bounds are inclusive, and the break makes the first matching row win. For XAW
              // number 100790, the row 100790-100817 matches, giving NOT_SAFE.
              if ((Double) ranges[i][0] <= num && (Double) ranges[i][1] >= num) {
                  result = (FuseeGeleeEnum) ranges[i][2];
                  break;
              }
          }
      }
      // Returns the id, such as NOTSAFE, not the spaced description.
      return result.getId();
  }

  /**
   * checkPossibleFirmware. Check which firmware versions could belong at this
   * serial number Note 1 - This function return arrays as a switch could have
   * multiples versions at the same time. For example, a serial number could
   * have 1.0.0 and 3.0.0 possible firmwares. Note 2 - This only returns
   * possible firmware. The actual firmware could not belong to this list.
   *
   * @param serialNumber
   *          string of the serial number of the switch
   * @return the possible firmware versions
   */
  public final Collection<String> checkPossibleFirmware(String serialNumber) {
      NSSerialNumber serial = new NSSerialNumber(serialNumber);
      Object[][] ranges = null;

      // Unlike the status table, rows here overlap and one version can appear in several number
      // blocks.
      if (PREFIX_XAW.equals(serial.getPrefix())) {
          ranges = new Object[][] { { 100006.0, 100128.0, "1.0.0" }, { 700014.0, 700047.0, "1.0.0" }, { 100139.0, 100140.0, "2.1.0" },
                  { 700049.0, 700050.0, "2.1.0" }, { 100158.0, 100173.0, "2.2.0" }, { 100175.0, 100214.0, "2.3.0" },
                  { 400008.0, 400016.0, "2.3.0" }, { 700053.0, 700055.0, "2.3.0" }, { 100154.0, 100230.0, "3.0.0" },
                  { 400017.0, 400033.0, "3.0.0" }, { 700056.0, 700081.0, "3.0.0" }, { 100218.0, 100320.0, "3.0.1" },
                  { 400028.0, 400036.0, "3.0.1" }, { 100294.0, 100442.0, "3.0.2" }, { 400042.0, 400081.0, "3.0.2" },
                  { 100439.0, 100552.0, "4.0.1" }, { 400081.0, 400090.0, "4.0.1" }, { 100572.0, 100911.0, "4.1.0" },
                  { 400088.0, 400154.0, "4.1.0" }, { 700097.0, 700180.0, "4.1.0" }, };
      }

      if (PREFIX_XAJ.equals(serial.getPrefix())) {
          ranges = new Object[][] { { 100022.0, 100042.0, "1.0.0" }, { 400004.0, 400091.0, "1.0.0" }, { 700002.0, 700065.0, "1.0.0" },
                  { 400105.0, 400136.0, "2.1.0" }, { 700070.0, 700085.0, "2.1.0" }, { 400105.0, 400174.0, "2.2.0" },
                  { 700090.0, 700093.0, "2.2.0" }, { 100086.0, 199999.0, "2.3.0" }, { 400105.0, 400155.0, "2.3.0" },
                  { 700098.0, 700132.0, "2.3.0" }, { 100109.0, 100138.0, "3.0.0" }, { 400169.0, 400191.0, "3.0.0" },
                  { 700133.0, 700153.0, "3.0.0" }, { 100121.0, 100158.0, "3.0.1" }, { 400197.0, 400267.0, "3.0.1" },
                  { 700150.0, 700199.0, "3.0.1" }, { 100175.0, 100182.0, "3.0.2" }, { 400267.0, 400281.0, "3.0.2" },
                  { 700197.0, 700319.0, "3.0.2" }, { 100248.0, 100252.0, "4.0.1" }, { 400309.0, 400372.0, "4.0.1" },
                  { 700304.0, 700371.0, "4.0.1" }, { 100172.0, 100277.0, "4.1.0" }, { 400344.0, 400531.0, "4.1.0" },
                  { 700319.0, 700433.0, "4.1.0" }, { 700417.0, 799999.0, "5.10" },
              };
      }

      // Never null; empty when the serial did not parse or no row covers its number.
      Collection<String> result = new ArrayList<String>();

      if (ranges != null) {
          Double num = serial.getNumber();

          for (int i = 0; i < ranges.length; i++) {
              // No break, so every covering row adds its version in table order. XAW number 100200
              // lies in 100175-100214 and in 100154-100230, giving [2.3.0, 3.0.0].
              if ((Double) ranges[i][0] <= num && (Double) ranges[i][1] >= num) {
                  result.add((String) ranges[i][2]);
              }
          }

      }
      return result;
  }

  /**
   * Prefix and number are set together and only when the whole string matches the pattern;
   * otherwise both stay null, which both checks treat as having no table.
   */
  static class NSSerialNumber implements Comparable<NSSerialNumber>, Serializable {

      private static final long serialVersionUID = 8608253651984544485L;

      String serialNumber;
      String prefix;
      Double number;

      /**
       * The whole string must match: XAW or XAJ in any case, then at least six digits, of which
       * only the first six are captured as group 2.
       */
      public final Pattern pattern = Pattern.compile("(XAW|XAJ)(\\d{6})\\d*",
              Pattern.CASE_INSENSITIVE);

      public NSSerialNumber(String serial) {
          Matcher m = pattern.matcher(serial);
          if (m.matches()) {
              this.serialNumber = m.group(0).toUpperCase();
              this.prefix = m.group(1).toUpperCase();

              // Example: xaw10079012345 gives prefix XAW and number 100790.0; any digits after the
              // sixth are dropped.
              this.number = Double.valueOf(String.format("%-6s", m.group(2)));
          }
      }

      public String getPrefix() {
          return this.prefix;
      }

      public Double getNumber() {
          return this.number;
      }

      /**
       * Orders by prefix, then by number. A missing prefix or number sorts after a present one.
       */
      @Override
      public int compareTo(NSSerialNumber other) {

          int result;

          if (this.prefix != null) {
              if (this.prefix.equals(other.getPrefix())) {

                  // Si no hay número, el otro con número va primero
                  if (this.number == null) {
                      result = (other.getNumber() == null) ? 0 : 1;
                  } else {
                      // Si el otro número es nulo el valor actual va primero
                      if (other.getNumber() == null) {
                          result = -1;
                      } else {
                          result = this.number.compareTo(other.getNumber());
                      }
                  }
              } else {
                  // Different prefixes compare as strings, so XAJ sorts before XAW.
                  result = other.getPrefix() == null ? -1 : this.prefix.compareTo(other.getPrefix());
              }
          } else {
              result = other.getPrefix() == null ? 0 : 1;
          }

          return result;
      }
  }
}
