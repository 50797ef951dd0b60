// Stand-in for Tencent ThumbPlayer report stats (not served by any registry): only the members this app calls.
package com.tencent.thumbplayer.tplayer.report.stats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Base of the player's statistics records. */
public abstract class StatsBase {

    /** The key a field is reported under. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface StatsField {
        String name();
    }
}
