package Quake;

import org.junit.Test;

public class ScratchTest
{
    @Test
    public void explore() throws Exception
    {
        Phone.start(true);
        System.out.println("current " + Phone.current());
        Phone.toMenu();
        System.out.println("menu: yesSound=" + Phone.intOf("yesSound") + " dirM=" + Phone.intOf("dirM") + " dirM1=" + Phone.intOf("dirM1"));
        long t0 = System.currentTimeMillis();
        Phone.holdUntil(Phone.UP, 10, () -> Phone.intOf("dirM") < 100);
        System.out.println("up took " + (System.currentTimeMillis() - t0) + " dirM=" + Phone.intOf("dirM"));
        Phone.set("dirM", 120); Phone.set("dirM1", 124);
        System.out.println("dirM1=" + Phone.intOf("dirM1") + " PlayMenuM=" + Phone.intOf("PlayMenuM"));
        Phone.tap(Phone.FIRE);
        Phone.await(20, () -> Phone.get(Phone.canvas(), "world") != null && Phone.intOf("flagDvigUser") == 1);
        Thread.sleep(500);
        System.out.println("game: dirCam4=" + Phone.floatOf("dirCam4") + " dirCam5=" + Phone.floatOf("dirCam5") + " dirRoo=" + Phone.intOf("dirRoo"));
        Phone.tap(Phone.SOFT_LEFT);
        Phone.await(10, () -> Phone.intOf("flagsave") == 1);
        System.out.println("left: flagsave=" + Phone.intOf("flagsave") + " yesSound=" + Phone.intOf("yesSound") + " exitGame=" + Phone.intOf("exitGame"));
        Phone.set("dirM", 200); Phone.set("dirM1", 104); Thread.sleep(100); Phone.tap(Phone.FIRE);
        Phone.await(10, () -> Phone.intOf("flagsave") == 0);
        System.out.println("slot2: flagsave=" + Phone.intOf("flagsave"));
        Phone.set("dirM", 120); Phone.set("dirM1", 124); Thread.sleep(100); Phone.tap(Phone.FIRE);
        Thread.sleep(2000);
        System.out.println("second game: exitGame=" + Phone.intOf("exitGame") + " flagsave=" + Phone.intOf("flagsave") + " timeZ=" + ((t) Phone.get(Phone.canvas(), "timeZ")).time);
    }
}
