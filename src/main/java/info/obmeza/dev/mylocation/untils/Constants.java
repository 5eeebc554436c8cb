/*
 * Holds the Google Maps web service endpoint prefixes and the API key strings used by request
 * code, and getApiKey picks one of two request keys. Six of the seven prefixes end in "?", so
 * query parameters can be appended directly.
 */
package info.obmeza.dev.mylocation.untils;

import java.util.Random;

public class Constants {
    public static final String URL_GEO_ADDRESS_LOCATION = "https://maps.googleapis.com/maps/api/geocode/json?";
    public static final String URL_TEXT_SEARCH = "https://maps.googleapis.com/maps/api/place/textsearch/json?";
    public static final String URL_NEAR_SEARCH = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?";
    /**
     * Unlike the other prefixes, this one has no trailing endpoint path or "?", so callers must
     * add both themselves.
     */
    public static final String URL_AUTOCOMPLETE = "https://maps.googleapis.com/maps/api/place";
    public static final String URL_DIRECTIONS = "https://maps.googleapis.com/maps/api/directions/json?";
    public static final String URL_MATRIX = "https://maps.googleapis.com/maps/api/distancematrix/json?";
    public static final String URL_DETAIL_PLACES = "https://maps.googleapis.com/maps/api/place/details/json?";
    public static final String KEYMAIN = "YOUR_API_KEY_MAIN";
    public static final String KEYMAIN2 = "YOUR_API_KEY_MAIN_2";

    public static final String KEY = "YOUR_API_KEY";
    public static final String KEY1 = "YOUR_API_KEY_1";

    // Picks one of the two keys at random for each request.
    public static final String getApiKey(){
        String[] key = new String[]{
                Constants.KEY,
                Constants.KEY1,
        };
        Random rand = new Random();
        // nextInt(key.length) returns an index from 0 to length minus one, so with two entries it
        // is 0 or 1; KEYMAIN and KEYMAIN2 are not part of this choice.
        int randomNum = rand.nextInt(key.length);
        return key[randomNum];
    }
}
