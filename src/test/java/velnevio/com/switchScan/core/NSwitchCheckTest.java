package velnevio.com.switchScan.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class NSwitchCheckTest {

    private final NSwitchCheck check = new NSwitchCheck();

    @Test
    public void examplesFromTheComments() {
        assertEquals("NOTSAFE", check.checkFuseeGeleeVulnerability("XAW10079512345"));
        assertEquals(Arrays.asList("2.3.0", "3.0.0"), check.checkPossibleFirmware("XAJ100120"));
    }

    @Test
    public void lowerCaseSerialIsRead() {
        assertEquals("NOTSAFE", check.checkFuseeGeleeVulnerability("xaw10079512345"));
        assertEquals(Arrays.asList("4.1.0"), check.checkPossibleFirmware("xaw100795"));
    }

    @Test
    public void unreadableSerialsAreUnknown() {
        assertEquals("UNKNOWN", check.checkFuseeGeleeVulnerability("XAW12345"));
        assertTrue(check.checkPossibleFirmware("XAW12345").isEmpty());
        assertEquals("UNKNOWN", check.checkFuseeGeleeVulnerability("XAK100795"));
        assertTrue(check.checkPossibleFirmware("XAK100795").isEmpty());
        assertEquals("UNKNOWN", check.checkFuseeGeleeVulnerability("XAW200000"));
    }

    @Test
    public void rowBoundsAreInclusive() {
        assertEquals("SAFE", check.checkFuseeGeleeVulnerability("XAW100789"));
        assertEquals("NOTSAFE", check.checkFuseeGeleeVulnerability("XAW100790"));
        assertEquals("PATCHED", check.checkFuseeGeleeVulnerability("XAJ700437"));
        assertEquals(Arrays.asList("4.1.0", "5.10"), check.checkPossibleFirmware("XAJ700417"));
    }
}
