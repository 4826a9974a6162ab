/*
 * Prepares library classes, filtered resources, packaged resources, R classes and a Robolectric
 * config for a build whose only resource tool is aapt1, with main running the steps in a fixed
 * order. Static state links them: opt holds the arguments, fw the public framework symbols that
 * loadFramework must fill before any filtering, and macros the definitions gathered from every
 * library before filterRes reads them. Library res goes through filterRes and then pruneNewer,
 * which needs the whole filtered tree plus the app's res. aapt then packages everything, and its
 * R.txt gives the final ids that writeLibR maps onto each library's symbols. Stamp files and a
 * cache let repeated runs skip unpacking, filtering and the framework dump when their inputs are
 * older.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build-time helper for an Android app built by Maven without the Android SDK.
 * Run with the JDK's source launcher:  java tools/AndroidPrep.java --key value ...
 *
 *  1. unzips every *.aar of --aars (and --test-aars) into --work/aar/NAME,
 *     extracts classes.jar and libs/*.jar into --classes (--test-classes for test AARs);
 *  2. copies each AAR's res/ into --work/res/NAME, rewriting what aapt1 (Debian's aapt,
 *     framework-res API 29) cannot read: aapt2-only syntax (<id>, <macro>, <aapt:attr>),
 *     duplicate attrs in a declare-styleable, and references to android: resources that
 *     API 29 lacks (dropped; a file in a -vNN folder with NN > 29 that needs them is dropped whole);
 *  3. runs aapt package for the app res (first) and every library res (overlays), writing
 *     --work/resources.ap_, R.txt and the app's R.java into --gen;
 *  4. writes one R.java per library package from that library's R.txt with the final ids
 *     (styleable arrays re-sorted; framework attr ids kept from the library's R.txt, so
 *     e.g. ColorStateListItem_android_lStar exists even though API 29 has no lStar);
 *     with --wear-manifest, packages the same resources again with the watch app's manifest
 *     into --work/wear-resources.ap_ (same ids, so the one R serves both programs);
 *  5. writes com/android/tools/test_config.properties into --test-classes for Robolectric
 *     (with the watch app's apk and manifest under wear_* keys);
 *  6. copies --sources less the paths listed in --excluded (one a line, relative, # comments) to --staged,
 *     which both compilers read.
 */
public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
    static final Pattern FW_REF = Pattern.compile("^[@?]\\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)$");
    static final Pattern MACRO_REF = Pattern.compile("^@macro/([A-Za-z0-9_.]+)$");
    /**
     * Reads the API level from a trailing version qualifier: "values-night-v31" gives 31, while
     * "layout" or "values-v21-land" give no match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /**
     * Filled once by main from the --key value pairs and read directly by later steps.
     */
    static Map<String, String> opt = new HashMap<>();
    static Set<String> fw;                       // public framework resources "type/name" of the -I apk
    /**
     * Macro name to its trimmed body. It is shared across all libraries, so one library may use a
     * macro defined in another; a name defined twice keeps the last definition read.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Counters used only for the summary lines and verbose logs; they are never reset within a
     * run.
     */
    static int dropAttr, dropItem, dropFile, inlined, fixedId, macroRefs, dedup;
    /**
     * Set with -Dandroidprep.verbose=true to log each dropped or pruned item.
     */
    static final boolean VERBOSE = Boolean.getBoolean("androidprep.verbose");

    /**
     * pkg is null when the AAR has no AndroidManifest.xml or no package attribute. test marks AARs
     * from --test-aars, whose res is never packaged.
     */
    record Lib(String name, Path dir, String pkg, boolean test) {}

    public static void main(String[] args) throws Exception {
        // Arguments are read in pairs, so "--work out" becomes key "work". A trailing unpaired
        // argument is ignored, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        long t0 = System.currentTimeMillis();
        // work, classes, test-classes, gen, manifest, res and aars have no default; Paths.get
        // fails when one is missing.
        Path work = Paths.get(opt.get("work"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("test-classes"));
        Path gen = Paths.get(opt.get("gen"));
        Path manifest = Paths.get(opt.get("manifest"));
        Path appRes = Paths.get(opt.get("res"));
        Path fwApk = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        Files.createDirectories(work);

        // Staging runs first and only when --staged is given; it then also needs --sources and
        // --excluded.
        if (opt.containsKey("staged")) stageSources(Paths.get(opt.get("sources")), Paths.get(opt.get("excluded")), Paths.get(opt.get("staged")));
        // Must come before filterRes, because unknownFwRef and unknownFwAttrName read fw.
        fw = loadFramework(aapt, fwApk, work.resolve("framework-public.txt"));

        List<Lib> libs = new ArrayList<>();
        libs.addAll(unpack(Paths.get(opt.get("aars")), work, classes, false));
        if (opt.containsKey("test-aars") && Files.isDirectory(Paths.get(opt.get("test-aars"))))
            libs.addAll(unpack(Paths.get(opt.get("test-aars")), work, testClasses, true));

        // library resources (main AARs only): filter into work/res
        List<Lib> resLibs = libs.stream().filter(l -> !l.test && Files.isDirectory(l.dir.resolve("res"))).collect(Collectors.toList());
        Path resOut = work.resolve("res");
        Path stamp = work.resolve("res.stamp");
        // The res step reruns when any AAR, test AARs included, was unpacked after the last
        // filtering. Only library stamps are compared, so a change to the app's res alone does not
        // rerun it.
        long newest = libs.stream().mapToLong(l -> l.dir.resolve(".stamp").toFile().lastModified()).max().orElse(0);
        if (!Files.exists(stamp) || stamp.toFile().lastModified() < newest) {
            // Clears the old output so res of a removed or renamed library does not linger.
            deleteTree(resOut);
            // All macros are collected before any library is filtered, so filtering library A can
            // resolve a macro defined in library B.
            for (Lib l : resLibs) collectMacros(l.dir.resolve("res"));
            for (Lib l : resLibs) filterRes(l.dir.resolve("res"), resOut.resolve(l.name));
            // Runs after every library is filtered, because a -v30+ entry may depend on something
            // another library dropped.
            pruneNewer(resOut, appRes);
            // The stamp is written only after all filtering succeeds, so an interrupted run
            // repeats the step.
            Files.writeString(stamp, "");
            System.out.printf("AndroidPrep: library res filtered: %d android: attrs dropped, %d items/resources dropped, %d files dropped, %d <id> fixed, %d macro refs inlined, %d aapt:attr inlined, %d duplicate styleable attrs%n",
                dropAttr, dropItem, dropFile, fixedId, macroRefs, inlined, dedup);
        }

        // aapt1: app res first (highest priority), then libraries as overlays
        Path genAapt = work.resolve("gen-aapt");
        // Cleared so R.java files of packages from an earlier run are not copied into gen.
        deleteTree(genAapt);
        Files.createDirectories(genAapt);
        // -f overwrites the output, -m writes R.java under package folders in -J,
        // --auto-add-overlay lets overlays add resources the app lacks, and --output-text-symbols
        // writes R.txt into work. The -J/--output-text-symbols group must stay four adjacent
        // entries, because the watch command removes them by position.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-I", fwApk.toString(), "-F", work.resolve("resources.ap_").toString(),
            "-J", genAapt.toString(), "--output-text-symbols", work.toString(), "-S", appRes.toString()));
        for (Lib l : resLibs) { cmd.add("-S"); cmd.add(resOut.resolve(l.name).toString()); }
        // Assets are added only when the folder exists.
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        // Split on whitespace only, so an extra argument cannot contain spaces.
        if (opt.containsKey("aapt-extra")) cmd.addAll(Arrays.asList(opt.get("aapt-extra").trim().split("\\s+")));
        // Records the exact command so it can be rerun by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read completely before waitFor, so aapt cannot block on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt.log"), out);
        if (rc != 0) {
            // Shows at most the first 60 non-blank lines; the full output is in aapt.log.
            System.err.println(out.lines().filter(s -> !s.isBlank()).limit(60).collect(Collectors.joining("\n")));
            throw new RuntimeException("aapt failed (" + rc + "), see " + work.resolve("aapt.log"));
        }

        // the watch app: the same resources (so the same ids and R) packaged with its own manifest
        if (opt.containsKey("wear-manifest")) {
            // Works on a copy, so cmd keeps the phone command unchanged.
            List<String> wear = new ArrayList<>(cmd);
            wear.set(wear.indexOf("-M") + 1, opt.get("wear-manifest"));
            wear.set(wear.indexOf("-F") + 1, work.resolve("wear-resources.ap_").toString());
            // Removes "-J", its folder, "--output-text-symbols" and its folder, the four adjacent
            // entries built above. The phone run's R.java and R.txt are therefore kept, and both
            // packages share their ids.
            wear.subList(wear.indexOf("-J"), wear.indexOf("-J") + 4).clear(); // no R.java, no R.txt
            Process pw = new ProcessBuilder(wear).redirectErrorStream(true).start();
            String outWear = new String(pw.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The watch run's output is shown only on failure and is not logged.
            if (pw.waitFor() != 0) throw new RuntimeException("aapt failed for the watch manifest:\n" + outWear);
        }

        // app R.java from aapt; library R.java from each R.txt with the final ids
        String appPkg = manifestPackage(manifest);
        copyTree(genAapt, gen);
        Map<String, Integer> fin = new HashMap<>();
        // Only "int type name id" lines count, such as "int color primary 0x7f050001" giving
        // "color/primary". int[] lines have more fields and are skipped. The styleable index lines
        // also enter fin, and no lookup reads them.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ");
            if (f.length == 4 && f[0].equals("int")) fin.put(f[1] + "/" + f[2], Integer.decode(f[3]));
        }
        // Sorted by package so output order is stable. Several AARs that share a package merge
        // into one R class.
        Map<String, List<Path>> byPkg = new TreeMap<>();
        for (Lib l : libs) {
            Path rtxt = l.dir.resolve("R.txt");
            // A library is skipped when it has no package, shares the app's package, or has a
            // missing or empty R.txt.
            if (l.pkg != null && !l.pkg.equals(appPkg) && Files.exists(rtxt) && Files.size(rtxt) > 0)
                byPkg.computeIfAbsent(l.pkg, k -> new ArrayList<>()).add(rtxt);
        }
        // A one-element array, so writeLibR can add to the count.
        int[] missing = {0};
        for (var e : byPkg.entrySet()) writeLibR(e.getKey(), e.getValue(), fin, gen, missing);
        System.out.printf("AndroidPrep: %d library R classes, %d symbols without a final id (set to 0)%n", byPkg.size(), missing[0]);

        // Robolectric's build-system API: com/android/tools/test_config.properties
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_resource_apk", work.resolve("resources.ap_").toAbsolutePath().toString());
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPkg);
        // Robolectric 4.18 reads only these three keys; assets travel inside the .ap_ (aapt -A).
        // The watch app's pair, read by the watch's test runner (src/test/java/com/milatro/wear/WearTestRunner.kt):
        if (opt.containsKey("wear-manifest")) {
            props.setProperty("wear_resource_apk", work.resolve("wear-resources.ap_").toAbsolutePath().toString());
            props.setProperty("wear_merged_manifest", Paths.get(opt.get("wear-manifest")).toAbsolutePath().toString());
        }
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrep.java"); }
        System.out.printf("AndroidPrep: done in %d ms%n", System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- framework symbols
    static Set<String> loadFramework(String aapt, Path apk, Path cache) throws Exception {
        // The dump reruns only when the cache is missing or older than the framework apk.
        if (!Files.exists(cache) || cache.toFile().lastModified() < apk.toFile().lastModified()) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", apk.toString()).redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("^\\s+spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x([0-9a-f]+)");
            Set<String> s = new TreeSet<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    // Keeps an entry only when its spec flags have 0x40000000 set, the public flag
                    // of Android's resource table. Private framework resources therefore count as
                    // missing, like absent ones.
                    if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) s.add(m.group(1) + "/" + m.group(2));
                }
            }
            // An empty set also counts as failure, so a dump whose lines do not match the pattern
            // never yields a cache that would drop every android: reference.
            if (p.waitFor() != 0 || s.isEmpty()) throw new RuntimeException("aapt dump resources " + apk + " failed");
            Files.write(cache, s);
        }
        // The cache holds one "type/name" per line and is loaded into a HashSet for lookups.
        return new HashSet<>(Files.readAllLines(cache));
    }

    // ---------------------------------------------------------------- AARs
    static List<Lib> unpack(Path aarDir, Path work, Path classesOut, boolean test) throws Exception {
        List<Lib> libs = new ArrayList<>();
        List<Path> aars;
        // Sorted by file name, so library order, and with it the order of the overlays, is the
        // same on each run.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            Path stamp = dir.resolve(".stamp");
            Path classesStamp = classesOut.resolve("META-INF/aar-stamps/" + name);
            long t = aar.toFile().lastModified();
            // Re-extracts when the AAR is newer than its stamp, clearing the folder first so
            // removed entries disappear.
            if (!Files.exists(stamp) || stamp.toFile().lastModified() < t) {
                deleteTree(dir);
                unzip(aar, dir, n -> true);
                Files.writeString(stamp, "");
            }
            // Classes have their own stamp inside classesOut. Clearing the classes folder
            // therefore redoes the extraction even when the unpacked AAR is current.
            if (!Files.exists(classesStamp) || classesStamp.toFile().lastModified() < stamp.toFile().lastModified()) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
                // Jars are unpacked over each other into one folder, and a later jar overwrites a
                // duplicate entry. Each MANIFEST.MF is skipped.
                for (Path j : jars) unzip(j, classesOut, n -> !n.equals("META-INF/MANIFEST.MF"));
                Files.createDirectories(classesStamp.getParent());
                Files.writeString(classesStamp, "");
            }
            String pkg = Files.exists(dir.resolve("AndroidManifest.xml")) ? manifestPackage(dir.resolve("AndroidManifest.xml")) : null;
            libs.add(new Lib(name, dir, pkg, test));
        }
        return libs;
    }

    static String manifestPackage(Path manifest) throws Exception {
        // Takes the first package="..." in the raw text rather than parsing the XML.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // Entries that normalize to a path outside dest, such as "../x", stop the unzip
                // with an IOException.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- resources
    static DocumentBuilder db() throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required, because filterXmlFile and refs compare getNamespaceURI
        // and getLocalName with ANDROID_NS, AAPT_NS and XMLNS_NS.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder();
    }

    static void collectMacros(Path res) throws Exception {
        try (Stream<Path> s = Files.walk(res)) {
            // Reads every XML file whose folder starts with "values", qualified folders included,
            // and looks only at top-level elements.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Document d = db().parse(f.toFile());
                for (Element e : children(d.getDocumentElement()))
                    if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
            }
        }
    }

    static String resolveMacro(String v) {
        // Follows a chain for at most 10 hops. For example, "@macro/a" defined as "@macro/b",
        // defined as "@string/x", gives "@string/x" after two hops. A value that is not a known
        // macro comes back unchanged and untrimmed, and a cycle stops after 10 hops still holding
        // a macro reference.
        for (int i = 0; i < 10; i++) {
            Matcher m = MACRO_REF.matcher(v.trim());
            if (!m.matches() || !macros.containsKey(m.group(1))) return v;
            v = macros.get(m.group(1));
            macroRefs++;
        }
        return v;
    }

    /** true if the value names an android: resource that the framework apk lacks */
    static boolean unknownFwRef(String v, String defaultType) {
        Matcher m = FW_REF.matcher(v.trim());
        if (!m.matches()) return false;
        // With no type, the caller's default applies, so "?android:colorAccent" with "attr" checks
        // "attr/colorAccent".
        String type = m.group(1) != null ? m.group(1) : defaultType;
        // A dotted style name is accepted in either form: "Widget.Material.Button" is looked up
        // both as "style/Widget_Material_Button" and as written.
        if (type.equals("style") && m.group(2).contains(".")) return !fw.contains("style/" + m.group(2).replace('.', '_')) && !fw.contains("style/" + m.group(2));
        // Values that are not android: references never match FW_REF, so only framework references
        // can cause a drop.
        return !fw.contains(type + "/" + m.group(2));
    }

    static boolean unknownFwAttrName(String qname) {
        // substring(8) strips "android:", so "android:lStar" checks "attr/lStar".
        return qname.startsWith("android:") && !fw.contains("attr/" + qname.substring(8));
    }

    static int dirApi(String dirName) {
        Matcher m = VERSION_QUALIFIER.matcher(dirName);
        // Gives 0 when there is no trailing version qualifier, so unqualified folders never count
        // as newer.
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static void filterRes(Path res, Path out) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            Path target = out.resolve(res.relativize(f));
            Files.createDirectories(target.getParent());
            // Newer means the folder targets an API above 29, the framework's level.
            boolean newer = dirApi(dirName) > 29;
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
            Document d = db().parse(f.toFile());
            boolean keep = dirName.startsWith("values") ? filterValues(d, newer) : filterXmlFile(d, target, dirName, newer);
            // A dropped file is not written, so nothing of it reaches the output.
            if (keep) write(d, target);
            else { dropFile++; if (VERBOSE) System.out.println("dropped " + f); }
        }
    }

    static boolean filterValues(Document d, boolean newer) {
        Element root = d.getDocumentElement();
        // children() returns a copied list, so removing or replacing elements during the loop does
        // not skip siblings.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            switch (tag) {
                // These declarations are removed outright. The macros they define were collected
                // earlier and are inlined wherever they are used.
                case "macro", "overlayable", "staging-public-group", "staging-public-group-final", "public", "public-group" -> { root.removeChild(e); continue; }
                case "id" -> { // aapt2 shorthand -> aapt1 form
                    Element item = d.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e); fixedId++; continue;
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    for (Element a : children(e)) {
                        String n = a.getAttribute("name");
                        // The first occurrence of a name is kept and later duplicates are removed.
                        if (!seen.add(n)) { e.removeChild(a); dedup++; }
                        else if (unknownFwAttrName(n)) { e.removeChild(a); dropAttr++; if (VERBOSE) System.out.println("drop styleable attr " + e.getAttribute("name") + "/" + n); }
                        else if (n.startsWith("android:")) {   // aapt1: no format/values on a framework attr
                            a.removeAttribute("format");
                            // Removes every child, including enum and flag entries and text.
                            for (Node c; (c = a.getFirstChild()) != null; ) a.removeChild(c);
                        }
                    }
                    continue;
                }
                case "attr" -> { if (unknownFwAttrName(e.getAttribute("name"))) { root.removeChild(e); dropAttr++; } continue; }
                case "style" -> {
                    String parent = e.getAttribute("parent");
                    // A style whose parent is a framework style unknown to API 29 is dropped
                    // whole. A parent such as "Theme.AppCompat" does not match FW_REF and is kept.
                    if (!parent.isEmpty() && unknownFwRef(parent, "style")) { root.removeChild(e); dropItem++; continue; }
                    for (Element item : children(e)) {
                        String n = item.getAttribute("name");
                        String v = resolveMacro(item.getTextContent());
                        // The text is rewritten only when a macro actually changed it.
                        if (!v.equals(item.getTextContent())) item.setTextContent(v);
                        // An item goes when either its attribute name or its value refers to a
                        // framework symbol unknown to API 29.
                        if (unknownFwAttrName(n) || unknownFwRef(v, "attr")) { e.removeChild(item); dropItem++; if (VERBOSE) System.out.println("drop style item " + e.getAttribute("name") + " " + n + "=" + v); }
                    }
                    continue;
                }
                case "dimen" -> {   // aapt2 takes 30% as a dimen; aapt1 wants an explicit fraction format
                    String v = e.getTextContent().trim();
                    // Matches values such as "30%", "-12.5%" or "50%p". Each rewrite counts toward
                    // fixedId, like the <id> rewrite.
                    if (v.matches("-?[0-9.]+%p?")) {
                        Element item = d.createElement("item");
                        item.setAttribute("type", "dimen"); item.setAttribute("format", "fraction");
                        item.setAttribute("name", e.getAttribute("name")); item.setTextContent(v);
                        root.replaceChild(item, e); fixedId++;
                    }
                    continue;
                }
                default -> {
                    boolean bad = false;
                    // Covers nested text too, such as each <item> of a string-array. One unknown
                    // framework reference anywhere drops the whole element.
                    for (Node t : textNodes(e)) {
                        String v = resolveMacro(t.getNodeValue());
                        if (!v.equals(t.getNodeValue())) t.setNodeValue(v);
                        if (unknownFwRef(v, "attr")) bad = true;
                    }
                    if (bad) { root.removeChild(e); dropItem++; if (VERBOSE) System.out.println("drop value " + e.getTagName() + " " + e.getAttribute("name")); }
                }
            }
        }
        // Always true: values files are never dropped here, though pruneNewer may later remove
        // their elements.
        return true;
    }

    /** layout, drawable, color, anim, ... ; returns false to drop the file */
    static boolean filterXmlFile(Document d, Path target, String dirName, boolean newer) throws Exception {
        List<Element> all = new ArrayList<>();
        // Elements are collected before extraction starts, so the loop walks a fixed list while
        // the tree changes.
        collect(d.getDocumentElement(), all);
        // <aapt:attr name="android:x"><child/></aapt:attr>  ->  android:x="@type/file_aapt_N" + new file
        int n = 0;
        for (Element e : all) {
            if (!AAPT_NS.equals(e.getNamespaceURI()) || !"attr".equals(e.getLocalName())) continue;
            if ((d.getDocumentElement().compareDocumentPosition(e) & Node.DOCUMENT_POSITION_CONTAINED_BY) == 0) continue;   // inside an extracted block, already handled there
            Element parent = (Element) e.getParentNode();
            // Only the first element child becomes the new file; get(0) throws when there is none.
            Element child = children(e).get(0);
            // The resource type is the folder name before its first qualifier: "drawable-v24"
            // gives "drawable".
            String type = dirName.replaceFirst("-.*", "");
            String base = target.getFileName().toString().replaceFirst("\\.xml$", "");
            // n counts extractions within this file, so "ic_logo.xml" gets "ic_logo__aapt_0",
            // "ic_logo__aapt_1". A nested extraction recurses with a new base, giving names such
            // as "ic_logo__aapt_0__aapt_0".
            String newName = base + "__aapt_" + (n++);
            Document nd = db().newDocument();
            Element nroot = (Element) nd.importNode(child, true);
            nd.appendChild(nroot);
            NamedNodeMap ra = d.getDocumentElement().getAttributes();
            // Copies the original root's namespace declarations, except aapt's, so prefixes like
            // android: stay declared in the new file.
            for (int i = 0; i < ra.getLength(); i++) {
                Attr a = (Attr) ra.item(i);
                if (XMLNS_NS.equals(a.getNamespaceURI()) && !a.getValue().equals(AAPT_NS)) nroot.setAttributeNS(XMLNS_NS, a.getName(), a.getValue());
            }
            Path nf = target.resolveSibling(newName + ".xml");
            // The recursion extracts nested aapt:attr blocks and filters the new file like any
            // other.
            if (filterXmlFile(nd, nf, dirName, newer)) write(nd, nf);
            String an = e.getAttribute("name");
            // android: names are set in the Android namespace so aapt1 sees a framework attribute;
            // any other name is set as a plain attribute.
            if (an.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, an, "@" + type + "/" + newName);
            else parent.setAttribute(an, "@" + type + "/" + newName);
            parent.removeChild(e);
            inlined++;
        }
        all.clear();
        // Recollected because extraction removed elements from the tree.
        collect(d.getDocumentElement(), all);
        for (Element e : all) {
            NamedNodeMap attrs = e.getAttributes();
            // Iterates backwards because removing an attribute shifts the later indexes of the
            // NamedNodeMap.
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) attrs.item(i);
                // Namespace declarations are not checked. The aapt one is removed, since no aapt:
                // elements remain.
                if (XMLNS_NS.equals(a.getNamespaceURI())) { if (AAPT_NS.equals(a.getValue())) e.removeAttributeNode(a); continue; }
                String v = resolveMacro(a.getValue());
                if (v.startsWith("@id/")) v = "@+id/" + v.substring(4);   // aapt1 wants forward id references as @+id
                if (!v.equals(a.getValue())) a.setValue(v);
                // Checks the attribute name itself; for example, android:lStar is not among API
                // 29's framework attributes.
                boolean badName = ANDROID_NS.equals(a.getNamespaceURI()) && !fw.contains("attr/" + a.getLocalName());
                boolean badValue = unknownFwRef(v, "attr");
                if (badName || badValue) {
                    if (newer) return false;      // a -v30+ variant: let the runtime fall back to an older one
                    e.removeAttributeNode(a);
                    dropAttr++;
                    if (VERBOSE) System.out.println("drop xml attr " + target + " " + a.getName() + "=" + v);
                }
            }
        }
        return true;
    }

    /**
     * Pre-order: the root comes first, then each subtree in document order.
     */
    static void collect(Element e, List<Element> out) {
        out.add(e);
        for (Element c : children(e)) collect(c, out);
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Returns a snapshot of element children only, leaving out text and comments.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static List<Node> textNodes(Element e) {
        List<Node> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            // Only TEXT_NODE is taken, so text inside CDATA sections is never inspected or
            // rewritten.
            if (c.getNodeType() == Node.TEXT_NODE) l.add(c);
            else if (c instanceof Element) l.addAll(textNodes((Element) c));
        }
        return l;
    }

    static void write(Document d, Path f) throws Exception {
        // A default Transformer writes UTF-8 without indentation and replaces the file.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        Files.createDirectories(f.getParent());
        try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    static final Pattern LOCAL_REF = Pattern.compile("(?:@(?:\\*)?(?:([A-Za-z0-9_.]+):)?([a-z]+)/([A-Za-z0-9_.]+))|(?:\\?(?:([A-Za-z0-9_.]+):)?attr/([A-Za-z0-9_.]+))");
    static final Map<String, String> TAG_TYPE = Map.of("string-array", "array", "integer-array", "array", "array", "array");

    static String valuesType(Element e) {
        String tag = e.getTagName();
        if (tag.equals("item")) return e.getAttribute("type");
        if (tag.equals("declare-styleable")) return "styleable";
        // Other tags are their own type: <color> gives "color", <style> gives "style"; <item> uses
        // its type attribute.
        return TAG_TYPE.getOrDefault(tag, tag);
    }

    /** local (non-android) resource references in an element's attributes and text */
    static Set<String> refs(Element root) {
        Set<String> out = new HashSet<>();
        List<Element> all = new ArrayList<>();
        collect(root, all);
        for (Element e : all) {
            List<String> vals = new ArrayList<>();
            NamedNodeMap as = e.getAttributes();
            // Reads every attribute except namespace declarations, then all nested text.
            for (int i = 0; i < as.getLength(); i++) if (!XMLNS_NS.equals(as.item(i).getNamespaceURI())) vals.add(as.item(i).getNodeValue());
            for (Node t : textNodes(e)) vals.add(t.getNodeValue());
            for (String v : vals) {
                v = v.trim();
                // "@+id/x" creates an id rather than using one, so it is not a dependency.
                if (v.startsWith("@+")) continue;
                Matcher m = LOCAL_REF.matcher(v);
                // The whole trimmed value must be a reference; references embedded in longer text
                // are not seen.
                if (!m.matches()) continue;
                // Framework references are left out; other package prefixes are ignored, so
                // "@lib:color/x" still counts as "color/x".
                if (m.group(2) != null) { if (!"android".equals(m.group(1))) out.add(m.group(2) + "/" + m.group(3)); }
                else if (!"android".equals(m.group(4))) out.add("attr/" + m.group(5));
            }
        }
        return out;
    }

    /** values elements and files of -v30+ folders that (transitively) need something that was dropped go too */
    static void pruneNewer(Path resOut, Path appRes) throws Exception {
        // base holds every symbol defined outside the -v30+ library folders, the app's res
        // included. It stays fixed while the newer files are pruned.
        Set<String> base = new HashSet<>();
        Map<Path, Document> newer = new LinkedHashMap<>();
        for (Path root : List.of(resOut, appRes)) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(f -> Files.isRegularFile(f)).collect(Collectors.toList()); }
            for (Path f : files) {
                String dir = f.getParent().getFileName().toString();
                // root == resOut compares the same object taken from the list. The app's own -v30+
                // files are therefore never pruning candidates and only add to base.
                boolean isNew = dirApi(dir) > 29 && root == resOut;
                // Non-XML files define "type/name": "drawable-hdpi/icon.9.png" gives
                // "drawable/icon".
                if (!f.toString().endsWith(".xml")) { base.add(dir.replaceFirst("-.*", "") + "/" + f.getFileName().toString().replaceFirst("\\..*$", "")); continue; }
                Document d = db().parse(f.toFile());
                List<Element> all = new ArrayList<>();
                collect(d.getDocumentElement(), all);
                for (Element e : all) {   // ids created anywhere with @+id
                    NamedNodeMap as = e.getAttributes();
                    // Ids created with @+id in any file, newer ones included, count as defined,
                    // even if their file is pruned later.
                    for (int i = 0; i < as.getLength(); i++) if (as.item(i).getNodeValue().startsWith("@+id/")) base.add("id/" + as.item(i).getNodeValue().substring(5));
                }
                if (isNew) { newer.put(f, d); continue; }
                if (dir.startsWith("values")) {
                    for (Element e : children(d.getDocumentElement())) {
                        // For example, <color name="x"> adds "color/x", and <item type="id"
                        // name="y"> adds "id/y".
                        base.add(valuesType(e) + "/" + e.getAttribute("name"));
                        if (e.getTagName().equals("declare-styleable"))
                            for (Element a : children(e)) if (!a.getAttribute("name").startsWith("android:")) base.add("attr/" + a.getAttribute("name"));
                    }
                } else base.add(dir.replaceFirst("-.*", "") + "/" + f.getFileName().toString().replaceFirst("\\.xml$", ""));
            }
        }
        // fixpoint over the -v30+ candidates
        boolean changed = true;
        Set<Path> dropped = new HashSet<>();
        // Each pass rebuilds the defined set from base plus what survives in the newer files, then
        // removes whatever still needs an undefined symbol. Removing one entry can orphan another,
        // so passes repeat until nothing changes. Each change removes something, so the loop ends.
        while (changed) {
            changed = false;
            Set<String> defined = new HashSet<>(base);
            for (var en : newer.entrySet()) {
                if (dropped.contains(en.getKey())) continue;
                String dir = en.getKey().getParent().getFileName().toString();
                // An entry removed in the current pass stays in defined until the next pass
                // rebuilds it, which is why one more pass is needed after any change.
                if (dir.startsWith("values")) for (Element e : children(en.getValue().getDocumentElement())) defined.add(valuesType(e) + "/" + e.getAttribute("name"));
                else defined.add(dir.replaceFirst("-.*", "") + "/" + en.getKey().getFileName().toString().replaceFirst("\\.xml$", ""));
            }
            for (var en : newer.entrySet()) {
                if (dropped.contains(en.getKey())) continue;
                String dir = en.getKey().getParent().getFileName().toString();
                if (dir.startsWith("values")) {
                    Element root = en.getValue().getDocumentElement();
                    for (Element e : children(root)) {
                        // A dotted style reference also matches the underscored form, so
                        // "style/Theme.Foo" is satisfied by "style/Theme_Foo".
                        for (String r : refs(e)) if (!defined.contains(r) && !(r.startsWith("style/") && defined.contains(r.replace('.', '_')))) {
                            if (VERBOSE) System.out.println("prune " + e.getAttribute("name") + " in " + en.getKey() + " (needs " + r + ")");
                            // The break stops checking this element's other references once it is
                            // gone. The loop goes on with the next sibling, because children() is
                            // a snapshot.
                            root.removeChild(e); dropItem++; changed = true; break;
                        }
                    }
                } else {
                    for (String r : refs(en.getValue().getDocumentElement())) if (!defined.contains(r)) {
                        if (VERBOSE) System.out.println("prune " + en.getKey() + " (needs " + r + ")");
                        // A file is dropped whole on its first missing reference; it is deleted
                        // only after the fixpoint.
                        dropped.add(en.getKey()); dropFile++; changed = true; break;
                    }
                }
            }
        }
        // Disk changes happen only here: pruned files are deleted, and every surviving newer file
        // is rewritten, changed or not.
        for (var en : newer.entrySet()) {
            if (dropped.contains(en.getKey())) Files.delete(en.getKey());
            else write(en.getValue(), en.getKey());
        }
    }

    // ---------------------------------------------------------------- R classes
    static void writeLibR(String pkg, List<Path> rtxts, Map<String, Integer> fin, Path gen, int[] missing) throws IOException {
        // Sorted maps give a stable field order. When several R.txt files share a package, a later
        // duplicate name overwrites an earlier one.
        Map<String, TreeMap<String, String>> types = new TreeMap<>();   // type -> name -> java initializer
        for (Path rtxt : rtxts) {
            List<String> lines = Files.readAllLines(rtxt);
            for (int i = 0; i < lines.size(); i++) {
                // The limit of 4 keeps an int[] line's "{ ... }" body whole in f[3].
                String[] f = lines.get(i).split(" ", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {   // int[] styleable NAME { ids }  followed by  int styleable NAME_child index
                    String name = f[2];
                    String body = f[3].replaceAll("[{}]", "").trim();
                    // "{ }" gives an empty array with no children.
                    String[] ids = body.isEmpty() ? new String[0] : body.split("\\s*,\\s*");
                    String[] childOf = new String[ids.length];
                    int j = i + 1;
                    for (; j < lines.size(); j++) {
                        String[] c = lines.get(j).split(" ");
                        // Index lines must follow the array directly and start with "NAME_"; the
                        // first other line, including the next int[] line, ends the group.
                        if (c.length != 4 || !c[0].equals("int") || !c[1].equals("styleable") || !c[2].startsWith(name + "_")) break;
                        int idx = Integer.parseInt(c[3]);
                        // An index outside the array is ignored.
                        if (idx < childOf.length) childOf[idx] = c[2].substring(name.length() + 1);
                    }
                    long[][] entries = new long[ids.length][2];   // {final id, original index}
                    for (int k = 0; k < ids.length; k++) {
                        // Non-zero ids are kept as written, as with the framework attributes in a
                        // library's R.txt. A zero id is looked up as "attr/CHILD" in the app's
                        // final ids, and becomes 0 and counts as missing when absent.
                        long id = Long.decode(ids[k]);
                        if (id == 0) {
                            Integer v = childOf[k] == null ? null : fin.get("attr/" + childOf[k]);
                            if (v == null) { missing[0]++; v = 0; }
                            id = v & 0xffffffffL;
                        }
                        entries[k] = new long[] {id, k};
                    }
                    // Android requires styleable arrays in ascending id order. For example,
                    // {0x7f040001, 0x010100d4} becomes {0x010100d4, 0x7f040001}, and the child
                    // that had index 1 gets index 0.
                    Arrays.sort(entries, Comparator.comparingLong(a -> a[0]));
                    TreeMap<String, String> st = types.computeIfAbsent("styleable", k -> new TreeMap<>());
                    st.put(name, "{ " + Arrays.stream(entries).map(a -> String.format("0x%08x", a[0])).collect(Collectors.joining(", ")) + " }");
                    for (int k = 0; k < entries.length; k++) {
                        String child = childOf[(int) entries[k][1]];
                        // Index constants follow the sorted order. A slot with no child line gets
                        // no constant.
                        if (child != null) st.put(name + "_" + child, Integer.toString(k));
                    }
                    // Skips the index lines already consumed; j is the first line outside the
                    // group.
                    i = j - 1;
                } else if (f[0].equals("int") && !f[1].equals("styleable")) {
                    Integer v = fin.get(f[1] + "/" + f[2]);
                    if (v == null) { missing[0]++; v = 0; if (VERBOSE) System.out.println("no final id: " + pkg + " " + f[1] + "/" + f[2]); }
                    // Ids are written in the same hex form as the arrays; a missing id is written
                    // as 0x00000000.
                    types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], String.format("0x%08x", v));
                }
            }
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from the library's R.txt and the app's final ids */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (var t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
            for (var e : t.getValue().entrySet()) {
                // Array initializers start with "{", which picks the int[] field type.
                boolean arr = e.getValue().startsWith("{");
                sb.append("    public static final int").append(arr ? "[] " : " ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // For example, package a.b.c is written to gen/a/b/c/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    // ---------------------------------------------------------------- files
    static void stageSources(Path src, Path excludedList, Path staged) throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(excludedList)) {
            // Text after # is removed and the line trimmed; blank lines are skipped.
            String l = line.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) excluded.add(l);
        }
        // Staging starts from an empty folder, so a plain copy cannot meet an existing file.
        deleteTree(staged);
        int n = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators are normalized to '/', so the list matches on any platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // Matched entries are removed, so entries left at the end matched no file.
                if (excluded.remove(rel)) continue;
                Path t = staged.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                n++;
            }
        }
        // A listed path that is not a regular file under sources stops the build.
        if (!excluded.isEmpty()) throw new RuntimeException("excluded sources that do not exist: " + excluded);
        System.out.printf("AndroidPrep: %d sources staged%n", n);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their parents. A path that does not exist is a
        // no-op.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // Copies regular files only and overwrites existing ones; files already in the target
            // that the source lacks are kept.
            for (Path x : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(x));
                Files.createDirectories(t.getParent());
                Files.copy(x, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
