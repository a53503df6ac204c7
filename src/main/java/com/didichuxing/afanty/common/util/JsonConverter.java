/*
 * Converts maps and lists into org.json objects and serializes them, keeping only String, Integer,
 * Long, Float, Double, nested Map and nested List values. Anything else, such as Boolean, null or
 * arrays, is silently left out. The public entry walks a map through mapToJsonObject, which
 * recurses into listToJsonArray for lists. A mirror pair turns JSONObject and JSONArray back into
 * HashMap and LinkedList using the same type set.
 */
package com.didichuxing.afanty.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * Null input gives "", an empty map gives "{}", and any Throwable during conversion or
     * toString also gives "". For example, {"a":1,"b":true} yields {"a":1} because Boolean is not
     * a kept type.
     */
    public static String toJsonString(Map<String, Object> data) {
        String jsonStr = "";

        if (data == null) {
            return jsonStr;
        }

        if (data.size() == 0) {
            return "{}";
        }

        try {
            JSONObject jsonObject = mapToJsonObject(data);
            jsonStr = jsonObject.toString();
        } catch (Throwable e) {

        }

        return jsonStr;
    }

    //从map转换成任何可以转换的jsonobject，无法转换则忽略/不加入该key和value
    private static JSONObject mapToJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            // Each key has its own try, so one failing value drops only that key. JSONObject.put
            // rejects a NaN or infinite Double this way.
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                    continue;
                }
                if (value instanceof Integer) {
                    jsonObject.put(key, value);
                    continue;
                }
                if (value instanceof Long) {
                    jsonObject.put(key, value);
                    continue;
                }
                if (value instanceof Float) {
                    jsonObject.put(key, value);
                    continue;
                }

                if (value instanceof Double) {
                    jsonObject.put(key, value);
                    continue;
                }
                if (value instanceof Map) {
                    // The cast is unchecked. A nested map with non-String keys fails in the
                    // recursive loop header, which sits outside that call's try, so the exception
                    // reaches this catch and the parent key is dropped.
                    jsonObject.put(key, mapToJsonObject((Map<String, Object>)value));
                    continue;
                }
                if (value instanceof List) {
                    jsonObject.put(key, listToJsonArray((List<Object>)value));
                }
            } catch (Exception e) {
                //如果发生错误继续不放入该key-value
            }
        }

        return jsonObject;
    }

    //从list里面转换任何可以转换的基本类型和json类型
    private static JSONArray listToJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        for (Object value : list) {
            if (value instanceof String) {
                jsonArray.put(value);
                continue;
            }
            if (value instanceof Integer) {
                jsonArray.put(value);
                continue;
            }
            if (value instanceof Long) {
                jsonArray.put(value);
                continue;
            }
            if (value instanceof Float) {
                jsonArray.put(value);
                continue;
            }

            if (value instanceof Double) {
                jsonArray.put(value);
                continue;
            }
            if (value instanceof Map) {
                jsonArray.put(mapToJsonObject((Map<String, Object>)value));
                continue;
            }
            if (value instanceof List) {
                jsonArray.put(listToJsonArray((List<Object>)value));
                continue;
            }
        }

        return jsonArray;
    }

    /**
     * Mirror of mapToJsonObject. JSONObject.NULL, Boolean and other unlisted values are dropped.
     * The result is a HashMap, so the original key order is not kept.
     */
    private static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                    continue;
                }
                if (value instanceof Integer) {
                    map.put(key, value);
                    continue;
                }
                if (value instanceof Long) {
                    map.put(key, value);
                    continue;
                }
                if (value instanceof Float) {
                    map.put(key, value);
                    continue;
                }

                if (value instanceof Double) {
                    map.put(key, value);
                    continue;
                }
                if (value instanceof JSONObject) {
                    map.put(key, jsonObjectToMap((JSONObject)value));
                    continue;
                }
                if (value instanceof JSONArray) {
                    map.put(key, jsonArrayToList((JSONArray)value));
                }
            } catch (Exception e) {
            }
        }

        return map;
    }

    /**
     * Reads elements by index into a LinkedList. Unsupported elements are skipped, so later
     * elements move to lower positions, and an exception on one index skips only that element.
     */
    private static List<Object> jsonArrayToList(JSONArray jsonArray) {
        List<Object> list = new LinkedList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            try {
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(jsonObjectToMap((JSONObject)value));
                } else if (value instanceof  JSONArray) {
                    list.add(jsonArrayToList((JSONArray)value));
                }
            } catch (Exception e) {
            }
        }

        return list;
    }
}
