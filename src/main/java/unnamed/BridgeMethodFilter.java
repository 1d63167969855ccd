/*
 * JaCoCo coverage filter that drops bridge methods from coverage by marking their whole
 * instruction list as ignored.
 */
package unnamed;

import org.jacoco.core.internal.analysis.filter.IFilter;
import org.jacoco.core.internal.analysis.filter.IFilterContext;
import org.jacoco.core.internal.analysis.filter.IFilterOutput;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

/**
 * 桥接方法
 * java 泛型擦除
 * 方法参数的协变
 */
public final class BridgeMethodFilter implements IFilter {

    @Override
    public void filter(final MethodNode methodNode, final IFilterContext context,
                       final IFilterOutput output) {
        // Methods without the ACC_BRIDGE flag are left untouched.
        if ((methodNode.access & Opcodes.ACC_BRIDGE) == 0) {
            return;
        }
        // Ignoring the range from the first to the last instruction excludes the entire method
        // body.
        output.ignore(methodNode.instructions.getFirst(),
                methodNode.instructions.getLast());
    }
}
