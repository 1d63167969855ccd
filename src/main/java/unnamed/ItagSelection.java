/*
 * Serializable record of a display name and an ItagItem with a mutable enabled flag.
 */
package unnamed;

import com.ralveza.extractor.services.youtube.ItagItem;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Name and itag are fixed at construction; serialization succeeds only if the ItagItem is
 * serializable too.
 */
public final class ItagSelection implements Serializable {
    @Nonnull
    public final String name;
    @Nonnull
    public final ItagItem itag;
    /**
     * Starts false because the constructor does not set it.
     */
    public boolean enabled;

    public ItagSelection(
            @Nonnull String name,
            @Nonnull ItagItem itag) {
        this.name = name;
        this.itag = itag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nonnull
    public ItagItem getItag() {
        return itag;
    }

    @Nonnull
    public String getName() {
        return name;
    }
}
