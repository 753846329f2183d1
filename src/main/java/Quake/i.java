package Quake;
import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * Reads the game's pictures.
 */
class i
{
    /**
     * Returns the picture at path, or null when it can't be read.
     */
    public Image i(String path)
    {
        try
        {
            return Image.createImage(path);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
