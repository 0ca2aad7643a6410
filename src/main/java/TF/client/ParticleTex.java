package TF.client;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.IIcon;
import net.minecraftforge.client.event.TextureStitchEvent;

/**
 * Holds the icons of the mod's particles. They are stitched into the item atlas, which the
 * particles draw from on FX layer 2.
 */
@SideOnly(Side.CLIENT)
public class ParticleTex {
	private static final ParticleTex instance = new ParticleTex();
	private static final String[] names = {"tf:smoke", "tf:gas", "tf:lay"};
	private final Map<String, IIcon> icons = new HashMap<String, IIcon>();

	public static ParticleTex getInstance() {
		return instance;
	}

	public IIcon getIcon(String name) {
		// This returns null before the first item atlas stitch and for names not in the list.
		return icons.get(name);
	}

	@SubscribeEvent
	public void registerIcons(TextureStitchEvent.Pre event) {
		// 1 is the item atlas; the block atlas is stitched too and is left alone.
		if (event.map.func_130086_a() == 1) {
			for (String name : names) {
				// Icons are registered before stitching, and each reload replaces the previous
				// icons.
				icons.put(name, event.map.func_94245_a(name));
			}
		}
	}
}
