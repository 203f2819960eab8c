/*
 * Lets Gson read integers from loosely typed JSON. Numbers and numeric strings become an int when
 * they fit in the int range. Out-of-range values, non-numeric strings, booleans, JSON null and
 * arrays are consumed where possible and give null. Writing emits the value unchanged.
 */
package com.android.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerAdapter extends TypeAdapter<Integer> {


    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            // Every numeric path reads a double first, so both "12" and "12.9" parse; the cast
            // below truncates toward zero, so 12.9 gives 12 and -3.7 gives -3.
            double value;
            switch (token) {
                case BEGIN_ARRAY:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Array elements are read recursively only to consume them; the array as a
                        // whole leaves the switch through break and ends at the final return null.
                        read(reader);
                    }
                    reader.endArray();
                    break;
                case BEGIN_OBJECT:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        read(reader);
                    }
                    reader.endObject();
                    return null;
                case STRING:
                    value = Double.valueOf(reader.nextString());
                    // Values beyond the int range give null rather than the saturated int that the
                    // cast would produce, so 3e9 gives null instead of Integer.MAX_VALUE.
                    if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
                        return null;
                    }
                    return (int) value;
                case NUMBER:
                    value = reader.nextDouble();
                    if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
                        return null;
                    }
                    return (int) value;
                case BOOLEAN:
                    reader.nextBoolean();
                    return null;
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return null;
            }
        } catch (IOException | NumberFormatException | IllegalStateException e) {
            // Parse and state errors, such as a string like "abc", are printed and turned into
            // null rather than thrown to Gson.
            e.printStackTrace();
        }
        return null;
    }
}
