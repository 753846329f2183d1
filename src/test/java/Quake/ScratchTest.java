package Quake;

import org.junit.Test;

public class ScratchTest
{
    @Test
    public void register() throws Exception
    {
        Phone.start(true, "--rms", "file");
        Phone.await(5, () -> Phone.current() == Phone.canvas());
    }
}
