/*
 * Runs every build step from main in one fixed order, and all settings come from the static args
 * map. The helpers at the end (unzip, copyTree, deleteTree, run, writeIfChanged) do the file and
 * process work for all stages. Each AAR is unpacked under target/aar/<name> and left alone on
 * later runs while its .stamp text still matches. rewriteRes must finish before aapt runs, because
 * aapt reads those rewritten res folders. aapt's R.txt then feeds writeLibraryRs, which also reads
 * each library's own R.txt and manifest to decide which symbols go into each package's R class.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (JDK single-file source launcher):
 * - copies src/main/java, less the files in the exclusion list, to the folder both compilers read;
 * - unpacks each AAR (jetifying the support-library ones first), puts its classes on the class path
 *   (target/classes for main AARs, target/test-classes for test-only ones);
 * - rewrites the resources aapt 1 rejects, runs aapt once for the app and every library, and writes
 *   R.java for the app and for each library package;
 * - writes Robolectric's test_config.properties.
 * Arguments are key=value pairs (see pom.xml).
 */
public class AndroidResources {
    /**
     * Filled from the command line before anything else runs. run reads "target" from it, so no
     * process may be started before main has parsed the arguments. A repeated key keeps its last
     * value.
     */
    static Map<String, String> args = new HashMap<>();
    /**
     * Part of every AAR's stamp text. Changing it makes each AAR be unpacked and rewritten again
     * on the next run; otherwise cached AARs keep the output of the earlier rules.
     */
    static final String RULES_VERSION = "4";

    public static void main(String[] argv) throws Exception {
        for (String a : argv) {
            // Splits at the first '=', so a value may itself contain '='. An argument with no '='
            // gives -1, and substring throws.
            int i = a.indexOf('=');
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        Path target = Path.of(args.get("target"));
        copySources(Path.of(args.get("sources")), Path.of(args.get("included")), Path.of(args.get("exclusions")));

        List<Path> mainAars = readList(Path.of(args.get("mainAars")));
        List<Path> allAars = readList(Path.of(args.get("allAars")));
        // A missing or empty argument gives the one-element set {""}, whose empty prefix the match
        // below ignores. Set.of throws on a repeated prefix such as "a,a".
        Set<String> jetify = Set.of(args.getOrDefault("jetify", "").split(","));
        Path aarDir = target.resolve("aar");
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : allAars) {
            // An AAR listed in allAars but not in mainAars is test-only: its classes go to the
            // test class folder and its res never reaches aapt.
            boolean main = mainAars.contains(aar);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            Path stamp = dir.resolve(".stamp");
            // Because the main flag is in the stamp, moving an AAR between main and test-only also
            // forces a fresh unpack.
            String stampText = Files.getLastModifiedTime(aar) + " " + RULES_VERSION + " " + main;
            // When the stamp matches, the whole unpack is skipped and only the libDirs step below
            // runs, so cached AARs still take part in aapt.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(stampText)) {
                // Clears the old unpack so entries missing from a newer archive do not linger.
                // deleteTree returns at once when the folder is absent.
                deleteTree(dir);
                Path source = aar;
                // Matches on the start of the file name: with jetify=foo, an AAR named foo-1.0 is
                // jetified and bar-1.0 is not.
                if (jetify.stream().anyMatch(j -> !j.isEmpty() && name.startsWith(j))) {
                    Path jetified = aarDir.resolve("jetified");
                    // Starts a child JVM from the same Java installation, passing the output
                    // folder and then the AAR. A non-zero exit makes run throw, which stops the
                    // build.
                    run(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                            "-cp", args.get("jetifierClasspath"), args.get("jetifier"),
                            jetified.toString(), aar.toString()));
                    // The jetifier's output keeps the input's file name inside the jetified
                    // folder, and that copy is unpacked instead of the original.
                    source = jetified.resolve(aar.getFileName());
                }
                unzip(source, dir);
                Path out = Path.of(args.get(main ? "classes" : "testClasses"));
                // Every AAR of the same kind unpacks into one shared class folder, so a later
                // archive overwrites any class file with the same path.
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), out);
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> jars = Files.list(dir.resolve("libs"))) {
                        for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, out);
                    }
                }
                if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
                // Written last, so a run that fails partway leaves no matching stamp and the AAR
                // is redone next time.
                Files.writeString(stamp, stampText);
            }
            // Only main AARs that have a res folder are passed to aapt and get an R class.
            if (main && Files.isDirectory(dir.resolve("res"))) libDirs.add(dir);
        }

        Path android = target.resolve("android");
        Path appRes = android.resolve("res");
        // The app's res is copied afresh on every run, because rewriteRes edits files in place and
        // must work on this copy, never on the project's own res folder.
        deleteTree(appRes);
        Path res = Path.of(args.get("res"));
        Files.createDirectories(appRes);
        // With no project res folder, appRes stays empty and aapt sees only the library resources.
        if (Files.isDirectory(res)) copyTree(res, appRes);
        rewriteRes(appRes);
        Path assets = android.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // Library assets are copied first and the app's assets last, so an app asset replaces a
        // library asset at the same path. Among libraries, the later one in allAars order wins.
        for (Path lib : libDirs) if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), assets);
        if (Files.isDirectory(Path.of(args.get("assets")))) copyTree(Path.of(args.get("assets")), assets);

        String aapt = args.get("aapt");
        String framework = args.get("framework");
        if (!Files.isExecutable(Path.of(aapt)) || !Files.exists(Path.of(framework))) {
            throw new IllegalStateException("aapt or framework-res.apk missing: apt-get update && apt-get install -y aapt android-framework-res");
        }
        // A fresh scratch folder ensures the walk below can only find the R.java written by this
        // aapt run.
        Path scratch = android.resolve("r-scratch");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        // -m makes package folders under -J, and --output-text-symbols writes the R.txt that
        // writeLibraryRs reads. With --auto-add-overlay, later -S folders may add new resources.
        // The first -S folder wins on conflicts, so the app's res overrides the libraries'.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-m",
                "-J", scratch.toString(), "--output-text-symbols", android.toString(),
                "-M", args.get("manifest"), "-I", framework, "-F", android.resolve("resources.ap_").toString(),
                "-A", assets.toString(), "-S", appRes.toString()));
        for (Path lib : libDirs) {
            cmd.add("-S");
            cmd.add(lib.resolve("res").toString());
        }
        run(cmd);

        Path gen = Path.of(args.get("gen"));
        String appPackage = args.get("customPackage");
        Path appR;
        // orElseThrow stops the build if aapt wrote no R.java.
        try (Stream<Path> s = Files.walk(scratch)) {
            appR = s.filter(p -> p.getFileName().toString().equals("R.java")).findFirst().orElseThrow();
        }
        // customPackage must be set, or replace throws on null. The file is rewritten only when
        // its text differs, so an unchanged R keeps its modification time.
        writeIfChanged(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"), Files.readString(appR));
        writeLibraryRs(android.resolve("R.txt"), libDirs, gen, appPackage);

        // Placed in the test class folder so Robolectric finds it as a class-path resource at that
        // path.
        Path config = Path.of(args.get("testClasses")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths let the tests read these files from any working directory.
        Files.writeString(config, "android_merged_manifest=" + Path.of(args.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
        log("resources.ap_ and R written for " + libDirs.size() + " libraries");
    }

    /** Copies the sources that are not on the exclusion list (globs relative to the source root; '#' starts a reason). */
    static void copySources(Path sources, Path included, Path exclusions) throws IOException {
        // Each line is a glob relative to the source root, and '#' cuts off the rest of the line.
        // For example, "foo/Bar.java # reason" becomes foo/Bar.java, while blank and comment-only
        // lines add no matcher. '*' stays within one folder; '**' crosses folders.
        List<PathMatcher> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(exclusions)) {
            String glob = line.replaceAll("#.*", "").trim();
            if (!glob.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
        }
        Set<Path> wanted = new LinkedHashSet<>();
        try (Stream<Path> s = Files.walk(sources)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = sources.relativize(p);
                if (excluded.stream().noneMatch(m -> m.matches(rel))) wanted.add(rel);
            }
        }
        // Output files that are no longer wanted, whether excluded or deleted from the sources,
        // are removed before copying. Emptied folders stay.
        if (Files.isDirectory(included)) {
            try (Stream<Path> s = Files.walk(included)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(included.relativize(p))) Files.delete(p);
                }
            }
        }
        for (Path rel : wanted) {
            Path from = sources.resolve(rel);
            Path to = included.resolve(rel.toString());
            // Skips a copy whose modification time equals the source's. COPY_ATTRIBUTES below
            // carries that time over, which is what makes this check hold on the next run.
            if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(from))) continue;
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
        log(wanted.size() + " source files in the build");
    }

    // ---- aapt 1 compatibility rewrites (comments are stripped first so no rule hits a comment)
    static final Pattern COMMENT = Pattern.compile("<!--.*?-->", Pattern.DOTALL);
    /**
     * Matches both <id name="x"/> and <id name="x"></id>; the values branch turns either into
     * <item type="id" name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Group 1 is the attr name. The lazy body stops at the first </attr>, and an attr closed with
     * /> has no body.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Only dimens whose text ends in '%', such as 50%, become fraction items; plain sizes like
     * 16dp are left unchanged.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    static void rewriteRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            // The version qualifier must be followed by '-' or the end of the name. So values-v30
            // and drawable-land-v31 are deleted, while values-v29 is kept.
            Matcher api = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
            if (api.find() && Integer.parseInt(api.group(1)) >= 30) {
                log("dropped for aapt (newer than API 29): " + dir);
                deleteTree(dir);
                continue;
            }
            boolean values = dir.getFileName().toString().startsWith("values");
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    // Comments are stripped from every XML file. The file is written back only
                    // when its text changed, but a comment alone is enough to make it change.
                    String out = COMMENT.matcher(text).replaceAll("");
                    if (values) {
                        out = ID_TAG.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        out = FRACTION_DIMEN.matcher(out).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                        out = rewriteStyleables(out);
                    } else {
                        // Outside values folders, each "@id/ reference becomes "@+id/, so the
                        // reference also declares the id.
                        out = out.replace("\"@id/", "\"@+id/");
                    }
                    if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
                }
            }
        }
    }

    /**
     * Within each declare-styleable block, keeps the first attr of each name and drops the rest,
     * and removes the format attribute from android: attrs. For example, two <attr name="a"/>
     * lines leave one. Text outside the blocks is copied by appendTail.
     */
    static String rewriteStyleables(String text) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new LinkedHashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group(0);
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                // quoteReplacement keeps any '$' or '\' in the XML from being read as a group
                // reference.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- R for each library package: only that library's symbols, with the app's final ids
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    /**
     * R.txt lines read "type kind name value", for example "int string title 0x7f…" or "int[]
     * styleable Foo { … }". A split with limit 4 keeps the whole value in p[3], even when it
     * contains spaces. Symbols are matched by the "kind name" key.
     */
    static void writeLibraryRs(Path appRTxt, List<Path> libDirs, Path gen, String appPackage) throws IOException {
        Map<String, String> finalLines = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            String[] p = line.split(" ", 4);
            finalLines.put(p[1] + " " + p[2], line);
        }
        // A TreeMap writes packages in sorted order, and libraries that share a package are merged
        // into one R.
        Map<String, Set<String>> symbolsByPackage = new TreeMap<>();
        for (Path lib : libDirs) {
            Path rTxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            // A library without R.txt or a manifest gets no R class.
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = PACKAGE.matcher(Files.readString(manifest));
            // Skips a manifest with no package attribute and any library in the app's own package,
            // because the app R already fills that file.
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            Set<String> symbols = symbolsByPackage.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                // Only the symbol key is kept from the library's R.txt; its value is dropped
                // because the app's table holds the final ids.
                if (p.length == 4) symbols.add(p[1] + " " + p[2]);
            }
        }
        int stale = 0;
        for (Map.Entry<String, Set<String>> e : symbolsByPackage.entrySet()) {
            Map<String, List<String>> byType = new TreeMap<>();
            for (String key : e.getValue()) {
                String line = finalLines.get(key);
                // A library symbol missing from the final table is counted and left out rather
                // than written with a wrong id.
                if (line == null) {
                    stale++;
                    continue;
                }
                String[] p = line.split(" ", 4);
                String type = p[0].equals("int[]") ? "int[]" : "int";
                // For example, "{ 1, 2 }" becomes "new int[]{ 1, 2 }", so a styleable array is
                // written as a valid initializer.
                String value = type.equals("int[]") ? "new int[]" + p[3] : p[3];
                // Grouped by kind, such as string or id; each kind becomes a nested class, in
                // sorted order.
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add("    public static final " + type + " " + p[2] + " = " + value + ";");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue()) sb.append("  ").append(f).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            writeIfChanged(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), sb.toString());
        }
        if (stale > 0) log("WARNING: " + stale + " library R symbols have no resource in the final table and are left out");
    }

    // ---- helpers
    static List<Path> readList(Path file) throws IOException {
        // A missing or blank file gives an empty list. Entries are split on the platform path
        // separator, which is ':' on Unix-like systems and ';' on Windows.
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        List<Path> out = new ArrayList<>();
        if (text.isEmpty()) return out;
        for (String p : text.split(java.io.File.pathSeparator)) out.add(Path.of(p));
        return out;
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // Each command overwrites android-command.txt, so after a failure that file holds the full
        // last command, while the exception below shows only its first six words.
        Files.writeString(Path.of(args.get("target"), "android-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))) + " ...");
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves the destination, such as ../x, are skipped.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes, because the stream ends at the entry
                    // boundary.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk visits each folder before its contents, so the folder exists before
                // its files are copied into it.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void writeIfChanged(Path file, String text) throws IOException {
        if (Files.exists(file) && Files.readString(file).equals(text)) return;
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    static void log(String s) {
        System.out.println("[android-resources] " + s);
    }
}
