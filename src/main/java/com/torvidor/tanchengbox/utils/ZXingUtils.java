/*
 * Encodes text as a QR code or a Code 128 bar code with ZXing's MultiFormatWriter, then turns the
 * resulting BitMatrix into an ARGB bitmap pixel by pixel. Both public methods return null instead
 * of throwing when the text is empty or encoding fails.
 */
package com.torvidor.tanchengbox.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes and one-dimensional (Code 128) bar codes as bitmaps, drawn with ZXing.
 */
public class ZXingUtils {

    /**
     * Requested bar code size only; toBitmap sizes the bitmap from the matrix the writer returns.
     */
    private static final int BAR_WIDTH = 600;
    private static final int BAR_HEIGHT = 160;

    /** A black-on-white QR code of the given size; null for empty text. */
    public static Bitmap createQRImage(String text, int width, int height) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A quiet zone of one module around the QR code, narrower than ZXing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints));
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A Code 128 bar code of the text (600 x 160 px); null for empty or unencodable text. */
    public static Bitmap CreateOneDCode(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, BAR_WIDTH, BAR_HEIGHT));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Row-major layout: with w = 600, the pixel at x = 5, y = 2 sits at index 2 * 600 + 5 =
        // 1205.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Stride w matches the row-major pixel array, so the whole array is copied in one call.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
