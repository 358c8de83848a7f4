package standin;

import java.util.Locale;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for what every version's server ItemStack does alike: a type, a count and a tag, copied to and from a Bukkit item. */
public abstract class ServerItem<C extends Compound> {
    private final Material type;
    private final int count;
    private C tag;

    /** A copy of the Bukkit item; its custom tags, if it has any, go into {@code emptyTag}. */
    protected ServerItem(ItemStack item, C emptyTag) {
        type = item.getType();
        count = item.getAmount();
        final Map<String, Object> tags = item.getItemMeta().getCustomTags();
        if (!tags.isEmpty()) {
            emptyTag.values.putAll(tags);
            tag = emptyTag;
        }
    }

    public boolean hasTag() {
        return tag != null;
    }

    public C getTag() {
        return tag;
    }

    public void setTag(C tag) {
        this.tag = tag;
    }

    /** Writes the whole item, its id, count and tag, into the compound and returns it. */
    public C save(C compound) {
        // Built from the Material name here; the server writes its item registry id, which legacy
        // Material names do not always match.
        compound.setString("id", "minecraft:" + type.name().toLowerCase(Locale.ROOT));
        compound.setByte("Count", (byte) count);
        if (tag != null) {
            compound.values.put("tag", tag);
        }
        return compound;
    }

    /** A Bukkit copy of this item, its tag carried on the meta. */
    public ItemStack toBukkit() {
        final ItemStack item = new ItemStack(type, count);
        final ItemMeta meta = item.getItemMeta();
        if (tag != null) {
            meta.getCustomTags().putAll(tag.values);
        }
        item.setItemMeta(meta);
        return item;
    }
}
