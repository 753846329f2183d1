package Quake;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * The server's end of the network game: it listens on the port of bt.SERVER and takes one user
 * at a time. Codes are bt's.
 */
class bts implements Runnable
{
    public String StrS = "no server";
    public int IntServer = 0;
    private StreamConnectionNotifier notifier;
    private StreamConnection link;
    private DataInputStream in;
    private DataOutputStream out;
    private Thread waiting;

    /**
     * Opens the server socket, once; it stays open for the games after.
     */
    public synchronized void r()
    {
        if (notifier == null)
        {
            try
            {
                notifier = (StreamConnectionNotifier) Connector.open("socket://" + bt.SERVER.substring(bt.SERVER.lastIndexOf(':')));
            }
            catch (IOException ex)
            {
                StrS = "no port " + bt.SERVER;
            }
        }
    }

    /**
     * Waits for a user on a thread of its own, unless one is connected or awaited; StrS reads
     * "user ok" once one is connected.
     */
    public synchronized void c()
    {
        if (notifier != null && waiting == null && link == null)
        {
            StrS = "waiting user";
            waiting = new Thread(this);
            waiting.start();
        }
    }

    public void run()
    {
        try
        {
            StreamConnection conn = notifier.acceptAndOpen();
            in = conn.openDataInputStream();
            out = conn.openDataOutputStream();
            link = conn;
            StrS = "user ok";
        }
        catch (IOException ex)
        {
            StrS = "no user";
        }
        waiting = null;
    }

    /**
     * Reads the codes that have arrived and keeps the last in IntServer; a broken link reads as
     * 11, the user left.
     */
    public void readServer()
    {
        try
        {
            for (int n = link == null ? 0 : in.available(); n > 0; n--)
            {
                IntServer = in.read();
            }
        }
        catch (IOException ex)
        {
            IntServer = 11;
        }
    }

    /**
     * Sends code and then waits n milliseconds; does nothing while no user is connected.
     */
    public void WriteServerS(int code, int n)
    {
        if (link == null)
        {
            return;
        }
        try
        {
            out.write(code);
            out.flush();
            Thread.sleep(n);
        }
        catch (IOException ex)
        {
            StrS = "user lost";
        }
        catch (InterruptedException ex)
        {
        }
    }

    /**
     * Starts a new game on the link: the last code of the game before (11) is forgotten.
     */
    public void Open()
    {
        IntServer = 0;
    }

    /**
     * Closes the link to the user; the server socket stays open.
     */
    public void d()
    {
        if (link == null)
        {
            return;
        }
        try
        {
            link.close();
            in.close();
            out.close();
        }
        catch (IOException ex)
        {
        }
        link = null;
        StrS = "closed";
    }
}
