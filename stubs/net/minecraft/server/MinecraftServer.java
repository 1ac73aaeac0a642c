// Stand-in for Minecraft's server: holds the recipes.
package net.minecraft.server;

import java.util.Arrays;

import com.example.ore_doubling_mod.OreDoublingMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

public class MinecraftServer {
    private final RecipeManager recipeManager;

    public MinecraftServer(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    // The loader's part: one recipe per "namespace:path" argument, the mod, then the event.
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(new RecipeManager(Arrays.stream(args)
            .<RecipeHolder<?>>map(id -> new RecipeHolder<>(ResourceLocation.parse(id)))
            .toList()));
        new OreDoublingMod(BusBuilder.builder().build());
        // The event is posted straight after the mod is built; a real server fires it once startup
        // finishes.
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }
}
