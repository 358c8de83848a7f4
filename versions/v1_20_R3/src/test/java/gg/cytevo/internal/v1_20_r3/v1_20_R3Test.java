/*
 * Runs the shared VersionAdapterTest against a new v1_20_R3 adapter with the flag true; server
 * classes come from unversioned net.minecraft packages, while the CraftBukkit wrappers keep the
 * version in theirs.
 */
package gg.cytevo.internal.v1_20_r3;

import gg.cytevo.internal.version.VersionAdapterTest;

import java.util.List;

import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.entity.EntityInsentient;

import org.bukkit.World;
import org.bukkit.craftbukkit.v1_20_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

class v1_20_R3Test extends VersionAdapterTest {

    v1_20_R3Test() {
        super(new v1_20_R3(), true);
    }

    @Override
    protected World world() {
        return new CraftWorld();
    }

    @Override
    protected Player player() {
        return new CraftPlayer(new EntityPlayer());
    }

    @Override
    protected LivingEntity mob() {
        return new CraftLivingEntity(new EntityInsentient());
    }

    /**
     * Casts to CraftPlayer, so any other Player class throws ClassCastException; the connection
     * holding the sent list is the handle's field c.
     */
    @Override
    protected List<?> sent(Player player) {
        return ((CraftPlayer) player).getHandle().c.sent;
    }
}
