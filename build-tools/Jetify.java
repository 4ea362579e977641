// Rewrites support-library AARs/JARs to AndroidX with the Jetifier (jetifier-processor 1.0.0-beta10).
// Run (JDK single-file source launcher):
//   java -cp 'target/jetifier/*' Jetify.java OUT_DIR IN.aar [IN2.aar ...]
// Writes OUT_DIR/<same file name> for each input, then counts "android/support" references left in the output
// (every entry of the archive, nested classes.jar / libs/*.jar entries included). Exit 1 if any remain.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TransformationResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Jetify {
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java -cp 'jetifier/*' Jetify.java OUT_DIR IN.aar...");
            System.exit(2);
        }
        File out = new File(args[0]);
        Files.createDirectories(out.toPath());
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            mappings.add(new FileMapping(in, new File(out, in.getName())));
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();   // the bundled default.config (support -> androidx map)
        // createProcessor3(config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        //                  allowAmbiguousPackages, stripSignatures, dataBindingVersion)
        Processor processor = Processor.Companion.createProcessor3(
                config, false, false, true, false, false, null);
        // transform2(input, copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences)
        TransformationResult result = processor.transform2(mappings, true, false);
        System.out.println("libraries modified: " + result.getNumberOfLibsModified());
        int bad = 0;
        for (FileMapping m : mappings) {
            int before = countSupportRefs(Files.newInputStream(m.getFrom().toPath()), false);
            int after = countSupportRefs(Files.newInputStream(m.getTo().toPath()), true);
            System.out.println(m.getFrom().getName() + ": entries mentioning android/support before=" + before + " after=" + after
                    + " -> " + m.getTo());
            bad += after;
        }
        System.exit(bad == 0 ? 0 : 1);
    }

    private static final byte[] NEEDLE_SLASH = "android/support".getBytes(StandardCharsets.UTF_8);
    private static final byte[] NEEDLE_DOT = "android.support".getBytes(StandardCharsets.UTF_8);

    /** Number of archive entries (recursively into nested jars) whose bytes contain android/support or android.support. */
    static int countSupportRefs(InputStream raw, boolean log) throws IOException {
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(raw)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory()) continue;
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".jar")) {
                    n += countSupportRefs(new ByteArrayInputStream(data), log);
                } else if (contains(data, NEEDLE_SLASH) || contains(data, NEEDLE_DOT)) {
                    if (log) System.out.println("   still refers to support: " + e.getName());
                    n++;
                }
            }
        }
        return n;
    }

    static boolean contains(byte[] h, byte[] n) {
        outer:
        for (int i = 0; i + n.length <= h.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return true;
        }
        return false;
    }
}
