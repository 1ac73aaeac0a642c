// Stand-in for Minecraft's RecipeManager: the recipes it was given.
package net.minecraft.world.item.crafting;

import java.util.Collection;

public class RecipeManager {
    private final Collection<RecipeHolder<?>> recipes;

    public RecipeManager(Collection<RecipeHolder<?>> recipes) {
        this.recipes = recipes;
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return recipes;
    }
}
