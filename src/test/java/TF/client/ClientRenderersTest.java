/*
 * Loads the mod as a client and checks what it registers for drawing without drawing a frame: a
 * renderer for every registered entity class, an item renderer for each weapon, which views each
 * item renderer answers for, the particle icons stitched into the item atlas, and a texture of its
 * own bound by each gynoid renderer.
 */
package TF.client;

import static org.junit.Assert.*;

import TF.TFCore;
import TF.entity.monster.EntityGynoid;
import TF.entity.monster.EntityGynoid2;
import TF.entity.monster.EntityGynoid2_Weapon;
import TF.entity.monster.EntityGynoid3;
import TF.entity.monster.EntityGynoid3_Weapon;
import TF.entity.monster.EntityGynoid4;
import TF.entity.monster.EntityGynoid4_Weapon;
import TF.entity.monster.EntityGynoid_Weapon;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client side of the mod as the host loads it: renderers, item renderers and particle icons. Nothing is drawn. */
public class ClientRenderersTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("TF.TFCore");
	}

	@Test
	public void everyRegisteredEntityHasARenderer()
	{
		// The later checks only hold if the loader picked the client proxy.
		assertTrue(TFCore.proxy instanceof ClientProxy);
		for (Object cls : EntityRegistry.entities.keySet())
		{
			// the host's lookup, which falls back on the superclass's renderer
			assertNotNull(cls + " has no renderer", RenderManager.field_78727_a.func_78715_a((Class)cls));
		}
	}

	@Test
	public void everyWeaponHasAnItemRenderer() throws Exception
	{
		int weapons = 0;
		for (Field f : TFCore.class.getFields())
		{
			Object value = f.get(TFCore.instance);
			// A weapon is any sword or any item whose class sits in TF.item.guns or
			// TF.item.tfguns.
			boolean weapon = value instanceof ItemSword || value != null && value.getClass().getName().matches("TF\\.item\\.(tf)?guns\\..*");
			// a89 and a92 are only held by mobs, and the mechanic bow is left to its icon: ClientProxy gives its renderer to the crossbow
			if (!weapon || f.getName().matches("a89|a92|mechanicbow")) continue;
			weapons++;
			assertNotNull(f.getName(), MinecraftForgeClient.itemRenderers.get(value));
		}
		// More than 60 weapons must be counted, so a filter that matches nothing cannot pass.
		assertTrue(weapons > 60);
	}

	@Test
	public void itemRenderersHandleTheViewsTheyDraw()
	{
		// Each item gets a '1' or '0' per view in this order; '11000', for example, means drawn
		// only for EQUIPPED and EQUIPPED_FIRST_PERSON.
		ItemRenderType[] types = {ItemRenderType.EQUIPPED, ItemRenderType.EQUIPPED_FIRST_PERSON, ItemRenderType.ENTITY, ItemRenderType.INVENTORY, ItemRenderType.FIRST_PERSON_MAP};
		// OBJ guns and bows draw in the hands, dropped and in the inventory
		assertViews("11110", types, TFCore.ak47, TFCore.uzi, TFCore.uzicustom, TFCore.mosinnagantcustom, TFCore.m4a1, TFCore.m1911dual, TFCore.mechacrossbow);
		// model and icon-slab renderers draw only in the hands
		assertViews("11000", types, TFCore.railgun, TFCore.particlecannon, TFCore.cyberstick, TFCore.cyberblade, TFCore.beamrifle, TFCore.drill,
			TFCore.naginata, TFCore.blacklance, TFCore.shotlancer);
		// siki77 answers only for EQUIPPED.
		assertViews("10000", types, TFCore.siki77);
	}

	private void assertViews(String expected, ItemRenderType[] types, Item... items)
	{
		for (Item item : items)
		{
			StringBuilder got = new StringBuilder();
			for (ItemRenderType type : types) got.append(MinecraftForgeClient.getItemRenderer(new ItemStack(item), type) != null ? '1' : '0');
			// The message is the item's func_77658_a string, so a failure names the item.
			assertEquals(item.func_77658_a(), expected, got.toString());
		}
	}

	@Test
	public void particleIconsAreStitchedIntoTheItemAtlas()
	{
		TextureMap blocks = new TextureMap(0);
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(blocks));
		// The block atlas, type 0, must get nothing from the mod.
		assertTrue(blocks.registered.isEmpty());

		TextureMap items = new TextureMap(1);
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(items));
		for (String name : new String[] {"tf:smoke", "tf:gas", "tf:lay"})
		{
			assertNotNull(name, items.registered.get(name));
			// ParticleTex must hand out the very icon registered in the item atlas under each
			// name.
			assertSame(items.registered.get(name), ParticleTex.getInstance().getIcon(name));
		}
	}

	@Test
	public void gynoidRenderersPoseTheirModelsWithTheirOwnTextures() throws Exception
	{
		World world = new World(false);
		Set<ResourceLocation> textures = new HashSet<ResourceLocation>();
		Class[] gynoids = {EntityGynoid.class, EntityGynoid2.class, EntityGynoid3.class, EntityGynoid4.class, EntityGynoid_Weapon.class,
			EntityGynoid2_Weapon.class, EntityGynoid3_Weapon.class, EntityGynoid4_Weapon.class};
		for (Class cls : gynoids)
		{
			// Each gynoid is built through its World constructor by reflection.
			EntityLivingBase gynoid = (EntityLivingBase)cls.getConstructor(World.class).newInstance(world);
			gynoid.field_70173_aa = 40;
			// poses the model (the variants read the parts ModelGynoid carries) and binds the texture
			RenderManager.field_78727_a.func_78715_a(cls).func_76986_a(gynoid, 0, 0, 0, 0, 0);
			// Eight textures in the set means no two of the eight gynoids bound the same one.
			textures.add(Minecraft.func_71410_x().field_71446_o.bound);
		}
		assertEquals(gynoids.length, textures.size());
	}
}
