/*
 * A process-wide lookup of ten faces, mapping index 0-9 to a drawable resource and to a display
 * name. The drawable IDs are fixed in code, and the names are read from a string array when the
 * instance is built. The grid, the pager and the share activity all read faces through it by
 * index.
 */
package cn.pelnevik.lib.third.share.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseIntArray;

import com.app.lib.share.ArrayIds;
import cover.lib.share.common.PosterDrawableIds;

import java.util.HashMap;
import java.util.Map;

public class FaceResources {

    private static FaceResources instance;

    private Map<Integer, String> faceNames;

    private SparseIntArray resIds = null;

    private Context context;

    /**
     * The names array must have at least ten entries; otherwise the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private FaceResources(Context context) {
        this.context = context;
        resIds = new SparseIntArray();
        resIds.append(0, PosterDrawableIds.face_0);
        resIds.append(1, PosterDrawableIds.face_1);
        resIds.append(2, PosterDrawableIds.face_2);
        resIds.append(3, PosterDrawableIds.face_3);
        resIds.append(4, PosterDrawableIds.face_4);
        resIds.append(5, PosterDrawableIds.face_5);
        resIds.append(6, PosterDrawableIds.face_6);
        resIds.append(7, PosterDrawableIds.face_7);
        resIds.append(8, PosterDrawableIds.face_8);
        resIds.append(9, PosterDrawableIds.face_9);

        faceNames = new HashMap<>();

        String[] names = this.context.getResources().getStringArray(ArrayIds.face_names);
        for(int i = 0; i < 10; i++) {
            faceNames.put(i, names[i]);
        }

    }

    /**
     * The first caller's context is kept, and later calls ignore their argument.
     */
    public static FaceResources getInstance(Context context) {

        if (instance == null) {
            instance = new FaceResources(context);
        }
        return instance;
    }

    /**
     * For an index outside 0-9, SparseIntArray.get returns 0 and getName returns null.
     */
    public int getResId(int i) {
        return resIds.get(i);
    }

    public Bitmap getBitmap(int i) {
        return BitmapFactory.decodeResource(context.getResources(), resIds.get(i));
    }


    public String getName(int i) {
        return faceNames.get(i);
    }
}
