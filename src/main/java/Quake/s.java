package Quake;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Draws the weapon in hand and its shot. fireFlag is 1 in the frame of a shot and 0 otherwise.
 */
class s
{
    /**
     * Draws the weapon with its right edge at the middle of the screen, w1 / 2, bobbing by VertPl
     * about y 245 (where fpsOrudie() and the reload frame put it). Returns fireFlag, cleared once
     * fire is 0.
     */
    public int cl(Graphics g, Image image, int w1, int fireFlag, int fire, int VertPl)
    {
        g.drawImage(image, w1 / 2, 245 + VertPl, Graphics.VCENTER | Graphics.RIGHT);
        if (fire == 0)
        {
            return 0;
        }
        return fireFlag;
    }

    /**
     * Draws the firing weapon over the one in hand and the flash beyond its muzzle, plays
     * shotPlayer when yesSound is 1, and returns 1.
     */
    public int St(Graphics g, int fireFlag, Image imageFire, Image image, Image imageFire0, Player shotPlayer, int yesSound)
    {
        g.drawImage(imageFire, 120, 245, Graphics.VCENTER | Graphics.RIGHT);
        g.drawImage(imageFire0, 120 - image.getWidth(), 245, Graphics.VCENTER | Graphics.RIGHT);
        if (yesSound == 1 && shotPlayer != null)
        {
            try
            {
                shotPlayer.stop();
                shotPlayer.setMediaTime(0);
                shotPlayer.start();
            }
            catch (MediaException ex)
            {
                ex.printStackTrace();
            }
        }
        return 1;
    }
}
