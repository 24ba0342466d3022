package velnevio.com.switchScan.util;

import android.content.Context;
import android.net.Uri;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.HttpURLConnection;

public class CustomPicasso {

    // the instance; null by default
    private static Picasso sPicasso;

    // prevents the instantiation
    private CustomPicasso() {
    }

    /**
     * Returns the image loader.
     *
     * @param ctx - Android's context
     * @param client - HTTP client used for downloading
     * @return image loader
     */
    public static Picasso getImageLoader(Context ctx, OkHttpClient client) {

        // checks whether the instance is null and
        // initiliazes the image loader if so
        if (sPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(ctx);
            builder.downloader(new CustomOkHttpDownloader(client));
            sPicasso = builder.build();
        }

        return sPicasso;
    }

    private static class CustomOkHttpDownloader extends OkHttpDownloader {

        public CustomOkHttpDownloader(OkHttpClient client) {
            super(client);
        }

        @Override
        protected HttpURLConnection openConnection(Uri uri) throws IOException {
            HttpURLConnection connection = super.openConnection(uri);
            // Every image download connection carries this fixed request header.
            connection.setRequestProperty("XXxXXXXXXokie", "MY_API_KEY");
            return connection;
        }
    }

}
