/*
 * Kotlin-only JaCoCo coverage filter that ignores a method when its matched call is a static call
 * into a $DefaultImpls class. A fresh matcher is built for each method, so cursor state is never
 * shared between methods.
 */
package unnamed;

import org.jacoco.core.internal.analysis.filter.IFilter;
import org.jacoco.core.internal.analysis.filter.IFilterContext;
import org.jacoco.core.internal.analysis.filter.IFilterOutput;
import org.jacoco.core.internal.analysis.filter.KotlinGeneratedFilter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Ignores methods that only forward to a Kotlin {@code $DefaultImpls} class.
 */
public final class KotlinDefaultImplsFilter implements IFilter {

    @Override
    public void filter(final MethodNode methodNode, final IFilterContext context,
                       final IFilterOutput output) {
        // Only Kotlin classes forward to $DefaultImpls
        if (!KotlinGeneratedFilter.isKotlinClass(context)) {
            return;
        }
        new DefaultImplsMethodFilter().filterMethod(methodNode, output);
    }

    /**
     * Matcher that inspects a single method.
     */
    public static class DefaultImplsMethodFilter extends InstructionMatcher {
        public final void filterMethod(final MethodNode methodNode,
                                       final IFilterOutput output) {
            begin(methodNode);
            nextIs(Opcodes.INVOKESTATIC);
            // A null cursor means no INVOKESTATIC matched, and the method is kept.
            AbstractInsnNode insn = cursor;
            // INVOKESTATIC instructions are MethodInsnNode in ASM, so the cast holds. For example,
            // a call owned by Foo$DefaultImpls marks the whole method as ignored.
            if (insn != null
                    && ((MethodInsnNode) insn).owner
                    .endsWith("$DefaultImpls")) {
                output.ignore(methodNode.instructions.getFirst(),
                        methodNode.instructions.getLast());
            }
        }
    }
}
