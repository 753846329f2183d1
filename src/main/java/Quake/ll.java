package Quake;
import java.util.Vector;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.World;

/**
 * Lights a level: l() adds the ambient lights that lrenmov() takes out again as the level
 * changes; ll() adds the scene light that the frame loops colour and blink.
 */
class ll
{
    private Vector lights = new Vector();

    public void l(World world)
    {
        Light light = new Light();
        light.setMode(Light.AMBIENT);
        light.setIntensity(0.5F);
        world.addChild(light);
        lights.addElement(light);
    }

    public Light ll(World world)
    {
        Light light = new Light();
        light.setMode(Light.SPOT);
        world.addChild(light);
        return light;
    }

    /**
     * Takes the lights l() added out of world; the light ll() returned stays.
     */
    public void lrenmov(World world)
    {
        for (int k = 0; k < lights.size(); k++)
        {
            world.removeChild((Light) lights.elementAt(k));
        }
        lights.removeAllElements();
    }
}
