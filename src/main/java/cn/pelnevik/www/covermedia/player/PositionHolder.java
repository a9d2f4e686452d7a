/*
 * One global, mutable pair of longs, null until some code assigns it.
 */
package cn.pelnevik.www.covermedia.player;

import android.util.Pair;

public class PositionHolder {
    public static Pair<Long,Long> position;
}
