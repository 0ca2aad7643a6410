/*
 * Sets up the client side of the mod: key bindings, event listeners, block, entity and item
 * renderers, and the answers to client-only questions that shared code asks through the
 * CommonProxy type. registerRenderInformation does all the wiring in one pass. It reads many
 * TFCore item fields as it goes, so those items must already exist when it runs, or the renderers
 * are attached to whatever the fields hold at that moment. The static KeyBinding and ModelBiped
 * fields are built once when the class loads and are shared by every caller. The remaining
 * overrides read live client state or ask RenderingRegistry for IDs each time they are called, and
 * cache nothing.
 */
package TF.client;

import TF.CommonProxy;
import TF.TFCore;
import TF.client.itemrender.ItemRendererAA12;
import TF.client.itemrender.ItemRendererAK12;
import TF.client.itemrender.ItemRendererAK47;
import TF.client.itemrender.ItemRendererAK74;
import TF.client.itemrender.ItemRendererAKVolt;
import TF.client.itemrender.ItemRendererCheinsaw;
import TF.client.itemrender.ItemRendererDesertEagle;
import TF.client.itemrender.ItemRendererEVO3A1;
import TF.client.itemrender.ItemRendererFAMAS;
import TF.client.itemrender.ItemRendererHK416;
import TF.client.itemrender.ItemRendererLicoriceBow;
import TF.client.itemrender.ItemRendererM1014;
import TF.client.itemrender.ItemRendererM14EBR;
import TF.client.itemrender.ItemRendererM16A1;
import TF.client.itemrender.ItemRendererM1911;
import TF.client.itemrender.ItemRendererM1911Dual;
import TF.client.itemrender.ItemRendererM1A1;
import TF.client.itemrender.ItemRendererM200;
import TF.client.itemrender.ItemRendererM24SWS;
import TF.client.itemrender.ItemRendererM24Volt;
import TF.client.itemrender.ItemRendererM4A1;
import TF.client.itemrender.ItemRendererM60E4;
import TF.client.itemrender.ItemRendererM82A1;
import TF.client.itemrender.ItemRendererM870;
import TF.client.itemrender.ItemRendererMG42;
import TF.client.itemrender.ItemRendererMGL140;
import TF.client.itemrender.ItemRendererMP7;
import TF.client.itemrender.ItemRendererMosinnagant;
import TF.client.itemrender.ItemRendererObitBow;
import TF.client.itemrender.ItemRendererP90;
import TF.client.itemrender.ItemRendererPGM;
import TF.client.itemrender.ItemRendererPP19;
import TF.client.itemrender.ItemRendererPPSh41;
import TF.client.itemrender.ItemRendererPSG1;
import TF.client.itemrender.ItemRendererSAIGA12;
import TF.client.itemrender.ItemRendererSCAR;
import TF.client.itemrender.ItemRendererSIG550;
import TF.client.itemrender.ItemRendererSPAS12;
import TF.client.itemrender.ItemRendererSVD;
import TF.client.itemrender.ItemRendererUZI;
import TF.client.itemrender.ItemRendererUZIDual;
import TF.client.itemrender.ItemRendererVEPR12;
import TF.client.itemrender.ItemRendererWA2000;
import TF.client.itemrender.ItemRendererXM2010;
import TF.client.model.ModelAssaltWolf;
import TF.client.model.ModelCheingirl;
import TF.client.model.ModelGynoid;
import TF.client.model.ModelGynoid2;
import TF.client.model.ModelGynoid2_Weapon;
import TF.client.model.ModelGynoid3;
import TF.client.model.ModelGynoid3_Weapon;
import TF.client.model.ModelGynoid4;
import TF.client.model.ModelGynoid4_Weapon;
import TF.client.model.ModelGynoid_Weapon;
import TF.client.model.ModelHeli;
import TF.client.model.ModelLancherSpider;
import TF.client.model.ModelMecaCannon;
import TF.client.model.ModelMecaFencer;
import TF.client.model.ModelMecaSword;
import TF.client.model.ModelRoflauncher;
import TF.client.model.ModelSavinya;
import TF.client.model.ModelSavinyan;
import TF.client.model.ModelSwordbit;
import TF.client.model.ModelTSFSkyBlue;
import TF.client.model.ModelTSFSkyGreen;
import TF.client.model.ModelTSFSkyRed;
import TF.client.model.ModelTSFfloat;
import TF.client.model.ModelTSFkinzhal;
import TF.client.model.ModelTSFtank;
import TF.client.model.ModelTSFtyrannus;
import TF.client.model.ModelTSFtyrannusEnd;
import TF.client.model.ModelTSFwada2;
import TF.client.model.ModelTSFzui;
import TF.client.model.ModelTakao;
import TF.client.model.ModelTank1;
import TF.client.model.ModelTank2;
import TF.client.model.ModelTurret;
import TF.client.model.ModelTurret1;
import TF.client.model.ModelTurret2;
import TF.client.model.ModelTurret3;
import TF.client.model.items.ModelArmorTactical;
import TF.client.model.items.ModelArmorTactical2;
import TF.client.model.items.ModelArmorWeapon1;
import TF.client.model.items.ModelArmorWeapon2;
import TF.client.model.items.ModelArmorWeapon3;
import TF.client.model.items.ModelArmorWing;
import TF.client.render.RenderAssaltWolf;
import TF.client.render.RenderCheingirl;
import TF.client.render.RenderCheingirl2;
import TF.client.render.RenderDeffence;
import TF.client.render.RenderDeffence2;
import TF.client.render.RenderDeffence2Multi;
import TF.client.render.RenderDeffenceMulti;
import TF.client.render.RenderGynoid;
import TF.client.render.RenderGynoid2;
import TF.client.render.RenderGynoid2_Weapon;
import TF.client.render.RenderGynoid3;
import TF.client.render.RenderGynoid3_Weapon;
import TF.client.render.RenderGynoid4;
import TF.client.render.RenderGynoid4_Weapon;
import TF.client.render.RenderGynoid_Weapon;
import TF.client.render.RenderHeli;
import TF.client.render.RenderLauncherSpider;
import TF.client.render.RenderMecaCannon;
import TF.client.render.RenderMecaFencer;
import TF.client.render.RenderMecaSword;
import TF.client.render.RenderRobot;
import TF.client.render.RenderRobot3;
import TF.client.render.RenderRoflauncher;
import TF.client.render.RenderSwordbit;
import TF.client.render.RenderTF08A;
import TF.client.render.RenderTF08B;
import TF.client.render.RenderTF08C;
import TF.client.render.RenderTF08D;
import TF.client.render.RenderTF11;
import TF.client.render.RenderTF21A;
import TF.client.render.RenderTF21B;
import TF.client.render.RenderTF21C;
import TF.client.render.RenderTF21D;
import TF.client.render.RenderTF44;
import TF.client.render.RenderTFanbs;
import TF.client.render.RenderTFneith;
import TF.client.render.RenderTM04;
import TF.client.render.RenderTM05;
import TF.client.render.RenderTM07;
import TF.client.render.RenderTM11;
import TF.client.render.RenderTM18;
import TF.client.render.RenderTM26A;
import TF.client.render.RenderTM26B;
import TF.client.render.RenderTM26C;
import TF.client.render.RenderTM45A;
import TF.client.render.RenderTSFSavinya1;
import TF.client.render.RenderTSFSavinyan;
import TF.client.render.RenderTSFSky1;
import TF.client.render.RenderTSFSky2;
import TF.client.render.RenderTSFSky3;
import TF.client.render.RenderTSFfloat;
import TF.client.render.RenderTSFkinzhal;
import TF.client.render.RenderTSFtank;
import TF.client.render.RenderTSFtyrannus;
import TF.client.render.RenderTSFtyrannusEnd;
import TF.client.render.RenderTSFwada2;
import TF.client.render.RenderTSFzui;
import TF.client.render.RenderTakao;
import TF.client.render.RenderTank1;
import TF.client.render.RenderTank2;
import TF.client.render.RenderTruck;
import TF.client.render.RenderTurret;
import TF.client.render.RenderTurret1;
import TF.client.render.RenderTurret2;
import TF.client.render.RenderTurret3;
import TF.client.render.items.BlockCrystalRenderer;
import TF.client.render.items.BlockLEDRenderer;
import TF.client.render.items.BlockSoltCauldronRenderer;
import TF.client.render.items.ItemRendererBeamrifle;
import TF.client.render.items.ItemRendererBlacklance;
import TF.client.render.items.ItemRendererDrill;
import TF.client.render.items.ItemRendererFrigidCannon;
import TF.client.render.items.ItemRendererGravityCannon;
import TF.client.render.items.ItemRendererLaserblade1;
import TF.client.render.items.ItemRendererLaserblade2;
import TF.client.render.items.ItemRendererMechanicBow;
import TF.client.render.items.ItemRendererNaginata;
import TF.client.render.items.ItemRendererPoisonlauncher;
import TF.client.render.items.ItemRendererRailgun;
import TF.client.render.items.ItemRendererRailgun2;
import TF.client.render.items.ItemRendererRocketlauncher;
import TF.client.render.items.ItemRendererShotLancer;
import TF.client.render.items.ItemRendererSvietrifle;
import TF.client.render.items.ItemRendererSword;
import TF.client.render.items.RenderBeam;
import TF.client.render.items.RenderBullet;
import TF.client.render.items.RenderDrill;
import TF.client.render.items.RenderErosion;
import TF.client.render.items.RenderFlat;
import TF.client.render.items.RenderGravity;
import TF.client.render.items.RenderGrenade;
import TF.client.render.items.RenderLanceShell;
import TF.client.render.items.RenderLay;
import TF.client.render.items.RenderMechanicArrow;
import TF.client.render.items.RenderShield;
import TF.client.render.items.RenderSphere;
import TF.client.render.items.RenderTFLightning;
import TF.client.render.items.RenderTeleport;
import TF.client.render.items.RenderTracer;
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
import TF.entity.monster.EntityCheingirl;
import TF.entity.monster.EntityCheingirl2;
import TF.entity.monster.EntityDefence;
import TF.entity.monster.EntityDefence2;
import TF.entity.monster.EntityDefence2Multi;
import TF.entity.monster.EntityDefenceMulti;
import TF.entity.monster.EntityGynoid;
import TF.entity.monster.EntityGynoid2;
import TF.entity.monster.EntityGynoid2_Weapon;
import TF.entity.monster.EntityGynoid3;
import TF.entity.monster.EntityGynoid3_Weapon;
import TF.entity.monster.EntityGynoid4;
import TF.entity.monster.EntityGynoid4_Weapon;
import TF.entity.monster.EntityGynoid_Weapon;
import TF.entity.monster.EntityHeli;
import TF.entity.monster.EntityLauncherSpider;
import TF.entity.monster.EntityMecaCannon;
import TF.entity.monster.EntityMecaFencer;
import TF.entity.monster.EntityMecaSword;
import TF.entity.monster.EntityRobot;
import TF.entity.monster.EntityRobot2;
import TF.entity.monster.EntityRobot3;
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
import TF.entity.monster.EntityTSFwada;
import TF.entity.monster.EntityTSFwada2;
import TF.entity.monster.EntityTSFzui;
import TF.entity.monster.EntityTSFzun;
import TF.entity.monster.EntityTakao;
import TF.entity.monster.EntityTank1;
import TF.entity.monster.EntityTank2;
import TF.entity.monster.EntityTruck;
import TF.entity.monster.EntityTurret;
import TF.entity.monster.EntityTurret1;
import TF.entity.monster.EntityTurret2;
import TF.entity.monster.EntityTurret3;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

/**
 * FML's side stripping removes this class from a dedicated server, so common code must not name
 * ClientProxy directly. It reaches these methods only through the CommonProxy overrides. Fields
 * and methods here may use client-only classes such as Minecraft, ModelBiped and KeyBinding, which
 * would fail to load on a server.
 */
@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

	/**
	 * The KeyBinding arguments are description key, default key code and category. Despite its
	 * field name, this binding defaults to the R key and uses the description key
	 * tf.inputKeyR.name. Both bindings share the category tf.inputEvent.name, so they are listed
	 * together in the controls screen. Code that reads this field gets the R-default binding,
	 * whatever the name suggests.
	 */
	@SideOnly(Side.CLIENT)
	public static final KeyBinding inputKeyF = new KeyBinding("tf.inputKeyR.name",Keyboard.KEY_R,"tf.inputEvent.name");
	/**
	 * This binding is the mirror of the one above. The field is named inputKeyR, but it defaults
	 * to the F key and its description key is tf.inputKeyF.name. Anything that checks inputKeyR is
	 * testing the F-default binding unless the player has rebound it.
	 */
	@SideOnly(Side.CLIENT)
	public static final KeyBinding inputKeyR = new KeyBinding("tf.inputKeyF.name",Keyboard.KEY_F,"tf.inputEvent.name");

      /**
       * Static armor models are created once when the class initialises, and every caller that
       * reads these public fields gets the same instance. Because ModelBiped keeps pose state in
       * its own fields, setting up one of these for one wearer changes the object that the next
       * wearer draws with. Reassigning a field swaps the model for every later reader.
       */
      public static ModelBiped ArmorWing = new ModelArmorWing();
      public static ModelBiped ArmorWeapon1 = new ModelArmorWeapon1();
      public static ModelBiped ArmorWeapon2 = new ModelArmorWeapon2();
      public static ModelBiped ArmorWeapon3 = new ModelArmorWeapon3();

      /**
       * Like the wing and weapon models above, these tactical armor models are single shared
       * ModelBiped instances. They are created at class load time, before
       * registerRenderInformation runs.
       */
      public static ModelBiped ArmorTactical = new ModelArmorTactical();
      public static ModelBiped ArmorTactical2 = new ModelArmorTactical2();

	/**
	 * Performs all client registration in one pass, in this order: block handlers, key bindings,
	 * event listeners, entity renderers, then item renderers. Each RenderingRegistry or
	 * MinecraftForgeClient call stores the instance passed in, so every renderer here is built
	 * exactly once. Calling the method a second time would register fresh instances over the first
	 * ones.
	 */
	@Override
	public void registerRenderInformation() {
		// RenderingRegistry sends a block to one of these handlers by the ID the handler returns
		// from getRenderId. A block's getRenderType must return that same number, or the handler
		// is never used for it.
		RenderingRegistry.registerBlockHandler(new BlockLEDRenderer());
		RenderingRegistry.registerBlockHandler(new BlockCrystalRenderer());
		RenderingRegistry.registerBlockHandler(new BlockSoltCauldronRenderer());
		// Adding the bindings to the game settings makes them show up in the controls menu and
		// keeps any rebinding in the saved options. inputKeyR, whose default is F, is registered
		// before inputKeyF, whose default is R.
		ClientRegistry.registerKeyBinding(inputKeyR);
		ClientRegistry.registerKeyBinding(inputKeyF);

		// One ClientEventHandler instance goes onto both buses. Any fields it keeps are therefore
		// shared between the handlers that the FML bus calls and those that Forge's bus calls.
		ClientEventHandler eventhandler = new ClientEventHandler();
		// In this Forge line the FML bus and MinecraftForge.EVENT_BUS are separate. Tick and input
		// events arrive on the FML bus, while most render and world events arrive on the Forge
		// bus. A listener only hears events posted on the buses it is registered with.
		FMLCommonHandler.instance().bus().register(eventhandler);
		MinecraftForge.EVENT_BUS.register(eventhandler);
		// KeyEvent is registered on the FML bus only. Only events posted there reach it, and it
		// gets a fresh instance that shares no state with the handler above.
		FMLCommonHandler.instance().bus().register(new KeyEvent());

		// Each call binds one entity class to one renderer object. Every entity of that class in
		// view is drawn by that same object, so nothing tied to a single entity can live in
		// renderer fields between draws. Several classes below use the same renderer type, but
		// each gets its own instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new RenderBullet());
		RenderingRegistry.registerEntityRenderingHandler(EntityGrenade.class, new RenderGrenade());
		// RenderFlat is used here and for the Hebullet, Pabullet, FriendLaser, Poison, Frigid and
		// He grenades, Laser, EnemyLaser and Railgun2 classes. Every one of them gets a separate
		// RenderFlat instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyRocket.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyBullet.class, new RenderBullet());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyHebullet.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyPabullet.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyCannon.class, new RenderGrenade());
		// The byte chooses a RenderBeam variant; values 0 through 3 occur. Tracing the calls:
		// EnemyBeam2 and Beam2 use 0. Beam, Specialweapon1 and EnemyBeam use 1. FriendBeam and
		// Beam3 use 2. Railgun alone uses 3. To change how one class looks without affecting the
		// others that share its byte, give that class a different value.
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyBeam2.class, new RenderBeam((byte)0));
		// RenderSnowball is the vanilla renderer that draws an item's icon as a flat sprite facing
		// the camera. The item passed is read now and stored, so a spawned Swordbit appears as
		// that item's icon rather than as a model.
		RenderingRegistry.registerEntityRenderingHandler(EntitySpawnSwordbit.class, new RenderSnowball(Items.field_151048_u));
		RenderingRegistry.registerEntityRenderingHandler(EntityFriendBullet.class, new RenderBullet());
		RenderingRegistry.registerEntityRenderingHandler(EntityFriendGrenade.class, new RenderGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntityFriendBeam.class, new RenderBeam((byte)2));
		RenderingRegistry.registerEntityRenderingHandler(EntityFriendLaser.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityBeam.class, new RenderBeam((byte)1));
		RenderingRegistry.registerEntityRenderingHandler(EntityBeam2.class, new RenderBeam((byte)0));
		RenderingRegistry.registerEntityRenderingHandler(EntityBeam3.class, new RenderBeam((byte)2));
		RenderingRegistry.registerEntityRenderingHandler(EntityRailgun.class, new RenderBeam((byte)3));
		// Each bomb type is drawn as the icon of its own TFCore item. These fields are read at
		// this moment. If an item is created after this method runs, the renderer keeps the old
		// value and never sees the new one.
		RenderingRegistry.registerEntityRenderingHandler(EntityBomb.class, new RenderSnowball(TFCore.bomb));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombFire.class, new RenderSnowball(TFCore.bombfire));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombAqua.class, new RenderSnowball(TFCore.bombaqua));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombLava.class, new RenderSnowball(TFCore.bomblava));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombPoison.class, new RenderSnowball(TFCore.bombpoison));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombResistance.class, new RenderSnowball(TFCore.bombresistance));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombSlow.class, new RenderSnowball(TFCore.bombslow));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombHeal.class, new RenderSnowball(TFCore.bombheal));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombQuick.class, new RenderSnowball(TFCore.bombquick));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombDamage.class, new RenderSnowball(TFCore.bombdamage));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombTactical.class, new RenderSnowball(TFCore.bombtactical));
		RenderingRegistry.registerEntityRenderingHandler(EntityBombJump.class, new RenderSnowball(TFCore.bombjump));
		// Limpet follows the same pattern and shows the TFCore.limpet icon through RenderSnowball.
		RenderingRegistry.registerEntityRenderingHandler(EntityLimpet.class, new RenderSnowball(TFCore.limpet));

		// Projectiles from here on mostly get dedicated renderers. Grenade-like types reuse
		// RenderGrenade, which also serves EntityGrenade, EntityEnemyCannon, EntityFriendGrenade,
		// Specialweapon2 and 3, and EntityErosionBullet.
		RenderingRegistry.registerEntityRenderingHandler(EntityMechanicArrow.class, new RenderMechanicArrow());
		RenderingRegistry.registerEntityRenderingHandler(EntityPoisonGrenade.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityFrigidGrenade.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityGravityGrenade.class, new RenderGravity());
		RenderingRegistry.registerEntityRenderingHandler(EntityHegrenade.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityApshell.class, new RenderBullet());
		RenderingRegistry.registerEntityRenderingHandler(EntitySpecialweapon1.class, new RenderBeam((byte)1));
		RenderingRegistry.registerEntityRenderingHandler(EntitySpecialweapon2.class, new RenderGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntitySpecialweapon3.class, new RenderGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyNapalm.class, new RenderTracer());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyBeam.class, new RenderBeam((byte)1));
		RenderingRegistry.registerEntityRenderingHandler(EntityDrill.class, new RenderDrill());
		RenderingRegistry.registerEntityRenderingHandler(EntityLanceShell.class, new RenderLanceShell());
		RenderingRegistry.registerEntityRenderingHandler(EntityLaser.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityEnemyLaser.class, new RenderFlat());
		// RenderLay is the only renderer here built with a byte other than RenderBeam, and it is
		// given 1.
		RenderingRegistry.registerEntityRenderingHandler(EntityLay.class, new RenderLay((byte)1));
		RenderingRegistry.registerEntityRenderingHandler(EntityTFLightning.class, new RenderTFLightning());
		RenderingRegistry.registerEntityRenderingHandler(EntityRailgun2.class, new RenderFlat());
		RenderingRegistry.registerEntityRenderingHandler(EntityErosionBullet.class, new RenderGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntityShield.class, new RenderShield());
		RenderingRegistry.registerEntityRenderingHandler(EntityTeleport.class, new RenderTeleport());
		RenderingRegistry.registerEntityRenderingHandler(EntityErosion.class, new RenderErosion());
		RenderingRegistry.registerEntityRenderingHandler(EntitySphere.class, new RenderSphere());

		// The TM series renderers take no arguments, so any model or size settings come from
		// inside each renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityTM04.class, new RenderTM04());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM05.class, new RenderTM05());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM07.class, new RenderTM07());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM11.class, new RenderTM11());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM18.class, new RenderTM18());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM26A.class, new RenderTM26A());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM26B.class, new RenderTM26B());
		RenderingRegistry.registerEntityRenderingHandler(EntityTM26C.class, new RenderTM26C());

		// From here many renderers take a new model instance and a float. The float values used
		// across this method are 0, 0.5, 0.7, 1.0 and 1.5, chosen per entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityRoflauncher.class, new RenderRoflauncher(new ModelRoflauncher(), 0.7F));
		RenderingRegistry.registerEntityRenderingHandler(EntityCheingirl.class, new RenderCheingirl(new ModelCheingirl(), 0.7F));
		// EntityCheingirl2 uses a different renderer from EntityCheingirl but is given its own new
		// ModelCheingirl. Any pose state held in the model is therefore not shared between the two
		// types.
		RenderingRegistry.registerEntityRenderingHandler(EntityCheingirl2.class, new RenderCheingirl2(new ModelCheingirl(), 0.7F));
		RenderingRegistry.registerEntityRenderingHandler(EntityMecaSword.class, new RenderMecaSword(new ModelMecaSword(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityMecaCannon.class, new RenderMecaCannon(new ModelMecaCannon(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityMecaFencer.class, new RenderMecaFencer(new ModelMecaFencer(), 1.0F));

		// The TSF classes map to renderers whose names do not follow the entity names. For
		// example, EntityTSF1 through 4 go to RenderTF08A through D, and EntityTSFtake1 through 4
		// go to RenderTF21A through D. Use this table, not name matching, to find the renderer for
		// a given class.
		RenderingRegistry.registerEntityRenderingHandler(EntityTSF1.class, new RenderTF08A());
		// Swordbit is registered here with a 0.5 float. It is a different class from
		// EntitySpawnSwordbit, which is drawn as an item sprite above.
		RenderingRegistry.registerEntityRenderingHandler(EntitySwordbit.class, new RenderSwordbit(new ModelSwordbit(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSF2.class, new RenderTF08B());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSF3.class, new RenderTF08C());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSF4.class, new RenderTF08D());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFanbs.class, new RenderTFanbs());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtake1.class, new RenderTF21A());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtake2.class, new RenderTF21B());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtake3.class, new RenderTF21C());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtake4.class, new RenderTF21D());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFzui.class, new RenderTSFzui(new ModelTSFzui(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFwada.class, new RenderTF11());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFwada2.class, new RenderTSFwada2(new ModelTSFwada2(), 1.0F));
		// The four Gynoid classes each pair a matching renderer with a matching model and the same
		// 0.5 float. Their _Weapon variants are registered further down in the same pattern.
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid.class, new RenderGynoid(new ModelGynoid(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid2.class, new RenderGynoid2(new ModelGynoid2(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid3.class, new RenderGynoid3(new ModelGynoid3(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid4.class, new RenderGynoid4(new ModelGynoid4(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtank.class, new RenderTSFtank(new ModelTSFtank(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtaihun.class, new RenderTF44());
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFzun.class, new RenderTFneith());
		RenderingRegistry.registerEntityRenderingHandler(EntityLauncherSpider.class, new RenderLauncherSpider(new ModelLancherSpider(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityAssaltWolf.class, new RenderAssaltWolf(new ModelAssaltWolf(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFfloat.class, new RenderTSFfloat(new ModelTSFfloat(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySavinya1.class, new RenderTSFSavinya1(new ModelSavinya(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySavinyan.class, new RenderTSFSavinyan(new ModelSavinyan(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFkinzhal.class, new RenderTSFkinzhal(new ModelTSFkinzhal(), 1.0F));
		// The four turret classes get separate renderer and model pairs, all with 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityTurret.class, new RenderTurret(new ModelTurret(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTurret1.class, new RenderTurret1(new ModelTurret1(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTurret2.class, new RenderTurret2(new ModelTurret2(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTurret3.class, new RenderTurret3(new ModelTurret3(), 0.5F));
		// Only the two Tyrannus renderers get 1.5, the largest float passed in this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtyrannus.class, new RenderTSFtyrannus(new ModelTSFtyrannus(), 1.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFtyrannusEnd.class, new RenderTSFtyrannusEnd(new ModelTSFtyrannusEnd(), 1.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTank1.class, new RenderTank1(new ModelTank1(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTank2.class, new RenderTank2(new ModelTank2(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityHeli.class, new RenderHeli(new ModelHeli(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTM45A.class, new RenderTM45A());

		// The three Sky classes are told apart by the model they receive: Sky1 gets the red model,
		// Sky2 the blue and Sky3 the green. Each renderer class is also different.
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFSky1.class, new RenderTSFSky1(new ModelTSFSkyRed(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFSky2.class, new RenderTSFSky2(new ModelTSFSkyBlue(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTSFSky3.class, new RenderTSFSky3(new ModelTSFSkyGreen(), 1.0F));

		// Each Gynoid weapon class gets its own _Weapon renderer and model, separate from the
		// matching base Gynoid pair above.
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid_Weapon.class, new RenderGynoid_Weapon(new ModelGynoid_Weapon(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid2_Weapon.class, new RenderGynoid2_Weapon(new ModelGynoid2_Weapon(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid3_Weapon.class, new RenderGynoid3_Weapon(new ModelGynoid3_Weapon(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGynoid4_Weapon.class, new RenderGynoid4_Weapon(new ModelGynoid4_Weapon(), 0.5F));
		// Takao and the four Defence renderers are the only ones given 0F.
		RenderingRegistry.registerEntityRenderingHandler(EntityTakao.class, new RenderTakao(new ModelTakao(), 0F));
		// The Defence classes use the plain vanilla ModelBiped, one new instance per renderer,
		// instead of a mod model.
		RenderingRegistry.registerEntityRenderingHandler(EntityDefence.class, new RenderDeffence(new ModelBiped(), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityDefenceMulti.class, new RenderDeffenceMulti(new ModelBiped(), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityDefence2.class, new RenderDeffence2(new ModelBiped(), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityDefence2Multi.class, new RenderDeffence2Multi(new ModelBiped(), 0F));
		// EntityRobot and EntityRobot2 are both drawn by RenderRobot, each with its own instance.
		// EntityRobot3 has a separate renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityRobot.class, new RenderRobot());
		RenderingRegistry.registerEntityRenderingHandler(EntityRobot2.class, new RenderRobot());
		RenderingRegistry.registerEntityRenderingHandler(EntityRobot3.class, new RenderRobot3());
		RenderingRegistry.registerEntityRenderingHandler(EntityTruck.class, new RenderTruck());

		// Item renderers replace normal icon drawing for the item they are keyed to. Each TFCore
		// field is read now, so every item must already be assigned; a field set later keeps no
		// renderer. Each field name appears in only one call below.
		MinecraftForgeClient.registerItemRenderer(TFCore.ak47, new ItemRendererAK47());
		MinecraftForgeClient.registerItemRenderer(TFCore.m16a1, new ItemRendererM16A1());
		MinecraftForgeClient.registerItemRenderer(TFCore.m1911, new ItemRendererM1911());
		MinecraftForgeClient.registerItemRenderer(TFCore.deserteagle, new ItemRendererDesertEagle());
		MinecraftForgeClient.registerItemRenderer(TFCore.m24sws, new ItemRendererM24SWS());
		MinecraftForgeClient.registerItemRenderer(TFCore.m82a1, new ItemRendererM82A1());
		MinecraftForgeClient.registerItemRenderer(TFCore.spas12, new ItemRendererSPAS12());
		MinecraftForgeClient.registerItemRenderer(TFCore.saiga12, new ItemRendererSAIGA12());
		MinecraftForgeClient.registerItemRenderer(TFCore.uzi, new ItemRendererUZI());
		MinecraftForgeClient.registerItemRenderer(TFCore.evo3a1, new ItemRendererEVO3A1());
		MinecraftForgeClient.registerItemRenderer(TFCore.m1a1, new ItemRendererM1A1());
		MinecraftForgeClient.registerItemRenderer(TFCore.mgl140, new ItemRendererMGL140());
		MinecraftForgeClient.registerItemRenderer(TFCore.ppsh41, new ItemRendererPPSh41());

		// The dual-wield items have their own renderer classes, apart from the single-weapon ones.
		MinecraftForgeClient.registerItemRenderer(TFCore.m1911dual, new ItemRendererM1911Dual());
		// deserteaglefull uses the same renderer class as deserteagle, with a separate instance.
		// Changing ItemRendererDesertEagle changes how both items look.
		MinecraftForgeClient.registerItemRenderer(TFCore.deserteaglefull, new ItemRendererDesertEagle());
		MinecraftForgeClient.registerItemRenderer(TFCore.uzidual, new ItemRendererUZIDual());

		MinecraftForgeClient.registerItemRenderer(TFCore.p90, new ItemRendererP90());
		MinecraftForgeClient.registerItemRenderer(TFCore.mp7, new ItemRendererMP7());
		MinecraftForgeClient.registerItemRenderer(TFCore.ak74, new ItemRendererAK74());
		MinecraftForgeClient.registerItemRenderer(TFCore.m4a1, new ItemRendererM4A1());
		MinecraftForgeClient.registerItemRenderer(TFCore.svd, new ItemRendererSVD());
		MinecraftForgeClient.registerItemRenderer(TFCore.wa2000, new ItemRendererWA2000());
		MinecraftForgeClient.registerItemRenderer(TFCore.m200, new ItemRendererM200());
		MinecraftForgeClient.registerItemRenderer(TFCore.mosinnagant, new ItemRendererMosinnagant());
		MinecraftForgeClient.registerItemRenderer(TFCore.m1014, new ItemRendererM1014());
		MinecraftForgeClient.registerItemRenderer(TFCore.vepr12, new ItemRendererVEPR12());
		MinecraftForgeClient.registerItemRenderer(TFCore.mg42, new ItemRendererMG42());

		MinecraftForgeClient.registerItemRenderer(TFCore.ak12, new ItemRendererAK12());
		MinecraftForgeClient.registerItemRenderer(TFCore.hk416, new ItemRendererHK416());
		MinecraftForgeClient.registerItemRenderer(TFCore.sig550, new ItemRendererSIG550());
		MinecraftForgeClient.registerItemRenderer(TFCore.scar, new ItemRendererSCAR());
		MinecraftForgeClient.registerItemRenderer(TFCore.m14ebr, new ItemRendererM14EBR());
		MinecraftForgeClient.registerItemRenderer(TFCore.m870, new ItemRendererM870());
		MinecraftForgeClient.registerItemRenderer(TFCore.aa12, new ItemRendererAA12());
		MinecraftForgeClient.registerItemRenderer(TFCore.pp19, new ItemRendererPP19());
		MinecraftForgeClient.registerItemRenderer(TFCore.famas, new ItemRendererFAMAS());
		MinecraftForgeClient.registerItemRenderer(TFCore.xm2010, new ItemRendererXM2010());
		MinecraftForgeClient.registerItemRenderer(TFCore.psg1, new ItemRendererPSG1());
		MinecraftForgeClient.registerItemRenderer(TFCore.m60e4, new ItemRendererM60E4());
		MinecraftForgeClient.registerItemRenderer(TFCore.pgm, new ItemRendererPGM());

		// The custom variants reuse their base weapon's renderer class, each with a new instance.
		// Edits to ItemRendererAK47, ItemRendererUZI or ItemRendererMosinnagant change the
		// matching custom item as well.
		MinecraftForgeClient.registerItemRenderer(TFCore.ak47custom, new ItemRendererAK47());
		MinecraftForgeClient.registerItemRenderer(TFCore.uzicustom, new ItemRendererUZI());
		MinecraftForgeClient.registerItemRenderer(TFCore.mosinnagantcustom, new ItemRendererMosinnagant());
		// The knife field is drawn by ItemRendererCheinsaw.
		MinecraftForgeClient.registerItemRenderer(TFCore.knife, new ItemRendererCheinsaw());
		MinecraftForgeClient.registerItemRenderer(TFCore.licoricebow, new ItemRendererLicoriceBow());
		MinecraftForgeClient.registerItemRenderer(TFCore.obitbow, new ItemRendererObitBow());
		MinecraftForgeClient.registerItemRenderer(TFCore.mechacrossbow, new ItemRendererMechanicBow());
		MinecraftForgeClient.registerItemRenderer(TFCore.m24volt, new ItemRendererM24Volt());
		MinecraftForgeClient.registerItemRenderer(TFCore.akvolt, new ItemRendererAKVolt());

		// Three blade items share the ItemRendererSword class, one instance each, so they look
		// alike unless that class tells them apart internally.
		MinecraftForgeClient.registerItemRenderer(TFCore.siki77, new ItemRendererSword());
		MinecraftForgeClient.registerItemRenderer(TFCore.heatedge, new ItemRendererSword());
		MinecraftForgeClient.registerItemRenderer(TFCore.plasmaedge, new ItemRendererSword());
		MinecraftForgeClient.registerItemRenderer(TFCore.naginata, new ItemRendererNaginata());

		// Four beam weapons share the ItemRendererBeamrifle class, one instance each. A change to
		// that class affects all four.
		MinecraftForgeClient.registerItemRenderer(TFCore.beamblaster, new ItemRendererBeamrifle());
		MinecraftForgeClient.registerItemRenderer(TFCore.beamrifle, new ItemRendererBeamrifle());
		MinecraftForgeClient.registerItemRenderer(TFCore.beamshotgun, new ItemRendererBeamrifle());
		MinecraftForgeClient.registerItemRenderer(TFCore.beammagnum, new ItemRendererBeamrifle());
		// cyberblade is bound to ItemRendererLaserblade2 and cyberstick to
		// ItemRendererLaserblade1. Check this pairing before editing either renderer class.
		MinecraftForgeClient.registerItemRenderer(TFCore.cyberblade, new ItemRendererLaserblade2());
		MinecraftForgeClient.registerItemRenderer(TFCore.cyberstick, new ItemRendererLaserblade1());
		MinecraftForgeClient.registerItemRenderer(TFCore.rocketlauncher, new ItemRendererRocketlauncher());
		MinecraftForgeClient.registerItemRenderer(TFCore.railgun, new ItemRendererRailgun());
		MinecraftForgeClient.registerItemRenderer(TFCore.poisonlauncher, new ItemRendererPoisonlauncher());
		MinecraftForgeClient.registerItemRenderer(TFCore.frigidcannon, new ItemRendererFrigidCannon());
		MinecraftForgeClient.registerItemRenderer(TFCore.gravitycannon, new ItemRendererGravityCannon());

		MinecraftForgeClient.registerItemRenderer(TFCore.svietrifle, new ItemRendererSvietrifle());
		MinecraftForgeClient.registerItemRenderer(TFCore.drill, new ItemRendererDrill());
		MinecraftForgeClient.registerItemRenderer(TFCore.blacklance, new ItemRendererBlacklance());
		MinecraftForgeClient.registerItemRenderer(TFCore.shotlancer, new ItemRendererShotLancer());
		// particlecannon is drawn by ItemRendererRailgun2. This is the last registration, so
		// nothing in this method runs after the item renderers.
		MinecraftForgeClient.registerItemRenderer(TFCore.particlecannon, new ItemRendererRailgun2());
	}

	/**
	 * The body is empty and does not call super, so none of CommonProxy's init logic runs on the
	 * client.
	 */
	@Override
	public void init() {
	}

	/**
	 * Returns the state of a key binding reached through func_71410_x and its field chain. No
	 * value is cached, so each call reads the binding's state at that moment.
	 */
	@Override
	public boolean jumped() {
		// The chain is walked again on every call. That is correct only once the client instance
		// and its fields exist, which is after the game has started.
		return Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
	}

	/**
	 * Hands out a new render ID for a block render type.
	 */
	@Override
	public int getRenderID() {
		// getNextAvailableRenderId returns a new, larger ID on every call. A caller must call once
		// and keep the result: calling twice for one block gives two different IDs, and a handler
		// keyed on the first would not match the second.
		return RenderingRegistry.getNextAvailableRenderId();
	}

	/**
	 * Registers an armor texture prefix and returns its index.
	 */
	@Override
	public int addArmor(String armor) {
		// addNewArmourRendererPrefix appends the string to RenderBiped's prefix list and returns
		// the index of the new entry. Each call adds another entry, even if the same string is
		// passed again, so callers should call once per armor set and store the result.
		return RenderingRegistry.addNewArmourRendererPrefix(armor);
	}

	/**
	 * Returns the client's current world by reading field_71441_e from the Minecraft instance that
	 * FMLClientHandler holds.
	 */
	@Override
	public World getClientWorld() {
		// The field is read at call time and returned as is, with no copy or cache. Callers get
		// whatever that field holds right now.
		return FMLClientHandler.instance().getClient().field_71441_e;
	}

	/**
	 * Registers the ParticleTex singleton as a Forge event listener. Its handlers then receive
	 * events posted on MinecraftForge.EVENT_BUS.
	 */
	@Override
	public void registerTex() {
	   // getInstance supplies the object that is registered. Any later calls that use that same
	   // instance share the state the listener holds.
	   MinecraftForge.EVENT_BUS.register(ParticleTex.getInstance());
	}

	/**
	 * Gives shared code the local client's player without any client-only types showing up in
	 * CommonProxy's signatures.
	 */
	@Override
	public EntityPlayer getClientPlayer() {
		// Reads field_71439_g from the instance returned by func_71410_x at call time. Nothing is
		// stored in ClientProxy.
		return Minecraft.func_71410_x().field_71439_g;
	}
}
