/*
 * Encodes text as a QR code with ZXing and turns the resulting bit matrix into an ARGB bitmap of
 * the requested size. Set modules get the foreground colour and all others get the background
 * colour. createQrCode is the preset used by both posters.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeGenerator {

    public static Bitmap createStyledQrCode(String text, int width, int height, String characterSet, String errorLevel, String margin, int foregroundColor, int backgroundColor) {
        com.google.zxing.common.BitMatrix bitMatrix;
        // Empty or null text and negative sizes return null before any encoding; an encoding error
        // also returns null.
        if (TextUtils.isEmpty(text) || width < 0 || height < 0) {
            return null;
        }
        try {
            Hashtable hashtable = new Hashtable();
            // Each hint is added only when it is non-empty, so passing null leaves ZXing's default
            // for that hint.
            if (!TextUtils.isEmpty(characterSet)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorLevel)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }
            QRCodeWriter barcode = new QRCodeWriter();
            bitMatrix = barcode.encode(text, BarcodeFormat.QR_CODE, width, height, hashtable);
            // Pixels are stored row by row, so pixel (x, y) lands at y*width + x; for example, (3,
            // 2) in a 500-wide code is index 1003.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(y * width) + x] = foregroundColor;
                    } else {
                        pixels[(y * width) + x] = backgroundColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap createQrCode(String text, int width, int height) {
        // Uses UTF-8 text, error-correction level H, a one-module margin, and opaque black modules
        // on white, given as the ARGB ints -16777216 and -1.
        return createStyledQrCode(text, width, height, "UTF-8", "H", "1", -16777216, -1);
    }
}
