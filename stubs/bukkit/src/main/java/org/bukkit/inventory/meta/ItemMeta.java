package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Bukkit's ItemMeta: it carries the item's custom tags, as the server's meta keeps the tags it has no field for. */
public class ItemMeta implements Cloneable {
    private final Map<String, Object> customTags = new LinkedHashMap<>();

    /** The custom tags by key: a String, a Byte, an Integer, a Long or a Double each. */
    public Map<String, Object> getCustomTags() {
        return customTags;
    }

    @Override
    public ItemMeta clone() {
        final ItemMeta copy = new ItemMeta();
        copy.customTags.putAll(customTags);
        return copy;
    }
}
