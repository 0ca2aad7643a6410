package TF;

import TF.blocks.BlockCarryline_down;
import TF.blocks.BlockCarryline_up;
import TF.blocks.BlockCoreblock0;
import TF.blocks.BlockCoreblock1;
import TF.blocks.BlockCoreblock2;
import TF.blocks.BlockCoreblock3;
import TF.blocks.BlockCubeblock;
import TF.blocks.BlockFlamGem;
import TF.blocks.BlockFlowerBlue;
import TF.blocks.BlockFlowerGreen;
import TF.blocks.BlockFlowerPurple;
import TF.blocks.BlockFlowerRed;
import TF.blocks.BlockGlowGem;
import TF.blocks.BlockHardGlass;
import TF.blocks.BlockHardStone2;
import TF.blocks.BlockHardStoneSlab;
import TF.blocks.BlockHardStoneStairs;
import TF.blocks.BlockHardStoneStairs2;
import TF.blocks.BlockLED;
import TF.blocks.BlockLEDPanel;
import TF.blocks.BlockMachine;
import TF.blocks.BlockPigIron;
import TF.blocks.BlockPipe;
import TF.blocks.BlockTemperedStone;
import TF.blocks.ItemBlockHardStone;
import TF.blocks.ItemBlockLEDPanel;
import TF.blocks.ItemBlockMachine;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSeeds;

/**
 * The mod: creates every item and block into its field and registers them, with the GUI handler,
 * the achievements and the proxy's renderers, as Forge loads it.
 */
@Mod(modid = "tf", name = "TacticalFrame", version = "1.7.10")
public class TFCore
{
	@Mod.Instance("tf")
	public static TFCore instance;

	@SidedProxy(clientSide = "TF.client.ClientProxy", serverSide = "TF.CommonProxy")
	public static CommonProxy proxy;

	/** GUI ids for the screens opened by id rather than by tile type. */
	public int guiCupola = 1;
	public int guiCokeoven = 2;
	public int guiTruckchest = 3;
	public int guiRigidobackpack = 4;
	public int guiGun = 5;
	public int guiCupolabook = 6;

	public static int blockLEDRenderID;
	public static int modelFlamGem;
	public static int modelSoltCauldron;

	/** Grenade blasts hurt players too when set. */
	public static boolean friendly = false;
	/** Lets a dying mob call up its boss. */
	public static boolean spawnMobTFBoss = true;

	public static Block biogenerator, cokeframe, cokeoven, cubeblock, cupola, cupolaframe, energyreactor, glowgem, flamgem, guncraft, hardglass,
		machineblock0, metalseparator, pigironblock, pulverizer, repair, rigidofurnace, smeltgenerator, soltblock, stonemaker, temperedstone,
		hardstone2, hardstoneslab, hardstoneslab_double, hardstonestairs, hardstonestairs2, ledpanel, pipe, carryline_up, carryline_down,
		coreblock0, coreblock1, coreblock2, coreblock3, fierytrap, flower_blue, flower_green, flower_purple, flower_red;

	public static Block led_white, led_black, led_red, led_orange, led_yellow, led_green, led_cyan, led_blue, led_purple, led_lime, led_pink;
	public static Block led_white_off, led_black_off, led_red_off, led_orange_off, led_yellow_off, led_green_off, led_cyan_off, led_blue_off,
		led_purple_off, led_lime_off, led_pink_off;

	public static Item a89, a92, aa12, ak12, ak47, ak47custom, ak74, akvolt, beamblaster, beammagnum, beamrifle, beamshotgun, deserteagle,
		deserteaglefull, evo3a1, famas, hk416, licoricebow, m1014, m14ebr, m16a1, m1911, m1911dual, m1a1, m200, m24sws, m24volt, m4a1, m60e4,
		m82a1, m870, mechacrossbow, mechanicbow, mg42, mgl140, mosinnagant, mosinnagantcustom, mp7, obitbow, p90, pgm, pp19, ppsh41, psg1,
		saiga12, scar, sig550, spas12, svd, uzi, uzicustom, uzidual, vepr12, wa2000, xm2010;

	public static Item railgun, particlecannon, frigidcannon, gravitycannon, drill, shotlancer, rocketlauncher, poisonlauncher, svietrifle,
		naginata, blacklance, cyberblade, cyberstick, siki77, heatedge, plasmaedge, knife;

	public static Item bomb, bombaqua, bombdamage, bombfire, bombheal, bombjump, bomblava, bombpoison, bombquick, bombresistance, bombslow,
		bombtactical, limpet;

	public static Item boxenergy, boxrifle, boxshot, boxsniper;

	public static Item tacticalhead, tacticalbody, tacticalleg, tacticalboot, armybody, flambody;

	public static Item hardtack, foodkit, riceboiled, radish, aedkit, medicalkit, workkit, vantage;

	public static Item installer0, installer1, installer2, installer3, installer4, installer5, installer6, installer7, installer8, installer9,
		installer10, installer11, spawncore;

	public static Item arsdight, battery_flam, battery_flam_charged, battery_lithium, battery_nas, battery_nas_charged, battery_rigido,
		battery_rigido_charged, belialplate, blackshell, bugcube, canblack, coatingpaper, developchip, flamfragment, flamlight, flamlightingot,
		glowfragment, glowlight, junkbox, leprecube, lithium, mechaparts, modulechip0, modulechip1, pigiron, poisonshell, rigidoplate, scrap,
		scrap_rubber, substituteingot, temperediron, tfgear, tfitems, tfpowder;

	public static Item seeds_blue, seeds_green, seeds_purple, seeds_red, petal_blue, petal_green, petal_purple, petal_red;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		blockLEDRenderID = proxy.getRenderID();
		modelFlamGem = proxy.getRenderID();
		modelSoltCauldron = proxy.getRenderID();

		led_white = block(new BlockLED(false, (byte)0), "led_white");
		led_black = block(new BlockLED(false, (byte)1), "led_black");
		led_red = block(new BlockLED(false, (byte)2), "led_red");
		led_orange = block(new BlockLED(false, (byte)3), "led_orange");
		led_yellow = block(new BlockLED(false, (byte)4), "led_yellow");
		led_green = block(new BlockLED(false, (byte)5), "led_green");
		led_cyan = block(new BlockLED(false, (byte)6), "led_cyan");
		led_blue = block(new BlockLED(false, (byte)7), "led_blue");
		led_purple = block(new BlockLED(false, (byte)8), "led_purple");
		led_lime = block(new BlockLED(false, (byte)9), "led_lime");
		led_pink = block(new BlockLED(false, (byte)10), "led_pink");
		led_white_off = block(new BlockLED(true, (byte)0), "led_white_off");
		led_black_off = block(new BlockLED(true, (byte)1), "led_black_off");
		led_red_off = block(new BlockLED(true, (byte)2), "led_red_off");
		led_orange_off = block(new BlockLED(true, (byte)3), "led_orange_off");
		led_yellow_off = block(new BlockLED(true, (byte)4), "led_yellow_off");
		led_green_off = block(new BlockLED(true, (byte)5), "led_green_off");
		led_cyan_off = block(new BlockLED(true, (byte)6), "led_cyan_off");
		led_blue_off = block(new BlockLED(true, (byte)7), "led_blue_off");
		led_purple_off = block(new BlockLED(true, (byte)8), "led_purple_off");
		led_lime_off = block(new BlockLED(true, (byte)9), "led_lime_off");
		led_pink_off = block(new BlockLED(true, (byte)10), "led_pink_off");

		ledpanel = block(new BlockLEDPanel(), ItemBlockLEDPanel.class, "ledpanel");
		machineblock0 = block(new BlockMachine(), ItemBlockMachine.class, "machineblock0");
		hardstone2 = block(new BlockHardStone2().func_149663_c("hardstone2"), ItemBlockHardStone.class, "hardstone2");
		hardstoneslab = block(new BlockHardStoneSlab(false).func_149663_c("hardstoneslab"), ItemBlockHardStone.class, "hardstoneslab");
		hardstoneslab_double = block(new BlockHardStoneSlab(true).func_149663_c("hardstoneslab_double"), ItemBlockHardStone.class, "hardstoneslab_double");
		hardstonestairs = block(new BlockHardStoneStairs(hardstone2, 0).func_149663_c("hardstonestairs"), ItemBlockHardStone.class, "hardstonestairs");
		hardstonestairs2 = block(new BlockHardStoneStairs2(hardstone2, 0).func_149663_c("hardstonestairs2"), ItemBlockHardStone.class, "hardstonestairs2");
		hardglass = block(new BlockHardGlass(), "hardglass");
		pigironblock = block(new BlockPigIron(), "pigironblock");
		temperedstone = block(new BlockTemperedStone(), "temperedstone");
		cubeblock = block(new BlockCubeblock(), "cubeblock");
		coreblock0 = block(new BlockCoreblock0(), "coreblock0");
		coreblock1 = block(new BlockCoreblock1(), "coreblock1");
		coreblock2 = block(new BlockCoreblock2(), "coreblock2");
		coreblock3 = block(new BlockCoreblock3(), "coreblock3");
		glowgem = block(new BlockGlowGem().func_149663_c("glowgem"), "glowgem");
		flamgem = block(new BlockFlamGem().func_149663_c("flamgem"), "flamgem");
		pipe = block(new BlockPipe(), "pipe");
		carryline_up = block(new BlockCarryline_up(), "carryline_up");
		carryline_down = block(new BlockCarryline_down(), "carryline_down");
		flower_blue = block(new BlockFlowerBlue().func_149663_c("flower_blue"), "flower_blue");
		flower_green = block(new BlockFlowerGreen().func_149663_c("flower_green"), "flower_green");
		flower_purple = block(new BlockFlowerPurple().func_149663_c("flower_purple"), "flower_purple");
		flower_red = block(new BlockFlowerRed().func_149663_c("flower_red"), "flower_red");

		seeds_blue = item(new ItemSeeds(flower_blue, Blocks.field_150458_ak), "seeds_blue");
		seeds_green = item(new ItemSeeds(flower_green, Blocks.field_150458_ak), "seeds_green");
		seeds_purple = item(new ItemSeeds(flower_purple, Blocks.field_150458_ak), "seeds_purple");
		seeds_red = item(new ItemSeeds(flower_red, Blocks.field_150458_ak), "seeds_red");
		petal_blue = item(new Item(), "petal_blue");
		petal_green = item(new Item(), "petal_green");
		petal_purple = item(new Item(), "petal_purple");
		petal_red = item(new Item(), "petal_red");

		tfpowder = item(new Item().func_77627_a(true), "tfpowder");
		tfitems = item(new Item().func_77627_a(true), "tfitems");
		tfgear = item(new Item().func_77627_a(true), "tfgear");
		arsdight = item(new Item(), "arsdight");
		battery_flam = item(new Item(), "battery_flam");
		battery_flam_charged = item(new Item(), "battery_flam_charged");
		battery_lithium = item(new Item(), "battery_lithium");
		battery_nas = item(new Item(), "battery_nas");
		battery_nas_charged = item(new Item(), "battery_nas_charged");
		battery_rigido = item(new Item(), "battery_rigido");
		battery_rigido_charged = item(new Item(), "battery_rigido_charged");
		belialplate = item(new Item(), "belialplate");
		blackshell = item(new Item(), "blackshell");
		bugcube = item(new Item(), "bugcube");
		canblack = item(new Item(), "canblack");
		coatingpaper = item(new Item(), "coatingpaper");
		developchip = item(new Item(), "developchip");
		flamfragment = item(new Item(), "flamfragment");
		flamlight = item(new Item(), "flamlight");
		flamlightingot = item(new Item(), "flamlightingot");
		glowfragment = item(new Item(), "glowfragment");
		glowlight = item(new Item(), "glowlight");
		junkbox = item(new Item(), "junkbox");
		leprecube = item(new Item(), "leprecube");
		lithium = item(new Item(), "lithium");
		mechaparts = item(new Item(), "mechaparts");
		modulechip0 = item(new Item(), "modulechip0");
		modulechip1 = item(new Item(), "modulechip1");
		pigiron = item(new Item(), "pigiron");
		poisonshell = item(new Item(), "poisonshell");
		rigidoplate = item(new Item(), "rigidoplate");
		scrap = item(new Item(), "scrap");
		scrap_rubber = item(new Item(), "scrap_rubber");
		substituteingot = item(new Item(), "substituteingot");
		temperediron = item(new Item(), "temperediron");
		boxenergy = item(new Item(), "boxenergy");
		boxrifle = item(new Item(), "boxrifle");
		boxshot = item(new Item(), "boxshot");
		boxsniper = item(new Item(), "boxsniper");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
		AchievementRegister.register();
		proxy.registerRenderInformation();
		proxy.registerTex();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	private static Block block(Block block, String name)
	{
		return block(block, ItemBlock.class, name);
	}

	private static Block block(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		GameRegistry.registerBlock(block.func_149658_d("tf:" + name), itemClass, name);
		return block;
	}

	private static Item item(Item item, String name)
	{
		GameRegistry.registerItem(item.func_77655_b(name).func_111206_d("tf:" + name), name);
		return item;
	}
}
