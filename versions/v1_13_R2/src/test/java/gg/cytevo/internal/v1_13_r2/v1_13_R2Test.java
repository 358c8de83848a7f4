/*
 * Runs the shared VersionAdapterTest against a new v1_13_R2 adapter with the flag false; each hook
 * wraps new server objects in fresh CraftBukkit types.
 */
package gg.cytevo.internal.v1_13_r2;

import gg.cytevo.internal.version.VersionAdapterTest;

import java.util.List;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_13_R2.EntityInsentient;

import org.bukkit.World;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

class v1_13_R2Test extends VersionAdapterTest {

    v1_13_R2Test() {
        super(new v1_13_R2(), false);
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
     * Casts to CraftPlayer, so a Player of any other class throws ClassCastException; reads the
     * sent list on the handle's playerConnection.
     */
    @Override
    protected List<?> sent(Player player) {
        return ((CraftPlayer) player).getHandle().playerConnection.sent;
    }
}
