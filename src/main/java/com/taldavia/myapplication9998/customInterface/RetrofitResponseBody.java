/*
 * Wraps an OkHttp ResponseBody so that reading it reports percent progress to a
 * RetrofitDownloadListener. Length and media type come straight from the wrapped body. source()
 * builds a buffered source over a counting ForwardingSource once, so every read by the consumer
 * passes through the counter. Only onProgress is called here.
 */
package com.taldavia.myapplication9998.customInterface;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class RetrofitResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public RetrofitDownloadListener downloadListener;
    public BufferedSource bufferedSource;

    public RetrofitResponseBody(ResponseBody responseBody, RetrofitDownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }


    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Cached so repeated source() calls share one counter; a new wrapper on each call would
        // restart totalBytesRead at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    // Wraps the source so that every read reports the download progress in percent
    private Source source(Source source) {
        return new ForwardingSource(source) {

            public long totalBytesRead = 0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks end of stream and adds nothing, so the total stops at the
                // bytes actually received.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                long contentLength = responseBody.contentLength();
                // OkHttp reports -1 when the length is unknown, and an empty body has 0; both skip
                // the percentage, which avoids a division by zero.
                if (contentLength > 0) {
                    Log.e("download","read: "+(int) ((totalBytesRead * 100 )/contentLength));
                }
                if (downloadListener != null && bytesRead != -1 && contentLength > 0) {
                    // Multiplying in long before dividing keeps large files from overflowing. For
                    // example, 1,500 of 4,000 bytes gives 150,000 / 4,000 = 37, truncated.
                    downloadListener.onProgress((int) ((totalBytesRead * 100 )/contentLength));
                }
                return bytesRead;
            }
        };
    }
}
