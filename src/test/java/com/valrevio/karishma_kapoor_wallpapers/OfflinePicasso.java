package com.valrevio.karishma_kapoor_wallpapers;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Installs, once per sandbox, the Picasso that the tiles load through: it records each URL asked
 * for, in the order the tiles ask, and fetches nothing, as this machine has no network.
 */
final class OfflinePicasso {

    private static final List<String> requested = new ArrayList<>();
    private static boolean installed;

    /** Returns the list of requested URLs, emptied. */
    static List<String> install(Context context) {
        if (!installed) {
            Picasso.setSingletonInstance(new Picasso.Builder(context)
                    .requestTransformer(request -> {
                        requested.add(request.uri.toString());
                        return request;
                    })
                    .downloader(new Downloader() {
                        @Override
                        public Response load(Uri uri, int networkPolicy) throws IOException {
                            throw new IOException("no network here: " + uri);
                        }

                        @Override
                        public void shutdown() {
                        }
                    })
                    .build());
            installed = true;
        }
        requested.clear();
        return requested;
    }

    private OfflinePicasso() {
    }
}
