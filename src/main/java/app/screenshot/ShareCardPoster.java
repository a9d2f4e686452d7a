/*
 * Draws a share card whose height grows with the picture and the title. The downloaded picture,
 * scaled to 988 px wide with rounded top corners, sits on a stretched background image. Below it
 * comes a white card holding the title and a framed QR code of the share URL with a logo on each
 * side, and a badge sits near the top. drawPoster works out posterHeight from the picture's aspect
 * ratio and the title layout height before creating the bitmap. It then draws from back to front,
 * so later elements cover earlier ones.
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
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.module.base.social.poster.PosterResources;

import cn.pelnevik.lib.third.data.SocialShareEntity;

public class ShareCardPoster extends PosterGenerator {
    protected final int avatarLeft;
    protected final int avatarTop;
    protected final int bodyWidth;
    protected final int canvasWidth;
    protected final int cornerRadius;
    protected final int footerGap;
    protected int posterHeight;
    protected final int photoTop;
    protected final int qrSize;
    protected final int qrTop;
    protected final int sideMargin;
    protected final int textLeft;
    protected final int titleGap;
    protected final int titleWidth;

    public ShareCardPoster(Context context, SocialShareEntity shareEntity) {
        super(context, shareEntity);
        this.canvasWidth = 1080;
        this.qrSize = 500;
        this.qrTop = 173;
        this.bodyWidth = 615;
        this.titleGap = 69;
        this.titleWidth = 861;
        this.avatarTop = 115;
        this.avatarLeft = 361;
        this.cornerRadius = 26;
        this.sideMargin = 46;
        this.photoTop = 278;
        this.textLeft = 108;
        this.footerGap = 166;
    }

    @Override
    protected Bitmap drawPoster(Bitmap backgroundPicture) {
        // A null picture yields a null poster, which the callback receives as it is.
        if (backgroundPicture == null) {
            return null;
        }
        // The four resource bitmaps are decoded again on every call.
        Resources resources = this.context.getResources();
        Bitmap back = BitmapFactory.decodeResource(resources, PosterResources.getInstance().getBackgroundId());
        Bitmap coverIcon = BitmapFactory.decodeResource(resources, PosterResources.getInstance().getBadgeId());
        Bitmap rightLogo = BitmapFactory.decodeResource(resources, PosterResources.getInstance().getRightIconId());
        Bitmap leftLogo = BitmapFactory.decodeResource(resources, PosterResources.getInstance().getLeftIconId());
        Paint bitmapPaint = new Paint();
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        TextPaint titlePaint = new TextPaint();
        titlePaint.setColor(Color.parseColor("#333333"));
        titlePaint.setTextSize(54.0f);
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);
        Paint drawPaint = new Paint();
        drawPaint.setColor(Color.WHITE);
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setAntiAlias(true);
        // The title is wrapped at 861 px in 54-px fake-bold text; buildTitleLayout caps it at
        // three lines on API 18 and later.
        StaticLayout titleLayout = buildTitleLayout(this.shareEntity.mTitlePoster, titlePaint, 861);
        int titleHeight = titleLayout.getHeight();
        // Height of the picture at 988 px wide with its aspect ratio kept. For example, a 1000×750
        // picture gives photoH 741, photoBottom 1019 and titleTop 1091.
        int photoH = (backgroundPicture.getHeight() * 988) / backgroundPicture.getWidth();
        int photoBottom = photoH + 278;
        int titleTop = photoBottom + 72;
        // With a 200-px title in that example, posterHeight is 1843. The 552 px cover the 170-px
        // gap, the 173-px QR code and 209 px below it.
        this.posterHeight = titleHeight + titleTop + 552;
        Bitmap poster = Bitmap.createBitmap(1080, this.posterHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        Rect backRect = new Rect(0, 0, 1080, this.posterHeight);
        canvas.drawBitmap(back, (Rect) null, backRect, bitmapPaint);
        Rect splashRect = new Rect(46, 278, 1034, photoBottom);
        Bitmap imgPhoto = cropRounded(backgroundPicture, 988, photoH, 26);
        canvas.drawBitmap(imgPhoto, (Rect) null, splashRect, bitmapPaint);
        // The white card runs from the picture's bottom to 147 px above the poster's bottom. Its
        // top corners are rounded, so the square rect below fills the top 26 px to join the
        // picture flush.
        RectF frameRect = new RectF(46.0f, photoBottom, 1034, this.posterHeight - 147);
        canvas.drawRoundRect(frameRect, 26.0f, 26.0f, drawPaint);
        Rect frameRect2 = new Rect(46, photoBottom, 1034, photoBottom + 26);
        canvas.drawRect(frameRect2, drawPaint);
        canvas.save();
        canvas.translate(108.0f, titleTop);
        titleLayout.draw(canvas);
        canvas.restore();
        int bottomTop = titleTop + titleLayout.getHeight();
        // The QR code starts 170 px under the title; in the example, qrTop is 1461 and qrBottom is
        // 1634.
        int qrTop = bottomTop + 170;
        int qrBottom = qrTop + 173;
        drawPaint.setColor(Color.parseColor("#757575"));
        // A grey rect 3 px larger on each side is drawn first, so it shows as a border around the
        // 173-px QR square.
        Rect qrFrameRect = new Rect(796, qrTop - 3, 975, qrBottom + 3);
        canvas.drawRect(qrFrameRect, drawPaint);
        Bitmap bitmapQr = QrCodeGenerator.createQrCode(this.shareEntity.mShareUrl, 500, 500);
        Rect qrRect = new Rect(799, qrTop, 972, qrBottom);
        if (bitmapQr != null) {
            canvas.drawBitmap(bitmapQr, (Rect) null, qrRect, bitmapPaint);
        }
        // Both logos are drawn at their natural size with their bottoms level with the QR code's
        // bottom. The right logo ends at x 780, left of the QR frame at 796, and the left logo
        // starts at the 108-px text indent.
        Rect rightLogoRect = new Rect(780 - rightLogo.getWidth(), qrBottom - rightLogo.getHeight(), 780, qrBottom);
        canvas.drawBitmap(rightLogo, (Rect) null, rightLogoRect, bitmapPaint);
        Rect leftLogoRect = new Rect(108, qrBottom - leftLogo.getHeight(), 108 + leftLogo.getWidth(), qrBottom);
        canvas.drawBitmap(leftLogo, (Rect) null, leftLogoRect, bitmapPaint);
        // The badge is drawn last at natural size at (359, 96), over the background above the
        // picture, which starts at y 278.
        Rect badgeRect = new Rect(359, 96, 359 + coverIcon.getWidth(), 96 + coverIcon.getHeight());
        canvas.drawBitmap(coverIcon, (Rect) null, badgeRect, bitmapPaint);
        return poster;
    }
}
