/*
 * Supplies shared proxy defaults and answers Forge's GUI requests. getServerGuiElement and
 * getClientGuiElement run the same checks in the same order. The first returns a Container and the
 * second the matching Gui screen, so both sides of one request end on a paired class. Most cases
 * are chosen by the type of tile entity at the requested coordinates, and a few by comparing the
 * GUI ID with values held on TFCore.instance. The truck chest is chosen by searching nearby
 * entities for a truck whose entity id the player has stored under "rackid". The remaining methods
 * return fixed defaults.
 */
package TF;

import TF.entity.monster.EntityTFInv;
import TF.entity.monster.EntityTruck;
import TF.tile.ContainerArsFurnace;
import TF.tile.ContainerBioGenerator;
import TF.tile.ContainerCokeOven;
import TF.tile.ContainerCupola;
import TF.tile.ContainerEnergyReactor;
import TF.tile.ContainerFlamBox;
import TF.tile.ContainerGunCraft;
import TF.tile.ContainerPulverizer;
import TF.tile.ContainerRecipeBook;
import TF.tile.ContainerRepair;
import TF.tile.ContainerRigidoBackpack;
import TF.tile.ContainerRigidoBox;
import TF.tile.ContainerRigidoFurnace;
import TF.tile.ContainerSeparator;
import TF.tile.ContainerSmeltGenerator;
import TF.tile.ContainerStoneMaker;
import TF.tile.ContainerTruckChest;
import TF.tile.GuiArsFurnace;
import TF.tile.GuiBioGenerator;
import TF.tile.GuiCokeOven;
import TF.tile.GuiCupola;
import TF.tile.GuiEnergyReactor;
import TF.tile.GuiFlamBox;
import TF.tile.GuiGunCraft;
import TF.tile.GuiPulverizer;
import TF.tile.GuiRecipeBook;
import TF.tile.GuiRepair;
import TF.tile.GuiRigidoBackpack;
import TF.tile.GuiRigidoBox;
import TF.tile.GuiRigidoFurnace;
import TF.tile.GuiSeparator;
import TF.tile.GuiSmeltGenerator;
import TF.tile.GuiStoneMaker;
import TF.tile.GuiTruckChest;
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

import cpw.mods.fml.common.network.IGuiHandler;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The hooks here return empty or fixed values; the proxy instance reached through TFCore.proxy
 * decides what actually runs.
 */
public class CommonProxy implements IGuiHandler
{
    
    /**
     * Called at the end of AchievementRegister.register(); empty in this class.
     */
    public void init()
	{
    }
    
    public void registerRenderInformation()
	{
    }
    
    /**
     * Always false in this class.
     */
    public boolean jumped()
	{
    	return false;
    }
    
    /**
     * Returns -1 here, so code using it must accept a value that is not a real render id.
     */
    public int getRenderID()
    {
        return -1;
    }
    
    /**
     * Returns the server-side Container for a GUI request, or null when nothing matches, in which
     * case no GUI opens.
     */
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
		// Nothing is opened if func_72899_e reports false for the coordinates.
		if (!world.func_72899_e(x, y, z))
		{
			return null;
		} else
		{
			TileEntity tileentity = world.func_147438_o(x, y, z);
	
			// Tile entity checks come before the ID checks, so when the block at x, y, z is one of
			// these machines, its container is returned whatever ID was asked for. Later ID and
			// tile checks are interleaved: a guiGun request at a cupola's coordinates yields
			// ContainerGunCraft, because that ID check comes before the cupola check.
			if (tileentity instanceof TileEntitySmeltGenerator)
			{
			    return new ContainerSmeltGenerator(player, (TileEntitySmeltGenerator)tileentity);
			}
			if (tileentity instanceof TileEntityBioGenerator)
			{
			    return new ContainerBioGenerator(player, (TileEntityBioGenerator)tileentity);
			}
			if (tileentity instanceof TileEntityEnergyReactor)
			{
			    return new ContainerEnergyReactor(player, (TileEntityEnergyReactor)tileentity);
			}
			if (tileentity instanceof TileEntityRigidoBox)
			{
			    return new ContainerRigidoBox(player, (TileEntityRigidoBox)tileentity);
			}
			if (tileentity instanceof TileEntityFlamBox)
			{
			    return new ContainerFlamBox(player, (TileEntityFlamBox)tileentity);
			}
			if (tileentity instanceof TileEntityPulverizer)
			{
			    return new ContainerPulverizer(player, (TileEntityPulverizer)tileentity);
			}
			if (tileentity instanceof TileEntitySeparator)
			{
			    return new ContainerSeparator(player, (TileEntitySeparator)tileentity);
			}
			if (tileentity instanceof TileEntityStoneMaker)
			{
			    return new ContainerStoneMaker(player, (TileEntityStoneMaker)tileentity);
			}
			if (tileentity instanceof TileEntityRigidoFurnace)
			{
			    return new ContainerRigidoFurnace(player, (TileEntityRigidoFurnace)tileentity);
			}
			if (tileentity instanceof TileEntityRepair)
			{
			    return new ContainerRepair(player, (TileEntityRepair)tileentity);
			}
			if (tileentity instanceof TileEntityArsFurnace)
			{
			    return new ContainerArsFurnace(player, (TileEntityArsFurnace)tileentity);
			}
			// The backpack and recipe book containers take only the player's inventory field, and
			// the gun crafting one also takes the world and coordinates. None of them needs a tile
			// entity at the coordinates.
			if (ID == TFCore.instance.guiRigidobackpack)
			{
			    return new ContainerRigidoBackpack(player.field_71071_by);
			}
			if (ID == TFCore.instance.guiGun)
			{
			    return new ContainerGunCraft(player.field_71071_by, world, x, y, z);
			}
			if (tileentity instanceof TileEntityCupola)
			{
			    return new ContainerCupola(player, (TileEntityCupola)tileentity);
			}
			if (ID == TFCore.instance.guiCupolabook)
			{
			    return new ContainerRecipeBook(player.field_71071_by);
			}
			if (tileentity instanceof TileEntityCokeOven)
			{
			    return new ContainerCokeOven(player, (TileEntityCokeOven)tileentity);
			}
			// The truck chest belongs to an entity, not a tile entity, so it is found among the
			// entities around the coordinates.
			if (ID == TFCore.instance.guiTruckchest)
			{
				// Stays null unless a truck matches, which leads to the final null return.
				EntityTFInv currentRidingEntity = null;
				// The query box is built from (x, y, z) to (x, y + 1, z) and then passed 2.0 on
				// each axis before the entity lookup.
				AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(x, y, z, x, y + 1, z).func_72314_b(2.0D, 2.0D, 2.0D);
				// The lookup uses the player's own world field rather than the world parameter,
				// and passes the player together with the box.
				List list = player.field_70170_p.func_72839_b(player, aabb);
				for (int j = 0; j < list.size(); j++)
				{
					Entity entity = (Entity)list.get(j);
					// Only entities that pass func_70067_L and are EntityTruck instances are
					// compared.
					if (entity.func_70067_L() && (entity instanceof EntityTruck))
					{
						// rackid is re-read from the player's entity data for every truck, so
						// after a match resets it, later trucks in the list are compared against
						// 0.
						NBTTagCompound nbt = player.getEntityData();
						int rackid = nbt.func_74762_e("rackid");
						// Matches the stored value against the truck's func_145782_y result. For
						// example, with rackid 57, only the truck whose func_145782_y returns 57
						// is chosen.
						if (rackid == entity.func_145782_y())
						{
							currentRidingEntity = (EntityTruck)entity;
							// Clearing the key makes it single-use, so a later request needs a new
							// rackid written first. The server and client handlers each clear it
							// on their own player object.
							nbt.func_74768_a("rackid", 0);
						}
					}
				}
				// With no match, control falls through to the null return.
				if (currentRidingEntity != null)
				{
					return new ContainerTruckChest(player.field_71071_by, currentRidingEntity);
				}
			}			
			return null;
		}
	}
    
    /**
     * Client twin of getServerGuiElement. Its branches must keep the same order and conditions, so
     * that the Gui chosen here pairs with the Container chosen on the server.
     */
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
    	if (!world.func_72899_e(x, y, z))
    	{
    		return null;
    	} else
    	{
    		TileEntity tileentity = world.func_147438_o(x, y, z);

    		// Each Gui takes the same arguments as its Container counterpart in
    		// getServerGuiElement.
    		if (tileentity instanceof TileEntitySmeltGenerator)
    		{
    			return new GuiSmeltGenerator(player, (TileEntitySmeltGenerator)tileentity);
    		}
    		if (tileentity instanceof TileEntityBioGenerator)
    		{
    			return new GuiBioGenerator(player, (TileEntityBioGenerator)tileentity);
    		}
    		if (tileentity instanceof TileEntityEnergyReactor)
    		{
    			return new GuiEnergyReactor(player, (TileEntityEnergyReactor)tileentity);
    		}
    		if (tileentity instanceof TileEntityRigidoBox)
    		{
    			return new GuiRigidoBox(player, (TileEntityRigidoBox)tileentity);
    		}
    		if (tileentity instanceof TileEntityFlamBox)
    		{
    			return new GuiFlamBox(player, (TileEntityFlamBox)tileentity);
    		}
    		if (tileentity instanceof TileEntityPulverizer)
    		{
    			return new GuiPulverizer(player, (TileEntityPulverizer)tileentity);
    		}
    		if (tileentity instanceof TileEntitySeparator)
    		{
    			return new GuiSeparator(player, (TileEntitySeparator)tileentity);
    		}
    		if (tileentity instanceof TileEntityStoneMaker)
    		{
    			return new GuiStoneMaker(player, (TileEntityStoneMaker)tileentity);
    		}
    		if (tileentity instanceof TileEntityRigidoFurnace)
    		{
    			return new GuiRigidoFurnace(player, (TileEntityRigidoFurnace)tileentity);
    		}
    		if (tileentity instanceof TileEntityRepair)
    		{
    			return new GuiRepair(player, (TileEntityRepair)tileentity);
    		}
    		if (tileentity instanceof TileEntityArsFurnace)
    		{
    			return new GuiArsFurnace(player, (TileEntityArsFurnace)tileentity);
    		}
    		if (ID == TFCore.instance.guiRigidobackpack)
    		{
    			return new GuiRigidoBackpack(player.field_71071_by);
    		}
    		if (ID == TFCore.instance.guiGun)
    		{
    			return new GuiGunCraft(player.field_71071_by, world, x, y, z);
    		}
    		if (tileentity instanceof TileEntityCupola)
    		{
    			return new GuiCupola(player, (TileEntityCupola)tileentity);
    		}
    		if (ID == TFCore.instance.guiCupolabook)
    		{
    			return new GuiRecipeBook(player.field_71071_by);
    		}
    		if (tileentity instanceof TileEntityCokeOven)
    		{
    			return new GuiCokeOven(player, (TileEntityCokeOven)tileentity);
    		}
    		// Same truck search as on the server side, including clearing "rackid" on a match.
    		if (ID == TFCore.instance.guiTruckchest)
    		{
    			EntityTFInv currentRidingEntity = null;
				AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(x, y, z, x, y + 1, z).func_72314_b(2.0D, 2.0D, 2.0D);
				List list = player.field_70170_p.func_72839_b(player, aabb);
				for (int j = 0; j < list.size(); j++)
				{
					Entity entity = (Entity)list.get(j);
					if (entity.func_70067_L() && (entity instanceof EntityTruck))
					{
						NBTTagCompound nbt = player.getEntityData();
						int rackid = nbt.func_74762_e("rackid");
						if (rackid == entity.func_145782_y())
						{
							currentRidingEntity = (EntityTruck)entity;
							nbt.func_74768_a("rackid", 0);
						}
					}
				}
    			if (currentRidingEntity != null)
    			{
    				return new GuiTruckChest(player.field_71071_by, currentRidingEntity);
    			}
    		}
    		return null;
    	}
    }

    /**
     * Returns null in this class, so callers must handle null from any proxy that does not
     * override it.
     */
    public EntityPlayer getClientPlayer() 
    {
        return null;
    }

	public World getClientWorld()
	{
		return null;
	}

	public void registerTex()
	{
		
	}

	/**
	 * Returns 0 for any armor name here.
	 */
	public int addArmor(String armor) 
	{
		return 0;
	}
}
