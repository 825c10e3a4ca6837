/*
 * Mod entry point; constructing it subscribes one AnvilColorHandler to the Forge event bus.
 */
package com.belberia.item_color_name;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class ItemColorNameMod {


    public ItemColorNameMod() {

        MinecraftForge.EVENT_BUS.register(new AnvilColorHandler());
    }

}
