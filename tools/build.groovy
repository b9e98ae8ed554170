// Runs in gmavenplus (phase initialize, after Maven resolved the class path).
// 1. copies src/main/java, less the files named in build-excluded.txt, to target/included-src and compiles that
//    instead (Kotlin reads every .java file of its source roots, so excluded files must leave the root itself);
//    stubs/libs (stand-ins for libraries no registry serves) is a second source root, stubs/api-server/java a test one
// 2. unzips every resolved AAR into target/aars/<artifactId>-<version>/ and turns the artifact into its classes.jar
// 3. runs aapt (v1): R.java for the app and every AAR package, and target/resources.ap_ for Robolectric
// 4. writes Robolectric's test_config.properties
// 5. generates kotlinx.android.synthetic.main.<layout>[.view] properties from the layouts' ids
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)

// 1. sources
def javaRoot = new File(base, 'src/main/java')
def excluded = new File(base, 'build-excluded.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
        .collect { it.split(/\s+/, 2)[0] } as Set
def included = new File(target, 'included-src')
def wanted = [] as Set
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = base.toPath().relativize(f.toPath()).toString().replace('\\', '/')
  if (rel in excluded) return
  def relRoot = javaRoot.toPath().relativize(f.toPath()).toString()
  wanted << relRoot
  def out = new File(included, relRoot)
  if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
  }
}
if (included.exists()) included.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (!(included.toPath().relativize(f.toPath()).toString() in wanted)) f.delete()
}
project.compileSourceRoots.remove(javaRoot.path)
project.addCompileSourceRoot(included.path)
def stubs = new File(base, 'stubs/libs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
// the API stand-in server: on the test class path, so tests and the host example start it in-process
def apiServer = new File(base, 'stubs/api-server/java')
if (apiServer.isDirectory()) project.addTestCompileSourceRoot(apiServer.path)

// 2. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true; jarHandler.extension = 'jar'; jarHandler.language = 'java'
def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { z ->
    z.entries().findAll { !it.directory }.each { e ->
      def f = new File(dest, e.name); f.parentFile.mkdirs()
      f.withOutputStream { it << z.getInputStream(e) }
    }
  }
}
def res = new File(base, 'src/main/res').isDirectory() ? ['-S', 'src/main/res'] : [], pkgs = [] as SortedSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aars/${a.artifactId}-${a.version}")
  if (!new File(dir, 'classes.jar').exists()) {
    unzip(a.file, dir)
    // aapt2-only syntax in newer AARs: <id name="x"/> -> <item type="id" name="x"/>
    if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachDirMatch(~/values.*/) { v -> v.eachFileMatch(~/.*\.xml/) { f ->
      def t = f.text; if (t.contains('<id name=')) f.text = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>') } }
  }
  a.file = new File(dir, 'classes.jar'); a.artifactHandler = jarHandler
  if (a.scope in ['test']) return
  def r = new File(dir, 'res'); if (r.list()) res += ['-S', r.path]
  def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
  if (m) pkgs << m[0][1]
}

// 3. aapt
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
def gen = new File(target, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, *res,
           '-I', System.getenv('ANDROID_FRAMEWORK_RES') ?: '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', new File(target, 'resources.ap_').path]
// the AppsFlyer stand-in's R, as its AAR would bring one (IntroTutorialActivity$$ViewBinder reads com.appsflyer.R.id.title)
pkgs << 'com.appsflyer'
cmd += ['--extra-packages', pkgs.join(':')]
if (new File(base, 'src/main/assets').isDirectory()) cmd += ['-A', 'src/main/assets']
def p = cmd.execute(null, base); def err = new StringBuffer(); p.consumeProcessErrorStream(err); p.inputStream.text
if (p.waitFor() != 0) throw new org.apache.maven.plugin.MojoExecutionException("aapt failed:\n${err}")
if (err) log.warn(err.toString())
project.addCompileSourceRoot(gen.path)

// 4. Robolectric
def tc = new File(target, 'test-classes/com/android/tools/test_config.properties'); tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest}
android_resource_apk=${new File(target, 'resources.ap_')}
android_custom_package=${appPkg}
"""

// 5. kotlinx.android.synthetic stand-in (the kotlin-android-extensions plugin can't load in kotlin-maven-plugin)
def syn = new File(target, 'generated-sources/synthetic')
if (syn.exists()) syn.deleteDir()
def layouts = new File(base, 'src/main/res').listFiles({ it.name ==~ /layout(-.*)?/ } as FileFilter) ?: []
// only the layouts that a compiled source imports (their properties name the views' classes, which may be left out)
def imported = [] as Set
included.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (f.name.endsWith('.kt')) (f.text =~ /import kotlinx\.android\.synthetic\.main\.(\w+)/).each { imported << it[1] }
}
layouts.collectMany { it.listFiles().toList() }.groupBy { it.name - '.xml' }.findAll { it.key in imported }.each { name, files ->
  def ids = [:]
  files.each { f -> new XmlSlurper().parse(f).'**'.each { n ->
    def id = n.attributes().find { k, v -> k.endsWith('id') && v.startsWith('@+id/') }?.value
    if (!id) return
    def tag = n.name()
    def cls = tag.contains('.') ? tag : (tag in ['include', 'merge', 'fragment', 'view'] ? 'android.view.View'
            : tag in ['View', 'ViewStub', 'SurfaceView', 'TextureView'] ? "android.view.$tag" : tag == 'WebView' ? 'android.webkit.WebView' : "android.widget.$tag")
    ids[id - '@+id/'] = ids.containsKey(id - '@+id/') && ids[id - '@+id/'] != cls ? 'android.view.View' : cls } }
  ['': ['android.app.Activity', 'androidx.fragment.app.Fragment'], '.view': ['android.view.View']].each { sub, recv ->
    def src = new StringBuilder("@file:Suppress(\"UNCHECKED_CAST\")\npackage kotlinx.android.synthetic.main.${name}${sub}\n\n")
    ids.each { id, cls -> recv.each { r ->
      def self = r.endsWith('Fragment') ? 'requireView()' : 'this'
      src << "inline val ${r}.${id}: ${cls} get() = ${self}.findViewById<android.view.View>(${appPkg}.R.id.${id}) as ${cls}\n" } }
    def out = new File(syn, "kotlinx/android/synthetic/main/${name}${sub.replace('.', '/')}/synthetic.kt"); out.parentFile.mkdirs(); out.text = src
  }
}
if (syn.exists()) project.addCompileSourceRoot(syn.path)
