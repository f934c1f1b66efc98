/*
 * Turns the library AARs under the target folder into inputs that a plain JVM build and
 * Robolectric can use. main walks target/aars in sorted order. For each AAR, unpack copies its
 * jars through unjar into target/classes and writes its res entries under
 * target/aar-res/<name>/res, sending XML through rewrite first. Each res folder that ends up
 * existing is added as another -S to a single aapt run, and each qualifying manifest package joins
 * --extra-packages. Test AARs only add classes to test-classes, and once aapt exits with 0 a
 * properties file tells Robolectric where the apk, manifest and package are.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven with the JDK's source launcher (argument: the target folder).
 * Maven puts no AAR on a class path, so this unpacks each library AAR's classes into the class
 * output, rewrites its res folder into a form Debian's aapt (AAPT1) reads, and runs aapt once to
 * make R for the app and the libraries and the resource apk that Robolectric loads.
 */
public class AndroidResources {
    /**
     * Passed with -I so that references into the android namespace resolve against this framework
     * apk.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String PACKAGE = "uk.co.zensania.reachtableservice";
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]).toAbsolutePath();
        Path base = target.getParent();
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        // The app's own res is the first -S. --auto-add-overlay lets the library folders appended
        // later add resources the app's res does not define, and -m makes package directories
        // under the -J folder.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        // aapt writes the R sources here, so the folder must exist before it runs.
        Files.createDirectories(target.resolve("generated-sources/r"));
        for (Path aar : list(target.resolve("aars"))) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = resRoot.resolve(name).resolve("res");
            String manifest = unpack(aar, classes, res);
            Matcher m = MANIFEST_PACKAGE.matcher(manifest);
            // A package is added only if unpack wrote at least one res file (which creates the
            // folder) and the manifest has a package attribute; androidx.cardview is left out.
            // With no manifest entry, unpack returns "" and find fails.
            if (Files.isDirectory(res) && m.find() && !m.group(1).equals("androidx.cardview")) {
                packages.add(m.group(1));
            }
            if (Files.isDirectory(res)) {
                command.add("-S");
                command.add(res.toString());
            }
        }
        for (Path aar : list(target.resolve("test-aars"))) {
            unpack(aar, target.resolve("test-classes"), null);
        }
        command.add("--extra-packages");
        // The list is colon-joined, so packages a.b and c.d give "a.b:c.d"; with none the argument
        // is an empty string.
        command.add(String.join(":", packages));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // A failed aapt run stops the build with status 1 before the config file is written.
        if (aapt.waitFor() != 0) {
            System.exit(1);
        }
        // Robolectric reads this resource path from the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + PACKAGE + "\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing aars or test-aars folder counts as empty.
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (var files = Files.list(dir)) {
            // Sorting keeps the -S order the same between runs.
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** Unpacks the AAR's jars into classes and its res into res; returns its manifest text. */
    static String unpack(Path aar, Path classes, Path res) throws IOException {
        String manifest = "";
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // Nested jars are read straight from the AAR stream; a later file replaces an
                // earlier one with the same path.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip, classes);
                } else if (n.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                } else if (res != null && n.startsWith("res/") && !e.isDirectory()) {
                    // Dropping "res/" maps res/layout/a.xml to <res>/layout/a.xml.
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    if (n.endsWith(".xml")) {
                        Files.writeString(out, rewrite(n, new String(zip.readAllBytes(), StandardCharsets.UTF_8)));
                    } else {
                        // Copies only the bytes of the current entry.
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return manifest;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        // Not closed, because closing it would close the AAR stream that unpack is still reading.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().endsWith("module-info.class")) {
                continue;
            }
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The three rewrites AAPT1 needs to read resources made for newer aapt versions. */
    static String rewrite(String name, String xml) {
        if (name.startsWith("res/values")) {
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // This line and the next drop format from android: attrs, whether it comes before or
            // after name.
            xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        } else {
            // In layouts and other XML, "@id/x" becomes "@+id/x", so an id used before any
            // declaration is created rather than left unresolved.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }
}
