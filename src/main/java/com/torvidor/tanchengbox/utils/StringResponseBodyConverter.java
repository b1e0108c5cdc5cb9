/*
 * A Retrofit converter that returns a whole response body as a String. It decodes via charStream,
 * appends the text in 256-character chunks, and closes the reader in finally, even when reading
 * fails.
 */
package com.torvidor.tanchengbox.utils;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();
        try {
            char[] buffer = new char[256];
            int n;
            StringBuilder stringBuilder = new StringBuilder();
            while (-1 != (n = reader.read(buffer))) {
                stringBuilder.append(new String(buffer, 0, n));
            }
            return stringBuilder.toString();
        } finally {
            reader.close();
        }
    }
}
