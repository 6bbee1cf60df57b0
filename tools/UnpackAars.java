import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Usage: java UnpackAars.java OUT_DIR "AAR1:AAR2:..."
 * Writes the class files of each AAR's classes.jar and libs/*.jar into OUT_DIR,
 * so that kotlinc, javac and surefire see them through target/classes or target/test-classes.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path out = Path.of(args[0]).toAbsolutePath().normalize();
        // A missing or blank AAR list is not an error: nothing is written, and OUT_DIR is not even
        // created.
        if (args.length < 2 || args[1].isBlank()) {
            return;
        }
        // The list is split on File.pathSeparator (':' on Unix, ';' on Windows), and empty pieces,
        // such as those between doubled separators, are skipped.
        for (String aar : args[1].split(File.pathSeparator)) {
            if (aar.isBlank()) {
                continue;
            }
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry jar = en.nextElement();
                    String name = jar.getName();
                    if (!name.equals("classes.jar") && !(name.startsWith("libs/") && name.endsWith(".jar"))) {
                        continue;
                    }
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                            if (e.isDirectory() || e.getName().equalsIgnoreCase("META-INF/MANIFEST.MF")) {
                                continue;
                            }
                            // Normalizing before the prefix check folds ".." steps, so an entry
                            // like "../x.class" resolves outside OUT_DIR and stops the run with an
                            // IOException.
                            Path target = out.resolve(e.getName()).normalize();
                            if (!target.startsWith(out)) {
                                throw new IOException("entry outside output folder: " + e.getName());
                            }
                            Files.createDirectories(target.getParent());
                            // Files.copy reads the stream only to the end of the current entry;
                            // REPLACE_EXISTING means a class found in several jars keeps the last
                            // copy written.
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }
}
