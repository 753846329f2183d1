// Stand-in for JSR 184 (M3G); the game only declares a field of this type.
package javax.microedition.m3g;

public class AnimationTrack extends Object3D {
}
