package cn.pelnevik.www.covermedia.manager;

/**
 * Read access to the saved skin type (0 server controlled, 1 grey, 2 red, ...), as kept by
 * {@link SkinManager}.
 */
public class SkinTypeManager {

    private static final SkinTypeManager INSTANCE = new SkinTypeManager();

    private SkinTypeManager() {
    }

    public static SkinTypeManager getInstance() {
        return INSTANCE;
    }

    public int getSkinType() {
        return SkinManager.getInstance().skinType;
    }
}
