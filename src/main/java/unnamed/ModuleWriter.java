package unnamed;

import org.objectweb.asm.ByteVector;
import org.objectweb.asm.ModuleVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Collects a module descriptor and writes it as the JVMS Module, ModulePackages and
 * ModuleMainClass attributes.
 */
public final class ModuleWriter extends ModuleVisitor {
    /** The module_name_index field of the JVMS Module attribute. */
    public final int nameIndex;
    /** The module_flags field of the JVMS Module attribute. */
    public final int accessFlags;
    /** The module_version_index field of the JVMS Module attribute. */
    public final int versionIndex;
    /** The requires entries of the Module attribute. */
    public final ByteVector requiresBytes;

    /**
     * Each exports or opens entry is a package index, flags, a target count and that many module
     * indexes.
     */
    public final ByteVector exportsBytes;
    public final ByteVector opensBytes;
    public final ByteVector usesBytes;
    public final ByteVector providesBytes;
    /**
     * The package indexes for the ModulePackages attribute, 2 bytes each.
     */
    public final ByteVector packagesBytes;

    /**
     * Zero means no main class, and then no ModuleMainClass attribute is written or counted.
     */
    public int mainClassIndex;
    public int packageCount;

    /**
     * Each count is written as a 2-byte value just before its table.
     */
    public int requireCount;
    public int exportCount;
    public int openCount;
    public int useCount;
    public int provideCount;

    /**
     * The constant pool into which the attribute names and all the class, module and package
     * names referenced in the module descriptor are put.
     */
    public final ConstantPool symbolTable;

    /**
     * The name and version arguments are already constant pool indexes, written as given.
     */
    public ModuleWriter(
            final ConstantPool symbolTable,
            final int moduleNameIndex,
            final int moduleFlags,
            final int moduleVersionIndex) {
        super(Opcodes.ASM9);
        this.symbolTable = symbolTable;
        this.nameIndex = moduleNameIndex;
        this.accessFlags = moduleFlags;
        this.versionIndex = moduleVersionIndex;
        requiresBytes = new ByteVector();
        exportsBytes = new ByteVector();
        opensBytes = new ByteVector();
        usesBytes = new ByteVector();
        providesBytes = new ByteVector();
        packagesBytes = new ByteVector();
    }


    @Override
    public void visitRequire(String module, int access, String version) {
        // Each requires entry is 6 bytes; a null version is written as index 0.
        requiresBytes
                .putShort(symbolTable.addModule(module).index)
                .putShort(access)
                .putShort(version == null ? 0 : symbolTable.addUtf8(version));
        requireCount++;
    }

    @Override
    public void visitExport(String packaze, int access, String... modules) {
        exportsBytes.putShort(symbolTable.addPackage(packaze).index).putShort(access);
        // A null modules array writes a target count of 0, with no module indexes after it.
        if (modules == null) {
            exportsBytes.putShort(0);
        } else {
            exportsBytes.putShort(modules.length);
            for (String module : modules) {
                exportsBytes.putShort(symbolTable.addModule(module).index);
            }
        }
        exportCount++;
    }

    @Override
    public void visitOpen(String packaze, int access, String... modules) {
        opensBytes.putShort(symbolTable.addPackage(packaze).index).putShort(access);
        if (modules == null) {
            opensBytes.putShort(0);
        } else {
            opensBytes.putShort(modules.length);
            for (String module : modules) {
                opensBytes.putShort(symbolTable.addModule(module).index);
            }
        }
        openCount++;
    }

    @Override
    public void visitUse(String service) {
        usesBytes.putShort(symbolTable.addClass(service).index);
        useCount++;
    }

    @Override
    public void visitProvide(String service, String... providers) {
        providesBytes.putShort(symbolTable.addClass(service).index);
        // providers is read directly, so it must not be null.
        providesBytes.putShort(providers.length);
        for (String provider : providers) {
            providesBytes.putShort(symbolTable.addClass(provider).index);
        }
        provideCount++;
    }


    @Override
    public void visitPackage(String packaze) {
        packagesBytes.putShort(symbolTable.addPackage(packaze).index);
        packageCount++;
    }

    @Override
    public void visitMainClass(String mainClass) {
        this.mainClassIndex = symbolTable.addClass(mainClass).index;
    }

    @Override
    public void visitEnd() {
        // Nothing to do.
    }

    /*
     * Returns the number of attributes written: the Module attribute, plus the ModulePackages and
     * ModuleMainClass attributes when they are needed.
     */
    public int getAttributeCount() {
        // For example, with packages and a main class this returns 3; with neither it returns 1.
        return 1 + (packageCount > 0 ? 1 : 0) + (mainClassIndex > 0 ? 1 : 0);
    }

    /*
     * Puts the Module attribute, and the ModulePackages and ModuleMainClass attributes when they
     * are needed, into the given ByteVector.
     */
    public void writeAttributes(final ByteVector output) {

        // 16 bytes for the name, flags and version indexes and the five counts.
        int moduleAttributeLength =
                requiresBytes.length
                        + 16
                        + exportsBytes.length
                        + opensBytes.length
                        + usesBytes.length
                        + providesBytes.length;

        // The field order follows the JVMS Module layout, and the length must equal the bytes
        // after it. With one requires entry and nothing else, that is 16 + 6 = 22.
        output
                .putShort(symbolTable.addUtf8("Module"))
                .putInt(moduleAttributeLength)
                .putShort(nameIndex)
                .putShort(accessFlags)
                .putShort(versionIndex)
                .putShort(requireCount)
                .putByteArray(requiresBytes.data, 0, requiresBytes.length)
                .putShort(exportCount)
                .putByteArray(exportsBytes.data, 0, exportsBytes.length)
                .putShort(openCount)
                .putByteArray(opensBytes.data, 0, opensBytes.length)
                .putShort(useCount)
                .putByteArray(usesBytes.data, 0, usesBytes.length)
                .putShort(provideCount)
                .putByteArray(providesBytes.data, 0, providesBytes.length);

        // The length is 2 for the count plus 2 per package, e.g. 3 packages give 8.
        if (packageCount > 0) {
            output
                    .putShort(symbolTable.addUtf8("ModulePackages"))
                    .putInt(2 + packagesBytes.length)
                    .putShort(packageCount)
                    .putByteArray(packagesBytes.data, 0, packagesBytes.length);
        }
        if (mainClassIndex > 0) {
            output
                    .putShort(symbolTable.addUtf8("ModuleMainClass"))
                    .putInt(2)
                    .putShort(mainClassIndex);
        }
    }

    /*
     * Returns the size of the Module, ModulePackages and ModuleMainClass attributes, including
     * their name and length fields, and adds the attribute names to the constant pool.
     */
    public int getAttributeSize() {
        // Must stay in step with writeAttributes, or the declared sizes will not match the bytes
        // written.
        symbolTable.addUtf8("Module");
        // 16 bytes of fixed fields plus 6 bytes for the attribute name and length.
        int size = requiresBytes.length
                + 22
                + exportsBytes.length
                + opensBytes.length
                + usesBytes.length
                + providesBytes.length;

        if (packageCount > 0) {
            symbolTable.addUtf8("ModulePackages");
            // 6 bytes of name and length plus the 2-byte count, e.g. 3 packages add 14.
            size += 8 + packagesBytes.length;
        }

        if (mainClassIndex > 0) {
            symbolTable.addUtf8("ModuleMainClass");
            // 6 bytes of name and length plus the 2-byte main class index.
            size += 8;
        }
        return size;
    }
}
