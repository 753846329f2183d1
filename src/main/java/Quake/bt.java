package Quake;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * One end of the network game's link, a socket: the user's end, which connects to the server, and
 * on the server the end that bts takes for each user. Each code is one byte: 2-5 moves and turns,
 * 7 nothing, 9 and 10 deaths, 11 leaves. The server's address is the system property link.server
 * (host:port); by default this machine.
 */
class bt implements Runnable
{
    static final String SERVER = System.getProperty("link.server") == null ? "localhost:5117" : System.getProperty("link.server");
    public volatile String StrU = "no server";
    public int IntServer = 0;
    private StreamConnection link;
    private DataInputStream in;
    private DataOutputStream out;
    private Thread connecting;

    /**
     * Starts connecting on a thread of its own, unless a link is up or on its way; StrU reads
     * "server ok" once it is up.
     */
    public synchronized void SrartClient(int dirM1)
    {
        if (connecting == null && link == null)
        {
            StrU = "connecting";
            connecting = new Thread(this);
            connecting.start();
        }
    }

    public void run()
    {
        try
        {
            take((StreamConnection) Connector.open("socket://" + SERVER));
            StrU = "server ok";
        }
        catch (IOException ex)
        {
            StrU = "no server at " + SERVER;
        }
        connecting = null;
    }

    /**
     * Makes conn this end's link; bts hands each user's link to a bt of its own.
     */
    void take(StreamConnection conn) throws IOException
    {
        in = conn.openDataInputStream();
        out = conn.openDataOutputStream();
        link = conn;
    }

    /**
     * Sends code and then waits n milliseconds, so that codes go out at a steady pace; does
     * nothing while no link is up.
     */
    public void writeUser(int code, int n, int k)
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
            StrU = "server lost";
        }
        catch (InterruptedException ex)
        {
        }
    }

    /**
     * Reads the codes that have arrived and keeps the last in IntServer.
     */
    public void readUser() throws IOException
    {
        for (int n = link == null ? 0 : in.available(); n > 0; n--)
        {
            IntServer = in.read();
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
     * Closes the link.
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
        StrU = "closed";
    }
}
