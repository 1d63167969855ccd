package unnamed;

import java.util.List;

public final class ListFactory {
    public static List singletonList(Object data){
        // Wraps the single element in a one-element array for CollectionsKt.listOf.
        return kotlin.collections.CollectionsKt.listOf(new Object[]{data});
    }
}
