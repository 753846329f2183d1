package Quake;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.World;

/**
 * Places the groups of the first level that come from the monster file worldS.
 */
class o
{
    /**
     * Moves the weapon pickup Orudie1 and the shot Orudie3 out of worldS into world (a node has
     * one parent) and sets them where loadLevel0() sets them. Orudie and Orudie2 are not loaded
     * yet when l() calls this, and the camera is added by l() itself.
     */
    public void o(Group Orudie, Group Orudie1, Group Orudie2, Group Orudie3, World worldS, World world, Camera camera)
    {
        worldS.removeChild(Orudie1);
        world.addChild(Orudie1);
        Orudie1.postRotate(90.0F, 0.0F, 0.01F, 0.0F);
        Orudie1.setTranslation(0.0F, 0.0F, 0.0F);
        Orudie1.translate(2.8F, 2.5F, 3.0F);

        worldS.removeChild(Orudie3);
        world.addChild(Orudie3);
        Orudie3.setTranslation(0.0F, 0.0F, 0.0F);
        Orudie3.translate(30.5F, 2.5F, 3.0F);
    }
}
