/*
 * Collects string parameters into a map from each name to a list of values, and renders that map
 * as a URL-encoded query string. addParam and addAllParams fill the map; toQueryString reads it
 * and emits one name=value pair per value.
 */
package com.ixlevan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class QueryStringBuilder {
    public static void addParam(Map map, String str, String str2) {
        // A missing name gets a new list; for a name already present, the put stores the same list
        // again.
        List list = (List) map.get(str);
        if (list == null) {
            list = new ArrayList();
        }
        list.add(str2);
        map.put(str, list);
    }

    public static void addParam(Map map, String str, CharSequence charSequence) {
        // Null or empty values are dropped, and toString makes the call resolve to the String
        // overload instead of recursing.
        if (charSequence != null && charSequence.length() != 0) {
            addParam(map, str, charSequence.toString());
        }
    }

    public static void addAllParams(Map map, Map map2) {
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            Extension extension = (Extension) entry.getValue();
            // Every value in map2 must be an Extension, or the cast throws. Only present entries
            // that still have a value after decode are added, under the extension's own name.
            if (extension.present) {
                extension.decode();
                if (extension.hasValue()) {
                    addParam(map, extension.name, extension.valueString());
                }
            }
        }
    }

    public static String toQueryString(HashMap hashMap) {
        String a = StringTable.strings.get(931);
        StringBuilder sb = new StringBuilder();
        // Pair order follows the HashMap's key order, so {a=[1,2]} gives a=1&a=2. The ampersand
        // after the inner loop joins one name's pairs to the next name's.
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Iterator listIterator = ((List) hashMap.get(str)).listIterator();
            while (listIterator.hasNext()) {
                try {
                    String str2 = (String) listIterator.next();
                    sb.append(URLEncoder.encode(str, a));
                    sb.append("=");
                    sb.append(URLEncoder.encode(str2, a));
                    if (listIterator.hasNext()) {
                        sb.append("&");
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }
}
