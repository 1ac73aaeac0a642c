/*
 * Starts the stubbed server with four recipe ids, then reads the log events captured by the log4j
 * ListAppender named "List" and checks three expected lines.
 */
package com.example.ore_doubling_mod;

import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.core.test.appender.ListAppender;
import org.junit.Test;

public class OreDoublingModTest {
    @Test
    public void reportsTargetRecipesOnServerStart() {
        MinecraftServer.main(new String[] {"create:crushing/raw_iron", "create:milling/raw_gold",
            "create:mixing/brass_ingot", "minecraft:crushing/raw_iron"});
        // Each event becomes "LEVEL message", so one string comparison checks both the level and
        // the text.
        List<String> lines = ListAppender.getListAppender("List").getEvents().stream()
            .map(event -> event.getLevel() + " " + event.getMessage().getFormattedMessage())
            .toList();
        assertTrue(lines.contains("INFO Recipe exists and will be overridden: create:crushing/raw_iron"));
        // No milling/raw_iron id was passed in, so a "not found" warning is expected.
        assertTrue(lines.contains("WARN Recipe not found: create:milling/raw_iron"));
        // The last line must list only the two create crushing and milling ids, so the mixing
        // recipe and the minecraft namespace are left out; the regex accepts them in either order.
        assertTrue(lines.get(lines.size() - 1).matches("INFO Found Create crushing/milling recipes: "
            + "\\[(create:crushing/raw_iron, create:milling/raw_gold|create:milling/raw_gold, create:crushing/raw_iron)]"));
    }
}
