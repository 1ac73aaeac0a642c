/*
 * At server start, checks a fixed list of crushing and milling recipe IDs for raw copper, iron,
 * gold and zinc, and their blocks, against the loaded recipes and logs which are present. The
 * constructor registers the handler, which reads the recipe manager once after the server has
 * started. It turns every loaded recipe into its ID string, logs info for each listed ID found and
 * a warning for each missing one, then logs all IDs in the create namespace containing crushing or
 * milling. The recipe manager itself is only read, never changed.
 */
package com.example.ore_doubling_mod;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(OreDoublingMod.MODID)
public class OreDoublingMod {
    // Mod identifier
    public static final String MODID = "ore_doubling_mod";
    /**
     * With no argument, LogManager names the logger after the calling class.
     */
    private static final Logger LOGGER = LogManager.getLogger();

    // NeoForge constructor with IEventBus requirement
    public OreDoublingMod(IEventBus modEventBus) {
        LOGGER.info("Ore Doubling Mod initialized for NeoForge 1.21.1!");
        // ServerStartedEvent is posted on the game event bus, not the mod bus passed in, so the
        // listener is added there; the bus infers the event type from the method's parameter.
        NeoForge.EVENT_BUS.addListener(this::onServerStarted);
    }

    // Log recipes on server start
    private void onServerStarted(ServerStartedEvent event) {
        LOGGER.info("Server started - logging Create recipes...");
        MinecraftServer server = event.getServer();
        RecipeManager recipeManager = server.getRecipeManager();

        // Define Create recipe IDs to target
        Set<String> recipeIdsToRemove = new HashSet<>();
        // A HashSet keeps no insertion order, so the loop below may log these IDs in any order.
        recipeIdsToRemove.add("create:crushing/raw_copper");
        recipeIdsToRemove.add("create:crushing/raw_copper_block");
        recipeIdsToRemove.add("create:crushing/raw_iron");
        recipeIdsToRemove.add("create:crushing/raw_iron_block");
        recipeIdsToRemove.add("create:crushing/raw_gold");
        recipeIdsToRemove.add("create:crushing/raw_gold_block");
        recipeIdsToRemove.add("create:crushing/raw_zinc");
        recipeIdsToRemove.add("create:crushing/raw_zinc_block");
        recipeIdsToRemove.add("create:milling/raw_copper");
        recipeIdsToRemove.add("create:milling/raw_copper_block");
        recipeIdsToRemove.add("create:milling/raw_iron");
        recipeIdsToRemove.add("create:milling/raw_iron_block");
        recipeIdsToRemove.add("create:milling/raw_gold");
        recipeIdsToRemove.add("create:milling/raw_gold_block");
        recipeIdsToRemove.add("create:milling/raw_zinc");
        recipeIdsToRemove.add("create:milling/raw_zinc_block");

        // Check which recipes exist and log them
        Set<String> existingRecipeIds = recipeManager.getRecipes().stream()
            .map(holder -> holder.id().toString())
            .collect(Collectors.toSet());

        // Matching is by exact string, so "create:crushing/raw_iron" matches only that ID, not
        // "create:crushing/raw_iron_block".
        for (String recipeId : recipeIdsToRemove) {
            if (existingRecipeIds.contains(recipeId)) {
                LOGGER.info("Recipe exists and will be overridden: {}", recipeId);
            } else {
                // A missing ID is only logged as a warning, and the loop goes on to the next one.
                LOGGER.warn("Recipe not found: {}", recipeId);
            }
        }

        // Log all Create crushing/milling recipes
        LOGGER.info("Found Create crushing/milling recipes: {}",
            existingRecipeIds.stream()
                .filter(id -> id.startsWith("create:"))
                .filter(id -> id.contains("crushing") || id.contains("milling"))
                .collect(Collectors.toList()));
    }
}
