/*
 * Predicate that matches a ComponentName by its package name only.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate<ComponentName> {

    public final String value;

    public ComponentNamePredicate(final String value) {
        this.value = value;
    }

    @Override
    public final boolean test(ComponentName componentName) {
        // The class part of the component plays no role in the match.
        return value.equals(componentName.getPackageName());
    }
}
