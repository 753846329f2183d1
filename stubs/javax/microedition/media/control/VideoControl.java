// Stand-in for JSR 135's VideoControl, which MicroEmulator's media subset lacks; nothing calls a member.
package javax.microedition.media.control;

public interface VideoControl extends javax.microedition.media.Control {
}
