/*
 * Renders text as a QR code with ZXing's QRCodeWriter and turns the resulting bit matrix into a
 * black-on-white ARGB_8888 bitmap. All three public entry points go through the private encode and
 * differ only in the margin and error-correction level they pass. The logo variant uses level H,
 * the highest, which keeps the most redundancy for the centre its logo covers. Encoding failures
 * come back as null rather than exceptions, so every caller must check the result.
 */
package com.talrera.lib.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes (encoded by ZXing), black on white; null when the content cannot be encoded. */
public class QrCodeUtils {

    /**
     * Eager singleton of a class with no fields, so the shared instance adds nothing beyond
     * access.
     */
    private static final QrCodeUtils INSTANCE = new QrCodeUtils();

    public static QrCodeUtils getInstance() {
        return INSTANCE;
    }

    /** A code with a logo in its middle: logo, or when it is null the drawable logoRes. */
    public Bitmap getQrCodeBitmap(String content, int width, int height, Bitmap logo, Resources res, int logoRes) {
        // A one-module quiet zone, with level H because part of the code is about to be painted
        // over.
        Bitmap qr = encode(content, width, height, 1, ErrorCorrectionLevel.H);
        if (qr == null) {
            return null;
        }
        // A bitmap passed in wins; the resource is decoded only when none was given, and if both
        // are missing the plain code is returned.
        if (logo == null) {
            logo = BitmapFactory.decodeResource(res, logoRes);
        }
        if (logo != null) {
            // The logo square is a fifth of the shorter side, centred. For example, a 500x500 code
            // gives side 100 and left = top = 200, so the logo fills 200..300 on both axes. A null
            // source rect scales the whole logo into that square.
            int side = Math.min(qr.getWidth(), qr.getHeight()) / 5;
            int left = (qr.getWidth() - side) / 2;
            int top = (qr.getHeight() - side) / 2;
            new Canvas(qr).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return qr;
    }

    public Bitmap getQrCodeBitmapNoLogo(String content, int width, int height) {
        // Medium error correction with a one-module quiet zone, since nothing covers the code.
        return encode(content, width, height, 1, ErrorCorrectionLevel.M);
    }

    /** Like getQrCodeBitmapNoLogo, without the quiet zone around the code. */
    public Bitmap getQrCodeBitmapNoLogo2(String content, int width, int height) {
        return encode(content, width, height, 0, ErrorCorrectionLevel.M);
    }

    /**
     * The hints fix UTF-8 as the byte encoding, so non-ASCII content is encodable, and set the
     * error-correction level and the margin in modules. QRCodeWriter scales the matrix to at least
     * the requested width and height, so the bitmap can be larger than asked when the code needs
     * more modules.
     */
    private static Bitmap encode(String content, int width, int height, int margin, ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            // QRCodeWriter signals empty content or bad sizes with IllegalArgumentException, so
            // both that and WriterException end in null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The pixel array is row-major with stride w, matching createBitmap. For example,
                // in a matrix 3 modules wide, module (2,1) lands at index 5.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
