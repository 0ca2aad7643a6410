/*
 * Builds the mod's achievement tree and hands it to Forge as its own page. register() creates
 * every Achievement in an order where each parent already exists, stores them in the public static
 * fields so other code can reference them, gathers them into one array, and registers an
 * AchievementPage made from that array. The column and row arguments place each entry on the page
 * grid, and the parent argument draws the dependency links between entries. After the page is
 * registered, the proxy's init hook is called.
 */
package TF;

import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

public class AchievementRegister 
{
    /**
     * Filled by register() and null until it runs, so any code that awards these achievements must
     * run after it.
     */
    public static Achievement event1;
    public static Achievement event2;
    /**
     * Each craftX and getX field holds one node of the tree; only the construction order in
     * register() matters, not the declaration order here.
     */
    public static Achievement craftWorkkit;
    public static Achievement craftGuncraft;
    public static Achievement craftGuns;
    public static Achievement craftGuns2;
    public static Achievement craftGuns3;
    public static Achievement craftFurnace;
    public static Achievement craftGenerator;
    public static Achievement craftReactor;
    public static Achievement craftSmelt;
    public static Achievement getEnergy;
    public static Achievement getNewiron;
    public static Achievement craftTempered;
    public static Achievement craftHardtack;
    public static Achievement craftFoodkit;
    public static Achievement craftVantage;
    public static Achievement craftMedicalkit;
    public static Achievement craftAedkit;
    public static Achievement craftDevelopkit;
    public static Achievement getRigidoplate;
    public static Achievement getLeprecube;
    public static Achievement craftTarmor;
    public static Achievement craftLightmodule;
    public static Achievement craftDarkmodule;
    public static Achievement craftBeamrifle;
    public static Achievement craftRailgun;
    public static Achievement craftGear;
    public static Achievement craftPulverizer;
    public static Achievement getFlamlight;
    public static Achievement craftFlamlightingot;
    public static Achievement craftMachine;
    public static Achievement craftDrill;
    public static Achievement getBlackshell;
    public static Achievement craftFlamarmor;
    public static Achievement craftBeamblaster;
    public static Achievement craftGravity;
    public static Achievement craftFrigid;
    public static Achievement craftBlacklance;
    public static Achievement craftShotlancer;
    public static Achievement getArsdight;
    public static Achievement craftTurret;
    public static Achievement craftMechaturret;
    public static Achievement craftMecha;
    public static Achievement craftCube;
    public static Achievement craftGynoid;
    public static Achievement craftWeapon;
    public static Achievement craftGynoidweapon;
    public static Achievement craftStonemaker;
    public static Achievement craftRepair;
    public static Achievement craftRigidofurnace;
    public static Achievement craftSeparator;
    /**
     * Package-private array handed to the page; it lists every field above, ending with event1 and
     * event2.
     */
    static Achievement[] TFachievementsList;
    /**
     * Set once register() has built the list; holds the page that Forge shows under the name
     * "TacticalFrame".
     */
    public static AchievementPage TFachievementPage;
    /**
     * Same text as the prefix of every stat id and as the page name, though those places write the
     * literal out instead of reading this constant.
     */
    public static final String TFAchievement = "TacticalFrame";
	
	/**
	 * Must run after TFCore's items and blocks exist, because every icon is an ItemStack built
	 * from a TFCore field at this point.
	 */
	public static void register() 
	{
		// Arguments are stat id, name, column, row, icon and parent. A null parent makes event1 a
		// root. event1, event2 and craftWorkkit are the only entries that call func_75966_h before
		// func_75971_g.
		event1 = new Achievement("TacticalFrame.event1",
				"event1", -4, -3, new ItemStack(TFCore.scrap), (Achievement) null).func_75966_h().func_75971_g();
		
		// event2 hangs from event1, so event1 has to be constructed first; it sits two rows up, at
		// row -5.
		event2 = new Achievement("TacticalFrame.event2",
				"event2", -4, -5, new ItemStack(TFCore.uzicustom), event1).func_75966_h().func_75971_g();
		
		// craftWorkkit sits at the origin (0, 0) and is the root that several branches grow from:
		// gear, hardtack, vantage and rigidoplate all name it as parent.
		craftWorkkit = new Achievement("TacticalFrame.workkit",
				"craftWorkkit", 0, 0, new ItemStack(TFCore.workkit), (Achievement) null).func_75966_h().func_75971_g();
		
		// A second root with a null parent, but without func_75966_h; it heads the gun chain
		// directly above the origin.
		craftGuncraft = new Achievement("TacticalFrame.guncraft",
				"craftGuncraft", 0, -2, new ItemStack(TFCore.guncraft), (Achievement) null).func_75971_g();
		
		// The three gun entries step right along row -4 at columns 0, 2 and 4, each needing the
		// one before it.
		craftGuns = new Achievement("TacticalFrame.guns",
				"craftGuns", 0, -4, new ItemStack(TFCore.m16a1), craftGuncraft).func_75971_g();
		
		craftGuns2 = new Achievement("TacticalFrame.guns2",
				"craftGuns2", 2, -4, new ItemStack(TFCore.ak74), craftGuns).func_75971_g();
		
		craftGuns3 = new Achievement("TacticalFrame.guns3",
				"craftGuns3", 4, -4, new ItemStack(TFCore.sig550), craftGuns2).func_75971_g();
		
		// Built before craftFurnace even though its field is declared later, because craftFurnace
		// and craftTurret pass it as parent. Moving this below them would hand them a null parent.
		craftGear = new Achievement("TacticalFrame.gear",
				"craftGear", -2, 0, new ItemStack(TFCore.tfgear, 1, 0), craftWorkkit).func_75971_g();
		
		// The energy branch runs left from here: furnace at column -4, generator at -6, smelt at
		// -8, reactor at -8 one row up, and energy at -10.
		craftFurnace = new Achievement("TacticalFrame.furnace",
				"craftFurnace", -4, 0, new ItemStack(TFCore.cupola), craftGear).func_75971_g();
		
		craftGenerator = new Achievement("TacticalFrame.generator",
				"craftGenerator", -6, -1, new ItemStack(TFCore.biogenerator), craftFurnace).func_75971_g();
		
		craftSmelt = new Achievement("TacticalFrame.smelt",
				"craftSmelt", -8, -1, new ItemStack(TFCore.smeltgenerator), craftGenerator).func_75971_g();
		
		craftReactor = new Achievement("TacticalFrame.reactor",
				"craftReactor", -8, -2, new ItemStack(TFCore.energyreactor), craftSmelt).func_75971_g();
		
		getEnergy = new Achievement("TacticalFrame.energy",
				"getEnergy", -10, -2, new ItemStack(TFCore.boxenergy), craftReactor).func_75971_g();
		
		// Second child of craftFurnace; it in turn parents craftTempered, craftPulverizer and
		// craftStonemaker.
		getNewiron = new Achievement("TacticalFrame.newiron",
				"getNewiron", -5, 1, new ItemStack(TFCore.temperediron), craftFurnace).func_75971_g();
		
		craftTempered = new Achievement("TacticalFrame.tempered",
				"craftTempered", -7, 1, new ItemStack(TFCore.armybody), getNewiron).func_75971_g();
		
		craftPulverizer = new Achievement("TacticalFrame.pulverizer",
				"craftPulverizer", -5, 3, new ItemStack(TFCore.pulverizer), getNewiron).func_75971_g();
		
		// Parents craftMachine, craftFlamarmor and craftRigidofurnace, so it must be built before
		// all three.
		craftFlamlightingot = new Achievement("TacticalFrame.flamlightingot",
				"craftFlamlightingot", -9, 3, new ItemStack(TFCore.flamlightingot), craftPulverizer).func_75971_g();
		
		// One of six entries that add func_75987_b to the chain; the others are craftBeamblaster,
		// getArsdight, craftRailgun, craftMecha and craftTarmor.
		craftMachine = new Achievement("TacticalFrame.machine",
				"craftMachine", -12, 3, new ItemStack(TFCore.machineblock0), craftFlamlightingot).func_75971_g().func_75987_b();
		
		craftHardtack = new Achievement("TacticalFrame.hardtack",
				"craftHardtack", 2, 1, new ItemStack(TFCore.hardtack), craftWorkkit).func_75971_g();
		
		craftFoodkit = new Achievement("TacticalFrame.foodkit",
				"craftFoodkit", 4, 1, new ItemStack(TFCore.foodkit), craftHardtack).func_75971_g();
		
		craftVantage = new Achievement("TacticalFrame.vantage",
				"craftVantage", 4, -1, new ItemStack(TFCore.vantage), craftWorkkit).func_75971_g();
		
		craftMedicalkit = new Achievement("TacticalFrame.medicalkit",
				"craftMedicalkit", 5, -2, new ItemStack(TFCore.medicalkit), craftVantage).func_75971_g();
		
		craftAedkit = new Achievement("TacticalFrame.aedkit",
				"craftAedkit", 7, -2, new ItemStack(TFCore.aedkit), craftMedicalkit).func_75971_g();
		
		// Root of the branch below the origin: it parents craftDevelopkit, getLeprecube and
		// getFlamlight.
		getRigidoplate = new Achievement("TacticalFrame.rigidoplate",
				"getRigidoplate", 1, 3, new ItemStack(TFCore.rigidoplate), craftWorkkit).func_75971_g();
		
		// Parents craftLightmodule, craftDarkmodule and craftRepair.
		craftDevelopkit = new Achievement("TacticalFrame.developkit",
				"craftDevelopkit", -2, 5, new ItemStack(TFCore.developchip), getRigidoplate).func_75971_g();
		
		craftLightmodule = new Achievement("TacticalFrame.lightmodule",
				"craftLightmodule", -3, 7, new ItemStack(TFCore.modulechip0), craftDevelopkit).func_75971_g();
		
		// Parents craftDrill, craftFrigid, craftGravity and craftBlacklance.
		craftDarkmodule = new Achievement("TacticalFrame.darkmodule",
				"craftDarkmodule", -1, 7, new ItemStack(TFCore.modulechip1), craftDevelopkit).func_75971_g();
		
		craftDrill = new Achievement("TacticalFrame.drill",
				"craftDrill", 1, 7, new ItemStack(TFCore.drill), craftDarkmodule).func_75971_g();
		
		getLeprecube = new Achievement("TacticalFrame.leprecube",
				"getLeprecube", 3, 5, new ItemStack(TFCore.leprecube), getRigidoplate).func_75971_g();
		
		getFlamlight = new Achievement("TacticalFrame.flamlight",
				"getFlamlight", 3, 3, new ItemStack(TFCore.flamlight), getRigidoplate).func_75971_g();
		
		craftBeamrifle = new Achievement("TacticalFrame.beamrifle",
				"craftBeamrifle", -5, 8, new ItemStack(TFCore.beamrifle), craftLightmodule).func_75971_g();
		
		// A second child of craftReactor; craftSeparator, built near the end, depends on it.
		getBlackshell = new Achievement("TacticalFrame.blackshell",
				"getBlackshell", -9, -4, new ItemStack(TFCore.blackshell), craftReactor).func_75971_g();
		
		craftFlamarmor = new Achievement("TacticalFrame.flamarmor",
				"craftFlamarmor", -9, 1, new ItemStack(TFCore.flambody), craftFlamlightingot).func_75971_g();
		
		craftFrigid = new Achievement("TacticalFrame.frigid",
				"craftFrigid", 1, 8, new ItemStack(TFCore.frigidcannon), craftDarkmodule).func_75971_g();
		
		craftGravity = new Achievement("TacticalFrame.gravity",
				"craftGravity", 1, 10, new ItemStack(TFCore.gravitycannon), craftDarkmodule).func_75971_g();
		
		craftBlacklance = new Achievement("TacticalFrame.blacklance",
				"craftBlacklance", -2, 9, new ItemStack(TFCore.blacklance), craftDarkmodule).func_75971_g();
		
		craftShotlancer = new Achievement("TacticalFrame.shotlancer",
				"craftShotlancer", -5, 6, new ItemStack(TFCore.shotlancer), craftLightmodule).func_75971_g();
		
		craftBeamblaster = new Achievement("TacticalFrame.beamblaster",
				"craftBeamblaster", -5, 10, new ItemStack(TFCore.beamblaster), craftBeamrifle).func_75971_g().func_75987_b();
		
		getArsdight = new Achievement("TacticalFrame.arsdight",
				"getArsdight", 8, 5, new ItemStack(TFCore.arsdight), getLeprecube).func_75971_g().func_75987_b();
		
		craftRailgun = new Achievement("TacticalFrame.railgun",
				"craftRailgun", 9, 7, new ItemStack(TFCore.railgun), getArsdight).func_75971_g().func_75987_b();
		
		// The same spawncore item with different metadata values gives these entries distinct icon
		// stacks: 4 here, and 5, 3, 10 and 11 below.
		craftTurret = new Achievement("TacticalFrame.turret",
				"craftTurret", -2, -2, new ItemStack(TFCore.spawncore, 1, 4), craftGear).func_75971_g();
		
		craftMechaturret = new Achievement("TacticalFrame.mechaturret",
				"craftMechaturret", -2, -4, new ItemStack(TFCore.spawncore, 1, 5), craftTurret).func_75971_g();
		
		// Hangs from craftReactor but sits at column -7, row -5, above the energy branch rather
		// than beside its parent.
		craftMecha = new Achievement("TacticalFrame.mecha",
				"craftMecha", -7, -5, new ItemStack(TFCore.spawncore, 1, 3), craftReactor).func_75971_g().func_75987_b();
		
		craftCube = new Achievement("TacticalFrame.cube",
				"craftCube", 5, 4, new ItemStack(TFCore.cubeblock), getLeprecube).func_75971_g();
		
		craftGynoid = new Achievement("TacticalFrame.gynoid",
				"craftGynoid", 6, 2, new ItemStack(TFCore.spawncore, 1, 10), craftCube).func_75971_g();
		
		craftTarmor = new Achievement("TacticalFrame.tarmor",
				"craftTarmor", 7, 3, new ItemStack(TFCore.tacticalbody), craftGynoid).func_75971_g().func_75987_b();
		
		craftWeapon = new Achievement("TacticalFrame.weapon",
				"craftWeapon", 7, 1, new ItemStack(TFCore.installer11), craftGynoid).func_75971_g();
		
		craftGynoidweapon = new Achievement("TacticalFrame.gynoidweapon",
				"craftGynoidweapon", 9, 1, new ItemStack(TFCore.spawncore, 1, 11), craftWeapon).func_75971_g();
		
		craftStonemaker = new Achievement("TacticalFrame.stonemaker",
				"craftStonemaker", -3, 2, new ItemStack(TFCore.stonemaker), getNewiron).func_75971_g();
		
		craftRepair = new Achievement("TacticalFrame.repair",
				"craftRepair", -4, 4, new ItemStack(TFCore.repair), craftDevelopkit).func_75971_g();
		
		craftRigidofurnace = new Achievement("TacticalFrame.rigidofurnace",
				"craftRigidofurnace", -10, 5, new ItemStack(TFCore.rigidofurnace), craftFlamlightingot).func_75971_g();
		
		craftSeparator = new Achievement("TacticalFrame.separator",
				"craftSeparator", -10, -5, new ItemStack(TFCore.metalseparator), getBlackshell).func_75971_g();
		
		// Only entries listed here go into the page. The array order differs from the construction
		// order, and event1 and event2 are appended last.
		TFachievementsList = new Achievement[] {craftWorkkit, craftGuncraft, craftGuns, craftGuns2, craftGuns3,
				craftFurnace, craftGenerator, craftSmelt, craftReactor, getEnergy, getNewiron, craftTempered,
				craftHardtack, craftFoodkit, craftVantage, craftMedicalkit, getRigidoplate, craftAedkit,
				craftDevelopkit, craftLightmodule, craftDarkmodule, getLeprecube, craftTarmor, craftBeamrifle,
				craftRailgun, craftGear, craftPulverizer, getFlamlight, craftFlamlightingot, craftMachine, craftDrill,
				getBlackshell, craftFlamarmor, craftGravity, craftBeamblaster, craftFrigid, craftBlacklance,
				craftShotlancer, getArsdight, craftTurret, craftMechaturret, craftMecha, craftCube, craftGynoid,
				craftWeapon, craftGynoidweapon, craftStonemaker, craftRepair, craftRigidofurnace, craftSeparator,
				event1, event2};
        TFachievementPage = new AchievementPage("TacticalFrame", TFachievementsList);
        // The list is fully populated before registration; a null left in it would reach the page.
        AchievementPage.registerAchievementPage(TFachievementPage);
        // Runs the proxy hook only after the page is registered. In CommonProxy, init does
        // nothing, so the work done here depends on which proxy TFCore holds.
        TFCore.proxy.init();
	}
}
