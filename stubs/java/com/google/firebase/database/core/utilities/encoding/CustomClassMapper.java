// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper (firebase-database, not served): maps database values to and from the app's classes, here through Gson.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomClassMapper {
  private static final Gson GSON = new Gson();

  /** Turns a value or object into Strings, Booleans, Longs, Doubles, Maps and Lists. */
  public static Object convertToPlainJavaTypes(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Number) {
      return normalizeNumber((Number) value);
    }
    // Characters become one-letter Strings here, whereas the library rejects them with a
    // DatabaseException.
    if (value instanceof Character) {
      return value.toString();
    }
    if (value instanceof Enum) {
      return ((Enum<?>) value).name();
    }
    if (value instanceof Map) {
      Map<String, Object> result = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        if (!(entry.getKey() instanceof String)) {
          throw new DatabaseException("Maps with non-string keys are not supported");
        }
        result.put((String) entry.getKey(), convertToPlainJavaTypes(entry.getValue()));
      }
      return result;
    }
    if (value instanceof Collection) {
      List<Object> result = new ArrayList<>();
      for (Object item : (Collection<?>) value) {
        result.add(convertToPlainJavaTypes(item));
      }
      return result;
    }
    // Arrays become Lists here, whereas the library refuses to serialize arrays and asks for Lists
    // instead.
    if (value.getClass().isArray()) {
      List<Object> result = new ArrayList<>();
      for (int i = 0; i < Array.getLength(value); i++) {
        result.add(convertToPlainJavaTypes(Array.get(value, i)));
      }
      return result;
    }
    return fromJson(GSON.toJsonTree(value));
  }

  /** Reads a plain value (as DataSnapshot.getValue() returns it) as an instance of the class. */
  @SuppressWarnings("unchecked")
  public static <T> T convertToCustomClass(Object value, Class<T> clazz) {
    if (value == null) {
      return null;
    }
    if (clazz.isInstance(value)) {
      return (T) value;
    }
    try {
      // The conversion goes through Gson's field reflection rather than the library's bean
      // mapping, so getters, setters, @PropertyName and @Exclude have no effect in this stub.
      return (T) GSON.fromJson(GSON.toJsonTree(value), clazz);
    } catch (RuntimeException e) {
      throw new DatabaseException(
          "Failed to convert value of type " + value.getClass().getName() + " to " + clazz.getName(), e);
    }
  }

  private static Object fromJson(JsonElement element) {
    if (element == null || element.isJsonNull()) {
      return null;
    }
    if (element.isJsonObject()) {
      Map<String, Object> result = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
        result.put(entry.getKey(), fromJson(entry.getValue()));
      }
      return result;
    }
    if (element.isJsonArray()) {
      List<Object> result = new ArrayList<>();
      for (JsonElement item : (JsonArray) element) {
        result.add(fromJson(item));
      }
      return result;
    }
    JsonPrimitive primitive = (JsonPrimitive) element;
    if (primitive.isBoolean()) {
      return primitive.getAsBoolean();
    }
    if (primitive.isNumber()) {
      String text = primitive.getAsNumber().toString();
      try {
        return Long.parseLong(text);
      } catch (NumberFormatException e) {
        return normalizeNumber(Double.parseDouble(text));
      }
    }
    return primitive.getAsString();
  }

  // Whole numbers are kept as Long and all others as Double, as the database stores them.
  private static Object normalizeNumber(Number number) {
    if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
      return number.longValue();
    }
    double d = number.doubleValue();
    if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E15) {
      return (long) d;
    }
    return d;
  }
}
