/*
 * Declares a photo view's zoom controls, a begin/end state callback, and the double-tap scale
 * modes with their int codes.
 */
package cn.pelnevik.www.covermedia.ui.view.xphotoview;

public interface IXphotoView {
    public interface StateListener {
        void onBegin();
        void onEnd();
    }

    enum DoubleTabScale {
        CENTER_CROP(1), CENTER_INSIDE(2);

        public int value = 1;

        DoubleTabScale(int value) {
            this.value = value;
        }

        /**
         * Codes 1 and 2 map to their modes. Any other code falls back to CENTER_CROP.
         */
        public static DoubleTabScale valueOf(int value) {
            if (value == CENTER_CROP.value) return CENTER_CROP;
            if (value == CENTER_INSIDE.value) return CENTER_INSIDE;
            return CENTER_CROP;
        }
    }

    void setZoomEnabled(boolean enabled);

    void restore();

    void recycle();
}
