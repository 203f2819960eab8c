/*
 * Rewrites compiled classes in place so that references to android/support names point to their
 * AndroidX or Material names instead. The static block fills MAP through map(), and main then
 * walks every .class file under the directory given as its first argument. Files whose bytes
 * contain no android/support/ text are left untouched; the rest go through an ASM ClassRemapper
 * built on MAP and are written back over themselves.
 */
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Jetify.java DIR: what Gradle's Jetifier does for the few served libraries still written against the pre-AndroidX support
 *  library (SmartRefreshLayout, ARouter): every class under DIR that names android/support/... gets the AndroidX name. */
public class Jetify {
    static final Map<String, String> MAP = new HashMap<>();
    /**
     * Keeps only the simple name after the last slash. For example, "v4/view/ViewPager" with to
     * "androidx/viewpager/widget/" maps android/support/v4/view/ViewPager to
     * androidx/viewpager/widget/ViewPager, and a nested "RestrictTo$Scope" keeps its $ part.
     */
    static void map(String to, String... from) { for (String f : from) MAP.put("android/support/" + f, to + f.substring(f.lastIndexOf('/') + 1)); }
    static {
        map("androidx/annotation/", "annotation/NonNull", "annotation/Nullable", "annotation/ColorInt", "annotation/ColorRes",
            "annotation/RestrictTo", "annotation/RestrictTo$Scope", "annotation/RequiresApi", "annotation/IdRes",
            "annotation/FloatRange", "annotation/DrawableRes");
        map("androidx/core/view/", "v4/view/NestedScrollingParent", "v4/view/NestedScrollingParentHelper",
            "v4/view/NestedScrollingChild", "v4/view/NestedScrollingChildHelper", "v4/view/ViewCompat", "v4/view/ScrollingView");
        map("androidx/viewpager/widget/", "v4/view/ViewPager");
        map("androidx/fragment/app/", "v4/app/Fragment", "v4/app/FragmentManager", "v4/app/FragmentActivity");
        map("androidx/core/app/", "v4/app/ActivityOptionsCompat", "v4/app/ActivityCompat");
        map("androidx/core/content/", "v4/content/ContextCompat");
        map("androidx/core/widget/", "v4/widget/NestedScrollView");
        map("androidx/recyclerview/widget/", "v7/widget/RecyclerView");
        map("com/google/android/material/appbar/", "design/widget/AppBarLayout", "design/widget/AppBarLayout$OnOffsetChangedListener");
        map("androidx/coordinatorlayout/widget/", "design/widget/CoordinatorLayout");
    }

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        byte[] marker = "android/support/".getBytes();
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(dir)) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        Remapper remapper = new SimpleRemapper(MAP);
        for (Path p : files) {
            // Classes that themselves live under android/support/ keep their own names.
            if (dir.relativize(p).toString().startsWith("android/support/")) continue;
            byte[] b = Files.readAllBytes(p);
            // A cheap byte scan, since class names sit in the constant pool as plain ASCII text; a
            // file without a match cannot need remapping.
            if (indexOf(b, marker) < 0) continue;
            ClassReader r = new ClassReader(b);
            // Flags 0 recompute no frames or stack sizes, because renaming types leaves them
            // valid.
            ClassWriter w = new ClassWriter(0);
            r.accept(new ClassRemapper(w, remapper), 0);
            Files.write(p, w.toByteArray());
        }
    }

    static int indexOf(byte[] b, byte[] m) {
        // A naive search that returns the first match position, or -1 if there is none.
        outer:
        for (int i = 0; i + m.length <= b.length; i++) {
            for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
            return i;
        }
        return -1;
    }
}
