import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: java PinIds.java PUBLIC_XML OUT_RES_DIR
 * Reads the public definitions that the first aapt run wrote (-P) and writes a resource folder that pins a
 * second run's ids to the same numbers: values/public_pinned.xml (the resources that src/main/res doesn't
 * declare public itself) and values/ids_pinned.xml (each id as an item: aapt refuses a public id that only
 * a layout defines).
 */
public class PinIds {
    public static void main(String[] args) throws IOException {
        List<String> lines = Files.readAllLines(Path.of(args[0]));
        Pattern entry = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\" id=\"(0x[0-9a-f]+)\" />");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        boolean privateSection = false;
        for (String line : lines) {
            privateSection |= line.contains("PRIVATE SECTION");
            Matcher m = entry.matcher(line);
            if (!m.find()) {
                continue;
            }
            if (privateSection) {
                pub.append("  ").append(m.group()).append('\n');
            }
            if (m.group(1).equals("id")) {
                ids.append("  <item type=\"id\" name=\"").append(m.group(2)).append("\" />\n");
            }
        }
        Path values = Path.of(args[1], "values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public_pinned.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids_pinned.xml"), ids.append("</resources>\n"));
    }
}
