package Quake;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Plays the menu sound.
 */
class s1
{
    /**
     * Plays player from its start, n times; player is null while sound is off.
     */
    public void St1(Player player, int n)
    {
        if (player == null)
        {
            return;
        }
        try
        {
            player.stop();
            player.setMediaTime(0);
            player.setLoopCount(n);
            player.start();
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
    }
}
