#!/usr/bin/env python3
"""The list of what is still out of the build (app/pom.xml, between OUT: begin and OUT: end).

  sources.py landed                 files of src/main/java that HEAD builds (in HEAD's tree, not matched by HEAD's list)
  sources.py out [GLOB...]          the list for the working tree if the landed files and those matching GLOB were in
  sources.py write POM [GLOB...]    write that list into POM
  sources.py untested [GLOB...]     test files (src/test/java) that HEAD lacks and no GLOB matches: not yet in the build
  sources.py generated              the first commit's copies of classes that aapt generates (never built)
GLOBs are relative to src/main/java; ** crosses folders. A folder wholly out is listed as dir/**.
HEAD is read from SOURCES_REV when set; files named in SOURCES_HOLD (space-separated) stay out whatever matches them."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = "src/main/java/"
BEGIN, END = "<!-- OUT: begin -->", "<!-- OUT: end -->"


def rx(glob):
    out, i = "", 0
    while i < len(glob):
        if glob.startswith("**/", i): out, i = out + "(?:.*/)?", i + 3
        elif glob.startswith("**", i): out, i = out + ".*", i + 2
        elif glob[i] == "*": out, i = out + "[^/]*", i + 1
        elif glob[i] == "?": out, i = out + "[^/]", i + 1
        else: out, i = out + re.escape(glob[i]), i + 1
    return re.compile(out + r"\Z")


def matcher(globs):
    rs = [rx(g) for g in globs]
    return lambda f: any(r.match(f) for r in rs)


def pom_globs(text):
    block = text[text.index(BEGIN) + len(BEGIN):text.index(END)]
    return re.findall(r"<argument>([^<]*)</argument>", block)


def git(*a):
    return subprocess.run(["git", "-C", ROOT, *a], capture_output=True, text=True, check=True).stdout


REV = os.environ.get("SOURCES_REV", "HEAD")
# the first commit's copies of classes that the build generates (aapt writes androidx.cardview.R with the ids it gives
# the served CardView's resources; aapt v1 cannot pin the copy's ids, as it puts attr first): one copy is built
GENERATED = {"androidx/cardview/R.java"}


def landed():
    files = [f[len(SRC):] for f in git("ls-tree", "-r", "--name-only", REV, SRC).split("\n") if f.startswith(SRC)]
    out = matcher(pom_globs(git("show", REV + ":app/pom.xml")))
    return {f for f in files if not out(f)}


def tree_files():
    base = os.path.join(ROOT, SRC)
    return sorted(os.path.relpath(os.path.join(d, n), base) for d, _, ns in os.walk(base) for n in ns)


def compress(files, out):
    """dir/** for folders wholly out, else the files themselves."""
    tree = {}
    for f in files:
        node = tree
        for part in f.split("/")[:-1]: node = node.setdefault(part + "/", {})
        node[f.split("/")[-1]] = f

    def all_out(node):
        return all(all_out(v) if isinstance(v, dict) else v in out for v in node.values())

    res = []
    def walk(node, prefix):
        for k in sorted(node):
            v = node[k]
            if isinstance(v, dict):
                if all_out(v): res.append(prefix + k + "**")
                else: walk(v, prefix + k)
            elif v in out: res.append(v)
    if tree and all_out(tree): return ["**"]
    walk(tree, "")
    return res


def out_list(globs):
    files = tree_files()
    add = matcher(globs)
    held = set(os.environ.get("SOURCES_HOLD", "").split()) | GENERATED  # files kept out even so
    keep = (landed() | {f for f in files if add(f)}) - held
    return compress(files, {f for f in files if f not in keep})


def write(pom, globs):
    text = open(pom).read()
    a, b = text.index(BEGIN) + len(BEGIN), text.index(END)
    indent = text[text.rindex("\n", 0, b) + 1:b]
    body = "".join(f"\n{indent}<argument>{g.replace('$', '?')}</argument>" for g in out_list(globs))  # Maven reads $$ as $
    open(pom, "w").write(text[:a] + body + "\n" + indent + text[b:])


def untested(globs):
    test = "src/test/java/"
    have = {f for f in git("ls-tree", "-r", "--name-only", REV, test).split("\n") if f}
    add = matcher(globs)
    base = os.path.join(ROOT, test)
    files = sorted(os.path.relpath(os.path.join(d, n), ROOT) for d, _, ns in os.walk(base) for n in ns)
    return [f for f in files if f not in have and not add(f[len(test):])]


if __name__ == "__main__":
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == "landed": print("\n".join(sorted(landed())))
    elif cmd == "out": print("\n".join(out_list(args)))
    elif cmd == "write": write(args[0], args[1:])
    elif cmd == "untested": print("\n".join(untested(args)))
    elif cmd == "generated": print("\n".join(sorted(GENERATED)))
    else: sys.exit(__doc__)
