// Build step run by build/android.py with the served Jetifier and ASM on its class path:
//   java -cp <jetifier jars> build/Jetify.java [--arouter] [--no-natives=<package/>] [--java6=<package/>] <in.aar> <out.aar>
// Rewrites a pre-AndroidX library (android.support.* references in classes, layouts and manifest) to
// AndroidX, as Gradle's Jetifier does. With --arouter it also does what ARouter's Gradle register plugin
// does: LogisticsCenter.loadRouterMap() registers the tables that arouter-compiler generated for this
// program, so routes are found without scanning dex files (there are none on a plain JVM).
// With --no-natives=<package/> the native methods of that package's classes become methods that do
// nothing and return 0, false or null: the stand-in for a native engine (a .so) that a JVM cannot load,
// as Robolectric's instrumentedPackages would make them, for classes Robolectric cannot instrument.
// With --java6=<package/> that package's Java 7 class files, which carry no stack map frames, are
// marked Java 6, so that a JVM verifies them as it verifies Java 6 classes.

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class Jetify {
    static final String LOGISTICS = "com/alibaba/android/arouter/core/LogisticsCenter.class";
    static final String[] TABLES = {"Root", "Providers", "Interceptors"};
    static final String[] API_TABLES = {"Root", "Providers"};

    static String noNatives;
    static String java6;

    public static void main(String[] args) throws Exception {
        boolean arouter = false;
        int i = 0;
        for (; args[i].startsWith("--"); i++) {
            if (args[i].equals("--arouter")) {
                arouter = true;
            } else if (args[i].startsWith("--no-natives=")) {
                noNatives = args[i].substring("--no-natives=".length());
            } else if (args[i].startsWith("--java6=")) {
                java6 = args[i].substring("--java6=".length());
            }
        }
        boolean rewrite = i > 0;
        File in = new File(args[i]);
        File out = new File(args[i + 1]);
        File jetified = new File(out.getPath() + ".tmp.aar");
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform2(Collections.singleton(new FileMapping(in, jetified)), true, false);
        if (!jetified.exists()) {
            Files.copy(in.toPath(), jetified.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        if (rewrite) {
            rewriteAar(jetified, out);
            jetified.delete();
        } else {
            Files.move(jetified.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Copies the AAR, rewriting LogisticsCenter inside its classes.jar. */
    static void rewriteAar(File in, File out) throws Exception {
        try (ZipFile zip = new ZipFile(in); ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out.toPath()))) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] data = read(zip.getInputStream(entry));
                if (entry.getName().equals("classes.jar")) {
                    File tmpIn = File.createTempFile("classes", ".jar");
                    Files.write(tmpIn.toPath(), data);
                    data = rewriteJar(tmpIn);
                    tmpIn.delete();
                }
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(data);
                zos.closeEntry();
            }
        }
    }

    static byte[] rewriteJar(File jar) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipFile zip = new ZipFile(jar); ZipOutputStream zos = new ZipOutputStream(bytes)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] data = read(zip.getInputStream(entry));
                if (entry.getName().equals(LOGISTICS)) {
                    data = registerTables(data);
                } else if (noNatives != null && entry.getName().startsWith(noNatives) && entry.getName().endsWith(".class")) {
                    data = stubNatives(data);
                } else if (java6 != null && entry.getName().startsWith(java6) && entry.getName().endsWith(".class")
                        && data[6] == 0 && data[7] == 51) {
                    // Java 7 class files without stack map frames (Android needs none): as Java 6
                    // class files the JVM verifies them by type inference instead of refusing them
                    data[7] = 50;
                }
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(data);
                zos.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Puts register("...ARouter$$Root$$app") and its two siblings at the start of loadRouterMap(). */
    static byte[] registerTables(byte[] data) {
        ClassReader reader = new ClassReader(data);
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitCode() {
                        super.visitCode();
                        for (String table : TABLES) {
                            visitLdcInsn("com.alibaba.android.arouter.routes.ARouter$$" + table + "$$app");
                            visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                    "register", "(Ljava/lang/String;)V", false);
                        }
                        // arouter-api's own tables (its interceptor and autowired services), which
                        // the register plugin finds in the arouter-api jar too
                        for (String table : API_TABLES) {
                            visitLdcInsn("com.alibaba.android.arouter.routes.ARouter$$" + table + "$$arouterapi");
                            visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                    "register", "(Ljava/lang/String;)V", false);
                        }
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }

    /** The class with each native method turned into a method that returns 0, false or null. */
    static byte[] stubNatives(byte[] data) {
        ClassReader reader = new ClassReader(data);
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                if ((access & Opcodes.ACC_NATIVE) == 0) {
                    return super.visitMethod(access, name, desc, sig, exceptions);
                }
                MethodVisitor mv = super.visitMethod(access & ~Opcodes.ACC_NATIVE, name, desc, sig, exceptions);
                mv.visitCode();
                Type type = Type.getReturnType(desc);
                switch (type.getSort()) {
                    case Type.VOID:
                        mv.visitInsn(Opcodes.RETURN);
                        break;
                    case Type.LONG:
                        mv.visitInsn(Opcodes.LCONST_0);
                        mv.visitInsn(Opcodes.LRETURN);
                        break;
                    case Type.FLOAT:
                        mv.visitInsn(Opcodes.FCONST_0);
                        mv.visitInsn(Opcodes.FRETURN);
                        break;
                    case Type.DOUBLE:
                        mv.visitInsn(Opcodes.DCONST_0);
                        mv.visitInsn(Opcodes.DRETURN);
                        break;
                    case Type.ARRAY:
                    case Type.OBJECT:
                        mv.visitInsn(Opcodes.ACONST_NULL);
                        mv.visitInsn(Opcodes.ARETURN);
                        break;
                    default:
                        mv.visitInsn(Opcodes.ICONST_0);
                        mv.visitInsn(Opcodes.IRETURN);
                }
                int locals = (Type.getArgumentsAndReturnSizes(desc) >> 2) - ((access & Opcodes.ACC_STATIC) != 0 ? 1 : 0);
                mv.visitMaxs(2, locals);
                mv.visitEnd();
                return null;
            }
        }, 0);
        return writer.toByteArray();
    }

    static byte[] read(InputStream in) throws Exception {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }
}
