/*
 * Draws a fixed 1080×1920 share poster from a cover photo, a brand icon, a title, a subtitle and a
 * share link. The constructor stores the inputs and decodes three drawable resources once through
 * loadIcons. buildPoster then runs renderPoster, which paints onto a fresh ARGB bitmap from top to
 * bottom: light background, framed photo, brand strip under the photo, wrapped title, and a dark
 * footer. The footer holds the app icon, a QR code of the share link, the shortened subtitle and a
 * fixed attribution line. Any exception during drawing is printed and yields null, so callers must
 * handle a null poster.
 */
package app.screenshot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import cover.lib.share.common.PosterDrawableIds;

public class CoverPosterBuilder {
    private Context context;
    private String title;
    private String subtitle;
    private String shareUrl;
    private Bitmap brandLogo;
    private Bitmap bottomBar;
    private Bitmap appIcon;
    private Bitmap coverPhoto;
    private Bitmap brandIcon;
    private final int canvasWidth = 1080;
    private final int canvasHeight = 1920;
    private final int photoAreaHeight = 1506;
    private final int footerHeight = 174;
    private final int brandBoxWidth = 213;
    private final int brandLogoWidth = 453;
    private final int brandLogoHeight = 132;
    private final int appIconSize = 123;
    private final int brandBoxHeight = 174;
    private final int avatarBoxSize = 123;
    private final int avatarInset = 36;
    private final int qrSize = 500;

    public CoverPosterBuilder(Context context, Bitmap coverPhoto, Bitmap brandIcon, String title, String subtitle, String shareUrl) {
        this.coverPhoto = coverPhoto;
        this.brandIcon = brandIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.shareUrl = shareUrl;
        this.context = context;
        // The bottom bar, brand logo and app icon are decoded here once, so every later
        // renderPoster call reuses the same bitmaps; context must be non-null at this point.
        loadIcons();
    }

    // Shortens the text with a trailing ellipsis until it fits the given width
    private String ellipsizeText(String text, int maxWidthPx, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        if (bounds.width() <= maxWidthPx) {
            return text;
        }
        // Each pass drops the three dots plus one real character and appends the dots again, so
        // "abcdef" becomes "abcde...", then "abcd...", until the measured width fits. The first
        // loop check still uses the full text's width, which is already known to be too wide, so
        // at least one character is always removed.
        String trimmed = text + "...";
        while (bounds.width() > maxWidthPx) {
            String trimmed2 = trimmed.substring(0, trimmed.length() - 4);
            trimmed = trimmed2 + "...";
            paint.getTextBounds(trimmed, 0, trimmed.length(), bounds);
        }
        return trimmed;
    }

    /**
     * Coordinates are fixed for a 1080-wide canvas. The photo is scaled to 1506 px tall, keeps its
     * aspect ratio and is centred horizontally, and every element of the photo card is placed
     * relative to the resulting side border.
     */
    private Bitmap renderPoster() {
        try {
            Bitmap head = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(head);
            Paint imgPaint = new Paint();
            imgPaint.setDither(true);
            imgPaint.setFilterBitmap(true);
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#fff8f8f8"));
            textPaint.setAntiAlias(true);
            canvas.drawRect(0.0f, 0.0f, 1080, 1920, textPaint);
            // Width of the photo once scaled to 1506 px tall. For example, a 1000×1506 photo gives
            // imgW 1000 and border 40, while a 1200×1506 photo gives imgW 1200 and border -60, so
            // the card runs past both canvas edges.
            int imgW = (this.coverPhoto.getWidth() * 1506) / this.coverPhoto.getHeight();
            int border = (1080 - imgW) / 2;
            textPaint.setColor(Color.parseColor("#ffeaeaea"));
            // A light grey rectangle, two pixels wider on each side and running from y 25 to 1709,
            // shows as a thin frame around the photo (27–1533) and the brand strip (1533–1707).
            canvas.drawRect(new Rect(border - 2, 25, (1080 - border) + 2, 1709), textPaint);
            Rect imgRect = new Rect(border, 27, 1080 - border, 1533);
            canvas.drawBitmap(this.coverPhoto, (Rect) null, imgRect, imgPaint);
            Rect brandAreaRect = new Rect(border, 1533, 1080 - border, 1707);
            canvas.drawBitmap(this.bottomBar, (Rect) null, brandAreaRect, imgPaint);
            // The 213-px brand icon starts 120 px inside the border and runs from y 1494 to 1707,
            // so its top 39 px overlap the bottom of the photo.
            Rect iconRect = new Rect(border + 120, 1494, border + 120 + 213, 1707);
            canvas.drawBitmap(this.brandIcon, (Rect) null, iconRect, imgPaint);
            // The 453×132 logo starts 39 px right of the icon and is inset 21 px from the top and
            // bottom of the 174-px strip.
            Rect logoRect = new Rect(border + 120 + 213 + 39, 1554, border + 120 + 213 + 39 + 453, 1686);
            canvas.drawBitmap(this.brandLogo, (Rect) null, logoRect, imgPaint);
            textPaint.setColor(Color.parseColor("#ff333333"));
            textPaint.setTextSize(42.0f);
            StaticLayout staticLayout = new StaticLayout(this.title, textPaint, 360, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            // Centres the title layout, which wraps at 360 px, vertically in the 174-px strip. For
            // example, a layout 100 px tall gives titleTop 37, so the title is drawn from y 1570;
            // a layout taller than 174 px gives a negative offset and rises above the strip.
            int titleTop = 0 + ((174 - staticLayout.getHeight()) / 2);
            canvas.save();
            // The save, translate and restore calls are needed because StaticLayout.draw paints at
            // the canvas origin. The title starts 63 px right of the logo rectangle's left edge.
            canvas.translate(border + 120 + 213 + 39 + 63, 1533 + titleTop);
            staticLayout.draw(canvas);
            canvas.restore();
            textPaint.setColor(Color.parseColor("#ff494949"));
            // Dark footer band, 174 px tall, across the full width from y 1746 to the bottom.
            canvas.drawRect(new Rect(0, 1746, 1080, 1920), textPaint);
            canvas.drawBitmap(this.appIcon, (Rect) null, new Rect(51, 1771, 174, 1895), imgPaint);
            // The QR code is rendered at 500×500 and scaled down into a 123-px square at the right
            // of the footer; a null result leaves that spot empty.
            Bitmap qr = QrCodeGenerator.createQrCode(this.shareUrl, 500, 500);
            if (qr != null) {
                canvas.drawBitmap(qr, (Rect) null, new Rect(906, 1771, 1029, 1895), imgPaint);
            }
            // A 36-px copy of the app icon is drawn centred on the QR square; both are centred
            // near x 967, y 1833.
            canvas.drawBitmap(this.appIcon, (Rect) null, new Rect(1080 - 131, 1814, 1080 - 95, 1850), imgPaint);
            textPaint.setTextSize(39.0f);
            textPaint.setColor(Color.parseColor("#ffffffff"));
            // The subtitle is cut to 678 px so that, starting at x 201, it ends at 879, short of
            // the QR code at x 906.
            String infoText = ellipsizeText(this.subtitle, 678, textPaint);
            canvas.drawText(infoText, 51 + 150, 1746 + 67, textPaint);
            // The bold typeface is set only here, so the subtitle above is drawn regular and the
            // fixed attribution line below is drawn bold, both white at 39 px.
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText("━━分享来自晨光日报", 51 + 150, 1746 + 124, textPaint);
            return head;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void loadIcons() {
        Resources resources = this.context.getResources();
        this.bottomBar = BitmapFactory.decodeResource(resources, PosterDrawableIds.BOTTOM_BAR);
        this.brandLogo = BitmapFactory.decodeResource(resources, PosterDrawableIds.BRAND_LOGO);
        this.appIcon = BitmapFactory.decodeResource(resources, PosterDrawableIds.APP_ICON);
    }

    public Bitmap buildPoster() {
        return renderPoster();
    }
}
