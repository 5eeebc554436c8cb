package info.obmeza.dev.mylocation.services;

import info.obmeza.dev.mylocation.untils.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds Places autocomplete request URLs. The base is Constants.URL_AUTOCOMPLETE unless the Java
 * system property places.url names another, such as a local Places stand-in.
 */
public class APIPlace {
    public String makeAutoCompleteURL(String input, String key) {
        String base = System.getProperty("places.url", Constants.URL_AUTOCOMPLETE);
        try {
            return base + "/autocomplete/json?input=" + URLEncoder.encode(input, "UTF-8") + "&key=" + key;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }
}
