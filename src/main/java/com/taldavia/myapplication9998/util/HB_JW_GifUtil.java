/*
 * Builds an animated GIF89a from image files. createGif decodes and scales each picture into ARGB
 * arrays, and buildPalette counts colours across all frames to choose one shared table. The file
 * then gets a header, the global table, a NETSCAPE loop extension, and for each frame a graphic
 * control block, an image descriptor and LZW data, written as sub-blocks. Colours are cut to 5
 * bits per channel by rgb15 both for counting and for the palette lookup cache, and expand turns
 * them back into 8-bit channels. BitWriter packs the variable-width codes least significant bit
 * first.
 */
package com.taldavia.myapplication9998.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 把多张图片合成一张循环播放的GIF
 */
public class HB_JW_GifUtil {

    /**
     * Every picture is scaled to width x height and shown for delay milliseconds; the GIF repeats
     * forever. All frames share one 256-colour table made from the colours the pictures use most.
     * With an empty fileName the GIF goes to external storage under the current time. Pictures
     * that can't be decoded are left out.
     *
     * @return the GIF's absolute path
     */
    public static String createGif(String fileName, List<String> paths, int delay, int width, int height) throws IOException {
        List<int[]> frames = new ArrayList<>();
        for (String path : paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                continue;
            }
            // The picture is scaled to exactly width x height, whatever its original proportions.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            int[] argb = new int[width * height];
            scaled.getPixels(argb, 0, width, 0, 0, width, height);
            frames.add(argb);
        }

        File file;
        if (TextUtils.isEmpty(fileName)) {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), System.currentTimeMillis() + ".gif");
        } else {
            file = new File(fileName);
        }
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        int[] palette = buildPalette(frames);
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            out.write("GIF89a".getBytes("US-ASCII"));
            // logical screen: global table of 256 colours
            writeShort(out, width);
            writeShort(out, height);
            // 0xF7 means a global table is present, colour resolution is 8 bits, the table is
            // unsorted, and its size is 2^(7+1) = 256.
            out.write(0xF7);
            // These bytes are background index 0 and pixel aspect ratio 0.
            out.write(0);
            out.write(0);
            for (int i = 0; i < 256; i++) {
                out.write((palette[i] >> 16) & 0xFF);
                out.write((palette[i] >> 8) & 0xFF);
                out.write(palette[i] & 0xFF);
            }
            // 无限循环
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            // A 3-byte sub-block with id 1 and loop count 0, meaning forever, followed by the
            // terminator.
            out.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});

            // This cache from 15-bit colour to palette index is shared by all frames, so each
            // distinct colour scans the palette only once.
            int[] colorIndex = new int[1 << 15];
            java.util.Arrays.fill(colorIndex, -1);
            for (int[] frame : frames) {
                // graphic control: no disposal, no transparency, delay in 1/100 s
                out.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
                // Milliseconds become hundredths of a second. For example, 150 becomes 15, 5
                // becomes 0, and a negative delay becomes 0.
                writeShort(out, Math.max(0, delay) / 10);
                out.write(0);
                out.write(0);
                // image descriptor: whole screen, global table
                out.write(0x2C);
                writeShort(out, 0);
                writeShort(out, 0);
                writeShort(out, width);
                writeShort(out, height);
                // 0 means no local table and no interlacing.
                out.write(0);

                byte[] pixels = new byte[frame.length];
                for (int i = 0; i < frame.length; i++) {
                    int key = rgb15(frame[i]);
                    if (colorIndex[key] < 0) {
                        colorIndex[key] = nearest(palette, expand(key));
                    }
                    pixels[i] = (byte) colorIndex[key];
                }
                // The minimum code size is 8 because every pixel is an 8-bit palette index.
                out.write(8);
                writeBlocks(out, encodeLzw(pixels));
            }
            out.write(0x3B);
            out.flush();
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static int rgb15(int argb) {
        // Only the top 5 bits of each channel are kept, and alpha is dropped. For example,
        // 0xFFFF8000 gives r=31, g=16, b=0, which is 0x7E00.
        return ((argb >> 9) & 0x7C00) | ((argb >> 6) & 0x03E0) | ((argb >> 3) & 0x001F);
    }

    private static int expand(int rgb15) {
        int r = (rgb15 >> 10) & 0x1F;
        int g = (rgb15 >> 5) & 0x1F;
        int b = rgb15 & 0x1F;
        // The top bits are copied into the low bits, so 31 becomes 255 and 16 becomes 132.
        return ((r << 3 | r >> 2) << 16) | ((g << 3 | g >> 2) << 8) | (b << 3 | b >> 2);
    }

    /**
     * The 256 most used colours at 5 bits a channel; unused slots stay black.
     */
    private static int[] buildPalette(List<int[]> frames) {
        final int[] counts = new int[1 << 15];
        for (int[] frame : frames) {
            for (int argb : frame) {
                counts[rgb15(argb)]++;
            }
        }
        List<Integer> used = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                used.add(i);
            }
        }
        java.util.Collections.sort(used, new java.util.Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                // This sorts by descending count. Both counts are non-negative, so the subtraction
                // cannot overflow.
                return counts[b] - counts[a];
            }
        });
        int[] palette = new int[256];
        // With fewer than 256 colours in use, the remaining slots keep 0.
        for (int i = 0; i < 256 && i < used.size(); i++) {
            palette[i] = expand(used.get(i));
        }
        return palette;
    }

    private static int nearest(int[] palette, int rgb) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < palette.length; i++) {
            int dr = r - ((palette[i] >> 16) & 0xFF);
            int dg = g - ((palette[i] >> 8) & 0xFF);
            int db = b - (palette[i] & 0xFF);
            // This is the squared RGB distance, at most 3 * 255^2, so it fits in an int. On a tie
            // the lower index wins.
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /**
     * GIF LZW with 8-bit pixels: codes start at 9 bits, grow to 12, and a clear code restarts the
     * table when it is full.
     */
    private static byte[] encodeLzw(byte[] pixels) {
        final int clear = 256;
        final int endOfInfo = 257;
        BitWriter writer = new BitWriter();
        HashMap<Integer, Integer> table = new HashMap<>();
        // 258 is the first free code after the 256 roots, clear and end.
        int next = endOfInfo + 1;
        writer.codeSize = 9;
        // The stream starts with a clear code at 9 bits.
        writer.write(clear, next);
        if (pixels.length == 0) {
            writer.write(endOfInfo, next);
            return writer.finish();
        }
        int prefix = pixels[0] & 0xFF;
        for (int i = 1; i < pixels.length; i++) {
            int k = pixels[i] & 0xFF;
            // The key combines the current string's code, at most 12 bits, with the next byte, so
            // each string-and-byte pair gets one key.
            int key = (prefix << 8) | k;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            writer.write(prefix, next);
            // When the table is full at 4096, a clear code is emitted and the codes restart at 9
            // bits instead of adding an entry.
            if (next < 4096) {
                table.put(key, next++);
            } else {
                writer.write(clear, next);
                table.clear();
                next = endOfInfo + 1;
                writer.codeSize = 9;
            }
            prefix = k;
        }
        // The last matched string is written, then the end code.
        writer.write(prefix, next);
        writer.write(endOfInfo, next);
        return writer.finish();
    }

    private static class BitWriter {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int codeSize;
        int buffer;
        int bits;

        /**
         * Writes the code, then widens the codes once the next free code no longer fits.
         */
        void write(int code, int next) {
            // Between calls the buffer holds fewer than 8 pending bits, so a code of up to 12 bits
            // shifted in still fits in an int.
            buffer |= code << bits;
            bits += codeSize;
            while (bits >= 8) {
                bytes.write(buffer & 0xFF);
                buffer >>= 8;
                bits -= 8;
            }
            // For example, at 9 bits the width becomes 10 once next passes 511. It never goes
            // above 12.
            if (next > (1 << codeSize) - 1 && codeSize < 12) {
                codeSize++;
            }
        }

        byte[] finish() {
            // A partial final byte is written out with its high bits zero.
            if (bits > 0) {
                bytes.write(buffer & 0xFF);
            }
            return bytes.toByteArray();
        }
    }

    /**
     * GIF sub-blocks hold at most 255 bytes. For example, 600 bytes become blocks of 255, 255 and
     * 90, then the 0 terminator.
     */
    private static void writeBlocks(OutputStream out, byte[] data) throws IOException {
        int pos = 0;
        while (pos < data.length) {
            int size = Math.min(255, data.length - pos);
            out.write(size);
            out.write(data, pos, size);
            pos += size;
        }
        out.write(0);
    }
}
