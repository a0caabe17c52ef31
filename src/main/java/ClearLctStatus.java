/*
 * Resets start and time to "0" in bin/st.ini under the working directory, keeping every other key
 * the file holds. It exits 1 only when the file is missing. Read and write errors are swallowed,
 * so main then returns normally.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class ClearLctStatus
{
    public static void main(final String[] args) {
        final File file = new File(System.getProperty("user.dir") + File.separator + "bin" + File.separator + "st.ini");
        if (!file.exists()) {
            System.exit(1);
        }
        FileOutputStream outStream = null;
        FileInputStream inStream = null;
        try {
            inStream = new FileInputStream(file);
            final Properties properties = new Properties();
            // The file is fully loaded before the output stream opens, because opening it
            // truncates the file.
            properties.load(inStream);
            properties.setProperty("start", "0");
            properties.setProperty("time", "0");
            outStream = new FileOutputStream(file);
            properties.store(outStream, "");
        }
        catch (FileNotFoundException e) {
        }
        catch (IOException e) {
        }
        finally {
            // Both streams are closed whether or not loading or storing failed.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
