// Android resource/AAR step for a Maven build. Run by exec-maven-plugin as: java tools/AndroidRes.java key=value ...
// (JDK single-file source launcher; needs only the JDK and Debian's aapt.)
//  1. unpacks classes.jar (+ libs/*.jar) of every main AAR into target/classes, of every test AAR into target/test-classes
//  2. copies every AAR's res/ (and the app's res/) into a work dir, rewriting the aapt2-only syntax that aapt v1 rejects
//  3. writes a public.xml from the given R.java files in src (app R + any given library R) so the table keeps those ids
//  4. runs aapt v1 (attr must be type 0x01 for aapt v1, so type ids are swapped for aapt and swapped back afterwards)
//  5. writes R.java for every library package that has an R.txt (except packages whose R.java is given in src)
//  6. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    static final Map<String, String> arg = new HashMap<>();
    static int[] sigma = new int[256]; // type-id permutation applied for aapt (an involution: swap 1 <-> attr type)

    static String a(String k) {
        String v = arg.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k);
        return v;
    }

    static String a(String k, String def) { return arg.getOrDefault(k, def); }

    record Lib(String name, String pkg, Path res, List<String> rtxt) {}

    public static void main(String[] args) throws Exception {
        String mode = "all"; // classes | resources | all
        for (String s : args) {
            int i = s.indexOf('=');
            if (i < 0) mode = s; else arg.put(s.substring(0, i), s.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path out = Paths.get(a("out")).toAbsolutePath();
        List<Path> mainAars = readList(a("aarsMain")), testAars = readList(a("aarsTest", ""));
        Map<String, String> owner = new HashMap<>();
        if (!mode.equals("resources")) {
            for (Path aar : mainAars) unpack(aar, Paths.get(a("classes")), null, 0, owner);
            for (Path aar : testAars) unpack(aar, Paths.get(a("testClasses")), null, 0, owner);
            System.out.printf("[android-res] classes of %d main + %d test AARs unpacked (%d ms)%n", mainAars.size(), testAars.size(), System.currentTimeMillis() - t0);
            if (mode.equals("classes")) return;
        }
        Path manifest = Paths.get(a("manifest")).toAbsolutePath();
        Path appRes = Paths.get(a("res")).toAbsolutePath();
        Path src = Paths.get(a("src")).toAbsolutePath();
        int maxApi = Integer.parseInt(a("maxApi", "1000"));
        String appPkg = manifestPackage(Files.readString(manifest));

        // ---- 1+2: unpack AAR resources
        List<Lib> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpack(aar, null, out.resolve("lib-res"), maxApi, owner));
        // the app's res gets the same treatment, in a copy (src/main/res is never modified)
        Path appResCopy = out.resolve("app-res/res");
        deleteTree(appResCopy.getParent());
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = appRes.relativize(f);
                Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(rel.getName(0).toString());
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { System.out.println("[android-res] skipping app resource " + rel); continue; }
                Files.createDirectories(appResCopy.resolve(rel).getParent());
                Files.copy(f, appResCopy.resolve(rel));
            }
        }
        Lib app = new Lib("app", appPkg, appResCopy, List.of());
        List<Lib> all = new ArrayList<>(List.of(app));
        all.addAll(libs);
        rewriteLibraryResources(all);
        long t1 = System.currentTimeMillis();

        // ---- 3: pins from the given R classes
        Map<String, Path> givenR = new TreeMap<>(); // package -> R.java
        if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(p -> p.getFileName().toString().equals("R.java"))::iterator) {
                Matcher m = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(Files.readString(p));
                if (m.find()) givenR.put(m.group(1), p);
            }
        }
        Map<String, Integer> pins = new TreeMap<>(); // "type/name" -> id
        Set<String> noPins = new HashSet<>(Arrays.asList(a("noPins", "").split(","))); // experiment switch: given R compiled, not pinned
        for (var e : givenR.entrySet()) if (!noPins.contains(e.getKey())) readGivenR(e.getValue(), pins);
        // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: run it with 0x01 <-> attrType swapped
        int attrType = -1;
        Set<Integer> usedTypes = new TreeSet<>();
        for (var e : pins.entrySet()) {
            int t = (e.getValue() >> 16) & 0xff;
            usedTypes.add(t);
            if (attrType < 0 && e.getKey().startsWith("attr/")) attrType = t;
        }
        boolean anchor = attrType < 0 && !pins.isEmpty(); // no attr pinned: pin one of our own so aapt puts attr first
        if (attrType < 0) { attrType = 1; while (usedTypes.contains(attrType)) attrType++; }
        if (anchor) pins.put("attr/aaptAttrAnchor", 0x7f000000 | (attrType << 16));
        for (int i = 0; i < 256; i++) sigma[i] = i;
        sigma[1] = attrType; sigma[attrType] = 1;

        // ---- 4: aapt (retried after fixing what aapt v1 reports); the AARs' assets go into the APK
        // as the Android build merges them (e.g. libphonenumber's metadata), which Robolectric reads
        Path assets = Paths.get(a("assets", out.resolve("assets").toString())).toAbsolutePath();
        Files.createDirectories(assets);
        for (Path aar : mainAars) try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (e.isDirectory() || !e.getName().startsWith("assets/")) continue;
                Path dest = assets.resolve(e.getName().substring("assets/".length()));
                Files.createDirectories(dest.getParent());
                Files.copy(z.getInputStream(e), dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path apk = out.resolve("resources.ap_");
        Path symbols = out.resolve("aapt-symbols");
        Set<String> dropPins = new TreeSet<>();
        String log = "";
        for (int attempt = 0; ; attempt++) {
            writePublicXml(out.resolve("pins/res/values/public.xml"), pins, dropPins);
            deleteTree(out.resolve("aapt-java")); deleteTree(symbols);
            Files.createDirectories(out.resolve("aapt-java")); Files.createDirectories(symbols);
            List<String> cmd = new ArrayList<>(List.of(a("aapt", "aapt"), "package", "-f", "--auto-add-overlay", "--no-crunch",
                    "-M", manifest.toString(), "-I", a("framework"), "-F", out.resolve("resources-aapt.ap_").toString(),
                    "-J", out.resolve("aapt-java").toString(), "--output-text-symbols", symbols.toString(),
                    "-A", assets.toString(), "-S", out.resolve("pins/res").toString()));
            for (Lib l : all) if (l.res != null && Files.isDirectory(l.res)) { cmd.add("-S"); cmd.add(l.res.toString()); }
            if (attempt == 0) Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
            Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            log = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = pr.waitFor();
            if (rc == 0) break;
            if (attempt >= 6 || !fixFromAaptErrors(log, all, dropPins)) {
                System.err.println(log.length() > 20000 ? log.substring(0, 20000) : log);
                throw new RuntimeException("aapt failed (exit " + rc + "), command in " + out.resolve("aapt-command.txt"));
            }
        }
        long t2 = System.currentTimeMillis();

        // swap type ids back in the table, the compiled XML and R.txt
        Map<String, String> table = new LinkedHashMap<>(); // "type name" -> value text ("0x7f..", "{ .. }" or index)
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            table.put(p[1] + " " + p[2], remapText(p[3]));
        }
        rewriteApk(out.resolve("resources-aapt.ap_"), apk);

        // ---- 5: library R classes
        Path rOut = Paths.get(a("rOut"));
        deleteTree(rOut);
        Set<String> done = new HashSet<>();
        int missing = 0, written = 0;
        for (Lib l : libs) {
            if (l.rtxt.isEmpty() || l.pkg.equals(appPkg) || givenR.containsKey(l.pkg) || !done.add(l.pkg)) continue;
            missing += writeLibraryR(rOut, l, table);
            written++;
        }
        // ---- check the given R classes against the table
        int checked = 0, bad = 0;
        Map<String, Integer> byId = new HashMap<>();
        for (var e : table.entrySet()) if (e.getValue().startsWith("0x")) byId.put(e.getKey(), (int) Long.parseLong(e.getValue().substring(2), 16));
        for (Path p : givenR.values()) {
            Map<String, Integer> given = new TreeMap<>();
            readGivenR(p, given);
            for (var e : given.entrySet()) {
                String[] tn = e.getKey().split("/", 2);
                Integer have = byId.get(tn[0] + " " + tn[1]);
                checked++;
                if (have == null || have.intValue() != e.getValue()) {
                    if (bad++ < 20) System.out.printf("[android-res] WARNING %s: %s = 0x%08x, table has %s%n", src.relativize(p), e.getKey(), e.getValue(),
                            have == null ? "nothing" : String.format("0x%08x", have));
                }
            }
        }
        // ---- 6: Robolectric config
        Path cfg = Paths.get(a("testConfig")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk.toAbsolutePath()
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + appPkg + "\n");
        System.out.printf("[android-res] %d AARs (%d ms); aapt %d ms; type swap 0x01<->0x%02x; %d pins, %d dropped %s; "
                        + "%d library R classes (%d symbols not in table); given R check: %d of %d differ%n",
                mainAars.size(), t1 - t0, t2 - t1, attrType, pins.size(), dropPins.size(), dropPins,
                written, missing, bad, checked);
        if (bad > 0 && Boolean.parseBoolean(a("strictIds", "false"))) throw new RuntimeException("given R ids differ from the resource table");
    }

    // ------------------------------------------------------------------ AARs
    // a class-path list file, or several joined by ','; a folder among them adds the AARs it holds
    static List<Path> readList(String files) throws IOException {
        List<Path> out = new ArrayList<>();
        for (String file : files.split(",")) {
            Path f = Paths.get(file);
            if (file.isEmpty() || !Files.exists(f)) continue;
            if (Files.isDirectory(f)) try (Stream<Path> s = Files.list(f)) {
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(out::add);
            } else Arrays.stream(Files.readString(f).trim().split(Pattern.quote(File.pathSeparator)))
                    .filter(s -> s.endsWith(".aar")).map(Paths::get).forEach(out::add);
        }
        return out;
    }

    static String manifestPackage(String xml) {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static final Set<Path> dirs = new HashSet<>();

    static void mkdirs(Path d) throws IOException { if (dirs.add(d)) Files.createDirectories(d); }

    // an AAR is unpacked again only if it is newer than its stamp or its first class file is gone
    static Lib unpack(Path aar, Path classes, Path resRoot, int maxApi, Map<String, String> owner) throws IOException {
        // artifactId-version plus a hash of the directory, so equal file names from different groups do not clash
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "") + "_" + Integer.toHexString(aar.toAbsolutePath().getParent().toString().hashCode());
        String pkg = null;
        List<String> rtxt = List.of();
        Path res = resRoot == null ? null : resRoot.resolve(name).resolve("res");
        Path target = classes != null ? classes : res.getParent();
        String key = target.toAbsolutePath() + (classes == null ? "|" + maxApi + "|" + a("framework") : "");
        Path stamp = Paths.get(a("out")).resolve("stamps").resolve(name + "@" + Integer.toHexString(key.hashCode()));
        boolean fresh = false;
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
            List<String> st = Files.readAllLines(stamp);
            fresh = classes == null ? true : st.isEmpty() || Files.exists(classes.resolve(st.get(0)));
        }
        if (!fresh && res != null) deleteTree(res.getParent());
        String firstClass = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (fresh && (n.startsWith("res/") || n.endsWith(".jar"))) continue;
                if (classes != null && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")
                                    || cn.startsWith("META-INF/versions/") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            Path dest = classes.resolve(cn);
                            mkdirs(dest.getParent());
                            if (firstClass == null && cn.endsWith(".class")) firstClass = cn;
                            byte[] data = in.readAllBytes();
                            String prev = owner.put(classes + "!" + cn, name);
                            if (cn.startsWith("META-INF/services/") && (prev != null || Files.exists(dest))) {
                                mergeServices(dest, data);
                            } else {
                                if (prev != null && !cn.endsWith(".version"))
                                    System.out.println("[android-res] duplicate " + cn + " in " + prev + " and " + name);
                                Files.write(dest, data);
                            }
                        }
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    pkg = manifestPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                } else if (n.equals("R.txt")) {
                    rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines()
                            .filter(l -> !l.isBlank()).collect(Collectors.toList());
                } else if (res != null && n.startsWith("res/")) {
                    String dir = n.split("/")[1];
                    Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
                    if (m.find() && Integer.parseInt(m.group(1)) > maxApi && !dir.startsWith("layout-")) continue; // aapt v1 links against an older framework
                    Path dest = res.resolve(n.substring(4));
                    mkdirs(dest.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        if (!fresh) {
            mkdirs(stamp.getParent());
            Files.writeString(stamp, firstClass == null ? "" : firstClass + "\n");
        }
        return new Lib(name, pkg, res, rtxt);
    }

    // adds the provider lines of data that the service file does not list yet
    private static void mergeServices(Path dest, byte[] data) throws IOException {
        Set<String> have = Files.readAllLines(dest).stream().map(String::trim).collect(Collectors.toSet());
        StringBuilder b = new StringBuilder("\n");
        for (String l : new String(data, StandardCharsets.UTF_8).split("\\R"))
            if (!have.contains(l.trim())) b.append(l).append('\n');
        Files.write(dest, b.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }

    // aapt2-only syntax -> aapt v1
    static void rewriteLibraryResources(List<Lib> libs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> xml = new ArrayList<>();
        for (Lib l : libs) {
            if (l.res == null || !Files.isDirectory(l.res)) continue;
            try (Stream<Path> s = Files.walk(l.res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xml::add); }
        }
        for (Path p : xml) if (p.getParent().getFileName().toString().startsWith("values")) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xml) {
            String s = Files.readString(p), o = s;
            String dir = p.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                s = macro.matcher(s).replaceAll("");
                // <id name="x"/> -> <item type="id" name="x"/>
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // framework attrs may not be re-declared with a format
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                // a percentage is not a dimension for aapt v1
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[\\d.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // aapt v1 needs an id defined before a plain @id/ reference
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (s.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(b);
                s = b.toString();
            }
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    // returns true if something was changed so that a retry makes sense
    static boolean fixFromAaptErrors(String log, List<Lib> libs, Set<String> dropPins) throws IOException {
        boolean changed = false;
        Set<String> styleableAttrs = new TreeSet<>(), itemAttrs = new TreeSet<>(), xmlAttrs = new TreeSet<>();
        Matcher m = Pattern.compile("In <declare-styleable> \\w+, unable to find attribute android:(\\w+)").matcher(log);
        while (m.find()) styleableAttrs.add(m.group(1));
        m = Pattern.compile("No resource found that matches the given name: attr 'android:(\\w+)'").matcher(log);
        while (m.find()) itemAttrs.add(m.group(1));
        m = Pattern.compile("No resource identifier found for attribute '(\\w+)' in package 'android'").matcher(log);
        while (m.find()) xmlAttrs.add(m.group(1));
        m = Pattern.compile("Public symbol (\\w+)/(\\w+) declared here is not defined").matcher(log);
        while (m.find()) changed |= dropPins.add(m.group(1) + "/" + m.group(2));
        if (styleableAttrs.isEmpty() && itemAttrs.isEmpty() && xmlAttrs.isEmpty()) return changed;
        System.out.println("[android-res] framework lacks android:" + styleableAttrs + itemAttrs + xmlAttrs + " - rewriting library resources");
        for (Lib l : libs) {
            if (l.res == null || !Files.isDirectory(l.res)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(l.res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path p : files) {
                String s = Files.readString(p), o = s;
                // keep the styleable index: the framework attr becomes a local attr whose R name is the same (X_android_foo)
                for (String n : styleableAttrs) s = s.replace("<attr name=\"android:" + n + "\"/>", "<attr name=\"android_" + n + "\" format=\"float|integer|reference|color|dimension|boolean|string|fraction\"/>");
                for (String n : itemAttrs) s = s.replaceAll("\\s*<item\\s+name=\"android:" + n + "\"[^>]*>[^<]*</item>", "");
                for (String n : xmlAttrs) s = s.replaceAll("\\s+android:" + n + "=\"[^\"]*\"", "");
                if (!s.equals(o)) { Files.writeString(p, s); changed = true; }
            }
        }
        return changed;
    }

    // ------------------------------------------------------------------ pins
    static void readGivenR(Path file, Map<String, Integer> into) throws IOException {
        String type = null;
        Pattern cls = Pattern.compile("class\\s+(\\w+)"), field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(-?\\d+|0[xX][0-9a-fA-F]+)\\s*;");
        for (String line : Files.readAllLines(file)) {
            Matcher c = cls.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            if (type == null || type.equals("styleable")) continue;
            Matcher f = field.matcher(line);
            while (f.find()) {
                String v = f.group(2);
                int id = v.startsWith("0x") || v.startsWith("0X") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
                Integer old = into.put(type + "/" + f.group(1), id);
                if (old != null && old != id)
                    System.out.printf("[android-res] WARNING %s/%s pinned to 0x%08x and 0x%08x (%s)%n", type, f.group(1), old, id, file.getFileName());
            }
        }
    }

    static void writePublicXml(Path file, Map<String, Integer> pins, Set<String> drop) throws IOException {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        if (pins.containsKey("attr/aaptAttrAnchor")) b.append("  <attr name=\"aaptAttrAnchor\" format=\"boolean\"/>\n");
        for (var e : pins.entrySet()) {
            if (drop.contains(e.getKey())) continue;
            String[] tn = e.getKey().split("/", 2);
            b.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], remap(e.getValue())));
            // aapt v1 applies public ids before it collects @+id from layouts: declare pinned ids up front
            if (tn[0].equals("id")) b.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, b.append("</resources>\n"));
    }

    // ------------------------------------------------------------------ library R
    static int writeLibraryR(Path rOut, Lib l, Map<String, String> table) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        int missing = 0;
        for (String line : l.rtxt) {
            String[] p = line.split(" ", 4); // int|int[] type name value
            if (p.length < 4) continue;
            String v = table.get(p[1] + " " + p[2]);
            if (v == null) {
                if (missing++ < 3 || arg.containsKey("verbose")) System.out.println("[android-res] not in table: " + l.pkg + ".R." + p[1] + "." + p[2]);
                v = p[0].equals("int[]") ? "{ }" : "0";
            }
            String jt = p[0].equals("int[]") ? "int[]" : "int";
            classes.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static final ").append(jt).append(' ').append(p[2]).append(" = ")
                    .append(v.replace("{ ", "{").replace(" }", "}")).append(";\n");
        }
        StringBuilder b = new StringBuilder("package " + l.pkg + ";\n\n// generated from the aapt table for " + l.name + "\npublic final class R {\n  private R() {}\n");
        for (var e : classes.entrySet())
            b.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
        Path f = rOut.resolve(l.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.append("}\n"));
        return missing;
    }

    // ------------------------------------------------------------------ type-id swap
    static int remap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        return (id & 0xff00ffff) | (sigma[t] << 16);
    }

    static String remapText(String v) {
        Matcher m = Pattern.compile("0x7f[0-9a-fA-F]{6}").matcher(v);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, String.format("0x%08x", remap((int) Long.parseLong(m.group().substring(2), 16))));
        m.appendTail(b);
        return b.toString();
    }

    static boolean identity() { for (int i = 0; i < 256; i++) if (sigma[i] != i) return false; return true; }

    static void rewriteApk(Path in, Path out) throws IOException {
        if (identity()) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); return; }
        try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(z.entries())) {
                byte[] d = z.getInputStream(e).readAllBytes();
                ByteBuffer bb = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) fixTable(bb);
                else if (e.getName().endsWith(".xml") && d.length >= 8 && bb.getShort(0) == 0x0003) fixXml(bb);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) { CRC32 c = new CRC32(); c.update(d); n.setSize(d.length); n.setCompressedSize(d.length); n.setCrc(c.getValue()); }
                zo.putNextEntry(n);
                zo.write(d);
                zo.closeEntry();
            }
        }
    }

    static void fixRef(ByteBuffer b, int pos) { b.putInt(pos, remap(b.getInt(pos))); }

    static void fixValue(ByteBuffer b, int pos) { // Res_value: size u16, res0 u8, dataType u8, data u32
        int type = b.get(pos + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) fixRef(b, pos + 4);
    }

    static void fixTable(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        for (int c = headerSize; c < size; c += b.getInt(c + 4)) {
            if (b.getShort(c) != 0x0200) continue; // package
            int pkgHeader = b.getShort(c + 2) & 0xffff, pkgSize = b.getInt(c + 4);
            int pkgId = b.getInt(c + 8);
            if (pkgId != 0x7f) continue;
            int typeStrings = c + b.getInt(c + 8 + 4 + 256);
            swapTypeNames(b, typeStrings);
            for (int k = c + pkgHeader; k < c + pkgSize; k += b.getInt(k + 4)) {
                int kt = b.getShort(k) & 0xffff;
                if (kt == 0x0202) { // typeSpec
                    b.put(k + 8, (byte) sigma[b.get(k + 8) & 0xff]);
                } else if (kt == 0x0201) { // type
                    int th = b.getShort(k + 2) & 0xffff;
                    b.put(k + 8, (byte) sigma[b.get(k + 8) & 0xff]);
                    int count = b.getInt(k + 12), entriesStart = b.getInt(k + 16);
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(k + th + 4 * i);
                        if (off == -1) continue;
                        int e = k + entriesStart + off;
                        int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                        if ((flags & 0x0001) != 0) { // map entry: parent, count, then maps (name + Res_value)
                            fixRef(b, e + 8);
                            int n = b.getInt(e + 12);
                            for (int j = 0; j < n; j++) {
                                int mpos = e + esize + 12 * j;
                                fixRef(b, mpos);
                                fixValue(b, mpos + 4);
                            }
                        } else {
                            fixValue(b, e + esize);
                        }
                    }
                }
            }
        }
    }

    // type names are looked up by (type id - 1): swap the string offsets of the swapped types
    static void swapTypeNames(ByteBuffer b, int pool) {
        int header = b.getShort(pool + 2) & 0xffff, count = b.getInt(pool + 8);
        int[] offs = new int[count];
        for (int i = 0; i < count; i++) offs[i] = b.getInt(pool + header + 4 * i);
        for (int t = 1; t <= count; t++) {
            int to = sigma[t];
            if (to >= 1 && to <= count) b.putInt(pool + header + 4 * (to - 1), offs[t - 1]);
        }
        b.putInt(pool + 16, b.getInt(pool + 16) & ~1); // clear SORTED_FLAG
    }

    static void fixXml(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        for (int c = headerSize; c < size; c += b.getInt(c + 4)) {
            int t = b.getShort(c) & 0xffff, ch = b.getShort(c + 2) & 0xffff, cs = b.getInt(c + 4);
            if (t == 0x0180) { // resource map
                for (int p = c + ch; p < c + cs; p += 4) fixRef(b, p);
            } else if (t == 0x0102) { // start element: ns, name, attrStart u16, attrSize u16, attrCount u16, ...
                int ext = c + ch;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) fixValue(b, ext + attrStart + i * attrSize + 12);
            } else if (t == 0x0104) { // CDATA: data, typedValue
                fixValue(b, c + ch + 4);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
