/*
 * Runs CheckLctStatus as a child process over a temporary bin/st.ini and checks its exit code and
 * the file it leaves behind. The program should exit 0 and add 5000 to time while start is 0, and
 * exit 1 otherwise.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CheckLctStatusTest
{
    @TempDir
    Path dir;

    @Test
    void waitingAddsFiveSecondsAndKeepsOtherKeys() throws Exception {
        LctRun.write(dir, "start=0\ntime=0\nhost=a\n");
        assertEquals(0, LctRun.run("CheckLctStatus", dir));
        final Properties properties = LctRun.read(dir);
        // Starting from time=0, the only expected change is the 5000 added by one check.
        assertEquals("5000", properties.getProperty("time"));
        assertEquals("0", properties.getProperty("start"));
        assertEquals("a", properties.getProperty("host"));
    }

    @Test
    void startOneStops() throws Exception {
        LctRun.write(dir, "start=1\ntime=0\n");
        assertEquals(1, LctRun.run("CheckLctStatus", dir));
    }

    @Test
    void timeAtLimitStops() throws Exception {
        LctRun.write(dir, "start=0\ntime=180000\n");
        // 180000 counts as already at the limit, so the run must stop there rather than wait one
        // more time.
        assertEquals(1, LctRun.run("CheckLctStatus", dir));
    }

    @Test
    void missingFileStops() throws Exception {
        // Nothing is written here, so bin/st.ini does not exist for this run.
        assertEquals(1, LctRun.run("CheckLctStatus", dir));
    }
}
