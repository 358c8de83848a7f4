package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/** Stand-in for what every version's NBTTagCompound does alike: typed values by key, and their text form. */
public class Compound {
    /** The values by key: a String, a Byte, an Integer, a Long, a Double or a nested compound each. */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public int getInt(String key) {
        return number(key).intValue();
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    /** A boolean is kept as a byte, 1 or 0. */
    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public void setInt(String key, int value) {
        values.put(key, value);
    }

    public void setLong(String key, long value) {
        values.put(key, value);
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public void remove(String key) {
        values.remove(key);
    }

    /** A missing key, or one that holds no number, reads as 0. */
    private Number number(String key) {
        return values.get(key) instanceof Number value ? value : 0;
    }

    /** The SNBT text, for example {name:"Sword",level:3,owner:7L,speed:1.5d,bound:1b}. */
    @Override
    public String toString() {
        final StringJoiner joiner = new StringJoiner(",", "{", "}");
        values.forEach((key, value) -> joiner.add(key + ":" + text(value)));
        return joiner.toString();
    }

    private static String text(Object value) {
        if (value instanceof String string) {
            return '"' + string.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
        if (value instanceof Byte) {
            return value + "b";
        }
        if (value instanceof Long) {
            return value + "L";
        }
        if (value instanceof Double) {
            return value + "d";
        }
        return String.valueOf(value);
    }
}
