/*
 * Builds the mod's content while Forge loads it: preInit creates each block and item, stores it in
 * a public static field and registers it, then registers projectiles, mobs, tile entities and
 * world spawns, and init afterwards wires the GUI handler, achievements, hurt listeners and the
 * proxy's rendering. The helpers block, item, entity and mob pair construction with registration,
 * so one call does both. Order inside preInit matters, because later objects take earlier ones as
 * constructor arguments and because entity ids come from one shared counter in call order. The
 * proxy differs by side, so render ids and armor indices are requested from it rather than fixed
 * here.
 */
package TF;

import TF.blocks.BlockBase;
import TF.blocks.BlockCarryline_down;
import TF.blocks.BlockCarryline_up;
import TF.blocks.BlockCoreblock0;
import TF.blocks.BlockCoreblock1;
import TF.blocks.BlockCoreblock2;
import TF.blocks.BlockCoreblock3;
import TF.blocks.BlockCokeOven;
import TF.blocks.BlockCubeblock;
import TF.blocks.BlockCupola;
import TF.blocks.BlockFierytrap;
import TF.blocks.BlockFlamGem;
import TF.blocks.BlockFlowerBlue;
import TF.blocks.BlockFlowerGreen;
import TF.blocks.BlockFlowerPurple;
import TF.blocks.BlockFlowerRed;
import TF.blocks.BlockGlowGem;
import TF.blocks.BlockGunCraft;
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
import TF.blocks.BlockSoltCauldron;
import TF.blocks.BlockTFMachine;
import TF.blocks.BlockTemperedStone;
import TF.blocks.ItemBlockHardStone;
import TF.blocks.ItemBlockHardStoneSlab;
import TF.blocks.ItemBlockLEDPanel;
import TF.blocks.ItemBlockMachine;
import TF.client.TFDamageHurtEventHander;
import TF.client.TFHurtEventHander;
import TF.entity.EntityApshell;
import TF.entity.EntityBeam;
import TF.entity.EntityBeam2;
import TF.entity.EntityBeam3;
import TF.entity.EntityBomb;
import TF.entity.EntityBombAqua;
import TF.entity.EntityBombDamage;
import TF.entity.EntityBombFire;
import TF.entity.EntityBombHeal;
import TF.entity.EntityBombJump;
import TF.entity.EntityBombLava;
import TF.entity.EntityBombPoison;
import TF.entity.EntityBombQuick;
import TF.entity.EntityBombResistance;
import TF.entity.EntityBombSlow;
import TF.entity.EntityBombTactical;
import TF.entity.EntityBullet;
import TF.entity.EntityDrill;
import TF.entity.EntityEnemyBeam;
import TF.entity.EntityEnemyBeam2;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyCannon;
import TF.entity.EntityEnemyHebullet;
import TF.entity.EntityEnemyLaser;
import TF.entity.EntityEnemyNapalm;
import TF.entity.EntityEnemyPabullet;
import TF.entity.EntityEnemyRocket;
import TF.entity.EntityErosion;
import TF.entity.EntityErosionBullet;
import TF.entity.EntityFriendBeam;
import TF.entity.EntityFriendBullet;
import TF.entity.EntityFriendGrenade;
import TF.entity.EntityFriendLaser;
import TF.entity.EntityFrigidGrenade;
import TF.entity.EntityGravityGrenade;
import TF.entity.EntityGrenade;
import TF.entity.EntityHegrenade;
import TF.entity.EntityLanceShell;
import TF.entity.EntityLaser;
import TF.entity.EntityLay;
import TF.entity.EntityLimpet;
import TF.entity.EntityMechanicArrow;
import TF.entity.EntityPaBullet;
import TF.entity.EntityPoisonGrenade;
import TF.entity.EntityRailgun;
import TF.entity.EntityRailgun2;
import TF.entity.EntityShield;
import TF.entity.EntitySpawnSwordbit;
import TF.entity.EntitySpecialweapon1;
import TF.entity.EntitySpecialweapon2;
import TF.entity.EntitySpecialweapon3;
import TF.entity.EntitySphere;
import TF.entity.EntityTFLightning;
import TF.entity.EntityTeleport;
import TF.entity.monster.EntityAssaltWolf;
import TF.entity.monster.EntityCheingirl2;
import TF.entity.monster.EntityCheingirl;
import TF.entity.monster.EntityDefence2;
import TF.entity.monster.EntityDefence2Multi;
import TF.entity.monster.EntityDefence;
import TF.entity.monster.EntityDefenceMulti;
import TF.entity.monster.EntityGynoid2;
import TF.entity.monster.EntityGynoid2_Weapon;
import TF.entity.monster.EntityGynoid3;
import TF.entity.monster.EntityGynoid3_Weapon;
import TF.entity.monster.EntityGynoid4;
import TF.entity.monster.EntityGynoid4_Weapon;
import TF.entity.monster.EntityGynoid;
import TF.entity.monster.EntityGynoid_Weapon;
import TF.entity.monster.EntityHeli;
import TF.entity.monster.EntityLauncherSpider;
import TF.entity.monster.EntityMecaCannon;
import TF.entity.monster.EntityMecaFencer;
import TF.entity.monster.EntityMecaSword;
import TF.entity.monster.EntityRobot2;
import TF.entity.monster.EntityRobot3;
import TF.entity.monster.EntityRobot;
import TF.entity.monster.EntityRoflauncher;
import TF.entity.monster.EntitySavinya1;
import TF.entity.monster.EntitySavinyan;
import TF.entity.monster.EntitySwordbit;
import TF.entity.monster.EntityTM04;
import TF.entity.monster.EntityTM05;
import TF.entity.monster.EntityTM07;
import TF.entity.monster.EntityTM11;
import TF.entity.monster.EntityTM18;
import TF.entity.monster.EntityTM26A;
import TF.entity.monster.EntityTM26B;
import TF.entity.monster.EntityTM26C;
import TF.entity.monster.EntityTM45A;
import TF.entity.monster.EntityTSF1;
import TF.entity.monster.EntityTSF2;
import TF.entity.monster.EntityTSF3;
import TF.entity.monster.EntityTSF4;
import TF.entity.monster.EntityTSFSky1;
import TF.entity.monster.EntityTSFSky2;
import TF.entity.monster.EntityTSFSky3;
import TF.entity.monster.EntityTSFanbs;
import TF.entity.monster.EntityTSFfloat;
import TF.entity.monster.EntityTSFkinzhal;
import TF.entity.monster.EntityTSFtaihun;
import TF.entity.monster.EntityTSFtake1;
import TF.entity.monster.EntityTSFtake2;
import TF.entity.monster.EntityTSFtake3;
import TF.entity.monster.EntityTSFtake4;
import TF.entity.monster.EntityTSFtank;
import TF.entity.monster.EntityTSFtyrannus;
import TF.entity.monster.EntityTSFtyrannusEnd;
import TF.entity.monster.EntityTSFwada2;
import TF.entity.monster.EntityTSFwada;
import TF.entity.monster.EntityTSFzui;
import TF.entity.monster.EntityTSFzun;
import TF.entity.monster.EntityTakao;
import TF.entity.monster.EntityTank1;
import TF.entity.monster.EntityTank2;
import TF.entity.monster.EntityTruck;
import TF.entity.monster.EntityTurret1;
import TF.entity.monster.EntityTurret2;
import TF.entity.monster.EntityTurret3;
import TF.entity.monster.EntityTurret;
import TF.item.ItemBomb;
import TF.item.ItemLongReachSword;
import TF.item.ItemSpawnCore;
import TF.item.ItemSubtypes;
import TF.item.ItemTacticalArmor;
import TF.item.guns.ItemAA12;
import TF.item.guns.ItemAK12;
import TF.item.guns.ItemAK47;
import TF.item.guns.ItemEVO3A1;
import TF.item.guns.ItemFAMAS;
import TF.item.guns.ItemHK416;
import TF.item.guns.ItemM200;
import TF.item.guns.ItemM24SWS;
import TF.item.guns.ItemM4A1;
import TF.item.guns.ItemM60E4;
import TF.item.guns.ItemM82A1;
import TF.item.guns.ItemM870;
import TF.item.guns.ItemPP19;
import TF.item.guns.ItemPPSh41;
import TF.item.guns.ItemPSG1;
import TF.item.guns.ItemSAIGA12;
import TF.item.guns.ItemSCAR;
import TF.item.guns.ItemSIG550;
import TF.item.guns.ItemSPAS12;
import TF.item.guns.ItemSVD;
import TF.item.guns.ItemWA2000;
import TF.item.guns.ItemXM2010;
import TF.item.tfguns.ItemAKVolt;
import TF.item.tfguns.ItemBeamBlaster;
import TF.item.tfguns.ItemBeamMagnum;
import TF.item.tfguns.ItemBeamRifle;
import TF.item.tfguns.ItemLicoriceBow;
import TF.item.tfguns.ItemM24Volt;
import TF.item.tfguns.ItemMechaCrossBow;
import TF.item.tfguns.ItemMechanicBow;
import TF.item.tfguns.ItemMosinnagantCustom;
import TF.item.tfguns.ItemObitBow;
import TF.item.tfguns.ItemShotLancer;
import TF.item.tfguns.ItemTFLauncher;
import TF.item.tfguns.ItemUZICustom;
import TF.item.ItemOpenGui;
import TF.tile.TileEntityArsFurnace;
import TF.tile.TileEntityBioGenerator;
import TF.tile.TileEntityCokeOven;
import TF.tile.TileEntityCupola;
import TF.tile.TileEntityEnergyReactor;
import TF.tile.TileEntityFlamBox;
import TF.tile.TileEntityPulverizer;
import TF.tile.TileEntityRepair;
import TF.tile.TileEntityRigidoBox;
import TF.tile.TileEntityRigidoFurnace;
import TF.tile.TileEntitySeparator;
import TF.tile.TileEntitySmeltGenerator;
import TF.tile.TileEntityStoneMaker;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;

import java.util.ArrayList;
import java.util.List;

/**
 * The mod: creates every item and block into its field and registers them, with the GUI handler,
 * the achievements and the proxy's renderers, as Forge loads it.
 */
@Mod(modid = "tf", name = "TF", version = "1.7.10")
public class TFCore
{
	/**
	 * FML fills this with the loaded mod object; entity() passes it to every registration and
	 * preInit reads GUI ids through it, so both rely on it being set before preInit runs.
	 */
	@Mod.Instance("tf")
	public static TFCore instance;

	/**
	 * FML picks the client or server class by side; preInit asks it for render ids and armor
	 * indices, and init registers it as the GUI handler, so both classes must answer those calls.
	 */
	@SidedProxy(clientSide = "TF.client.ClientProxy", serverSide = "TF.CommonProxy")
	public static CommonProxy proxy;

	/** GUI ids for the screens opened by id rather than by tile type. */
	public int guiCupola = 1;
	/**
	 * These are instance fields, read through instance; the values 1 to 6 are distinct, and
	 * guiRigidobackpack (4) and guiCupolabook (6) are handed to items in preInit.
	 */
	public int guiCokeoven = 2;
	public int guiTruckchest = 3;
	public int guiRigidobackpack = 4;
	public int guiGun = 5;
	public int guiCupolabook = 6;

	/**
	 * Set at the very top of preInit, before any block is built, so a block or renderer that reads
	 * these statics sees the proxy's value rather than the default 0.
	 */
	public static int blockLEDRenderID;
	public static int modelFlamGem;
	public static int modelSoltCauldron;

	/** Grenade blasts hurt players too when set. */
	public static boolean friendly = false;
	/** Lets a dying mob call up its boss. */
	public static boolean spawnMobTFBoss = true;

	/**
	 * All of these stay null until preInit assigns them, so code that reads them before preInit
	 * has run gets null.
	 */
	public static Block biogenerator, cokeframe, cokeoven, cubeblock, cupola, cupolaframe, energyreactor, glowgem, flamgem, guncraft, hardglass,
		machineblock0, metalseparator, pigironblock, pulverizer, repair, rigidofurnace, smeltgenerator, soltblock, stonemaker, temperedstone,
		hardstone2, hardstoneslab, hardstoneslab_double, hardstonestairs, hardstonestairs2, ledpanel, pipe, carryline_up, carryline_down,
		coreblock0, coreblock1, coreblock2, coreblock3, fierytrap, flower_blue, flower_green, flower_purple, flower_red, arsfurnace, flambox, rigidobox;

	public static Block led_white, led_black, led_red, led_orange, led_yellow, led_green, led_cyan, led_blue, led_purple, led_lime, led_pink;
	public static Block led_white_off, led_black_off, led_red_off, led_orange_off, led_yellow_off, led_green_off, led_cyan_off, led_blue_off,
		led_purple_off, led_lime_off, led_pink_off;

	/**
	 * Several of these share a class with another gun; ak74 and ak47custom, for example, are both
	 * ItemAK47 instances, told apart only by their registered name.
	 */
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

	public static Item rigidobackpack, cupolabook;

	public static Item seeds_blue, seeds_green, seeds_purple, seeds_red, petal_blue, petal_green, petal_purple, petal_red;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// One proxy call per id, made before the LED, gem and cauldron blocks below are
		// constructed.
		blockLEDRenderID = proxy.getRenderID();
		modelFlamGem = proxy.getRenderID();
		modelSoltCauldron = proxy.getRenderID();

		// The eleven lit LEDs take colour bytes 0 to 10 with false; the eleven off variants below
		// reuse the same bytes with true, so a colour's two blocks share an index and differ only
		// by that flag and their name.
		led_white = block(new BlockLED(false, (byte)0).func_149663_c("led_white"), "led_white");
		led_black = block(new BlockLED(false, (byte)1).func_149663_c("led_black"), "led_black");
		led_red = block(new BlockLED(false, (byte)2).func_149663_c("led_red"), "led_red");
		led_orange = block(new BlockLED(false, (byte)3).func_149663_c("led_orange"), "led_orange");
		led_yellow = block(new BlockLED(false, (byte)4).func_149663_c("led_yellow"), "led_yellow");
		led_green = block(new BlockLED(false, (byte)5).func_149663_c("led_green"), "led_green");
		led_cyan = block(new BlockLED(false, (byte)6).func_149663_c("led_cyan"), "led_cyan");
		led_blue = block(new BlockLED(false, (byte)7).func_149663_c("led_blue"), "led_blue");
		led_purple = block(new BlockLED(false, (byte)8).func_149663_c("led_purple"), "led_purple");
		led_lime = block(new BlockLED(false, (byte)9).func_149663_c("led_lime"), "led_lime");
		led_pink = block(new BlockLED(false, (byte)10).func_149663_c("led_pink"), "led_pink");
		led_white_off = block(new BlockLED(true, (byte)0).func_149663_c("led_white_off"), "led_white_off");
		led_black_off = block(new BlockLED(true, (byte)1).func_149663_c("led_black_off"), "led_black_off");
		led_red_off = block(new BlockLED(true, (byte)2).func_149663_c("led_red_off"), "led_red_off");
		led_orange_off = block(new BlockLED(true, (byte)3).func_149663_c("led_orange_off"), "led_orange_off");
		led_yellow_off = block(new BlockLED(true, (byte)4).func_149663_c("led_yellow_off"), "led_yellow_off");
		led_green_off = block(new BlockLED(true, (byte)5).func_149663_c("led_green_off"), "led_green_off");
		led_cyan_off = block(new BlockLED(true, (byte)6).func_149663_c("led_cyan_off"), "led_cyan_off");
		led_blue_off = block(new BlockLED(true, (byte)7).func_149663_c("led_blue_off"), "led_blue_off");
		led_purple_off = block(new BlockLED(true, (byte)8).func_149663_c("led_purple_off"), "led_purple_off");
		led_lime_off = block(new BlockLED(true, (byte)9).func_149663_c("led_lime_off"), "led_lime_off");
		led_pink_off = block(new BlockLED(true, (byte)10).func_149663_c("led_pink_off"), "led_pink_off");

		// These pass their own ItemBlock subclass, which Forge builds as the block's inventory
		// item in place of the plain ItemBlock that the two-argument block() uses.
		ledpanel = block(new BlockLEDPanel(), ItemBlockLEDPanel.class, "ledpanel");
		machineblock0 = block(new BlockMachine(), ItemBlockMachine.class, "machineblock0");
		hardstone2 = block(new BlockHardStone2().func_149663_c("hardstone2"), "hardstone2");
		// Both halves are built before either is registered, because each registration hands the
		// pair to ItemBlockHardStoneSlab as extra constructor arguments, followed by false for the
		// single slab and true for the double one.
		BlockHardStoneSlab slab = new BlockHardStoneSlab(false), slabDouble = new BlockHardStoneSlab(true);
		hardstoneslab = block(slab.func_149663_c("hardstoneslab"), ItemBlockHardStoneSlab.class, "hardstoneslab", slab, slabDouble, false);
		// block() has already applied "tf:hardstoneslab_double"; this chained call runs after it
		// with "tf:hardstoneslab", so the double slab ends up with the single slab's string.
		hardstoneslab_double = block(slabDouble.func_149663_c("hardstoneslab_double"), ItemBlockHardStoneSlab.class, "hardstoneslab_double", slab, slabDouble, true)
			.func_149658_d("tf:hardstoneslab");
		// The stairs take hardstone2 as a constructor argument, so hardstone2 must be created on
		// the line above first; both stairs pass the number 0 and use ItemBlockHardStone.
		hardstonestairs = block(new BlockHardStoneStairs(hardstone2, 0).func_149663_c("hardstonestairs"), ItemBlockHardStone.class, "hardstonestairs");
		hardstonestairs2 = block(new BlockHardStoneStairs2(hardstone2, 0).func_149663_c("hardstonestairs2"), ItemBlockHardStone.class, "hardstonestairs2");
		hardglass = block(new BlockHardGlass(), ItemBlockMachine.class, "hardglass");
		pigironblock = block(new BlockPigIron(), "pigironblock");
		temperedstone = block(new BlockTemperedStone(), ItemBlockMachine.class, "temperedstone");
		cubeblock = block(new BlockCubeblock(), "cubeblock");
		coreblock0 = block(new BlockCoreblock0(), "coreblock0");
		coreblock1 = block(new BlockCoreblock1(), "coreblock1");
		coreblock2 = block(new BlockCoreblock2(), "coreblock2");
		coreblock3 = block(new BlockCoreblock3(), "coreblock3");
		// Some blocks call func_149663_c with their own name before block() registers them; the
		// ones without that call keep whatever their constructors set.
		glowgem = block(new BlockGlowGem().func_149663_c("glowgem"), "glowgem");
		flamgem = block(new BlockFlamGem().func_149663_c("flamgem"), "flamgem");
		pipe = block(new BlockPipe(), "pipe");
		carryline_up = block(new BlockCarryline_up(), "carryline_up");
		carryline_down = block(new BlockCarryline_down(), "carryline_down");
		fierytrap = block(new BlockFierytrap(), "fierytrap");
		soltblock = block(new BlockSoltCauldron().func_149663_c("soltblock"), "soltblock");
		flower_blue = block(new BlockFlowerBlue().func_149663_c("flower_blue"), "flower_blue");
		flower_green = block(new BlockFlowerGreen().func_149663_c("flower_green"), "flower_green");
		flower_purple = block(new BlockFlowerPurple().func_149663_c("flower_purple"), "flower_purple");
		flower_red = block(new BlockFlowerRed().func_149663_c("flower_red"), "flower_red");

		// Each seed item is built around its flower block, so the four flowers above must already
		// exist; seeds() decides where they can be planted.
		seeds_blue = item(seeds(flower_blue), "seeds_blue");
		seeds_green = item(seeds(flower_green), "seeds_green");
		seeds_purple = item(seeds(flower_purple), "seeds_purple");
		seeds_red = item(seeds(flower_red), "seeds_red");
		petal_blue = item(new Item(), "petal_blue");
		petal_green = item(new Item(), "petal_green");
		petal_purple = item(new Item(), "petal_purple");
		petal_red = item(new Item(), "petal_red");

		tfpowder = item(new ItemSubtypes(11), "tfpowder");
		tfitems = item(new ItemSubtypes(8), "tfitems");
		tfgear = item(new ItemSubtypes(3), "tfgear");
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
		// The four box items are created ahead of the launchers because ItemTFLauncher takes
		// boxenergy by reference; if the box were created later, the launchers would be handed
		// null.
		boxenergy = item(new Item(), "boxenergy");
		boxrifle = item(new Item(), "boxrifle");
		boxshot = item(new Item(), "boxshot");
		boxsniper = item(new Item(), "boxsniper");

		// One index from the proxy is shared by all four tactical pieces, which differ only in the
		// slot argument 0 to 3; body and legs use ItemTacticalArmor, head and boots plain
		// ItemArmor, while armybody and flambody each get their own index and use slot 1.
		int tactical = proxy.addArmor("tactical");
		tacticalhead = item(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, tactical, 0), "tacticalhead");
		tacticalbody = item(new ItemTacticalArmor(ItemArmor.ArmorMaterial.DIAMOND, tactical, 1), "tacticalbody");
		tacticalleg = item(new ItemTacticalArmor(ItemArmor.ArmorMaterial.DIAMOND, tactical, 2), "tacticalleg");
		tacticalboot = item(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, tactical, 3), "tacticalboot");
		armybody = item(new ItemArmor(ItemArmor.ArmorMaterial.IRON, proxy.addArmor("army"), 1), "armybody");
		flambody = item(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, proxy.addArmor("flam"), 1), "flambody");
		// The first argument differs per food (4, 8, 6 and 3); the flag is false for all four.
		hardtack = item(new ItemFood(4, false), "hardtack");
		foodkit = item(new ItemFood(8, false), "foodkit");
		riceboiled = item(new ItemFood(6, false), "riceboiled");
		radish = item(new ItemFood(3, false), "radish");
		aedkit = item(new Item(), "aedkit");
		medicalkit = item(new Item(), "medicalkit");
		workkit = item(new Item(), "workkit");
		vantage = item(new Item(), "vantage");
		installer0 = item(new Item(), "installer0");
		installer1 = item(new Item(), "installer1");
		installer2 = item(new Item(), "installer2");
		installer3 = item(new Item(), "installer3");
		installer4 = item(new Item(), "installer4");
		installer5 = item(new Item(), "installer5");
		installer6 = item(new Item(), "installer6");
		installer7 = item(new Item(), "installer7");
		installer8 = item(new Item(), "installer8");
		installer9 = item(new Item(), "installer9");
		installer10 = item(new Item(), "installer10");
		installer11 = item(new Item(), "installer11");
		// ItemSpawnCore receives fourteen entity constructors as method references in exactly this
		// order, so reordering the list changes what the item gets at each position.
		spawncore = item(new ItemSpawnCore(EntityRobot3::new, EntityRobot2::new, EntityTurret3::new, EntityRobot::new, EntityTurret1::new,
			EntityTurret2::new, EntityGynoid2::new, EntityGynoid3::new, EntityGynoid4::new, EntityGynoid2_Weapon::new, EntityGynoid::new,
			EntityGynoid_Weapon::new, EntityGynoid3_Weapon::new, EntityGynoid4_Weapon::new), "spawncore");

		// Runs in preInit, so the key-press message is on the channel before init and before any
		// world is loaded.
		PacketHandler.init();

		aa12 = item(new ItemAA12(), "aa12");
		ak12 = item(new ItemAK12(), "ak12");
		ak47 = item(new ItemAK47(), "ak47");
		evo3a1 = item(new ItemEVO3A1(), "evo3a1");
		famas = item(new ItemFAMAS(), "famas");
		hk416 = item(new ItemHK416(), "hk416");
		m200 = item(new ItemM200(), "m200");
		m24sws = item(new ItemM24SWS(), "m24sws");
		m4a1 = item(new ItemM4A1(), "m4a1");
		m60e4 = item(new ItemM60E4(), "m60e4");
		m82a1 = item(new ItemM82A1(), "m82a1");
		m870 = item(new ItemM870(), "m870");
		pp19 = item(new ItemPP19(), "pp19");
		ppsh41 = item(new ItemPPSh41(), "ppsh41");
		psg1 = item(new ItemPSG1(), "psg1");
		saiga12 = item(new ItemSAIGA12(), "saiga12");
		scar = item(new ItemSCAR(), "scar");
		sig550 = item(new ItemSIG550(), "sig550");
		spas12 = item(new ItemSPAS12(), "spas12");
		svd = item(new ItemSVD(), "svd");
		wa2000 = item(new ItemWA2000(), "wa2000");
		xm2010 = item(new ItemXM2010(), "xm2010");
		akvolt = item(new ItemAKVolt(), "akvolt");
		beamblaster = item(new ItemBeamBlaster(), "beamblaster");
		beammagnum = item(new ItemBeamMagnum(), "beammagnum");
		beamrifle = item(new ItemBeamRifle(), "beamrifle");
		licoricebow = item(new ItemLicoriceBow(), "licoricebow");
		m24volt = item(new ItemM24Volt(), "m24volt");
		mechacrossbow = item(new ItemMechaCrossBow(), "mechacrossbow");
		mechanicbow = item(new ItemMechanicBow(), "mechanicbow");
		mosinnagantcustom = item(new ItemMosinnagantCustom(), "mosinnagantcustom");
		obitbow = item(new ItemObitBow(), "obitbow");
		uzicustom = item(new ItemUZICustom(), "uzicustom");

		// Guns with no class of their own take the nearest first-commit gun of their kind.
		ak47custom = item(new ItemAK47(), "ak47custom");
		ak74 = item(new ItemAK47(), "ak74");
		m16a1 = item(new ItemM4A1(), "m16a1");
		a92 = item(new ItemAK12(), "a92");
		a89 = item(new ItemM60E4(), "a89");
		mg42 = item(new ItemM60E4(), "mg42");
		mp7 = item(new ItemPP19(), "mp7");
		p90 = item(new ItemPP19(), "p90");
		m1a1 = item(new ItemPPSh41(), "m1a1");
		// Seven items share ItemUZICustom, namely these six plus uzicustom above; only the
		// registered name sets them apart.
		uzi = item(new ItemUZICustom(), "uzi");
		uzidual = item(new ItemUZICustom(), "uzidual");
		m1911 = item(new ItemUZICustom(), "m1911");
		m1911dual = item(new ItemUZICustom(), "m1911dual");
		deserteagle = item(new ItemUZICustom(), "deserteagle");
		deserteaglefull = item(new ItemUZICustom(), "deserteaglefull");
		m1014 = item(new ItemSPAS12(), "m1014");
		vepr12 = item(new ItemSAIGA12(), "vepr12");
		m14ebr = item(new ItemSVD(), "m14ebr");
		mosinnagant = item(new ItemM24SWS(), "mosinnagant");
		pgm = item(new ItemM82A1(), "pgm");
		beamshotgun = item(new ItemBeamRifle(), "beamshotgun");

		// naginata and blacklance use ItemLongReachSword and the six below use vanilla ItemSword,
		// all with Item.ToolMaterial.EMERALD.
		naginata = item(new ItemLongReachSword(Item.ToolMaterial.EMERALD), "naginata");
		blacklance = item(new ItemLongReachSword(Item.ToolMaterial.EMERALD), "blacklance");
		shotlancer = item(new ItemShotLancer(), "shotlancer");
		cyberblade = item(new ItemSword(Item.ToolMaterial.EMERALD), "cyberblade");
		cyberstick = item(new ItemSword(Item.ToolMaterial.EMERALD), "cyberstick");
		siki77 = item(new ItemSword(Item.ToolMaterial.EMERALD), "siki77");
		heatedge = item(new ItemSword(Item.ToolMaterial.EMERALD), "heatedge");
		plasmaedge = item(new ItemSword(Item.ToolMaterial.EMERALD), "plasmaedge");
		knife = item(new ItemSword(Item.ToolMaterial.EMERALD), "knife");

		// Each launcher receives the projectile class it fires, an int, its ammo item, a double, a
		// float and a tf: resource string; the ammo items boxenergy, blackshell and poisonshell
		// are assigned above, and moving them below this point would pass null.
		railgun = item(new ItemTFLauncher(EntityRailgun.class, 5, boxenergy, 40.0D, 8.0F, "tf:railgun"), "railgun");
		particlecannon = item(new ItemTFLauncher(EntityRailgun2.class, 10, boxenergy, 25.0D, 4.0F, "tf:beam"), "particlecannon");
		frigidcannon = item(new ItemTFLauncher(EntityFrigidGrenade.class, 10, boxenergy, 8.0D, 3.0F, "tf:cannon"), "frigidcannon");
		gravitycannon = item(new ItemTFLauncher(EntityGravityGrenade.class, 5, boxenergy, 4.0D, 3.0F, "tf:cannon"), "gravitycannon");
		drill = item(new ItemTFLauncher(EntityDrill.class, 30, boxenergy, 6.0D, 1.0F, "tf:beam"), "drill");
		svietrifle = item(new ItemTFLauncher(EntityTFLightning.class, 20, boxenergy, 10.0D, 4.0F, "tf:beam"), "svietrifle");
		// rocketlauncher and mgl140 fire the same EntityHegrenade with the same blackshell ammo
		// and differ only in their numbers: 1, 30.0 and 4.0 against 6, 20.0 and 1.5.
		rocketlauncher = item(new ItemTFLauncher(EntityHegrenade.class, 1, blackshell, 30.0D, 4.0F, "tf:bazooka"), "rocketlauncher");
		mgl140 = item(new ItemTFLauncher(EntityHegrenade.class, 6, blackshell, 20.0D, 1.5F, "tf:bazooka"), "mgl140");
		poisonlauncher = item(new ItemTFLauncher(EntityPoisonGrenade.class, 5, poisonshell, 1.0D, 3.0F, "tf:bazooka"), "poisonlauncher");

		// Each bomb item holds a constructor reference to its own entity class; those classes are
		// registered with entity() below, each under the same name as its item.
		bomb = item(new ItemBomb(EntityBomb::new), "bomb");
		bombaqua = item(new ItemBomb(EntityBombAqua::new), "bombaqua");
		bombdamage = item(new ItemBomb(EntityBombDamage::new), "bombdamage");
		bombfire = item(new ItemBomb(EntityBombFire::new), "bombfire");
		bombheal = item(new ItemBomb(EntityBombHeal::new), "bombheal");
		bombjump = item(new ItemBomb(EntityBombJump::new), "bombjump");
		bomblava = item(new ItemBomb(EntityBombLava::new), "bomblava");
		bombpoison = item(new ItemBomb(EntityBombPoison::new), "bombpoison");
		bombquick = item(new ItemBomb(EntityBombQuick::new), "bombquick");
		bombresistance = item(new ItemBomb(EntityBombResistance::new), "bombresistance");
		bombslow = item(new ItemBomb(EntityBombSlow::new), "bombslow");
		bombtactical = item(new ItemBomb(EntityBombTactical::new), "bombtactical");
		limpet = item(new ItemBomb(EntityLimpet::new), "limpet");

		// Ids come from entityId in call order starting at 0, so bullet gets 0 and pabullet 1;
		// inserting or moving any entity() or mob() call shifts every later id, and client and
		// server agree only because both run this same sequence.
		entity(EntityBullet.class, "bullet");
		entity(EntityPaBullet.class, "pabullet");
		entity(EntityBeam.class, "beam");
		entity(EntityBeam3.class, "beam3");
		entity(EntityLaser.class, "laser");
		entity(EntityLay.class, "lay");
		entity(EntityMechanicArrow.class, "mechanicarrow");
		entity(EntityGrenade.class, "grenade");
		entity(EntityEnemyBeam.class, "enemybeam");
		entity(EntityEnemyBeam2.class, "enemybeam2");
		entity(EntityEnemyCannon.class, "enemycannon");
		entity(EntityEnemyHebullet.class, "enemyhebullet");
		entity(EntityEnemyLaser.class, "enemylaser");
		entity(EntityEnemyPabullet.class, "enemypabullet");
		entity(EntityEnemyBullet.class, "enemybullet");
		entity(EntityEnemyRocket.class, "enemyrocket");
		entity(EntityEnemyNapalm.class, "enemynapalm");
		entity(EntityFriendGrenade.class, "friendgrenade");
		entity(EntityFriendBeam.class, "friendbeam");
		entity(EntityFriendLaser.class, "friendlaser");
		entity(EntityFriendBullet.class, "friendbullet");
		entity(EntityPoisonGrenade.class, "poisongrenade");
		entity(EntityShield.class, "shield");
		entity(EntitySpawnSwordbit.class, "spawnswordbit");
		entity(EntityBomb.class, "bomb");
		entity(EntityBombAqua.class, "bombaqua");
		entity(EntityBombDamage.class, "bombdamage");
		entity(EntityBombFire.class, "bombfire");
		entity(EntityBombHeal.class, "bombheal");
		entity(EntityBombJump.class, "bombjump");
		entity(EntityBombLava.class, "bomblava");
		entity(EntityBombPoison.class, "bombpoison");
		entity(EntityBombQuick.class, "bombquick");
		entity(EntityBombResistance.class, "bombresistance");
		entity(EntityBombSlow.class, "bombslow");
		entity(EntityBombTactical.class, "bombtactical");
		entity(EntityLimpet.class, "limpet");
		entity(EntityHegrenade.class, "hegrenade");
		entity(EntityFrigidGrenade.class, "frigidgrenade");
		entity(EntityGravityGrenade.class, "gravitygrenade");
		entity(EntityTFLightning.class, "tflightning");
		entity(EntityErosionBullet.class, "erosionbullet");
		entity(EntityErosion.class, "erosion");
		entity(EntityTeleport.class, "teleport");
		entity(EntityLanceShell.class, "lanceshell");
		entity(EntitySpecialweapon2.class, "specialweapon2");
		entity(EntitySpecialweapon3.class, "specialweapon3");
		entity(EntityApshell.class, "apshell");
		entity(EntityBeam2.class, "beam2");
		entity(EntityRailgun.class, "railgun");
		entity(EntityRailgun2.class, "railgun2");
		entity(EntitySpecialweapon1.class, "specialweapon1");
		entity(EntityDrill.class, "drill");
		entity(EntitySphere.class, "sphere");

		// Each BlockTFMachine is given the tile entity class it hosts; the registerTileEntity
		// calls below reuse each block's name as the tile's id.
		pulverizer = block(new BlockTFMachine(TileEntityPulverizer.class).func_149663_c("pulverizer"), "pulverizer");
		metalseparator = block(new BlockTFMachine(TileEntitySeparator.class).func_149663_c("metalseparator"), "metalseparator");
		stonemaker = block(new BlockTFMachine(TileEntityStoneMaker.class).func_149663_c("stonemaker"), "stonemaker");
		rigidofurnace = block(new BlockTFMachine(TileEntityRigidoFurnace.class).func_149663_c("rigidofurnace"), "rigidofurnace");
		repair = block(new BlockTFMachine(TileEntityRepair.class).func_149663_c("repair"), "repair");
		arsfurnace = block(new BlockTFMachine(TileEntityArsFurnace.class).func_149663_c("arsfurnace"), "arsfurnace");
		cupola = block(new BlockCupola(), "cupola");
		cokeoven = block(new BlockCokeOven(), "cokeoven");
		// The two frames are plain BlockBase blocks that differ only in their Material field and
		// the number 2.0 against 2.5.
		cupolaframe = block(new BlockBase(Material.field_151576_e).func_149711_c(2.0F).func_149663_c("cupolaframe"), "cupolaframe");
		cokeframe = block(new BlockBase(Material.field_151573_f).func_149711_c(2.5F).func_149663_c("cokeframe"), "cokeframe");
		// The id string is stored with each saved tile entity, so renaming one stops already
		// placed machines of that kind from loading as that class.
		GameRegistry.registerTileEntity(TileEntityPulverizer.class, "pulverizer");
		GameRegistry.registerTileEntity(TileEntitySeparator.class, "metalseparator");
		GameRegistry.registerTileEntity(TileEntityStoneMaker.class, "stonemaker");
		GameRegistry.registerTileEntity(TileEntityRigidoFurnace.class, "rigidofurnace");
		GameRegistry.registerTileEntity(TileEntityRepair.class, "repair");
		GameRegistry.registerTileEntity(TileEntityArsFurnace.class, "arsfurnace");
		GameRegistry.registerTileEntity(TileEntityCupola.class, "cupola");
		GameRegistry.registerTileEntity(TileEntityCokeOven.class, "cokeoven");

		smeltgenerator = block(new BlockTFMachine(TileEntitySmeltGenerator.class).func_149663_c("smeltgenerator"), "smeltgenerator");
		biogenerator = block(new BlockTFMachine(TileEntityBioGenerator.class).func_149663_c("biogenerator"), "biogenerator");
		energyreactor = block(new BlockTFMachine(TileEntityEnergyReactor.class).func_149663_c("energyreactor"), "energyreactor");
		flambox = block(new BlockTFMachine(TileEntityFlamBox.class).func_149663_c("flambox"), "flambox");
		rigidobox = block(new BlockTFMachine(TileEntityRigidoBox.class).func_149663_c("rigidobox"), "rigidobox");
		GameRegistry.registerTileEntity(TileEntitySmeltGenerator.class, "smeltgenerator");
		GameRegistry.registerTileEntity(TileEntityBioGenerator.class, "biogenerator");
		GameRegistry.registerTileEntity(TileEntityEnergyReactor.class, "energyreactor");
		GameRegistry.registerTileEntity(TileEntityFlamBox.class, "flambox");
		GameRegistry.registerTileEntity(TileEntityRigidoBox.class, "rigidobox");

		guncraft = block(new BlockGunCraft(), "guncraft");
		// Reads the GUI id through instance, so this needs the injected mod object; the backpack
		// opens GUI 4 and gets func_77625_d(1), while the book opens GUI 6 without that call.
		rigidobackpack = item(new ItemOpenGui(instance.guiRigidobackpack).func_77625_d(1), "rigidobackpack");
		cupolabook = item(new ItemOpenGui(instance.guiCupolabook), "cupolabook");

		// mob() gives the truck a global id with egg colours as well as a mod id, whereas the
		// robots, turrets and gynoids below go through entity() alone and get no global id or egg.
		mob(EntityTruck.class, "truck", 0x4B5320, 0x2F2F2F);
		entity(EntityRobot.class, "robot");
		entity(EntityRobot2.class, "robot2");
		entity(EntityRobot3.class, "robot3");
		entity(EntityTurret1.class, "turret1");
		entity(EntityTurret2.class, "turret2");
		entity(EntityTurret3.class, "turret3");
		entity(EntityGynoid.class, "gynoid");
		entity(EntityGynoid2.class, "gynoid2");
		entity(EntityGynoid3.class, "gynoid3");
		entity(EntityGynoid4.class, "gynoid4");
		entity(EntityGynoid_Weapon.class, "gynoid_weapon");
		entity(EntityGynoid2_Weapon.class, "gynoid2_weapon");
		entity(EntityGynoid3_Weapon.class, "gynoid3_weapon");
		entity(EntityGynoid4_Weapon.class, "gynoid4_weapon");
		mob(EntitySavinyan.class, "savinyan", 0xE0E0E0, 0x3A6EA5);
		mob(EntityTSFzun.class, "tsfzun", 0x2B2B2B, 0x8A2BE2);
		// Computed once and shared by every addSpawn call that follows.
		BiomeGenBase[] overworld = overworldBiomes();
		// Weight 5 with a group of exactly one; these two go into the creature pool, and the mobs
		// further down go into the monster pool.
		EntityRegistry.addSpawn(EntitySavinyan.class, 5, 1, 1, EnumCreatureType.creature, overworld);
		EntityRegistry.addSpawn(EntityTSFzun.class, 5, 1, 1, EnumCreatureType.creature, overworld);
		// The enemy mobs and the defence missions, each with a spawn egg (the missions start from theirs).
		mob(EntityTM04.class, "tm04", 0x6B6B6B, 0xC8A000);
		mob(EntityTM05.class, "tm05", 0x6B6B6B, 0xD03000);
		mob(EntityTM07.class, "tm07", 0x4B5320, 0x6B6B6B);
		mob(EntityTM11.class, "tm11", 0x5A5A5A, 0x8B0000);
		mob(EntityTM18.class, "tm18", 0x5A5A5A, 0x00508B);
		mob(EntityTM26A.class, "tm26a", 0x3C3C46, 0xC0C0C0);
		mob(EntityTM26B.class, "tm26b", 0x3C3C46, 0xB22222);
		mob(EntityTM26C.class, "tm26c", 0x3C3C46, 0x228B22);
		mob(EntityTM45A.class, "tm45a", 0x708090, 0x2F2F2F);
		mob(EntityTakao.class, "takao", 0x2F4F4F, 0xA9A9A9);
		mob(EntityTank1.class, "tank1", 0x556B2F, 0x2F2F2F);
		mob(EntityTank2.class, "tank2", 0x8B7D6B, 0x2F2F2F);
		mob(EntityHeli.class, "heli", 0x4B5320, 0x000000);
		mob(EntityRoflauncher.class, "roflauncher", 0x696969, 0xFF4500);
		mob(EntityLauncherSpider.class, "launcherspider", 0x2F2F2F, 0xFF4500);
		mob(EntityAssaltWolf.class, "assaltwolf", 0x808080, 0x2F2F2F);
		mob(EntityCheingirl.class, "cheingirl", 0xF5DEB3, 0x8B0000);
		mob(EntityCheingirl2.class, "cheingirl2", 0xF5DEB3, 0x00008B);
		mob(EntitySwordbit.class, "swordbit", 0xC0C0C0, 0x8B0000);
		mob(EntityMecaSword.class, "mecasword", 0xB0B0B0, 0x4169E1);
		mob(EntityMecaCannon.class, "mecacannon", 0xB0B0B0, 0xB22222);
		mob(EntityMecaFencer.class, "mecafencer", 0xB0B0B0, 0xDAA520);
		mob(EntityTSF1.class, "tsf1", 0x778899, 0xFF0000);
		mob(EntityTSF2.class, "tsf2", 0x778899, 0xFFA500);
		mob(EntityTSF3.class, "tsf3", 0x778899, 0xFFFF00);
		mob(EntityTSF4.class, "tsf4", 0x778899, 0x00FF00);
		mob(EntityTSFtake1.class, "tsftake1", 0x2F4F4F, 0xFF0000);
		mob(EntityTSFtake2.class, "tsftake2", 0x2F4F4F, 0xFFA500);
		mob(EntityTSFtake3.class, "tsftake3", 0x2F4F4F, 0xFFFF00);
		mob(EntityTSFtake4.class, "tsftake4", 0x2F4F4F, 0x00FF00);
		mob(EntityTSFwada.class, "tsfwada", 0x556B2F, 0xFFFFFF);
		mob(EntityTSFwada2.class, "tsfwada2", 0x556B2F, 0xFF0000);
		mob(EntityTSFzui.class, "tsfzui", 0x4B0082, 0x7FFF00);
		mob(EntityTSFanbs.class, "tsfanbs", 0x1C1C1C, 0x00BFFF);
		mob(EntityTSFtaihun.class, "tsftaihun", 0x1C1C1C, 0xFF0000);
		mob(EntityTSFSky1.class, "tsfsky1", 0xDCDCDC, 0xFF0000);
		mob(EntityTSFSky2.class, "tsfsky2", 0xDCDCDC, 0x0000FF);
		mob(EntityTSFSky3.class, "tsfsky3", 0xDCDCDC, 0x008000);
		mob(EntityTSFfloat.class, "tsffloat", 0xDCDCDC, 0x808080);
		mob(EntityTSFkinzhal.class, "tsfkinzhal", 0x2F2F2F, 0xDC143C);
		mob(EntityTSFtank.class, "tsftank", 0x6B8E23, 0x2F2F2F);
		mob(EntityTSFtyrannus.class, "tsftyrannus", 0x000000, 0x8B0000);
		mob(EntityTSFtyrannusEnd.class, "tsftyrannusend", 0x000000, 0xFFD700);
		mob(EntitySavinya1.class, "savinya1", 0xE0E0E0, 0xB22222);
		mob(EntityTurret.class, "turret", 0x6B6B6B, 0x4682B4);
		mob(EntityDefence.class, "defence", 0x1E90FF, 0xFFFFFF);
		mob(EntityDefenceMulti.class, "defencemulti", 0x1E90FF, 0xFFD700);
		mob(EntityDefence2.class, "defence2", 0x32CD32, 0xFFFFFF);
		mob(EntityDefence2Multi.class, "defence2multi", 0x32CD32, 0xFFD700);
		// Found in the world: the mobs whose func_70641_bl (at most 1 a chunk) shows they spawn there; the bosses rarer.
		for (Class cls : new Class[] {EntityTM45A.class, EntityHeli.class, EntityTank1.class, EntityTank2.class, EntityTSFtank.class,
			EntityTSFSky1.class, EntityTSFSky2.class, EntityTSFSky3.class, EntityTSFfloat.class})
			EntityRegistry.addSpawn(cls, 5, 1, 1, EnumCreatureType.monster, overworld);
		// These six are added with weight 1 instead of 5, so in the same monster pool and biomes
		// each is drawn at one fifth the weight of the nine above, again one at a time.
		for (Class cls : new Class[] {EntityTSFtake1.class, EntityTSFtaihun.class, EntityTSFwada2.class, EntityTSFzui.class,
			EntityTSFtyrannus.class, EntityTSFtyrannusEnd.class})
			EntityRegistry.addSpawn(cls, 1, 1, 1, EnumCreatureType.monster, overworld);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The proxy acts as the GUI handler on both sides, keyed to the same injected instance
		// that the entity registrations used.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
		AchievementRegister.register();
		// Fresh handler instances go on the Forge event bus here in init, after every item and
		// entity from preInit exists.
		MinecraftForge.EVENT_BUS.register(new TFHurtEventHander());
		MinecraftForge.EVENT_BUS.register(new TFDamageHurtEventHander());
		// Render setup comes last, after preInit has filled the render-id statics it may read.
		proxy.registerRenderInformation();
		proxy.registerTex();
	}

	/**
	 * One counter shared by entity() and, through it, mob(); it starts at 0 and rises by one with
	 * each registration.
	 */
	private static int entityId;

	/** Registers an entity of the mod under the next id. */
	private static void entity(Class cls, String name)
	{
		// The tracking range is 80, the update frequency 3 and velocity updates are on, the same
		// for every entity registered through this method.
		EntityRegistry.registerModEntity(cls, name, entityId++, instance, 80, 3, true);
	}

	/** Registers a mob with its spawn egg: a global id with the egg's colours, then the mod entity. */
	private static void mob(Class cls, String name, int primary, int secondary)
	{
		// findGlobalUniqueEntityId draws from Minecraft's shared global pool, which spawn eggs
		// with the two colours are keyed on; the entity() call then also gives the mob a mod-local
		// id from entityId.
		EntityRegistry.registerGlobalEntityID(cls, name, EntityRegistry.findGlobalUniqueEntityId(), primary, secondary);
		entity(cls, name);
	}

	/** The host's biomes but the Nether's and the End's. */
	private static BiomeGenBase[] overworldBiomes()
	{
		// Collects the kept biomes in a list, then copies them into an array sized to exactly what
		// was kept.
		List<BiomeGenBase> biomes = new ArrayList<BiomeGenBase>();
		// Null entries in the host's array are skipped along with the two excluded biome fields.
		for (BiomeGenBase biome : BiomeGenBase.func_150565_n())
			if (biome != null && biome != BiomeGenBase.field_76778_j && biome != BiomeGenBase.field_76779_k) biomes.add(biome);
		return biomes.toArray(new BiomeGenBase[biomes.size()]);
	}

	private static Block block(Block block, String name)
	{
		// Defaults the item class to plain ItemBlock with no extra constructor arguments.
		return block(block, ItemBlock.class, name);
	}

	private static Block block(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs)
	{
		// Applies func_149658_d with "tf:" plus the registry name before registering, so one name
		// string drives both; itemArgs go to the item class's constructor after the block, and the
		// block is returned so callers can keep chaining, as the double slab does.
		GameRegistry.registerBlock(block.func_149658_d("tf:" + name), itemClass, name, itemArgs);
		return block;
	}

	/** Seeds that plant their flower wherever the flower can stand: on grass, as the flowers name it, and on farmland. */
	private static Item seeds(final Block flower)
	{
		// Blocks.field_150458_ak is passed to ItemSeeds as given, but the override below never
		// checks it: placement depends only on the clicked side and the flower itself.
		return new ItemSeeds(flower, Blocks.field_150458_ak)
		{
			@Override
			public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
			{
				// The method goes on only for side 1 and only when the flower's func_149742_c
				// accepts the position one above the clicked block; otherwise it returns false and
				// changes nothing.
				if (side != 1 || !flower.func_149742_c(world, x, y + 1, z)) return false;
				// Places the flower directly at y + 1, so a click on side 1 of the block at 10,
				// 64, 5 puts it at 10, 65, 5; the stack's field_77994_a is then decremented.
				world.func_147449_b(x, y + 1, z, flower);
				--stack.field_77994_a;
				return true;
			}
		};
	}

	private static Item item(Item item, String name)
	{
		// The func_77655_b name, the "tf:"-prefixed string and the registry name all come from the
		// same argument, and the item is returned so it can be assigned to its field.
		GameRegistry.registerItem(item.func_77655_b(name).func_111206_d("tf:" + name), name);
		return item;
	}
}
