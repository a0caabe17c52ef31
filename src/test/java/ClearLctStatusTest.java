/*
 * Runs ClearLctStatus in a child JVM and expects it to reset start and time to 0 in bin/st.ini,
 * leave other keys as they were, and exit 1 when the file is absent.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ClearLctStatusTest
{
    @TempDir
    Path dir;

    @Test
    void clearResetsStartAndTimeAndKeepsOtherKeys() throws Exception {
        // Non-zero values make the reset visible.
        LctRun.write(dir, "start=1\ntime=90000\nhost=a\n");
        assertEquals(0, LctRun.run("ClearLctStatus", dir));
        final Properties properties = LctRun.read(dir);
        assertEquals("0", properties.getProperty("start"));
        assertEquals("0", properties.getProperty("time"));
        assertEquals("a", properties.getProperty("host"));
    }

    @Test
    void missingFileExitsOne() throws Exception {
        assertEquals(1, LctRun.run("ClearLctStatus", dir));
    }
}
