// Stand-in for the old Weibo SDK (not served): a user profile parsed from the users/show JSON.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only six fields are kept here; the SDK's User model carries many more, such as screen_name.
 */
public class User {
    public String id;
    public String name;
    public String avatar_hd;
    public String gender;
    public String province;
    public String city;

    /** Returns null when the text is not a JSON object. */
    public static User parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            User u = new User();
            u.id = o.optString("id", null);
            u.name = o.optString("name", null);
            u.avatar_hd = o.optString("avatar_hd", null);
            u.gender = o.optString("gender", null);
            u.province = o.optString("province", null);
            u.city = o.optString("city", null);
            return u;
        } catch (JSONException e) {
            return null;
        }
    }
}
