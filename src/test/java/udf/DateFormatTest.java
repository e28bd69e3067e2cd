/*
 * Checks that DateFormat and DateFormatNew give the same results for one-argument input,
 * three-argument reformatting, their main output, and bad or null input. Each assertion compares
 * both results at once.
 */
package udf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

// Each case runs through both UDFs, as Hive calls them: evaluate with Object arguments.
public class DateFormatTest {
    /**
     * Both results are joined with "|", so one assertion covers both UDFs; an expected "|" means
     * each returned an empty string.
     */
    private static String both(Object... args) {
        return new DateFormat().evaluate(args) + "|" + new DateFormatNew().evaluate(args);
    }

    @Test
    public void oneArgumentAddsDashes() {
        assertEquals("2013-05-29|2013-05-29", both("20130529"));
    }

    @Test
    public void threeArgumentsReformat() {
        assertEquals("20130529|20130529", both("2013-05-29", "yyyy-MM-dd", "yyyyMMdd"));
    }

    @Test
    public void mainPrintsRoundTrip() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer before it is read below.
        System.setOut(new PrintStream(printed, true));
        try {
            DateFormat.main(new String[0]);
            DateFormatNew.main(new String[0]);
        } finally {
            // Restoring in finally keeps a throwing main from leaving System.out redirected for
            // later tests.
            System.setOut(out);
        }
        // %n expands to the platform line separator, so the expected text matches on any OS.
        assertEquals(String.format("20130529%n20130529%n"), printed.toString());
    }

    @Test
    public void badValuesGiveEmpty() {
        assertEquals("|", both("2013"));
        assertEquals("|", both("2013", "yyyy-MM-dd", "yyyyMMdd"));
        // The cast makes varargs pass a one-element array holding null, not a null array.
        assertEquals("|", both((Object) null));
        assertEquals("|", both(null, "yyyyMMdd", "dd/MM/yyyy"));
    }
}
