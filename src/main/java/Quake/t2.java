package Quake;

/**
 * The timer of the level track, Quake4fon.amr, that saundLevel() plays again each time it runs out.
 */
class t2 extends t
{
    t2()
    {
        super(60000);
    }
}
