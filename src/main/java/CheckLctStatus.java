/*
 * Waits five seconds, then reads bin/st.ini under the working directory and answers through the
 * exit status. It exits 1 when the file is missing or cannot be read, when start is "1", or when
 * time has reached 180000. Otherwise it adds 5000 to time, writes all properties back to the same
 * file and exits 0. Repeated runs therefore count time upward, 5000 per run, in the file that
 * ClearLctStatus resets.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class CheckLctStatus
{
    public static void main(final String[] args) {
        try {
            // An interrupted sleep is ignored and the check still goes ahead.
            Thread.sleep(5000L);
        }
        catch (InterruptedException ignored) {}
        // The path depends on the working directory, not on where the class file lives.
        final File file = new File(System.getProperty("user.dir") + File.separator + "bin" + File.separator + "st.ini");
        if (!file.exists()) {
            System.exit(1);
        }
        FileOutputStream outStream = null;
        FileInputStream inStream = null;
        try {
            inStream = new FileInputStream(file);
            final Properties properties = new Properties();
            properties.load(inStream);
            final String start = properties.getProperty("start");
            int time = Integer.parseInt(properties.getProperty("time"));
            // A start value of "1" ends the run with status 1 before time is read for the limit or
            // written back.
            if (start.equals("1")) {
                System.exit(1);
            }
            // Keep waiting in 5 second steps until 180000 ms have accumulated
            if (time < 180000) {
                // From 0, runs see 0 through 175000 and exit 0 thirty-six times; the run that
                // finds 180000 exits 1.
                time += 5000;
                // Opening this stream truncates the file, so it is only opened after load has read
                // everything.
                outStream = new FileOutputStream(file);
                properties.setProperty("time", String.valueOf(time));
                properties.store(outStream, "");
                inStream.close();
                outStream.close();
                System.exit(0);
            }
            else {
                System.exit(1);
            }
        }
        catch (FileNotFoundException e) {
            // Streams are closed here because System.exit never returns to any later cleanup.
            if (outStream != null) {
                try {
                    outStream.close();
                }
                catch (IOException ignored) {}
            }
            if (inStream != null) {
                try {
                    inStream.close();
                }
                catch (IOException ignored) {}
            }
            System.exit(1);
        }
        catch (IOException e) {
            if (outStream != null) {
                try {
                    outStream.close();
                }
                catch (IOException ignored) {}
            }
            if (inStream != null) {
                try {
                    inStream.close();
                }
                catch (IOException ignored) {}
            }
            System.exit(1);
        }
    }
}
