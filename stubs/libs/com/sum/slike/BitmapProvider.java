// Stand-in for SuperLike (not served by any registry): only the members this app calls.
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

/** Hands SuperLikeLayout the pictures it throws. */
public final class BitmapProvider {

    private BitmapProvider() {
    }

    public interface Provider {
        /** One of the pictures, picked at random. */
        Bitmap getRandomBitmap();
    }

    public static class Builder {
        private final Context context;
        private int[] drawableArray = new int[0];

        public Builder(Context context) {
            this.context = context;
        }

        /** The drawable resources to pick from. */
        public Builder setDrawableArray(int[] drawableArray) {
            this.drawableArray = drawableArray;
            return this;
        }

        public Provider build() {
            final Bitmap[] bitmaps = new Bitmap[drawableArray.length];
            for (int i = 0; i < bitmaps.length; i++) {
                bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), drawableArray[i]);
            }
            final Random random = new Random();
            return new Provider() {
                @Override
                public Bitmap getRandomBitmap() {
                    return bitmaps.length == 0 ? null : bitmaps[random.nextInt(bitmaps.length)];
                }
            };
        }
    }
}
