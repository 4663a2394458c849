// Build helper run by exec-maven-plugin as `java buildtools/AarTool.java key=value ...` (see pom.xml).
// Maven resolves AARs but puts none on a class path and Debian's aapt (v1) cannot read their aapt2-era resources, so this:
// 1. expands each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
// 2. copies src/main/res and every AAR's res/ under work/res, rewriting what aapt v1 rejects;
// 3. runs aapt to make the resource APK (resources.ap_) and R.txt;
// 4. writes R.java: the app's R (final constants) under the app package and the extra packages the code reads,
//    and for each AAR an R in its manifest package with the symbols of its own R.txt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Filled from every key=value argument, split at the first '=', so a value may itself contain
     * '='. A repeated key keeps its last value. An argument with no '=' makes substring throw.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Filled by loadFrameworkPublic. rewrite keeps a reference to an android: attribute, colour or
     * style item only when its "type/name" is in this set.
     */
    static Set<String> publicFramework = new HashSet<>();   // "attr/lStar", "color/white", ...
    /**
     * Maps each macro name to its trimmed body. Later definitions of the same name overwrite
     * earlier ones.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Counts changes per fix label. TreeMap makes the summary print in label order.
     */
    static Map<String, Integer> fixes = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path work = Paths.get(arg.get("work"));
        Files.createDirectories(work);
        List<Path> aars = readList(arg.get("aars"));
        List<Path> testAars = readList(arg.get("testAars"));
        // An AAR on both lists is expanded only into the main classes directory.
        testAars.removeAll(aars);

        // 1. classes
        List<Path> unpacked = new ArrayList<>();
        // Keeps main-AAR order. That order later numbers the resource folders and decides which
        // library writes a shared package's R. The directories of test AARs are not kept, so their
        // resources and R are never processed.
        for (Path aar : aars) unpacked.add(unpack(aar, work, Paths.get(arg.get("classes"))));
        for (Path aar : testAars) unpack(aar, work, Paths.get(arg.get("testClasses")));

        // 2. resources
        loadFrameworkPublic(work);
        Path resRoot = work.resolve("res");
        // The whole copy is rebuilt on every run, unlike unpack, so resources of AARs no longer
        // listed do not linger.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        // All macros are collected before any file is copied, so a macro use is inlined whichever
        // library defines it.
        for (Path dir : unpacked) collectMacros(dir.resolve("res"));
        Path appRes = Paths.get(arg.get("res"));
        // The app's resources come first in resDirs, and therefore first among the -S options.
        if (Files.isDirectory(appRes)) resDirs.add(copyRes(appRes, resRoot.resolve("00-app")));
        int n = 1;
        for (Path dir : unpacked) {
            // An AAR whose res holds only directories, or nothing, is skipped. n grows only on a
            // copy, so the numbers stay dense; %02d keeps names in order up to 99.
            if (Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res")))
                resDirs.add(copyRes(dir.resolve("res"), resRoot.resolve(String.format("%02d-%s", n++, dir.getFileName()))));
        }
        for (Map.Entry<String, Integer> e : fixes.entrySet())
            System.out.println("[AarTool] fixed " + e.getValue() + " x " + e.getKey());

        // 3. aapt
        Path rOut = work.resolve("aapt-r");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // -J and --output-text-symbols both point at rOut, but only the R.txt written there is
        // read afterwards; -F names the resource APK.
        List<String> cmd = new ArrayList<>(Arrays.asList(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", rOut.toString(),
                "--output-text-symbols", rOut.toString(), "-F", arg.get("apk")));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = Paths.get(arg.get("assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path dir : unpacked) if (Files.isDirectory(dir.resolve("assets"))) { cmd.add("-A"); cmd.add(dir.resolve("assets").toString()); }
        // The command is joined with spaces only as a record for rerunning by hand; ProcessBuilder
        // gets the list itself.
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        // inheritIO puts aapt's messages straight into the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));

        // 4. R classes
        Map<String, Map<String, String>> merged = readRTxt(rOut.resolve("R.txt"));
        // merged holds every symbol aapt gave an id, across app and libraries.
        Path gen = Paths.get(arg.get("gen"));
        Set<String> written = new HashSet<>();
        List<String> appPackages = new ArrayList<>();
        appPackages.add(arg.get("package"));
        if (arg.containsKey("extraPackages")) appPackages.addAll(Arrays.asList(arg.get("extraPackages").split(",")));
        for (String pkg : appPackages) {
            // App packages get every merged symbol with its final value as constants.
            writeR(gen, pkg, merged, merged, true);
            written.add(pkg);
        }
        int missing = 0;
        for (Path dir : unpacked) {
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library is skipped without a manifest package or a non-empty R.txt. It is also
            // skipped when its package is already written, so the app or the first library with
            // that package wins.
            if (pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0 || written.contains(pkg)) continue;
            Map<String, Map<String, String>> own = readRTxt(rtxt);
            // A library R lists only its own symbols but takes their values from merged. Symbols
            // aapt no longer defines are counted in missing.
            missing += writeR(gen, pkg, own, merged, false);
            written.add(pkg);
        }
        System.out.println("[AarTool] R classes: " + written.size() + " packages; " + missing + " stale library symbols set to 0");
    }

    static List<Path> readList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        // A null or absent list file gives an empty list, not an error.
        if (file == null || !Files.exists(Paths.get(file))) return out;
        // Entries are separated by the platform path separator; trim drops the trailing newline.
        // Entries not ending in ".aar", such as plain jars, are left out.
        for (String s : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        return out;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True only if a regular file exists at some depth.
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** Unzips an AAR under work/aars/NAME and expands its jars into classesDir, unless already done for this file. */
    static Path unpack(Path aar, Path work, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve("aars").resolve(name);
        // The marker lives inside classesDir, so wiping that directory forces the AAR to be
        // expanded again.
        Path marker = classesDir.resolve("META-INF/aars/" + name);
        // The path, size and modification time together decide reuse; a change in any of them
        // redoes the unpacking.
        String stamp = aar.toString() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
        // The unzipped directory must exist too, since the classes' marker alone says nothing
        // about work/aars.
        if (Files.exists(marker) && Files.isDirectory(dir)
                && new String(Files.readAllBytes(marker), StandardCharsets.UTF_8).equals(stamp)) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { for (Path j : ds) jars.add(j); }
        // Jars are expanded in list order with REPLACE_EXISTING, so a later jar overwrites
        // same-named entries. Each jar's manifest is skipped.
        for (Path j : jars) unzip(Files.newInputStream(j), classesDir, "META-INF/MANIFEST.MF");
        Files.createDirectories(marker.getParent());
        // The marker is written last, so a run interrupted earlier leaves no marker and redoes the
        // work next time.
        Files.write(marker, stamp.getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    static void unzip(InputStream in, Path to, String skip) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // With skip null, equals never matches and no entry is skipped by name.
                if (e.isDirectory() || e.getName().equals(skip)) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entry names that normalise to a path outside the target, such as "../x", are not
                // extracted.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent directories, which must be empty
            // before Files.delete succeeds.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }

    static void loadFrameworkPublic(Path work) throws Exception {
        Path cache = work.resolve("framework-public.txt");
        // The cache is written once and then reused on every later run until the work directory is
        // cleared.
        if (!Files.exists(cache)) {
            // stderr is merged into stdout so one reader drains everything aapt prints.
            Process p = new ProcessBuilder(arg.get("aapt"), "dump", "resources", arg.get("framework")).redirectErrorStream(true).start();
            StringBuilder sb = new StringBuilder();
            Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    // Only entries whose flags have bit 0x40000000 set are kept. Example:
                    // flags=0x40000000 is kept, and flags=0x00000000 is dropped.
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) sb.append(m.group(1)).append('\n');
                }
            }
            // Waiting after the output is fully read means the pipe never fills while waiting.
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed for " + arg.get("framework"));
            // Writing only after a successful dump leaves no empty cache behind a failed one.
            Files.write(cache, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        publicFramework.addAll(Files.readAllLines(cache));
    }

    /**
     * The body may span lines but cannot contain '<', so a macro with markup inside is neither
     * collected nor dropped.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // Only XML directly in a values or values-* folder is searched.
                if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static Path copyRes(Path from, Path to) throws IOException {
        try (java.util.stream.Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(f)) continue;
                // Relativising keeps each file at the same subpath under the numbered folder.
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                if (f.toString().endsWith(".xml")) {
                    // The folder name picks the branch of rewrite; every other file is copied byte
                    // for byte.
                    boolean values = f.getParent().getFileName().toString().startsWith("values");
                    Files.write(out, rewrite(read(f), values).getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to;
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static void fix(String what) {
        // merge starts a label at 1 and adds 1 on each later call.
        fixes.merge(what, 1, Integer::sum);
    }

    static String replace(String text, Pattern p, java.util.function.Function<Matcher, String> f, String what) {
        Matcher m = p.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String r = f.apply(m);
            // Counted only when the text really changes, so a kept public reference is not counted
            // as a fix.
            if (!r.equals(m.group())) fix(what);
            // quoteReplacement makes '$' and '\' in the new text literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO_USE = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Matches a number ending in % or %p, such as "50%p".
     */
    static final Pattern FRACTION = Pattern.compile("<dimen name=\"([^\"]+)\">([-\\d.]+%p?)</dimen>");
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:(\\w+)\"[^>]*?/>");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * DOTALL lets an item body span lines. The leading whitespace is part of the match, so a
     * dropped item leaves no blank line.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"\\s*(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
    static final Pattern FORWARD_ID = Pattern.compile("\"@id/");
    /**
     * Shared across all copied files. Only the first styleable that turns an attribute local
     * declares it with a format; later ones refer to it.
     */
    static Set<String> localAttrs = new HashSet<>();

    static String rewrite(String t, boolean values) {
        // An unknown macro name is left as written.
        t = replace(t, MACRO_USE, m -> macros.getOrDefault(m.group(1), m.group()), "@macro use inlined");
        t = replace(t, ANDROID_REF, m -> {
            if (publicFramework.contains(m.group(1) + "/" + m.group(2))) return m.group();
            // A non-public framework colour becomes one fixed colour literal. Other non-public
            // references stay unchanged and are not counted.
            return m.group(1).equals("color") ? "#FF808080" : m.group();
        }, "unknown @android:color -> grey");
        if (values) {
            // Definitions are dropped only after every use was inlined from the macros collected
            // earlier.
            t = replace(t, MACRO, m -> "", "macro definition dropped");
            t = replace(t, ID_TAG, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>", "<id> -> <item type=id>");
            t = replace(t, FRACTION, m -> "<item type=\"dimen\" format=\"fraction\" name=\"" + m.group(1) + "\">" + m.group(2) + "</item>",
                    "fraction dimen");
            t = replace(t, STYLEABLE_ANDROID_ATTR, m -> {
                // A public framework attribute keeps its android: name, but any format attribute
                // is dropped.
                if (publicFramework.contains("attr/" + m.group(1))) return "<attr name=\"android:" + m.group(1) + "\"/>";
                // an attr the API 29 framework lacks becomes a local one; the R field name stays the same
                String local = "android_" + m.group(1);
                // Set.add returns true only the first time, so the format is declared just once.
                return localAttrs.add(local) ? "<attr name=\"" + local + "\" format=\"float|reference|dimension|color|integer|boolean|string\"/>"
                        : "<attr name=\"" + local + "\"/>";
            }, "android attr in styleable");
            // A style item naming a non-public framework attribute is removed whole.
            t = replace(t, ANDROID_ITEM, m -> publicFramework.contains("attr/" + m.group(1)) ? m.group() : "",
                    "unknown android style item dropped");
        } else {
            // Outside values, every quoted @id/ reference becomes @+id/, which also declares the
            // id if no file defines it.
            t = replace(t, FORWARD_ID, m -> "\"@+id/", "@id -> @+id");
            // A non-public android: attribute is removed together with the whitespace before it.
            t = replace(t, ANDROID_XML_ATTR, m -> publicFramework.contains("attr/" + m.group(1)) ? m.group() : "",
                    "unknown android XML attribute dropped");
        }
        return t;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." anywhere in the text, or null when none is found.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** type -> (name -> "int value" or "int[] { ... }") in file order. */
    static Map<String, Map<String, String>> readRTxt(Path f) throws IOException {
        // TreeMap orders types by name; each type's LinkedHashMap keeps symbol order, and a
        // repeated name takes the later value in its first position.
        Map<String, Map<String, String>> r = new TreeMap<>();
        for (String line : Files.readAllLines(f)) {
            // Limit 4 keeps a styleable array intact. Example: "int[] styleable X { 0x1, 0x2 }"
            // gives "int[]", "styleable", "X" and "{ 0x1, 0x2 }".
            String[] parts = line.split(" ", 4);
            // Lines with fewer than four fields, such as blank ones, are skipped.
            if (parts.length < 4) continue;
            r.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], parts[0] + " " + parts[3]);
        }
        return r;
    }

    /** Writes PKG/R.java with the symbols of `own`, valued from `merged`; returns how many were not found there. */
    static int writeR(Path gen, String pkg, Map<String, Map<String, String>> own, Map<String, Map<String, String>> merged,
                      boolean isFinal) throws IOException {
        int missing = 0;
        StringBuilder sb = new StringBuilder("/* Generated by buildtools/AarTool.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        // Only app packages get final fields.
        String mod = isFinal ? "public static final " : "public static ";
        for (Map.Entry<String, Map<String, String>> type : own.entrySet()) {
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            // A type absent from merged gives an empty map, so all its symbols count as missing.
            Map<String, String> values = merged.getOrDefault(type.getKey(), Collections.emptyMap());
            for (String name : type.getValue().keySet()) {
                String v = values.get(name);
                if (v == null) {
                    missing++;
                    // The placeholder's kind follows this package's own R.txt: an empty array or
                    // 0.
                    v = type.getValue().get(name).startsWith("int[]") ? "int[] { }" : "int 0";
                }
                String javaType = v.startsWith("int[]") ? "int[]" : "int";
                // Cutting the Java type and one space leaves the value. Example: "int 0x7f010000"
                // gives "0x7f010000", and "int[] { 0x1 }" gives "{ 0x1 }".
                sb.append("    ").append(mod).append(javaType).append(' ').append(name).append(" = ")
                        .append(v.substring(javaType.length() + 1)).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The package dots become folders, such as a/b/R.java for package a.b.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        // Rewritten only when the bytes differ, so an unchanged R.java keeps its timestamp.
        if (!Files.exists(out) || !Arrays.equals(Files.readAllBytes(out), bytes)) {
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
        return missing;
    }
}
