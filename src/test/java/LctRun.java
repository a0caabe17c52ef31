/*
 * Prepares, runs and reads back bin/st.ini under a given directory. The write method creates the
 * file, run starts a named main class there and returns its exit code, and read loads what the
 * program left as Properties.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** Runs one of the programs as a user does: a child JVM whose working directory holds bin/st.ini. */
public class LctRun
{
    static Path stIni(final Path dir) {
        return dir.resolve("bin").resolve("st.ini");
    }

    static void write(final Path dir, final String content) throws IOException {
        // Files.writeString does not create missing directories, so bin is made first.
        Files.createDirectories(stIni(dir).getParent());
        Files.writeString(stIni(dir), content);
    }

    static Properties read(final Path dir) throws IOException {
        final Properties properties = new Properties();
        try (InputStream in = new FileInputStream(stIni(dir).toFile())) {
            properties.load(in);
        }
        return properties;
    }

    static int run(final String mainClass, final Path dir) throws IOException, InterruptedException {
        // Uses the test JVM's own java binary and classpath, so the child runs the same compiled
        // classes.
        final String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass)
                .directory(dir.toFile()).inheritIO().start().waitFor();
    }
}
