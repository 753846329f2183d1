package Quake;
import java.io.IOException;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;

/**
 * Reads the game's M3G scenes.
 */
class w
{
    /**
     * Returns the World in the M3G file at path, or null when the file can't be read.
     */
    public World l(String path)
    {
        try
        {
            Object3D[] roots = Loader.load(path);
            for (int k = 0; k < roots.length; k++)
            {
                if (roots[k] instanceof World)
                {
                    return (World) roots[k];
                }
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        return null;
    }
}
