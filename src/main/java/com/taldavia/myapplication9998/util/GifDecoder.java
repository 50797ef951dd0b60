/*
 * Decodes a GIF stream into full-screen ARGB bitmaps, each with its delay. read() resets the
 * per-call state, buffers the stream, parses the header and the global colour table, and then
 * walks the blocks. A graphic control extension sets the disposal, transparency and delay for the
 * next image. Each image descriptor is LZW-decoded and drawn onto the shared screen array after
 * the previous image's disposal is undone, and then it is snapshotted as a frame. getFrames and
 * getFrameCount give the result of the last read.
 */
package com.taldavia.myapplication9998.util;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * GIF解码：把一张GIF拆成逐帧的整图和每帧的停留时间
 * read() answers STATUS_OK when at least one frame was decoded, STATUS_FORMAT_ERROR when the data
 * is not a GIF or is broken before the first frame, and STATUS_OPEN_ERROR when the stream can't be
 * read. Each frame is the whole logical screen as it looks after that image is drawn, with the
 * previous frame's disposal applied.
 */
public class GifDecoder {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    /**
     * This is the LZW table limit: 12-bit codes give 4096 entries.
     */
    private static final int MAX_STACK_SIZE = 4096;

    public static class GifFrame {
        public Bitmap image;
        /** 毫秒 */
        public int delay;

        public GifFrame(Bitmap image, int delay) {
            this.image = image;
            this.delay = delay;
        }
    }

    private InputStream in;
    private int status;
    private final List<GifFrame> frames = new ArrayList<>();

    private int width;
    private int height;
    private int[] globalColorTable;
    private int bgIndex;
    /** Whole screen, ARGB. */
    private int[] screen;

    // graphic control extension of the next image
    private int dispose;
    private boolean transparency;
    private int transIndex;
    private int delay;

    // previous image, for its disposal
    private int lastDispose;
    private int lastX, lastY, lastW, lastH;
    private int[] lastScreen;

    public int read(InputStream is) {
        // Resetting here lets one instance be reused. width, height and screen are reassigned by
        // readHeader.
        frames.clear();
        status = STATUS_OK;
        globalColorTable = null;
        dispose = 0;
        transparency = false;
        delay = 0;
        lastDispose = 0;
        lastScreen = null;
        if (is == null) {
            status = STATUS_OPEN_ERROR;
            return status;
        }
        in = is instanceof BufferedInputStream ? is : new BufferedInputStream(is);
        try {
            readHeader();
            if (status == STATUS_OK) {
                readContents();
            }
        } catch (IOException e) {
            // readByte throws IOException at end of data. A truncated file that already gave
            // frames is still reported as OK.
            status = frames.isEmpty() ? STATUS_OPEN_ERROR : STATUS_OK;
        } catch (RuntimeException e) {
            status = frames.isEmpty() ? STATUS_FORMAT_ERROR : STATUS_OK;
        }
        try {
            is.close();
        } catch (IOException ignored) {
        }
        // A valid header with no image in it ends up here as a format error.
        if (status == STATUS_OK && frames.isEmpty()) {
            status = STATUS_FORMAT_ERROR;
        }
        return status;
    }

    public GifFrame[] getFrames() {
        return frames.toArray(new GifFrame[0]);
    }

    public int getFrameCount() {
        return frames.size();
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException("unexpected end of gif");
        }
        return b;
    }

    private int readShort() throws IOException {
        // The value is little-endian, low byte first. For example, bytes 0x40 0x01 give 320.
        return readByte() | (readByte() << 8);
    }

    private void readHeader() throws IOException {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        // Only the "GIF" prefix is checked; the three version characters are ignored.
        if (!id.toString().startsWith("GIF")) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        width = readShort();
        height = readShort();
        int packed = readByte();
        bgIndex = readByte();
        readByte(); // pixel aspect ratio
        if (width <= 0 || height <= 0) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        if ((packed & 0x80) != 0) {
            // The table size is 2^(n+1). For example, low bits 7 give 2 << 7 = 256 entries.
            globalColorTable = readColorTable(2 << (packed & 0x07));
        }
        screen = new int[width * height];
    }

    private int[] readColorTable(int size) throws IOException {
        // The table always has 256 slots, so any 8-bit index can be looked up. Slots past size
        // stay 0, which is transparent black.
        int[] table = new int[256];
        for (int i = 0; i < size; i++) {
            int r = readByte();
            int g = readByte();
            int b = readByte();
            // Alpha is forced to opaque. Transparency comes only from pixels that readImage skips.
            table[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        return table;
    }

    private void readContents() throws IOException {
        while (true) {
            // This uses in.read instead of readByte, so an end of stream between blocks ends the
            // loop normally rather than throwing.
            int code = in.read();
            if (code < 0 || code == 0x3B) { // trailer
                return;
            }
            if (code == 0x2C) { // image descriptor
                readImage();
            } else if (code == 0x21) { // extension
                int label = readByte();
                if (label == 0xF9) {
                    readGraphicControl();
                } else {
                    skipBlocks();
                }
            } else if (code != 0x00) {
                // 未知块
                if (frames.isEmpty()) {
                    // An unknown block before any frame marks the data as unusable. After frames
                    // have been read, the frames so far are kept.
                    status = STATUS_FORMAT_ERROR;
                }
                return;
            }
        }
    }

    private void readGraphicControl() throws IOException {
        readByte(); // block size, 4
        int packed = readByte();
        // Bits 2 to 4 of the packed byte hold the disposal method.
        dispose = (packed >> 2) & 0x07;
        transparency = (packed & 0x01) != 0;
        // GIF delays are in hundredths of a second. For example, 5 becomes 50 ms.
        delay = readShort() * 10;
        transIndex = readByte();
        // This consumes the block terminator and any extra sub-blocks.
        skipBlocks();
    }

    private void skipBlocks() throws IOException {
        int size;
        // Each sub-block is a length byte followed by that many bytes, and a zero length ends the
        // run.
        while ((size = readByte()) > 0) {
            for (int i = 0; i < size; i++) {
                readByte();
            }
        }
    }

    private byte[] readDataBlocks() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size;
        while ((size = readByte()) > 0) {
            for (int i = 0; i < size; i++) {
                out.write(readByte());
            }
        }
        return out.toByteArray();
    }

    private void readImage() throws IOException {
        int ix = readShort();
        int iy = readShort();
        int iw = readShort();
        int ih = readShort();
        int packed = readByte();
        boolean interlace = (packed & 0x40) != 0;
        // A local table replaces the global one for this image only.
        int[] colorTable = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 0x07)) : globalColorTable;
        if (colorTable == null) {
            throw new IllegalStateException("no color table");
        }
        int minCodeSize = readByte();
        byte[] data = readDataBlocks();
        byte[] pixels = decodeLzw(minCodeSize, data, iw * ih);

        // The previous image's disposal is applied before this image is drawn, so its effect
        // appears in this frame.
        applyLastDisposal();
        // For disposal 3, the screen is saved before drawing so that the next image can restore
        // it.
        if (dispose == 3) {
            lastScreen = screen.clone();
        }

        int pass = 1;
        int inc = 8;
        int line = 0;
        // i is the data row. With interlacing, the four passes map the data rows so that ih=10
        // fills screen rows 0,8,4,2,6,1,3,5,7,9.
        for (int i = 0; i < ih; i++) {
            int row = i;
            if (interlace) {
                while (line >= ih) {
                    pass++;
                    if (pass == 2) {
                        line = 4;
                    } else if (pass == 3) {
                        line = 2;
                        inc = 4;
                    } else if (pass == 4) {
                        line = 1;
                        inc = 2;
                    }
                }
                row = line;
                line += inc;
            }
            int sy = iy + row;
            // Rows and columns beyond the logical screen are clipped.
            if (sy >= height) {
                continue;
            }
            for (int col = 0; col < iw; col++) {
                int sx = ix + col;
                if (sx >= width) {
                    break;
                }
                int index = pixels[i * iw + col] & 0xFF;
                // A transparent index leaves the pixel that earlier frames put on the screen.
                if (transparency && index == transIndex) {
                    continue;
                }
                screen[sy * width + sx] = colorTable[index];
            }
        }

        // Each image makes a new bitmap from the screen as it is now.
        frames.add(new GifFrame(Bitmap.createBitmap(screen, width, height, Bitmap.Config.ARGB_8888), delay));

        // These values are kept for applyLastDisposal when the next image is read.
        lastDispose = dispose;
        lastX = ix;
        lastY = iy;
        lastW = iw;
        lastH = ih;
        // 图形控制扩展只作用于紧跟的一张图
        dispose = 0;
        transparency = false;
        delay = 0;
    }

    /**
     * 2 clears the previous image's area to the background (transparent when the background index
     * is the transparent one), 3 puts back the screen as it was before that image.
     */
    private void applyLastDisposal() {
        if (lastDispose == 2) {
            int color = 0;
            // This uses the current image's transparency settings, because it runs before they are
            // reset. Colour 0 (transparent black) is also the fallback when there is no global
            // table.
            if (globalColorTable != null && !(transparency && bgIndex == transIndex)) {
                color = globalColorTable[bgIndex];
            }
            for (int y = lastY; y < lastY + lastH && y < height; y++) {
                int start = y * width + lastX;
                // The clear is clipped at the row end. For example, width 100, lastX 90 and lastW
                // 20 clear only 10 pixels.
                int end = Math.min(y * width + width, start + lastW);
                Arrays.fill(screen, start, end, color);
            }
        } else if (lastDispose == 3 && lastScreen != null) {
            // The whole screen is restored from the copy made when the previous image was read.
            System.arraycopy(lastScreen, 0, screen, 0, screen.length);
        }
    }

    /**
     * Variable-length LZW as GIF uses it; codes grow from minCodeSize+1 up to 12 bits. Pixels the
     * data doesn't reach stay 0.
     */
    private byte[] decodeLzw(int minCodeSize, byte[] data, int pixelCount) {
        byte[] out = new byte[pixelCount];
        short[] prefix = new short[MAX_STACK_SIZE];
        byte[] suffix = new byte[MAX_STACK_SIZE];
        // The stack has one extra slot because the code == available case pushes an extra byte.
        byte[] stack = new byte[MAX_STACK_SIZE + 1];

        // For example, minCodeSize 8 gives clear 256, end 257, first free code 258, and 9-bit
        // codes.
        int clear = 1 << minCodeSize;
        int endOfInfo = clear + 1;
        int available = clear + 2;
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        int oldCode = -1;
        int first = 0;
        // Each root code stands for the single index equal to itself.
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }

        int datum = 0;
        int bits = 0;
        int pos = 0;
        int pi = 0;
        int top = 0;
        while (pi < pixelCount) {
            while (bits < codeSize) {
                // When the data runs out, the pixels decoded so far are returned.
                if (pos >= data.length) {
                    return out;
                }
                // Codes are packed least significant bit first across the bytes.
                datum |= (data[pos++] & 0xFF) << bits;
                bits += 8;
            }
            int code = datum & codeMask;
            datum >>= codeSize;
            bits -= codeSize;

            if (code == clear) {
                codeSize = minCodeSize + 1;
                codeMask = (1 << codeSize) - 1;
                available = clear + 2;
                oldCode = -1;
                continue;
            }
            // The end code, or a code past the next free slot, stops the decoding.
            if (code == endOfInfo || code > available) {
                break;
            }
            // The first code after a clear is a root and goes straight to the output.
            if (oldCode == -1) {
                out[pi++] = suffix[code];
                oldCode = code;
                first = code;
                continue;
            }
            int inCode = code;
            // This is a code not yet in the table: the previous string plus its own first index.
            if (code == available) {
                stack[top++] = (byte) first;
                code = oldCode;
            }
            // The prefix chain is followed back to a root, pushing the suffixes in reverse order.
            while (code > clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xFF;
            stack[top++] = (byte) first;

            // The new entry is the previous string plus the first index of this one. The table
            // stops growing at 4096.
            if (available < MAX_STACK_SIZE) {
                prefix[available] = (short) oldCode;
                suffix[available] = (byte) first;
                available++;
                // The code width grows when available reaches a power of two. For example, at 512
                // the width goes from 9 to 10 bits and the mask from 511 to 1023.
                if ((available & codeMask) == 0 && available < MAX_STACK_SIZE) {
                    codeSize++;
                    codeMask += available;
                }
            }
            oldCode = inCode;
            // Popping the stack restores the string's order, and any pixels past pixelCount are
            // dropped.
            while (top > 0 && pi < pixelCount) {
                out[pi++] = stack[--top];
            }
            top = 0;
        }
        return out;
    }
}
