/*
 * Sets up the mod's data generation run. One pack gathers four providers, which write a loot
 * table, a crafting recipe, block state and model files, and a simplified Chinese name, each for
 * the red tooth block alone. Each provider is added as a constructor reference, and the generator
 * calls it with the output and, where the constructor asks for it, the registry lookup future.
 */
package cc.brivitix.redtooth;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class RedToothDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModBlockLootProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModSimpChineseLangProvider::new);
    }

    /**
     * Generates a loot table for the red tooth block; it is the only block listed, so no other
     * block gets one from here.
     */
    public static class ModBlockLootProvider extends FabricBlockLootTableProvider {

        protected ModBlockLootProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, registryLookup);
        }

        @Override
        public void method_10379() {
            method_46025(BlockInit.RED_TOOTH);
        }
    }

    public static class ModRecipeProvider extends FabricRecipeProvider {
        public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
            // An anonymous generator is returned so that the recipe is defined with the lookup and
            // exporter passed in.
            return new class_2446(wrapperLookup, recipeExporter) {
                @Override
                public void method_10419() {
                    // Shaped recipe on a three-by-three grid. Each symbol maps to one ingredient,
                    // and the space in the last row is an empty slot. The unlock criterion is tied
                    // to the X ingredient.
                    method_62746(class_7800.field_40636, BlockInit.RED_TOOTH)
                            .method_10434('#', class_1802.field_8530)
                            .method_10434('X', class_1802.field_8725)
                            .method_10434('Y', class_1802.field_8620)
                            .method_10439("#X#")
                            .method_10439("YXY")
                            .method_10439(" Y ")
                            .method_10429("has_redstone", method_10426(class_1802.field_8725))
                            .method_36443(field_53721, method_36450(BlockInit.RED_TOOTH));
                }
            };
        }

        /**
         * Name this provider reports.
         */
        @Override
        public String method_10321() {
            return "Recipe Generator";
        }
    }

    public static class ModModelProvider extends FabricModelProvider {
        public ModModelProvider(FabricDataOutput output) {
            super(output);
        }

        @Override
        public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
            // The block's state and model are the only output of this provider.
            blockStateModelGenerator.method_25650(BlockInit.RED_TOOTH);
        }

        @Override
        public void generateItemModels(class_4915 itemModelGenerator) {

        }
    }

    /**
     * Writes the zh_cn language file, which holds only the block's name.
     */
    public static class ModSimpChineseLangProvider extends FabricLanguageProvider {

        public ModSimpChineseLangProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, "zh_cn", registryLookup);
        }

        @Override
        public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
            translationBuilder.add(BlockInit.RED_TOOTH, "红牙");
        }
    }
}
