// Stand-in for the B4A runtime's JSONParser, written for this project: parses JSON text with
// org.json into Lists and Map.MyMap objects.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** Parses the text as an array; objects become Map.MyMap, arrays lists, numbers stay Numbers. */
    public List NextArray() throws JSONException {
        List list = new List();
        list.setObject(convertArray(new JSONArray(new JSONTokener(text))));
        return list;
    }

    private static java.util.List<Object> convertArray(JSONArray array) throws JSONException {
        ArrayList<Object> items = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++)
            items.add(convert(array.get(i)));
        return items;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject obj = (JSONObject) o;
            Map.MyMap map = new Map.MyMap();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, convert(obj.get(key)));
            }
            return map;
        }
        if (o instanceof JSONArray)
            return convertArray((JSONArray) o);
        if (o == JSONObject.NULL)
            return null;
        return o;
    }
}
