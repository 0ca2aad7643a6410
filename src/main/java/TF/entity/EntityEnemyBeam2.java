/*
 * Simulates a short-lived enemy projectile that also deals area damage. The shooter constructor
 * aims it through setArrowHeading, and each call of func_70071_h_ moves it one step, tracing
 * blocks and, on the server, the closest collidable entity along the path. When the step reaches
 * anything, setExplosion damages every EntityLivingBase within 2 blocks by half of damage. A
 * direct entity hit then deals full damage unless the target is an EntityMobTF, and it does not
 * remove the beam. A block hit stops the beam short of the hit point and flags it for removal on
 * the next tick; otherwise it expires after 31 moves.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.entity.monster.EntityMobTF;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityEnemyBeam2 extends Entity
{
    /**
     * Block coordinates of the last block hit. They hold -1 until a hit, and are tested only when
     * the metadata there is above zero.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    /**
     * Once true, the next tick removes the beam before it moves.
     */
    private boolean inGround;
    /**
     * When null, damage is credited to the beam itself.
     */
    public Entity Master; //発射したエンティティ
    public boolean doesArrowBelongToPlayer; 
    /**
     * Drives both the 31-move lifetime and the shooter grace period.
     */
    private int ticksInAir; 
    private float expower;
    /**
     * Stays 0 until setDamage is called. It is not saved, so a reloaded beam deals 0.
     */
    private double damage;

    /**
     * Run by every constructor so state starts the same.
     */
    private void Init(){
    	this.damage = 0.0D;           
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        this.expower = 1.5F;
        
        func_70105_a(0.5F, 0.5F);
    }
    
    public void setEntityDead(){
    	super.func_70106_y();
    }
    
    //周囲2ブロックの生物に半分のダメージを与える
    public void setExplosion(){
        // Searches the beam's box grown by 2 in each direction. Every living entity there is
        // damaged, including the direct target and any EntityMobTF.
        List entitylist = field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
        for (int i = 0; i < entitylist.size(); i++)
         {
             Entity tempEntity = (Entity)entitylist.get(i);
             EntityLivingBase entityliving =  (EntityLivingBase)tempEntity;
             DamageSource damagesource;
             if (this.Master == null){
            	 damagesource =  TFDamageSource.causeGrenadeDamage(this);
             }   
             else{
                 damagesource =  TFDamageSource.causeGrenadeDamage(this.Master);
             }
             // Example: with damage 8, each entity in range receives 4.
             entityliving.func_70097_a(damagesource, (float)this.damage*0.5F);

         }
    	
    }
    
    
    @Override
    public void func_70106_y()
    {
    	super.func_70106_y();
    }
    
    public EntityEnemyBeam2(World world)
    {
        super(world);
        Init();
    }

    /**
     * No shooter is set here, so both direct and area damage use the beam itself.
     */
    public EntityEnemyBeam2(World world, double x, double y, double z)
    {
        super(world);
        Init();
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
    }

    //攻撃側呼び出しときは、この関数を使え
    public EntityEnemyBeam2(World world, EntityLivingBase shooter)
    {
        super(world);
        Init();
        field_70129_M = 0.0F;
      
        //ここから矢がプレイヤーが放ったものであるかを判定するために、プレイヤーから直接発射された西にフラグ設定
        this.doesArrowBelongToPlayer = false;
        this.Master = shooter;
        this.doesArrowBelongToPlayer = shooter instanceof EntityPlayer; 
        
        // Starts at the shooter's coordinates raised by func_70047_e. It then shifts 0.08 sideways
        // along the horizontal angle and 0.12 down.
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        field_70165_t -= (double)(MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * 0.08F);
        field_70163_u -= 0.12D;
        field_70161_v -= (double)(MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * 0.08F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // A direction built from the shooter's angles. Only its direction matters because
        // setArrowHeading normalizes it.
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * (float)Math.PI);
        
        setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F);
    }
    
    
    @Override
    protected void func_70088_a()
    {
    }

    /**
     * The vector must be nonzero, since zero length divides to NaN. Example: (0, 0, 2) with speed
     * 1 becomes (0, 0, 1) plus Gaussian noise of standard deviation 0.0075 × spread per axis, with
     * both angles near 0°.
     */
    public void setArrowHeading(double x, double y, double z, float speed, float spread)
    {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)spread;
        y += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)spread;
        z += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)spread;
        x *= speed;
        y *= speed;
        z *= speed;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / Math.PI);
        field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / Math.PI);
    }

    @Override
    public void func_70071_h_()
    {  
        
        super.func_70071_h_();

        // Both previous angles at 0 mean the beam was never aimed, so the angles come from the
        // current motion.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F)
        {
            float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);
            field_70127_C = field_70125_A = (float)((Math.atan2(field_70181_x, horizontal) * 180D) / Math.PI);
        }
        Block block = this.field_70170_p.func_147439_a(xTile, yTile, zTile);
       
        int meta = this.field_70170_p.func_72805_g(xTile, yTile, zTile);
        // The stored tile only counts when its metadata is above zero.
        if (meta > 0)
        {
           
           block.func_149719_a(this.field_70170_p, xTile, yTile, zTile);
           AxisAlignedBB blockBox = block.func_149668_a(this.field_70170_p, xTile, yTile, zTile);
            if (blockBox != null && blockBox.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))
            {
                inGround = true;
            }
        }
    	
    	///敵の飛び道具が壁に衝突したなら。。。消す
        if (inGround || ticksInAir>30) //inGroundは設置される場面
        {
            //壁に衝突してすぐに消えるように
        	    this.setEntityDead();  //確実に死にます 
        	// Skips movement and area damage for a beam already flagged or expired.
        	return;
        }else{
        	// ticksInAir is 31 after the 31st call, so the 32nd call removes the beam.
        	ticksInAir++;
        }
        Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        
        MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);
        start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        
        if (hit != null) //壁に衝突!!
        {   
        	// Cutting the segment at the block hit keeps entities behind it from being selected.
        	end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
        }

        Entity hitEntity = null;
        // Candidates are entities near the box swept along this step's motion.
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
        // A value of 0 marks that no entity has been chosen yet.
        double closest = 0.0D;

        //当たり判定はサーバー側のみ
        if (!this.field_70170_p.field_72995_K)
        {
        for (int i = 0; i < list.size(); i++)
        {
            Entity entity = (Entity)list.get(i);

                if (entity.func_70067_L()){
                     // The shooter is skipped for the first 5 ticks, so the direct hit does not
                     // strike the entity that fired the beam; the area damage below has no such
                     // check.
                     if ((entity != Master) || (this.ticksInAir >=5)) //矢を放った当人にあったり得るなら
                     {
                         float border = 0.3F;
                         AxisAlignedBB box = entity.field_70121_D.func_72314_b((double)border, (double)border, (double)border);
                        //０．３ブロック外側に拡大したAABB
                         MovingObjectPosition intercept = box.func_72327_a(start, end);
                        //線分との判定を行う

                        if (intercept != null){
                        	double distance = start.func_72438_d(intercept.field_72307_f);
 
                        	// Example: intercepts at 0.8 then 0.3 keep the 0.3 entity. An exact 0
                        	// never locks in a choice.
                        	if (distance < closest || closest == 0.0D){
                        	    //一番近いエンティティを記録
 	                           	hitEntity = entity;
 	                           	closest = distance;
                            }
                        }
                    	
                    }
                
                }
            }
        }
        

        if (hitEntity != null){
            // An entity hit overrides a block hit from the same step.
            hit = new MovingObjectPosition(hitEntity);
        }
        
        if (hit != null ){   //エンティティか、ブロックに到達していたなら！
        	// The area damage runs only on the server and only when the beam reaches something.
        	if (!this.field_70170_p.field_72995_K) {
        	    // Runs before the direct hit, so the target receives the half-damage area hit
        	    // first.
        	    setExplosion();
        	}

        	if (hit.field_72308_g != null)    //エンティティに当たっていたなら
        	{
                //EntityMobTFにはダメージを与えない
        		if (!(hit.field_72308_g instanceof EntityMobTF)){
        	            MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        	            DamageSource damagesource;
    	                if (this.Master == null){        		    	                	
    	                	damagesource = TFDamageSource.causeBulletDamage(this, this);
    	                }
    	                else{ 
    	                	damagesource = TFDamageSource.causeBulletDamage(this, this.Master);
    	                }
                        // The beam is not removed after an entity hit, so it keeps moving and can
                        // hit, and apply area damage, again on later ticks.
                        hit.field_72308_g.func_70097_a(damagesource, (float)damage);
                        hit.field_72308_g.field_70172_ad=0; //無敵時間をリセット
        	        }

        	} else {    //ブロックにあたっていたなら
                // Records the block so the next tick's checks find it.
                xTile = hit.field_72311_b;
                yTile = hit.field_72312_c;
                zTile = hit.field_72309_d;
                inTile = this.field_70170_p.func_72805_g(xTile, yTile, zTile);

                // Motion becomes the vector to the hit point, and the position backs off 0.05
                // along it. Example: from z = 0 with the hit at 0.6, z is -0.05, then 0.55 after
                // the move below.
                field_70159_w = (float)(hit.field_72307_f.field_72450_a - field_70165_t);
                field_70181_x = (float)(hit.field_72307_f.field_72448_b - field_70163_u);
                field_70179_y = (float)(hit.field_72307_f.field_72449_c - field_70161_v);
                float length = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                field_70165_t -= (field_70159_w / (double)length) * 0.05000000074505806D;
                field_70163_u -= (field_70181_x / (double)length) * 0.05000000074505806D;
                field_70161_v -= (field_70179_y / (double)length) * 0.05000000074505806D;
                inGround = true;
                //あたったことを表す用。
            }
        }
        
        // The coordinates before the move are saved into the previous-coordinate fields.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
        field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);

        // The previous angles are shifted by 360° until they are within 180° of the new ones.
        // Example: new 170°, previous -170° makes previous 190°.
        for (field_70125_A = (float)((Math.atan2(field_70181_x, horizontal) * 180D) / Math.PI); field_70125_A - field_70127_C < -180F; field_70127_C -= 360F);

        for (; field_70125_A - field_70127_C >= 180F; field_70127_C += 360F);

        for (; field_70177_z - field_70126_B < -180F; field_70126_B -= 360F);

        for (; field_70177_z - field_70126_B >= 180F; field_70126_B += 360F);
        
        // Moves 20% of the way toward the new angle: 190 + (-20 × 0.2) = 186°.
        field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
        field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
                
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /**
     * Coordinates are written as shorts and wrap outside -32768 to 32767. Damage, shooter and
     * ticksInAir are not saved.
     */
    public void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74777_a("xTile", (short)xTile);
        tag.func_74777_a("yTile", (short)yTile);
        tag.func_74777_a("zTile", (short)zTile);
        tag.func_74774_a("inTile", (byte)inTile);
        tag.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        tag.func_74757_a("player", doesArrowBelongToPlayer);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        xTile = tag.func_74765_d("xTile");
        yTile = tag.func_74765_d("yTile");
        zTile = tag.func_74765_d("zTile");
        // Masking with 255 restores the byte as 0 to 255.
        inTile = tag.func_74771_c("inTile") & 255;
        inGround = tag.func_74771_c("inGround") == 1;
        doesArrowBelongToPlayer = tag.func_74767_n("player");
    }

    public void func_70100_b_(EntityPlayer player)
    {

    }
    public float func_70053_R()
    {
        return 0.0F;
    }

	/**
	 * Must follow construction, because Init resets damage to 0. Both the full and half amounts
	 * derive from this value.
	 */
	public void setDamage(double gethurtDamage) {
		this.damage = gethurtDamage;
	}
	public double getDamage(){
		return this.damage;
	}
	
}
