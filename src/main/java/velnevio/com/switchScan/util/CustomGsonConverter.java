package velnevio.com.switchScan.util;

import com.google.gson.Gson;

import retrofit.converter.GsonConverter;

/**
 * The converter both RestAdapters use: the server's JSON through the app's Gson.
 */
public class CustomGsonConverter extends GsonConverter {

    public CustomGsonConverter(Gson gson) {
        super(gson);
    }
}
