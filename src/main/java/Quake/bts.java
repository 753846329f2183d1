package Quake;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * The server of the network game: it listens on the port of bt.SERVER and takes one user at a
 * time, whose link is a bt. Codes are bt's.
 */
class bts implements Runnable
{
    public volatile String StrS = "no server";
    public int IntServer = 0;
    private StreamConnectionNotifier notifier;
    private bt user;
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
        if (notifier != null && waiting == null && user == null)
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
            bt link = new bt();
            link.take(notifier.acceptAndOpen());
            user = link;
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
            if (user != null)
            {
                user.readUser();
                IntServer = user.IntServer;
            }
        }
        catch (IOException ex)
        {
            IntServer = 11;
        }
    }

    /**
     * Sends code to the user and then waits n milliseconds.
     */
    public void WriteServerS(int code, int n)
    {
        if (user != null)
        {
            user.writeUser(code, n, 0);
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
        if (user != null)
        {
            user.d();
            user = null;
        }
        StrS = "closed";
    }
}
