package Quake;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.World;

/**
 * The camera set-up that l() runs once.
 */
class c
{
    /**
     * Turns the camera 90 degrees about -Z, as m.Camera does; NachZagr1 turns it back by the
     * same angle.
     */
    public void c(Camera camera, World world)
    {
        camera.postRotate(90, 0, 0, -1);
    }
}
