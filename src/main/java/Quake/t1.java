package Quake;

/**
 * The timer of the "ok" sound, Quake4-ok55.amr, that comon() plays.
 */
class t1 extends t
{
    t1()
    {
        super(3000);
    }
}
