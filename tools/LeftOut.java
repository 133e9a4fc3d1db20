// Copies src/main/java into the build's source folder, leaving out what left-out.txt names.
// Run by exec-maven-plugin as: java tools/LeftOut.java <src> <out> <left-out.txt>
// left-out.txt: one path a line (relative to src/main/java, a folder leaves out all below it), a tab, the reason.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class LeftOut {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[1]);
        Set<String> left = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[2]))) {
            String p = line.split("\t", 2)[0].trim();
            if (!p.isEmpty() && !p.startsWith("#")) left.add(p.replaceAll("/+$", ""));
        }
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int copied = 0, skipped = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                boolean skip = false;
                for (String r = rel; r != null && !skip; r = r.contains("/") ? r.substring(0, r.lastIndexOf('/')) : null)
                    skip = left.contains(r);
                if (skip) { skipped++; continue; }
                Files.createDirectories(out.resolve(rel).getParent());
                Files.copy(f, out.resolve(rel));
                copied++;
            }
        }
        System.out.printf("[left-out] %d source files copied, %d left out%n", copied, skipped);
    }
}
