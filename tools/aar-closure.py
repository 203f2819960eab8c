#!/usr/bin/env python3
"""Print the transitive closure of Android (AAR/JAR) dependencies as explicit Maven
<dependency> lines: one version per groupId:artifactId (highest wins, like Gradle),
<type> taken from each artifact's own POM <packaging>, and a *:* exclusion so Maven
never follows the POMs' type-less AAR references.  Usage:
  tools/aar-closure.py androidx.appcompat:appcompat:1.2.0 com.google.android.material:material:1.2.1 ...
Missing POMs are fetched with `mvn dependency:get` (only POMs, no jars)."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
SKIP_GROUPS = {"org.jetbrains.kotlin",          # kotlin-stdlib is declared by the pom itself
               "com.android.support", "android.arch.core", "android.arch.lifecycle"}  # pre-AndroidX names of the same classes
NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(g, a, v):
    return os.path.exists(pom_path(g, a, v)) or subprocess.run(
        ["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:get",
         f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"], capture_output=True).returncode == 0

SERVED = {}
def served(g, a, v):
    """The version asked for when the registry has it, else the lowest served one above it, else the highest."""
    if (g, a, v) not in SERVED:
        if fetch(g, a, v):
            SERVED[(g, a, v)] = v
        else:
            import urllib.request
            url = f"https://repo.maven.apache.org/maven2/{g.replace('.', '/')}/{a}/maven-metadata.xml"
            vs = re.findall(r"<version>([^<]+)</version>", urllib.request.urlopen(url).read().decode())
            vs = sorted(vs, key=vkey)
            up = [x for x in vs if vkey(x) >= vkey(v) and fetch(g, a, x)]
            SERVED[(g, a, v)] = up[0] if up else next(x for x in reversed(vs) if fetch(g, a, x))
            print(f"{g}:{a}:{v} not served, took {SERVED[(g, a, v)]}", file=sys.stderr)
    return SERVED[(g, a, v)]

def load_pom(g, a, v):
    p = pom_path(g, a, v)
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or e.findtext(n) or "").strip()
    packaging = t(root, "packaging") or "jar"
    deps = []
    block = root.find(NS + "dependencies")
    for d in (block if block is not None else []):
        scope = t(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or t(d, "optional") == "true":
            continue
        deps.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version").strip("[]")))
    return packaging, deps

def vkey(v):
    return [(int(x) if x.isdigit() else -1, x) for x in re.split(r"[.\-]", v)]

def main(roots):
    best, queue, seen = {}, [tuple(r.split(":")) for r in roots], set()
    while queue:
        g, a, v = queue.pop(0)
        if g in SKIP_GROUPS or (g, a, v) in seen:
            continue
        v = served(g, a, v)
        seen.add((g, a, v))
        if (g, a) in best and vkey(best[(g, a)]) >= vkey(v):
            continue
        best[(g, a)] = v
        queue.extend(load_pom(g, a, v)[1])
    # re-walk only the winning versions so losers' deps don't leak in
    keep, todo = {}, [tuple(r.split(":"))[:2] for r in roots]
    while todo:
        ga = todo.pop()
        if ga in keep or ga[0] in SKIP_GROUPS: continue
        packaging, deps = load_pom(*ga, best[ga])
        keep[ga] = packaging
        todo.extend((d[0], d[1]) for d in deps)
    for (g, a), packaging in sorted(keep.items()):
        typ = "aar" if packaging == "aar" else "jar"
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[(g, a)]}</version>"
              f"<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

if __name__ == "__main__":
    main(sys.argv[1:])
