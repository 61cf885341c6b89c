/* Stand-in for the OpenInstall SDK, which is not served (not a vendor class): turns the query
 * of a link into the SDK's "bind data", a JSON object with one string per parameter,
 * e.g. ?invite_code=ABC&channel=x -> {"invite_code":"ABC","channel":"x"}. */
package io.openinstall.sdk;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueryData {
    private QueryData() {
    }

    /** "" when the uri has no query parameters. */
    public static String fromUri(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return "";
        }
        JSONObject json = new JSONObject();
        for (String name : uri.getQueryParameterNames()) {
            try {
                json.put(name, uri.getQueryParameter(name));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return json.length() == 0 ? "" : json.toString();
    }

    /** query: "a=1&b=2" (with or without a leading '?'). */
    public static String toJson(String query) {
        String q = query.startsWith("?") ? query.substring(1) : query;
        return fromUri(Uri.parse("standin://data?" + q));
    }
}
