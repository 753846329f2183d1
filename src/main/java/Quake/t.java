package Quake;

/**
 * A timer: start() sets time to 0 and time turns 1 once length milliseconds have passed; start()
 * again restarts it. t times the task lines.
 */
class t implements Runnable
{
    public volatile int time = 0;
    private long length = 12000;
    private long end;
    private Thread thread;

    t()
    {
    }

    t(long lengthArg)
    {
        length = lengthArg;
    }

    public synchronized void start()
    {
        time = 0;
        end = System.currentTimeMillis() + length;
        if (thread == null)
        {
            thread = new Thread(this);
            thread.start();
        }
    }

    public void run()
    {
        long wait = 1;
        while (wait > 0)
        {
            try
            {
                Thread.sleep(wait);
            }
            catch (InterruptedException ex)
            {
            }
            synchronized (this)
            {
                wait = end - System.currentTimeMillis();
                if (wait <= 0)
                {
                    time = 1;
                    thread = null;
                }
            }
        }
    }
}
