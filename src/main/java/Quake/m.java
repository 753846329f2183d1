/*
 * Runs a first-person M3G shooter on one GameCanvas thread: run() checks the serial stored in the
 * levelSs record store, asks whether to turn on sound, builds the AMR players and enters the menu
 * loop s(). From the menu, New game and Load game run the single-player loop ig(), and Server or
 * User runs the two-device loop igNet(). Each loop pass binds Graphics3D, renders the current
 * World and then calls update methods, so the frame on screen always shows the state from the
 * previous pass. The update methods share plain instance fields rather than passing values: the
 * Matem* methods write x2/y2 and dirCam4/dirCam5, and the wall, door, monster and hit tests that
 * follow read them, so the call order inside a frame matters. Key input arrives two ways:
 * getKeyStates is polled in the loops, while keyPressed and keyReleased on the event thread set
 * flagLevo, flagPravo, sounEn and exitGame.
 */
package Quake;
import java.util.Date;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.AnimationTrack;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.World;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import java.io.IOException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.PolygonMode;
import javax.microedition.m3g.Texture2D;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexArray;
import javax.microedition.m3g.VertexBuffer;
import java.io.InputStream;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;
import javax.microedition.media.MediaException;
import javax.microedition.rms.RecordStoreException;

/**
 * Game canvas that runs the intro scene, two levels, sounds and the stored serial check on its own
 * thread; run() is the entry point and ends the MIDlet when the loop exits.
 *
 * The canvas runs the menu loop. dirM and dirM1 are the cursor coordinates, and exit is the select
 * flag that each hovered item consumes.
 *
 * In the M3G levels each drawing pass renders first, then advances the positions, doors and
 * monster state kept in the fields below; LoadLevel and LoadLevel3 reset them between levels.
 */
class m extends GameCanvas implements CommandListener, Runnable
{
    private VideoControl videoContr;
    private MIDlet midlet;
    /**
     * Renderer shared by every draw method; l() and NachZagr1 fetch it with
     * Graphics3D.getInstance. Each frame binds it to a Graphics, renders world and releases it in
     * a finally block, because calling bindTarget again on a bound instance throws.
     */
    private Graphics3D g3d;
    /**
     * Off-screen Graphics of this GameCanvas. The HUD and menu methods draw through it, and
     * nothing they draw reaches the screen until flushGraphics copies the buffer.
     */
    private Graphics gg = getGraphics();
    /**
     * The scene that the draw methods render and that every find(id) searches. l() and NachZagr1
     * replace it, and LoadLevel and LoadLevel3 rework it in place; a node kept in a field from an
     * older world shows only after it is added to this one.
     */
    private World world;
    private World worldMars;
    /**
     * One Camera kept for the whole session and moved between worlds. Its orientation is only ever
     * changed by postRotate calls that add up, never set directly, so NachZagr and LoadLevel
     * rotate it back by the angle that dirRoo has recorded.
     */
    private Camera camera = new Camera();
    private Camera marsCamera = new Camera();
    private Mesh plane;
    static final int GR_SKELET = 195;
    private float dirCamD1 = -1;
    private float dirCamD2 = 4.8F;           //определяет угол концовок отрезка на плоскости для пересечения.
    private float dirCamD01 = 1;
    private float dirCamD02 = 4.8F;
    /**
     * Key mask for the current movement step, taken from getKeyStates. Each Matem method clears it
     * to 0 before returning, so it carries nothing into the next frame; fps clears it as well when
     * a shot is handled.
     */
    private int ab = 2;
    private int abm = 0;
    private long start;
    private long time;
    /**
     * Heading counter. Times 0.14201184 it gives the heading g in degrees that Gipotenus,
     * StrelbFire and Fonf feed to sin and cos. getKeyP adds (int)(dirCam1 / 0.71) × 5 per turning
     * frame, and 5 × 0.14201184 ≈ 0.71, so dirRoo follows the degrees the camera has been turned.
     * NachZagr sets it to 650 for the first game, which gives about 92.3°.
     */
    private int dirRoo;
    /**
     * Changed in steps of 0.75 by getKeyV and getKeyVPL; those methods apply no limit or wrap, so
     * a flag held at 1 keeps moving it every call.
     */
    // изменение углов поворота
    private float dirCam = 0;
    /**
     * Player z. CameraVideo and CameraVideoGolova place the camera at (dirCam4, 3, dirCam5), and
     * the wall, door, key and hit tests compare against this value.
     */
    private float dirCam5 = 0;
    /**
     * dirCamx5 and dirCamy4 hold the position in the form the movement sums use: dirCamx5 equals
     * dirCam5, and dirCamy4 is dirCam4 with its sign flipped, matching x2.
     */
    private float dirCamx5 = 0;
    private float dirCamy4 = 0;
    private float dirCam4 = 0;
    /**
     * x2 and y2 are running position sums. Before each step the caller saves them in
     * dirCamyS4/dirCamxS5; Gipotenus then overwrites them with the step's offset and the caller
     * adds the saved values back. x2 therefore always has the opposite sign of dirCam4, and y2 the
     * same sign as dirCam5.
     */
    private float x2 = 0;
    private float y2 = 0;
    /**
     * The start values 200 and 150 put the cursor outside every hot spot of the main menu, the
     * save panel and the Server/User submenu, so nothing is highlighted until the player moves it.
     */
    private int dirM = 200;
    private int dirM1 = 150;
    private int exit = 0;
    private int shetBak = 0;           //счетчик для движения заднего фона в меню.
    // изменение углов поворота
    private float dirCam1 = 0;     //Вспомогательная переменная для поворота мышью.
    private float dirCam44 = 0;    //для вертикальных поворотов.
    private float dirCam445 = 0;   //для горизонтальных поворотов.
    private float dirCam005 = 8;
    private float dirCam004 = 8;
    /**
     * Scratch angle in degrees. Gipotenus, MatemCameraOrudie, GipotenusMostAtak, StrelbFire's
     * helper and Fonf each overwrite it before use, so no value passes from one of them to another
     * through it.
     */
    private float g;
    /**
     * Previous y2 and x2, saved just before Gipotenus overwrites them and added back afterwards so
     * that the step accumulates. The bound tests use them to keep one coordinate while they snap
     * the other.
     */
    private float dirCamxS5;
    private float dirCamyS4;
    private Image image1;
    static final int MEH_Ter = 112;      //создаем радиус для столкновения с объектами.
    static final int MEH_Ter1 = 354;
    static final int GR_ORUD = 367;
    private Group Orudie;
    /**
     * Up axis as a direction: w is 0, so mapping it through a transform ignores translation.
     * It is the rotation axis for turning the monster model Orudie2: l() turns it into Orudie2's
     * space, and drawM and drawMLev1 do so again for a new model. wrd() uses it as the light's
     * rotation axis.
     */
    private float[] af = new float[]
            {
                0.0F, 1.0F, 0.0F, 0.0F
            };
    /**
     * Patrol counter of Orudie used by DvigTerrorist. It climbs by 0.1 past 6, jumps back to 0 at
     * the turn, falls by 0.1 past -10, and then climbs again; a 180° turn around af happens at
     * each end.
     */
    private float dirTer = 0.0F;
    private int PovorotTer;
    private int timeTer;
    private float x22;
    private float y22;
    private long b;
    private long c11;
    private Image image;
    /**
     * Read by the field initializer. That runs before the constructor body calls
     * setFullScreenMode, so the value is the width the canvas had at that point; fps passes it to
     * s1.cl as an int.
     */
    private float w1 = this.getWidth();

    /**
     * fire is a single shot request. The Matem methods set it to 1 on a FIRE press only while
     * fire000 is 0, and fps consumes it. fire000 stays 1 as long as FIRE is held, so holding the
     * key fires once; a frame without FIRE clears both.
     */
    private int fire = 0;
    private int fire000 = 0; //для автосохранения угла поворота.

    private Image imageFire;
    private Image imageFire0;
    /**
     * 1 while Orudie is dying. DeadTer sets it, and drawT and drawT1 play the death and clear it
     * at the respawn.
     */
    private int terDed = 0;
    /**
     * Value returned by s1.cl and s1.St and handed back to them on the next call; fps sets it to 0
     * during each frame that shows the reload picture.
     */
    private int fireFlag = 0;
    private float dirTer1;
    private float dirTerS = 0.0F;
    private Mesh stena;
    private String l = "/q4/q4.m3g";
    private String s = "/rol1/s.m3g";
    private String pl = "/rol1/pl.m3g";
    private World worldS;
    private World worldSm;
    private String i1 = "/avt/weapon_handin110011.png";
    private String i000 = "/avt/weapon_handin000.png";
    private String orudFire0 = "/avt/weapon_handin_v3.png";
    private String orudImage = "/avt/weapon_handin_v2.png";
    private String orudImageZ = "/avt/weapon_handin_v1.png";
    private String i3 = "/avt/weapon_handin11001144.png";
    private String ls2 = "/text/texsky1.png";
    private String sg = "/men/Quake4loadgame.png";
    private String ssm = "/men/Quake4mous.png";
    private String ssmn = "/men/Quake4bg1newgame123.png";
    private String ssml = "/men/Quake4bg1loadgame1.png";
    private String ssmm = "/men/Quake4bg1multipl.png";
    private String ssme = "/men/Quake4bg1exit.png";
    private String sgbak = "/text/stars01.png";
    private String save = "/text/save4.png";
    private String save1 = "/text/save5.png";
    private String save2 = "/text/save6.png";
    private String server1 = "/text/Doom3server1.png";
    private String server = "/text/Doom3server.png";
    private String user = "/text/Doom3user.png";
    private String user1 = "/text/Doom3user1.png";
    private String marss1 = "/mars/Quake4bg11bak.png";
    private String marsbak = "/men/bg1bg0003.png";
    private String marsbakpr = "/men/dead042.png";
    private String tablo = "/men/schet4.png";
    private String dead = "/men/dead1.png";
    private String marsbakpr0 = "/men/dead0420.png";
    private String marsbakpr1 = "/men/dead0421.png";
    private String marsbakpr2 = "/men/dead0422.png";
    private String marsbakpr3 = "/men/dead0423.png";
    private String marsbakpr4 = "/men/dead0424.png";
    private String marsbakprDead = "/men/dead042-monstr.png";
    /**
     * Ends the loops ig and igNet when set to 1. The -6 key sets it, and so does
     * SchetDeadGolovaMonst 50 calls after the hit count reaches 9. NachZagr, NachZagr1 and Load
     * game set it back to 0.
     */
    public int exitGame = 0;
    private Image iig;
    private Image iig11;
    private Image iignd;
    private Image iigld;
    private Image iigmd;
    private Image iiged;
    private Image ig;
    private Image iigbak1111;
    private Image iigbakpr;
    private w w = new w();
    private i i = new i();
    private ll ll = new ll();
    private s s1 = new s();
    private s1 s2 = new s1();
    private o o = new o();
    private Object[] wr = { world };
    private Vector we;
    private Thread t;
    private int v = 0;
    private String file1;
    private Display display;
    private Display displ1;
    private String mars = "/mars/mar.m3g";
    private Image iig1111;
    private Mesh marsWorld;
    private Light marsLite;
    private int terDvig;
    private int PovorotTerStep;
    private int dirFire;
    private VideoControl vidCtrl;
    private Item videoItem;
    /**
     * 0 until a game has started. While it is 0 the menu loop draws bakmars over the menu; bakmars
     * itself sets it to 1 once shetBak reaches 60, and the start items set it to 1.
     */
    private int flagM = 0;
    private Player player;
    private Mesh worlddoor;
    private Mesh worlddoor1;
    /**
     * Front door of the first level. matemDoor slides it along x between -3.9 and -1.7 and lifts
     * it 1 unit; LoadLevel and LoadLevel3 move it 20.5 up, out of the way.
     */
    private Mesh worlddoor01;
    private float dirCamD001 = -3.6F;        //дверь перед игроком 1.
    private float dirCamD002 = -3.22F;       //размеры бокса для двери 1.
    private float dirCamD0011 = 7.89F;       //дверь перед игроком 2.
    private float dirCamD0021 = -8.52F;      //размеры бокса для двери 2.
    /**
     * Set by doors() each frame: 1 when dirCam5 is below 0.19 or flagDoorMr is 1, otherwise 0.
     * matemDoor then slides the front door toward -3.9 or toward -1.7.
     */
    private int flagDoor = 0;
    private float grad;
    /**
     * The turn step getKeyP and getKeyPGolova add to dirRoo: (int)(dirCam1 / 0.71) × 5, so it
     * grows with the turn accumulated in dirCam1.
     */
    private int dirRoo1;
    /**
     * flagsGradL and flagsGradP ask CameraVideo to apply dirCam1 to the camera once; CameraVideo
     * clears each flag as soon as it has done so.
     */
    private int flagsGrad = 0;
    private int flagsGradL = 0;
    private int flagsGradP = 0;
    private int povoR = 0;
    /**
     * Weapon pickup group. matemDoors spins it until flagDoors becomes 1 and then removes it from
     * world a single time; LoadLevel puts a different group in its place.
     */
    private Group Orudie1;
    /**
     * 1 once the weapon has been taken. ig sets it when the player passes x 2.38 and z 2 while
     * dirs is 0, and the network starts set it directly. drawM does nothing while it is 0, and the
     * weapon overlay appears only after it becomes 1.
     */
    private int flagDoors = 0;
    private int shetOrud = 0;
    /**
     * 0 while fpsOrudie slides the weapon in; 1 afterwards, when fps draws it instead. LoadLevel
     * and LoadLevel3 set it to 1 so the slide is skipped on later levels.
     */
    private int flagDoors1 = 0;

    private Image image000;

    /**
     * Set to 1 once fpsOrudie has played its first-shot frames, so they do not play again.
     */
    private int flagDoors2 = 0;
    private int shetOrud1 = 0;
    /**
     * Makes the weapon group's removal in matemDoors happen once; NachZagr and the level loaders
     * set it back to 0.
     */
    private int flagOr = 0;
    private Group Skel;
    private Player shotPlayer;      //переменная для управления Player!
    private Player shotPlayerZ;     //переменная для управления Player!
    private VolumeControl volContr;     //переменная для контроля над громкостью.
    private VolumeControl volContr1;    //переменная для контроля над громкостью.
    private s s11 = new s();           //Вызов класса чтения звука, проба.
    private Player PlayerZ;
    private VolumeControl volContr3;
    /**
     * Current monster group. drawM and drawMLev1 can swap it for another group from worldS after a
     * death, and LoadLevel replaces it when flagPistol is 1, so code must read the field each time
     * rather than keep its own reference.
     */
    private Group Orudie2;
    private Group Orudie3;
    /**
     * Monster z along its patrol. DvigTerroristM moves it by 0.083 per frame, turning once it
     * passes 3 (stepping back 1.5) and once it passes -12 (stepping forward 0.4).
     */
    private float dirGol = -15.0F;
    /**
     * Patrol direction of the monster: 0 while dirGol grows, 1 while it shrinks.
     */
    private int PovorotGol = 0;
    /**
     * Animation time passed to Orudie2.animate. drawM and drawMLev1 advance it by 18 per frame
     * while the monster walks and by 25 per frame while it dies, and reset it at fixed thresholds.
     */
    private int timeTerM;
    private int dirTer1M;
    private float dirTerSM;
    private float dirTerM;
    private int flagDoorsM = 0;              //переменная для определения открытия дверей.
    private int flagDoorM = 0;               //переменная для определения зоны видимости.
    private float dirCamD0010 = -3.6F;            //дверь перед игроком 1.
    private float dirCamD0020 = -3.35F; //размеры бокса для двери 1.
    private double dirCamD010 = 1;                  //координата вдоль оси.
    private int flagDoorMr = 0;             //переменная для определения двух зон видимости.
    private float dirTerSM00 = 0;           //переменная для положения игрока по вертикали.
    private int povorM = 1;       //переменная для определения радиуса при повороте.
    private int levP = 0;                   //переменная для определения количества нажатий курсора.
    private int timeTerMm;
    private Image tablo1;
    private Image tablo3;
    /**
     * Rounds in the magazine. fpsOrudie loads 10, and fps takes one round per fire request. When
     * the magazine is empty fps sets it to 11, which the decrement that follows lowers to 10.
     * doors draws the region of tablo1 that matches the value.
     */
    private int patrn = 0;
    private int flagP = 0;               //переменная для определения наличия звукового файла.
    /**
     * aP counts the frames in which fps shows the reload picture, up to 4. aPfl is set at the end
     * of each such frame and blocks a shot at the start of the next call to fps.
     */
    private int aP = 0;
    private int aPfl = 0;
    private Group Orudie4;
    /**
     * 1 while a bullet is in flight. Strelb or StrelbNet moves the bullet, and a hit test or the
     * end of its range sets this back to 0.
     */
    private int pula = 0;
    /**
     * Distance the bullet has travelled along its heading. It drops by 0.75 per frame, so after 14
     * frames it is -10.5, below -10, and the bullet is parked.
     */
    private float pul = 0;
    private float pul1 = 0;
    /**
     * dirRoo copied at the moment of the shot. GipotenusPula1 uses this copy, so turning after
     * firing does not bend the bullet's path.
     */
    private float dirRooPul;
    private float pulx;
    private float puly;
    private float y2P;
    private float x2P;
    private float dirCamxS5P;
    private float dirCamyS4P;
    private float dirCamx5P;
    private float dirCamy4P;
    private float dirCam5P;
    private float dirCam4P;
    private float y2P1;
    private float x2P1;
    private Mesh pistol;
    /**
     * P5 and P4 are the player's z and x at the moment of the shot, the origin of the bullet's
     * path.
     */
    private float P5;
    private float P4;
    private Image dead1;
    private int deadFl = 0;       // Флаг для мертвого игрока
    private int PulaV = 0;         //Для отнимания жизней
    private int timeTerP;
    private int terDedM = 0;
    private float dirTerDvig;
    private int timeTerFl = 0;
    private int timeTerDed;
    private int terDedDvig = 0;
    private int flagUserDvig = 1;     //Для управления по кнопкам 0-выключено 1-включено.
    private int flagUserND;
    private int flagUserDvigL = 0;    //флаг блокировки управления по кнопкам.
    private int flagUserDvig0 = 0;    // первый старт управления по кнопкам.
    private float dirCamGip;
    private float dirCamGip1;       //Вспомогательная переменнаая
    private int UgolFlv;          //Вспомогательная переменная для блокировки управления мышью по вертикали.
    private int UgolFln;
    private int flagVN;
    private int flagDvigUser = 0;   //Флэг, указывающий движется юзверь или нет.
    private float matDoorsOgr = 0;  //Переменная отвечающая за координату ограничения открытия двери. При приближении к порогу - закрывается.
    private int flagOtkrDvir = 0;   //Флэг, указывающий что дверь или стена открываются.
    private float matDoorsOgrV = -0.99F; //Переменная отвечающая за координату ограничения открытия двери. По вертикали при полностью открытой двери.
    private int dirMD;
    private int dirMD1;
    private int dirMDD1;      //определяет что нужно вернуть переменную в начало для нового значения.
    private int dirMDD2;      // аналогично.
    private Image saveid;
    private Image saveid1;
    /**
     * 1 while the menu shows the save panel after a game. The slot with dirM1 96..110 and dirM
     * 88..154 writes dirCam4 to levelDoom; the one with dirM 168..220 only closes the panel.
     */
    private int flagsave;
    private Image saveid2;
    /**
     * Counts the frames in which doors draws the loading picture; NachZagr, NachZagr1 and Load
     * game reset it to 0, so the picture stays for three frames after a start.
     */
    private int flagZag;
    private float dirCamPov1 = 0;      //Нужна для хаотического поворота.
    private float gpov;               //Нужна для хаотического поворота.
    private Image User1;
    private Image User;
    private Image Server1;
    private Image Server;
    /**
     * 1 while the Server/User submenu is open. Choosing Multiplayer toggles it, and the New game
     * and Load game items only react while it is 0.
     */
    private int server_user = 0;
    private int flag_server = 0;
    private int keykey;
    private static bts bts = new bts();
    private static bt bt = new bt();
    public float ServerOtvet ;                 // Ответ - есть или нет от сервера
    private int startServer = 0;
    private int startUser = 0;
    private String String1 = "/text/string1.png";
    private String String2 = "/text/string2.png";
    private String String3 = "/text/string3.png";
    private Image string;
    private Image stringMenu;
    public String StringMessage = "waiting...";
    private int startServiceServer = 0;   //Флаг включения сервиса!
    private int refresh = 0;          //Обновление показателей, табло результатов, лога и пр.
    private int aSchet = 0;           //Подсчет времени для табло результатов
    private int TimeRehr = 6;         // Обновление экрана
    private int startUser1 = 0;
    private String stringUser;        //Строчка с сообщением с Сервера!
    /**
     * Text compared with the lowered bt.StrU on the user side to see that the server has answered;
     * CONNECT_USER plays the same part on the server side against bts.StrS.
     */
    private static String CONNECT_SERVER = "server ok";
    /**
     * Label of the form's command. commandAction recognises the command by comparing its label
     * with this string.
     */
    private static String SERIAL = "Serial ok";
    private String UserConn;
    private static String CONNECT_USER = "user ok";
    public float StoServer = 300; //Ответ - сколько из сервера
    private int dirMM00 ;
    // 0 = server side, 1 = client side
    private int flagUserZap = 0;    //Флаг для UserZap - начало записи позиций
    private int flagRead = 0;         //Флаг для Юзера - начало считывания данных !
    private String StringOKUser = "user ok";
    private int Read = 0;          //Байт для считывания с буфера
    private World worldSpl;        //Сплошной мир
    private Group Orudie7;
    private int net = 0;            //для блокирования попадания пули!
    private int timeDvigPlayer;
    private int timeDvegPlayer1;
    private int timeTerMNet;
    private String netmars = "/doors/m.m3g";
    private World worldMars1;
    private int timeDvegPlayer2;
    private int dirMnet;
    private int timeDvigPlayer0;
    private int timeDvegPlayer10;
    private int abmk;
    private int exitk;
    private int dirMk;
    private int dirM1k;
    private int glafRead = 0;
    private long start1;
    private long time1;
    private int timeZad = 0;
    private int flagwtite = 0;      //устанавливает значение для записи в НЕТ.
    private float dirGol1;
    private int dirRoo1Golova;
    private int dirRooGolova;
    private float x2Golova;
    private float y2Golova;
    private int dvigGol = 0;         //флаг для отмечания ухода позиций игрока назад!
    private float dirCamxS5Golova;
    private float dirCamyS4Golova;
    private float dirCamxS5PGolova;
    private float dirCamyS4PGolova;
    private float dirCamx5Golova;
    private float dirCamy4Golova;
    private float dirGol1Golova;
    private float gGol;
    private float gGol1;
    private float dirGol11;
    private float dirCamxS5G;
    private float dirCamyS4G;
    private float dirCamxS5PG;
    private float dirCamyS4PG;
    private float dirCamx5G;
    private float dirCamy4G;
    private int flagSchet = 0;
    private int flagSchetDead = 0;
    private int flagStopVpr = 0;
    private int flagStopVpr1;
    private int deadWrite = 7;      //сигнальный байт для пропадания трупов, когда все останавливается и по новой!
    private int FladDeadGolova = 0;
    private int flagDead = 0;
    private int deadWrite1 = 0;
    private int deadWriteS = 7;
    private int deadWriteS1 = 7;

    private int StartServerS = 0;               //флаг для записи на сервер нарисованых трупиков !
    private int StartUserUs = 0;                 //флаг для чтения свойств юзера!

    private long btime1;                      //время старта игры, для показаний в течении игры таймера!
    private long btime2;                      // --//--

    private int glagLite = 0;                 //флаг, указывающий что можно изменять свет, если есть разница!
    private int glagLiteZad = 0;              //вспомогательное значение для перекрашивания стен сплошняком. А не только в новых местах!

    private Light light; // Меняется цвет сцены
    private Mesh worlddoor02;
    private float dvijenVert;
    private float dirTerSM0Vis = 1.2F;            //Переменная для автоприседа сразу после попадания когтями.
    private int Monstr = 0;      // Для вида монстра!
    private AnimationTrack arg0;
    private Group SkeletonGroup;
    private AnimationTrack TrakAnim;
    private float dirGol10;
    private int PovorotGolFlag = 0;
    private int flagLevel = 0;    // если 1 то грузится с главного меню продолжение игры!
    private int flagLoadLevel = 0;    // если 1 то продолжается игра и старается найти файл текущего сохранения и загрузить и начать с него!
    private String marslev1 = "/doors/mars2.m3g";    //второй архив
    private String marslev2 = "/doors/mars3.m3g";    //третий архив
    private String vinchest = "/avt/v.m3g";
    private World worldMarslev1;
    private String monst = "/lev/m.m3g";
    private World worldMonstr;
    private float dist = 0;
    private Group Orudie5;
    private int flagMonst = 0;
    private float dirGol5;
    private float dirGol4;
    private float dirGol51;
    private float dirGol41;
    private int rotareMonst = 0;     // флаг поворота монстра.
    private float dirVert = -1.5F;              //Переменная для максимального падения.
    private float dirCam5M;                     // это и дальше нужно для точной наводки
    private float dirCam4M;
    private float x2M;
    private float y2M;
    private float dirMAtak;
    private float dirRooM;
    /**
     * Counter for DvigMonstrAtack. It starts at 0 and is set to 5 at the end of every call, so
     * only the first call ever leaves dirMAtak unchanged; from the second call on, dirMAtak drops
     * by 0.75 on every call.
     */
    private int steP = 0;
    private Group Orudie9;
    private float dirVert1 = -20.0F;             //Переменная для максимального падения.
    private float dirGol01 = -20.0F;              //Переменная для максимального поворота.
    private float dirTerSM0Vis1 = 3.0F;
    /**
     * 1 asks DvigMonstrAtack to aim afresh from the monster's current position toward the player.
     * Aiming clears it, and it is set again once dirMAtak falls below -10, about 14 steps later.
     */
    private int flagStr = 1;
    private int flagPovor = 0;   //Переменная, обозначающая нужен поворот или нет!
    private double sinUg;
    private double cosUg;
    private float dirA;
    private float dirC;
    private static double SQRT3 = Math.sqrt(3.0D);
    private double acos;
    private float ugolok;
    private float ugolok1;
    private float dirCam5M1;
    private float dirCam4M1;

    private double dirB;
    private float ugolOkr;
    private double ugolOkr1;
    private double ugolOkr2;
    /**
     * Direction of dirVert's sideways sweep in DvigTerX: 0 adds 0.183 until dirVert passes
     * DirMaxX1, and 1 subtracts 0.183 until it falls below DirMaxY1.
     */
    private int DvigX = 0;
    /**
     * Set after the first patrol-end turn in attack mode, so later ends do not turn the model
     * until drawM, NachZagr or a level start clears it.
     */
    private int povorDvigMonst = 0;
    private Group MeshSkel;
    private Mesh MeshSkel1;
    private int flagLevoPravo = 0;  //Вспомогательный флаг для выбора движения с последнего раза
    public int flagLevo = 0;    //Вспомогательный флаг для выбора движения влево
    public int flagPravo = 0;    //Вспомогательный флаг для выбора движения вправо
    private int flagLevoPlavo = 0;  //Вспомогательный флаг для выбора движения с последнего раза
    private int abcd ;

    private Form MaimForm;
    private int flagScheetDead ;     //Флаг для обнуления трупов... если геймовер!
    private int flagDeadDead = 0;      //Флаг для оставания нарисованными трупов... если самоубиение!
    private int flagDeadDeadShet = 0;  //Флаг для оставания нарисованными и остановки трафика, сразу после самоубиения.
    private int VertPl;
    private int flagOrudie ;           //Флаг для рисования всех видов оружия в руках!
    private int flagDvigOr = 0;        //Флаг для паузы, когда стреляешь по нескольку кадров!
    private float DirMaxY = -2.0F;             //Координата по вертикали минимальная для падения!
    private float DirMaxX = 8.0F;             //Координата максимальная для подъема
    private float DirMaxX1 = -3.4F;
    private float DirMaxY1 = -7.5F;

    private int flagKey = 0;           //Флаг для включения ключа..
    private Mesh meshKey;
    private int flagKey1 = 0;          //Флаг для отключения ключа после того, как появился заход...
    private int flagEkr = 0;
    private int flagEkr1 ;
    private int dvig1 = 100;
    private int dvig2 = 100;
    private int flagEkr10 = 0;
    private int flagEkr11 = 0;
    private int dvig3 = 100;
    private int flagEkr12 = 0;
    private int flagEkr000 = 0;

    private TextField contact;
    /**
     * The game thread spins on this flag in Display() while commandAction sets it on the UI
     * thread. volatile makes that write visible to the spinning loop.
     */
    private volatile int ser ;  //Флаг для отмечания того, что ошибка на сериале
    private String SN;  //Серийное число
    private String SerialN1 = "222";
    private byte[] SN2;
    private int startD = 0;  // Флаг запуска сравнения серии девайса
    /**
     * The typed serial as a number. run() parses it from SN and uses 0 when SN cannot be parsed.
     */
    private int S = 0;
    private boolean zone1;
    private int dateD;
    private Date dateD1;
    /**
     * Set by lll() from the current time; run() lets a first start through only when S equals it.
     */
    private int S1 ;   //Флаг, проверяющий на наличие русской раскладки!
    private int S2 = 7856;
    private int Rec;
    private int RecTime = 0;  // Время для записи в Рекорд стор
    private int SSD = 1;   //Переменная для копии Рекорда!
    private  int dir;
    private byte[] dir1;  //Рекорд данные
    private byte dir12 ;
    private int recordL; //Здесь определяет, менять данные в рекорде или записать свеженькие
    private String[] recordL1;
    private byte[] recordL12;
    /**
     * First character of record 1 in levelSs, read as a digit by RecTime or written through RecoRd
     * by TestRec. The game starts only while it is 0.
     */
    private int dir11;   //Уровень..
    private String dir123 ;
    private String RECORD_STORE_NAME_ID = "0";
    private String dirString ;
    private int dir111 ;
    private int dir00 ;
    /**
     * 0 lets run() go on to the sound prompt and the menu. TestRec1 sets it to 1 unless dir11 is
     * 0, and TestRec resets it when dir11 is 0.
     */
    private int rec0 = 0;
    private Mesh stena1;
    private Mesh stena2;
    private Mesh stena3;
    private int flagAtack = 0;         //Флаг, указывающий в какой момент монстр атакует, чтобы отнять здоровье у игрока.
    /**
     * 0 before the first monster has died and 1 after; RaschetDvig chooses its attack zones by
     * this value.
     */
    private int flagAtack0 ;
    private int flagMostr = 0;  // Если 1 то загружается монстр, если 0, то нет!
    /**
     * Counts the turns the model makes in attack mode; DvigTerroristMAtack stops turning once it
     * reaches 4 for Monstr 1 or 1 for Monstr 0.
     */
    private int rotate = 0;         //Флаг для монстра: крутится или нет.
    /**
     * Makes the extra 180° turn at rotate 4 happen only once.
     */
    private int rotateCor;
    private int level= 0;
    private int loadLevel0 = 0;                             //Сигнальный байт для фактического решения, что уровень загружен
    /**
     * S1 − S, which TestRec writes to levelSs. It is 0 exactly when the typed serial matched S1.
     */
    private int dirR;
    /**
     * Copy of dir11. The constructor sets it to 1, RecTime and TestRec set it to the stored digit,
     * and ig lets the weapon be picked up only while it is 0.
     */
    private int dirs;
    private int flagPistol ;           //Пистолет - 0 отключен, 1 не отключен.
    private String orudImageP = "/avt/weapon1.png";
    private World worldMost0;                      //Для мостика.
    private Group OrudieM;
    private World worldPist;                      //Для пистолета.
    private int flagCor;            // Флаг для определения устанавливали ли мы корректоры. 0 - не установили, 1 - установили.
    private String fon = "/text/bgfon01.png";
    private Image bkfon;
    private Mesh grop;
    private Mesh Orudie21;
    private Mesh Orudie11;
    private c c = new c();
    // переменная, чтобы повторно не запускать настройку камеры
    private int cam;
    private Player shotPlayerM;
    private VolumeControl volContrM;
    private int PlayMenu = 0;  //Переменная для первой активации звуков на главном меню, если 1 и 2 то уже проигрывается.
    private int PlayMenu1 = 0;  //Переменная для первой активации звуков на Паузе, если 1 и 2 то уже проигрывается.
    private int back = 0;  //Переменная для чередования нажатий кнопки вперед и обратно.
    private int back1 = 0;  //Переменная для чередования нажатий кнопки вперед и обратно. на паузе соответственно.
    private Image string3;
    private int shetzdn = 0;          //Счетчик задания; он же определяет завершение прохождения карты!
    private int shetzdn1 ;
    private int shetzdn2 ;
    private t timeZ = new t();     //таймер для автоматического наезда строки с заданием.
    private t1 timeZ1 = new t1();     //таймер для автоматического наезда строки с заданием.
    private t2 timeZ2 = new t2();     //таймер для автоматического наезда строки с заданием.
    private int timeZdn ;
    private String StringZdn = "find the weapon";   //задание первое.
    private StringBuffer StringZdnBuff = new StringBuffer();   //Буфер для автоматического наезда строки с заданием.
    private char strZdn;
    private String strZdn1;
    private String strZdn2;
    private StringBuffer StringZdnBuff1 = new StringBuffer();   //Буфер для автоматического закрашивания высветившихся строк в нужном цвете.
    private int shetzdnCh = 0;
    private int flagKr = 0;                 //Если 1 - все красится в красный, 0 - цвета нет.
    private int shetzdn00 ;
    private String StringZdn00 = "kill monsters";
    private char strZdn00;
    private String strZdn100;
    private StringBuffer StringZdnBuff00 = new StringBuffer();   //Буфер для автоматического наезда строки с заданием.
    private int shetzdnCh00 = 0;
    private int shetzdn001;
    private String StringZdn001 = "take away an access key";
    private char strZdn001;
    private String strZdn1001;
    private StringBuffer StringZdnBuff001 = new StringBuffer();   //Буфер для автоматического наезда строки с заданием.
    private int shetzdnCh001 = 0;
    private Image iigbakpr0;
    private Image iigbakpr1;
    private Image iigbakpr2;
    private Image iigbakprDead;
    private int flagPr = 0; //Флаг для прочтения файла и вместо выстрелов воспроизведения нужных звуков!
    private int flagFire = 0; ///Флаг для отмечания выстрелов, если 1- удачно... 0 - нет!
//пуля
    private  float x2P01 ;
    private  float y2P01 ;
    private  float P51 ;
    private  float P41 ;
    private  float dirCam5P01 ;
    private  float dirCam4P01 ;
    private Group Orudie30;
    private float dirA1;
    private float dirC1;
    private float turnAngle;
    private float x220;
    private float y220;
    private int flafF = 0;   //Флаг - если 0 игра еще не запускалась.
    private Mesh worlddoor0100;
    private Mesh worlddoor01001;
    private Mesh worlddoor01002;
    private Mesh worlddoor01003;
    private Mesh worlddoor01004;
    private Mesh worlddoor01005;
  //
    private Background bg1;
    private int aBack;           //счетчик для смены фона.
    private Player PlayerZok;   //для окошка для сохранения.
    private VolumeControl volContr3ok;  //для окошка для сохранения.
    private int flagOk = 0;   //для окошка для сохранения. Отсюда и включается.
    private int flagStartOk = 0;
    private World worldSl;
    private Node OrudieSl;
    private int timeTerMSl = 0;     //маркер для отображения присутствия или отсутствия в поле видимости
    private float dirVertSl = 0;    //сдвиг по вертикали, если не видно
    private float dirTerSM0Sl ;
    private float dirGolSl = 0;
    private int flagStartSl = 0 ;//Флаг, указывающий что он вошел в поле зрения, если 1 или не вошел если 0
    private float dirTerSM0Sl1 = -7.0F;
    private int flagStartSl1 = 0;    //Флаг, указывающий критическое отдаление, если 1

    private float dirGolSl1 = -0.6F;
    private int flagOk0 = 0;      //если 1 то шрифт красный перед стартом ок
    private float g1;
    private int flagFlash = 0;    //Если флаг 1 значит можно включать и отключать фонарик, если 0 то нельзя. Это чтоб не наложились два события.
    private Mesh meshMol;
    private Mesh meshRd;
    private int flagMol = 0;      //Сигнал для взрыва молотка!
    private int flagMolCh = 0;
    private int flagPlayOk = 0;
  //
    private Player PlayerZokFon;
    private VolumeControl volContr3okFon;
    private int flagStartFon = 0;
    private int timeZ20 = 0;
    private int flagStopOkZdn = 0; //Флаг, останавливающий работу Задания...
    private long timeSaund;
    private int flagTimeS = 0;
    private Mesh worlddoor01006;
    private Mesh meshStena;
    private Image2D image2dXXX;
    private int flagAddDoors = 0;   //если 0 то OPEN и STOP соответственно, если 1, то CLOSE и START!
    private float dirO = 0;             //Сколько отрисовывается трека!
    private int flagDirO = 0;
    private int flagDirO1 = 0;
    private Mesh worlddoor010060;
    private Mesh worlddoor010011;
    private int flagScale = 0; // Для отмечания прорисовки переменной old_scale
    private int cam1 = 0;
    private Mesh doorMesh;
    /**
     * enableSound spins on this flag until keyPressed sets it on the event thread; volatile makes
     * that write visible to the loop.
     */
    private volatile int sounEn = 0;
    private int yesSound = 0;           //Если 1, то можно включать звук.
    private int flagCamera = 0;         //событие для клавиши переключения камер. 2 состояния.
    private int PlayMenuM = 0;
    private int PlayMenuM1 = 0;

    /**
     * Builds the canvas only: it starts no thread and leaves midlet, display and the form null, so
     * run() and the menu cannot work on an instance made this way.
     */
    public m()
    {
        super(false);
    }

     /**
      * Turns the step length dirCam into an offset along the heading. g = dirRoo × 0.14201184
      * degrees, x2 = dirCam·sin g and y2 = dirCam·cos g. Example: dirRoo 0 and dirCam -0.75 give
      * x2 0 and y2 -0.75. While flagLevo or flagPravo is set during free movement (flagDvigUser
      * 1), the heading is shifted by -90°, so the step goes sideways. The result replaces x2 and
      * y2; callers add the saved previous values afterwards.
      */
     private void Gipotenus(float dirCam)
    {
        this.g = (this.dirRoo * 0.142011829F);
        this.ugolok1 = this.g;
        this.x2 = (dirCam * (float) Math.sin(this.g * Math.PI / 180.0D));
        this.y2 = (dirCam * (float) Math.cos(this.g * Math.PI / 180.0D));
    // A held strafe key reuses the same step length, so strafing moves 0.75 per frame just as
    // forward movement does.
    if (this.flagLevo == 1 || this.flagPravo == 1)
        if (flagDvigUser == 1) {
            this.x2 = (dirCam * (float) Math.sin((this.g - 90) * Math.PI / 180.0D));
            this.y2 = (dirCam * (float) Math.cos((this.g - 90) * Math.PI / 180.0D));
        }
    }
    /**
     * The strafe case of Gipotenus without the flag tests: the heading is always shifted by -90°.
     * Example: dirRoo 0 and dirCam 0.75 give sin(-90°) = -1, so x2 -0.75 and y2 about 0.
     */
    private void GipotenusLP(float dirCam)
    {
        this.g = (this.dirRoo * 0.142011829F);
        this.ugolok1 = this.g;
        this.x2 = (dirCam * (float) Math.sin((this.g - 90) * Math.PI / 180.0D));
        this.y2 = (dirCam * (float) Math.cos((this.g - 90) * Math.PI / 180.0D));
    }

    /**
     * Steps dirCam by 0.75 for one movement frame and returns the new value. flagUserND records
     * the direction, 2 for the decreasing step and 1 for the increasing one, and the wall tests
     * preset dirCam against it. dirCam1 is cleared, dropping any turn built up so far. When
     * neither branch applies it returns 0, which callers store in dirCam as no movement.
     */
    public double getKeyV(int keyCode)
     {
        if (((keyCode == RIGHT_PRESSED) && (this.flagUserDvig == 1)) || (this.flagLevo == 1))
        {
            // RIGHT_PRESSED reaches this branch only while flagUserDvig is 1, but flagLevo reaches
            // it whatever keyCode holds. It is tested first, so when flagLevo and flagPravo are
            // both 1 the value decreases.
            this.dirCam -= 0.75F;
            this.flagUserND = 2;
            this.dirCam1 = 0.0F;
            return this.dirCam;
        }
        // LEFT_PRESSED likewise needs flagUserDvig equal to 1, while flagPravo alone is enough.
        // keyCode is compared for equality, so a combined state with both bits set matches
        // neither branch unless a flag is set.
        if ((keyCode == LEFT_PRESSED && this.flagUserDvig == 1) || (this.flagPravo == 1))
        {
            this.dirCam += 0.75F;
            this.flagUserND = 1;
            this.dirCam1 = 0.0F;
            return this.dirCam;
        }
        return 0.0D;
     }
    /**
     * Step for the strafe flags alone, ignoring keyCode. flagLevo is tested first, so it wins when
     * both flags are set; with neither flag set the result is 0.
     */
    private double getKeyVPL(int keyCode)
    {
        if (this.flagLevo == 1)
        {
            this.dirCam -= 0.75F;
            this.flagUserND = 2;
            this.dirCam1 = 0.0F;
            return this.dirCam;
        }
        if (this.flagPravo == 1)
        {
            this.dirCam += 0.75F;
            this.flagUserND = 1;
            this.dirCam1 = 0.0F;
            return this.dirCam;
        }
        return  0.0D;
    }



    /**
     * The same 0.75 step as getKeyV for constrained movement. Arrow keys count only while
     * flagUserDvigL is 1, and unlike getKeyV it leaves dirCam1 as it is.
     */
    public double getKeyVOGR(int a) {
        // flagLevo and flagPravo act even when flagUserDvigL is 0.
        if ((a == RIGHT_PRESSED && flagUserDvigL == 1) || flagLevo == 1)

        {


            dirCam -= 0.75f;


            flagUserND = 2;

            return dirCam;

        } else if ((a == LEFT_PRESSED && flagUserDvigL == 1) || flagPravo == 1)

        {

            dirCam += 0.75f;

            flagUserND = 1;

            return dirCam;

        } else {

            return (0);
        }

    }

    // ограничение по повороту головы
    public double getKeyP(int a) {
        // a is compared with ==, so a getKeyStates() mask with two keys held matches neither
        // branch.
        if (a == UP_PRESSED)

        {

            // Each UP frame moves dirCam1 by -0.71; a step that would pass -7.81 is taken back, so
            // dirCam1 stays within about eleven steps of 0 in either direction.
            dirCam1 -= 0.71f;
            if (dirCam1 < -7.81f) {
                dirCam1 += 0.71f;
            }
            dirCam445 = dirCam1;

            // The cast truncates toward zero. Example: two UP frames make dirCam1 -1.42, so
            // dirRoo1 is -10 and dirRoo drops by 10, and -10 × 0.14201184 is -1.42°, the same
            // angle CameraVideo turns the camera by. Holding the key keeps dirCam1 growing, so
            // each frame turns more than the last; CameraVideo clears dirCam1 once no key is down,
            // so the ramp starts again with each new press.
            dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
            dirRoo += dirRoo1;

            flagsGradL = 1;
        }
        if (a == DOWN_PRESSED) {

            dirCam1 += 0.71f;
            if (dirCam1 > 7.81f) {
                dirCam1 -= 0.71f;
            }
            dirCam445 = dirCam1;

            dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
            dirRoo += dirRoo1;
            flagsGradP = 1;

        }

        return (dirCam1);

    }

    /**
     * Moves the menu cursor's vertical coordinate dirM by 2 per frame, with UP lowering it.
     */
    public double getKeyVm(int a) {
        if (a == UP_PRESSED)

        {
            dirM -= 2;


        }
        if (a == DOWN_PRESSED) {
            dirM += 2;


        }
        return (dirM);
    }

    /**
     * Maps right and left to the codes 2 and 3 in dirMk. WriteUser and WriteServer pass those
     * codes on, and DvigTerroristMNet gives codes 2 to 5 their meaning through timeDvegPlayer1;
     * any other key leaves dirMk as it was.
     */
    public double getKeyVmk(int a) {
        if (a == RIGHT_PRESSED)

        {
            dirMk = 2;


        }
        if (a == LEFT_PRESSED) {
            dirMk = 3;


        }
        return (dirMk);
    }

    /**
     * Maps up and down to the codes 4 and 5 in dirMk, which DvigTerroristMNet reads as turns.
     */
    public double getKeyVm1k(int a) {
        if (a == UP_PRESSED)

        {
            dirM1k = 4;


        }
        if (a == DOWN_PRESSED) {
            dirM1k = 5;


        }
        return (dirM1k);
    }

    /**
     * Moves the cursor's horizontal coordinate dirM1 by 2 per frame, with LEFT lowering it.
     */
    public double getKeyVm1(int a) {
        if (a == LEFT_PRESSED)

        {

            dirM1 -= 2;
        }
        if (a == RIGHT_PRESSED) {

            dirM1 += 2;
        }
        return (dirM1);

    }

    /**
     * Derives S1 from the clock: milliseconds divided by 100000000 with integer division, minus
     * 12300, then 1234567 divided by that, again with integer division. dir keeps the middle
     * value. Because of the coarse division, S1 stays the same over long stretches of time.
     */
    private void lll() {
        Date now1 = new Date();
        long t2 = now1.getTime(); // время
        t2 = t2 / 100000000;
        t2 = t2 - 12300;
        int t22 = (int) t2;
        dir = t22;
        S1 = (1234567 / t22);
    }

    /**
     * Replaces the image of the Texture2D found under user ID int0 in the current world with the
     * PNG at strIm. The cast needs that ID to belong to a Texture2D; an IOException is only
     * printed, and the old image stays.
     */
    private void setImageText(String strIm, int int0) {

        try {


            Image texImg = Image.createImage(strIm);

            ((Texture2D) world.find(int0)).setImage(new Image2D(Image2D.RGBA,
                    texImg));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the first level's world: it draws the loading picture, takes world from the q4 file,
     * and moves groups from the monst files into it, placing the doors, Orudie9, the key, Orudie2,
     * meshMol and OrudieSl. It then loads the weapon pictures. NachZagr calls it while loadLevel0
     * is 0, which is before the first game and again after a network game.
     */
    private void l() {

        // flushGraphics shows the picture at once, before the slow loading below.
        gg.drawImage(saveid2, 240, 154,
                Graphics.VCENTER | Graphics.RIGHT);

        flushGraphics();

        // The camera still sits in the network level's world after a network game.
        if (world != null) world.removeChild(camera);
        world = null;

        g3d = Graphics3D.getInstance();

        world = w.l("/q4/q4.m3g");

        // find searches the whole tree. Removing and re-adding the door keeps addChild from
        // throwing, since a node that already has a parent cannot be added to a group.
        worlddoor01 = (Mesh) world.find(340);
        world.removeChild(worlddoor01);

        world.addChild(worlddoor01);

        // duplicate() gives a copy with no parent, so the removeChild below does nothing and
        // addChild attaches the copy. It is turned 90° about z and lifted 1 unit, and matemDoor
        // then drives it as the exit door.
        worlddoor02 = (Mesh) worlddoor01.duplicate();

        worlddoor02.postRotate(90.0f, 0.0f, 0.0f, 0.01f);
        worlddoor02.translate(0, 1, 0);

        world.removeChild(worlddoor02);

        world.addChild(worlddoor02);

        worldS = w.l("/monst/m.m3g");

        Orudie1 = (Group) worldS.find(293);
        Orudie3 = (Group) worldS.find(297);

        // Orudie1 and Orudie3 are only looked up here and stay in worldS; Orudie9 is moved into
        // world and starts at (-20, 3, -20), far from the player.
        Orudie9 = (Group) worldS.find(295);
        worldS.removeChild(Orudie9);


        world.addChild(Orudie9);

        Orudie9.setTranslation(dirVert1, dirTerSM0Vis1, dirGol01);

        // The key is a flat textured quad turned 90° about y and parked at x -28.5 until drawM
        // drops it at x -8.5.
        meshKey = this.aTexture1("/men/key.png");
        world.addChild(meshKey);
        meshKey.postRotate(90.0f, 0.0f, 0.01f, 0.0f); // 90 градусов

        meshKey.setTranslation(-28.5f, 0f, 0f);

        o
                .o(Orudie, Orudie1, Orudie2, Orudie3, worldS, world, camera);

        // камера в мире
        if (flagCamera == 1) {
            world.removeChild(camera);
            world.addChild(camera);

        } else {
            world.addChild(camera);
        }

        worldSm = w.l("/monst/h.m3g");

        // Orudie2 is detached from its source world before being added, because a node may have
        // only one parent. worldSm is dropped right after, since only this group is needed from
        // it.
        Orudie2 = (Group) worldSm.find(70);
        worldSm.removeChild(Orudie2);
        worldSm = null;
        world.addChild(Orudie2);
        Transform transform_orud2 = new Transform();

        world.getTransformTo(Orudie2, transform_orud2);
        transform_orud2.transform(af);

        // A 0° rotation leaves the orientation unchanged. setTranslation resets the position and
        // translate then moves it, so Orudie2 ends at (30.5, 3.3, 30).
        Orudie2.postRotate(0f, 0f, 0.01f, 0.0f);

        Orudie2.setTranslation(0, 0, 0);
        Orudie2.translate(30.5f, 3.3f, 30);

        // meshMol is found by ID in the new world. Its starting y of 7 is one of the two heights
        // backGrF switches it between.
        meshMol = (Mesh) world.find(387);
        meshMol.postRotate(0f, 0f, 0.01f, 0.0f);

        meshMol.setTranslation(-8.5f, 7f, 7f);

        // cam ensures c.c sets up the camera only on the first load.
        if (cam == 0) {
            c.c(camera, world);
            cam = 1;
        }

        // OrudieSl is moved over from its own world, turned 110° about y and placed at (-0.5, 2.5,
        // -7); comon animates and moves it later.
        worldSl = w.l("/monst/sl.m3g");

        OrudieSl = (Group) worldSl.find(247);
        worldSl.removeChild(OrudieSl);
        world.addChild(OrudieSl);
        OrudieSl.postRotate(110.0f, 0f, 0.01f, 0.0f);
        OrudieSl.setTranslation(0, 0, 0);
        OrudieSl.translate(-0.5f, 2.5f, -7f);

        image = i.i(i1);

        imageFire = i.i(i1);
        imageFire0 = i.i(i3);

        // image000 refers to the same Image object as imageFire, not to a copy.
        image000 = imageFire;

    }

    /**
     * Prepares lighting and the camera for world. It calls ll.l twice, takes the Light from ll.ll,
     * makes it red and places it at (5.39, 6, -14.5), turned 270°. The camera gets a 60° field of
     * view at the screen's aspect ratio and becomes the active camera. translate is relative, so
     * each call lifts the camera 3 more units until CameraVideo sets its position absolutely.
     */
    public void wrd() {

        ll.l(world);
        ll.l(world);

        this.light = ll.ll(world);

        light.setColor(0xff0000); // красный свет
        light.setTranslation(5.39f, 0, -14.5f);
        light.translate(0, 6, 0);
        light.postRotate(270f, af[0], af[1], af[2]);

        float x, y;
        x = this.getWidth();
        y = this.getHeight();

        // поле зрения 60 по Y, соотношение сторон экрана, ближняя и дальняя плоскости отсечения
        camera.setPerspective(60.0f, (x / (y)), 0.1f, 250.0f);

        camera.translate(0, 3, 0);
        world.setActiveCamera(camera);
    }

    /**
     * Camera placement for the network loop. The position is set absolutely each frame at height
     * 3; the pending turn dirCam1 is then applied about (-1, 0, 0) after the current orientation
     * and cleared, so each turn is applied only once.
     */
    public void CameraVideoGolova(Camera camera) {
        camera.setTranslation(dirCam4, 0, dirCam5);
        camera.translate(0, 3, 0);

        camera.postRotate(dirCam1, -1, 0, 0);
        dirCam1 = 0;
    }

    /**
     * Puts the camera at the player's position, height 3, in both movement modes; when
     * flagUserDvig and flagUserDvigL are both 0 it keeps its last position. A pending turn is
     * applied once, through flagsGradL or flagsGradP.
     */
    public void CameraVideo(Camera camera) {
        if (flagUserDvig == 1) {
            camera.setTranslation(dirCam4, 0, dirCam5);
            camera.translate(0, 3, 0);
        }
        if ((flagUserDvig == 0) && (flagUserDvigL == 1)) {
            camera.setTranslation(dirCam4, 0, dirCam5);
            camera.translate(0, 3, 0);
        }

        if (flagsGradL == 1) {
            camera.postRotate(dirCam1, -1, 0, 0);
            flagsGradL = 0;
        }

        if (flagsGradP == 1) {
            camera.postRotate(dirCam1, -1, 0, 0);
            flagsGradP = 0;
        }

        // dirCam1 is cleared only when no key is down, so while a turn key is held getKeyP keeps
        // building on the step from the frame before.
        if (getKeyStates() == 0) {
            dirCam1 = 0;
        }

    }

    // положение оружия на окружности радиуса 5.5 вокруг камеры
    public void MatemCameraOrudie(float dirCam4, float dirCam5) {
        // Example: dirRoo 0 and the player at (0, 8) give y22 = -5.5 + 8 = 2.5 and x22 = 0, so
        // dirCam005 is 2.5 and dirCam004 is 0. x22 and y22 are only scratch and are zeroed
        // afterwards.
        g = dirRoo * 0.14201184f;
        x22 = -5.5f * (float) Math.sin(g * Math.PI / 180.0);
        y22 = -5.5f * (float) Math.cos(g * Math.PI / 180.0);

        y22 += dirCam5;
        x22 -= dirCam4;

        dirCam005 = y22;
        dirCam004 = -x22;

        x22 = 0;
        y22 = 0;

    }

    /**
     * Places plane1 at the given x and z, lifts it 0.2, and sets its orientation to 0.1° about the
     * axis (0, 0.1, 1), replacing any earlier rotation.
     */
    public void VideoOrudie(Mesh plane1, float dirCam004, float dirCam005) {


        plane1.setTranslation(dirCam004, 0, dirCam005);

        plane1.translate(0, 0.2f, 0);

        plane1.setOrientation(0.1f, 0, 0.1f, 1);


    }

    /**
     * Handles the SERIAL command of MaimForm: clears the form, puts the canvas back on screen,
     * copies the typed text into SN and sets ser to 1. That releases the wait loop in Display() on
     * the game thread. Commands with any other label are ignored.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command.getLabel().equals(SERIAL))

        {
            MaimForm.deleteAll();
            display = null;


            setFullScreenMode(true);

            display = Display.getDisplay(midlet);
            SN = contact.getString();

            display.setCurrent(this);

            ser = 1;

        }

    }

    public m(MIDlet midletArg, Display displayArg, Form formArg) {
        // false keeps key events coming, so keyPressed and keyReleased are still called for keys 1
        // and 3 and for the soft keys the game uses.
        super(false);
        setFullScreenMode(true);
        // Full screen may give the canvas a new off-screen buffer (MicroEmulator does), and gg was
        // taken from the old one by its initializer.
        gg = getGraphics();

        midlet = midletArg;

        MaimForm = formArg;

        display = displayArg;

        // The command is added here, but the form is shown only if Display() finds levelSs empty.
        MaimForm.addCommand(new Command(SERIAL, Command.SCREEN, 1));

        dirs = 1;

        // S1 is ready before the thread starts, so run() can compare against it.
        lll();

        Background bg2 = new Background();

        bg2.setColor(0);

        // The thread starts last, after every field that run() reads has been set.
        new Thread(this).start();

    }

    /**
     * Builds a 2×2 square centred on the origin in its own x/y plane. Texture coordinates of 0 or
     * 255 are scaled by 1/255 to 0..1, which puts image row 0 at the top edge; the strip 0, 1, 3,
     * 2 covers the square with two triangles. It is drawn from both sides with alpha blending. If
     * the image fails to load, the mesh is still returned, without a texture, and image1 keeps the
     * last image that did load.
     */
    public Mesh aTexture2(String str) {

        short aword0[] = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short aword1[] = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);


        int ai[] = {0, 1, 3, 2};
        int ai1[] = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);


        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);

            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(Texture2D.FUNC_REPLACE);
            texture1.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);

            texture1.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);

            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println("Failed to create texture " + exception);

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);

        return mesh;

    }

    /**
     * Same quad as aTexture2: double-sided, alpha-blended and clamped; l() and loadLevel use it
     * for the key.
     */
    public Mesh aTexture1(String str) {
        short[] aword0 = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short[] aword1 = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);

        int[] ai = {0, 1, 3, 2};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);

        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);

            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(Texture2D.FUNC_REPLACE);
            texture1.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);
            texture1.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);


            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println("Failed to create texture " + exception);

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);

        return mesh;

    }

    /**
     * Another 2×2 quad, this one with texture coordinates already in 0..1 and a scale of 1. No
     * PolygonMode is set, so the default back-face culling applies and the quad shows from one
     * side only. It is scaled by 2.5, to 5×5.
     */
    public Mesh aTextureXX(String str) {

        short aword0[] = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);

        short aword1[] = {0, 1, 1, 1, 1, 0, 0, 0};

        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);

        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 1.0F, null);

        int[] ai = {1, 2, 0, 3};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);

        // If this image fails to load, image2dXXX still holds the image from an earlier call, or
        // null on the first call, and the texture below uses that.
        try {
            image2dXXX = new Image2D(Image2D.RGBA, Image.createImage(str));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Image2D pngdata = image2dXXX;

        Appearance appearance = new Appearance();

        CompositingMode cma = new CompositingMode();
        cma.setBlending(CompositingMode.ALPHA);
        appearance.setCompositingMode(cma);

        if (pngdata != null) {
            Texture2D tex0 = new Texture2D(pngdata);
            tex0.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);
            tex0.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);
            tex0.setBlending(Texture2D.FUNC_REPLACE);
            appearance.setTexture(0, tex0);

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance);

        mesh.scale(2.5f, 2.5f, 2.5f);
        // The alignment takes effect only when align() runs on this node or an ancestor, and the
        // null reference means the node passed to align() is used.
        mesh.setAlignment(null, Node.Z_AXIS, null, Node.NONE);

        return mesh;

    }

    /**
     * Same as aTexture1 except for the strip order 1, 2, 0, 3, which splits the square along the
     * other diagonal.
     */
    public Mesh aTexture00(String str) {
        short[] aword0 = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short[] aword1 = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);

        int[] ai = {1, 2, 0, 3};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);

        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);

            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(Texture2D.FUNC_REPLACE);
            texture1.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);

            texture1.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);

            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println("Failed to create texture " + exception);

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);

        return mesh;

    }

    /**
     * Same quad as aTexture1, with the strip 0, 1, 3, 2.
     */
    public Mesh aTexture(String str) {
        short[] aword0 = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short[] aword1 = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);

        int[] ai = {0, 1, 3, 2};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);

        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);
            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(Texture2D.FUNC_REPLACE);
            texture1.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);

            texture1.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);

            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println("Failed to create texture " + exception);

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);
        return mesh;

    }

/**
 * One frame of free movement. It reads the keys, updates dirCam (forward or back, or sideways
 * while a strafe flag is set) and the turn, and handles the edge of a FIRE press. When the player
 * moves, it saves the previous x2/y2, lets Gipotenus overwrite them with the step, adds the saved
 * values back, and copies the result to dirCam5 and, negated, to dirCam4.
 */
public void MatemCamera() {


    flagOrudie = 0;
    // The strafe flags let this run with no key down at all, so holding key 1 or 3 keeps the
    // player moving sideways.
    if ((getKeyStates() != 0) || (flagLevo == 1) || (flagPravo == 1)) {
        flagPr = 1;

        flagLevoPravo = 0;
        ab = 0;

        // getKeyStates is called again here and for getKeyV's argument; after the first call has
        // cleared the latched presses, these reads see only keys that are still held.
        ab = getKeyStates();
        if ((ab == GameCanvas.LEFT_PRESSED && flagUserDvig == 1) || (ab == GameCanvas.RIGHT_PRESSED && flagUserDvig == 1) || (flagLevo == 1) || (flagPravo == 1)) {
            dirCam = (float) getKeyV(getKeyStates());
            flagOrudie = 1;
        }
        if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
            dirCam1 = (float) getKeyP(getKeyStates());
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    // A FIRE press also clears both strafe flags, so strafing stops until key 1 or 3 is pressed
    // again.
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        flagLevo = 0;
        flagPravo = 0;
        fire = 1;
        fire000 = 1;
        ab = 0;


    }
    if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED || (flagLevo == 1) || (flagPravo == 1)) {
        // This test holds for any dirRoo, so the block runs whenever the outer test passes.
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            // Example: from NachZagr's start, with x2 7, y2 -9 and dirRoo 650 (g about 92.3°, sin
            // 0.9992, cos -0.0403), a RIGHT press sets dirCam to -0.75. Gipotenus gives x2 -0.749
            // and y2 0.030, the sums are 6.251 and -8.970, and the player ends at dirCam4 -6.251,
            // dirCam5 -8.970.
            Gipotenus(dirCam);
            dirCamGip1 = dirCam;

            y2 = y2 + dirCamxS5;
            x2 = x2 + dirCamyS4;
            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}

private void GipotenusOgran(float dirCam) {
    g = (dirRoo * 0.14201184f);
    dirCamGip1 = g;
    x2 = dirCam * (float) Math.sin((g * Math.PI) / 180);
    y2 = dirCam * (float) Math.cos((g * Math.PI) / 180);
    if ((flagLevo == 1) || (flagPravo == 1)) {
        if (flagDvigUser == 1) {
            x2 = dirCam * (float) Math.sin(((g - 90) * Math.PI) / 180);
            y2 = dirCam * (float) Math.cos(((g - 90) * Math.PI) / 180);
        }
    }
}

/**
 * Switches world's background: 1 selects the textured bg1 and 0 a new black Background. back and
 * back1 remember the last choice, so a repeated request does nothing and no new Background is made
 * every frame.
 */
private void font(int font) {
    if (font == 1 && back == 0) {
        world.setBackground(bg1);
        back = 1;
        back1 = 0;
    }
    if (font == 0 && back1 == 0) {
        Background bg = new Background();
        bg.setColor(0);
        world.setBackground(bg);
        back = 0;
        back1 = 1;
    }
}

/**
 * One frame of constrained movement, used while the wall tests have set flagUserDvigL. It steps
 * like MatemCamera, but for the coordinate named by flagVN (1 for z, 2 for x), each crossed bound
 * replaces the saved position with that bound, so the new value is the bound plus this frame's
 * step. The wall tests set flagVN only when one of these bounds is crossed.
 */
public void MatemCameraOgran() {


    flagOrudie = 0;
    if ((getKeyStates() != 0) || (flagLevo == 1) || (flagPravo == 1)) {
        flagPr = 1;

        ab = 0;

        ab = getKeyStates();


        if ((ab == GameCanvas.LEFT_PRESSED && flagUserDvigL == 1) || (ab == GameCanvas.RIGHT_PRESSED && flagUserDvigL == 1) || (flagLevo == 1) || (flagPravo == 1)) {
            dirCam = (float) getKeyVOGR(getKeyStates());
            flagOrudie = 1;
        }


        if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
            dirCam1 = (float) getKeyP(getKeyStates());   // menyaet gradus poveorota  kamery
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        flagLevo = 0;
        flagPravo = 0;
        fire = 1;
        fire000 = 1;
        ab = 0;


    }

    if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED || (flagLevo == 1) || (flagPravo == 1)) {
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam);
            dirCamGip = y2;
            if (flagVN == 1) {
                // Example: at z -12.5 a step whose y offset is +0.75 gives -12.185 + 0.75 =
                // -11.435, back inside; an offset of -0.75 gives -12.935, and the next frame snaps
                // from the bound again. The player therefore never gets more than one step past
                // the bound.
                if (dirCam5 < -12.185269f) {
                    y2 = y2 - 12.185269f;
                }
                if (dirCam5 > matDoorsOgr) {
                    y2 = y2 + matDoorsOgr;
                }
                // These two tests are the side-wall zones that UserDvigStena (z between -3 and
                // matDoorsOgrV) and UserDvigStena2 (z between -5 and -3) mark when x is outside
                // -4.2..0.5.
                if (dirCam5 > -3 && ((dirCam5 < matDoorsOgrV && dirCam4 > 0.5f) || (dirCam5 < matDoorsOgrV && dirCam4 < -4.2f))) {
                    y2 = y2 - 0.99f;
                    if (flagAtack == 1) {
                    }
                }
                if (dirCam5 < -3 && ((dirCam5 > -5 && dirCam4 > 0.5f) || (dirCam5 > -5 && dirCam4 < -4.2f))) {
                    y2 = y2 + -5f;
                    if (flagAtack == 1) {
                    }
                }

                // Along z the saved value was used only by the bound branches, but x always keeps
                // its previous value plus the step.
                x2 = x2 + dirCamyS4;
            }
            if (flagVN == 2) {
                // x2 carries the opposite sign of dirCam4, so adding 7.739789 here, and
                // subtracting 4.7833977 below, snaps dirCam4 back to the -7.74 and 4.78 walls.
                if (dirCam4 < -7.739789f) {
                    x2 = x2 + 7.739789f;
                }
                if (dirCam4 > 4.7833977f) {
                    x2 = x2 - 4.7833977f;
                }
                y2 = y2 + dirCamxS5;

            }

            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}

public void MatemCameraDoors() {


    if (getKeyStates() != 0) {
        ab = 0;
        ab = getKeyStates();


        if ((ab == GameCanvas.DOWN_PRESSED && flagUserDvig == 1) || (ab == GameCanvas.UP_PRESSED && flagUserDvig == 1)) {
            dirCam = (float) getKeyV(getKeyStates());
        }

        if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
            dirCam1 = (float) getKeyP(getKeyStates());   // menyaet gradus poveorota  kamery
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        fire = 1;
        fire000 = 1;
        ab = 0;


    }

    if (ab == GameCanvas.DOWN_PRESSED || ab == GameCanvas.UP_PRESSED) {
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam);


            y2 = y2 + dirCamxS5;
            x2 = x2 + dirCamyS4;
            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = 0;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}

/**
 * Patrols the monster along z: dirGol moves by 0.083 per call, and once it passes 3 or -12 it is
 * stepped back and the direction flips. Unless Monstr is 1 or the game is on level 2, the model
 * also turns 180° around af at each end. On a turning call setTranslation is skipped and timeTerM
 * is reset to 0, restarting the walk animation.
 */
public void DvigTerroristM(float dirTer1M0, float dirTerSM0) {

    if (PovorotGol == 0) {
        dirGol += 0.083f;
        flagDoorMr = 1;

        if (dirGol > 3) {
            if (Monstr == 0) {
                if (flagLevel != 2) {
                    Orudie2.postRotate(180, af[0], af[1], af[2]);
                }
            }
            timeTerM = 0;
            dirTerSM0 = 0;
            dirGol -= 1.5f;
            PovorotGol = 1;
            PovorotGolFlag = 1;
        }
    } else {
        if (PovorotGol == 1) {
            dirGol -= 0.083f;
            flagDoorMr = 0;
            if (dirGol < -12) {
                if (Monstr == 0) {

                    if (flagLevel != 2) {
                        Orudie2.postRotate(180, af[0], af[1], af[2]);


                    }
                }
                timeTerM = 0;
                dirTerSM0 = 0;
                dirGol += 0.4f;
                PovorotGol = 0;
                PovorotGolFlag = 1;
            }
        }
    }
    if (PovorotGolFlag == 0) {
        // The model is placed at the dirTerSM0 it was given; drawM passes the dirGol from before
        // this call's step, so the model lags one step behind dirGol.
        Orudie2.setTranslation(dirVert, dirTerSM0Vis, dirTerSM0);

    }
    PovorotGolFlag = 0;
    // flagDoorMr ends as 1 only while dirGol is between -7.1 and 0; doors() then holds the front
    // door open.
    if (dirGol > -0.0f) {
        flagDoorMr = 0;
    }
    if (dirGol < -0.0f) {
        flagDoorMr = 1;
    }
    if (dirGol < -7.1f) {
        flagDoorMr = 0;
    }
}

/**
 * Offset of the other player's model along its own heading dirRooGolova, at the same 0.14201184
 * scale as Gipotenus; DvigTerroristMNet adds its saved position to the result.
 */
private void GipotenusUseraGolova(float dirCam) {
    gGol = (dirRooGolova * 0.14201184f);
    x2Golova = dirCam * (float) Math.sin((gGol * Math.PI) / 180);
    y2Golova = dirCam * (float) Math.cos((gGol * Math.PI) / 180);

}

public double getKeyVGolovaUSerLP(int key) {
    if (key == UP_PRESSED) {
        dirCam -= 0.75f;
        flagUserND = 2;
        return dirCam;
    }
    if (key == DOWN_PRESSED) {
        dirCam += 0.75f;
        flagUserND = 1;
        return dirCam;
    }
    return dirCam;
}

/**
 * A turn of fixed size for the network mode: each UP or DOWN frame changes dirCam1 by 2.13 and
 * dirRoo by 15, and 15 × 0.14201184 ≈ 2.13, so dirRoo keeps matching the camera. Unlike getKeyP,
 * the step does not grow while the key is held.
 */
public double getKeyPGolovaStar(int KeyState) {

    if (KeyState == UP_PRESSED) {
        dirCam1 -= 2.13f;
        dirRoo = (int) (dirRoo - 15.0f);
        flagsGradL = 1;


    }

    if (KeyState == DOWN_PRESSED) {
        dirCam1 += 2.13f;
        dirRoo = (int) (dirRoo + 15.0f);
        flagsGradL = 1;
    }
    return dirCam1;
}

/**
 * Forward and back step for the network mode. It sets flagVN for the bound code, and unlike
 * getKeyV it records no direction in flagUserND.
 */
public double getKeyVGolovaStar(int KeyState) {

    if (KeyState == RIGHT_PRESSED) {
        dirCam -= 0.75f;
        flagVN = 1;
    }

    if (KeyState == LEFT_PRESSED) {
        dirCam += 0.75f;
        flagVN = 2;
    }
    return dirCam;
}

public double getKeyPGolovaUSer(int KeyState) {
    if (KeyState == LEFT_PRESSED) {
        dirCam1 -= 0.71f;
        dirRoo = (int) (dirRoo - 10.0f);
        flagsGradL = 1;
    }

    if (KeyState == RIGHT_PRESSED) {
        dirCam1 += 0.71f;
        dirRoo = (int) (dirRoo + 10.0f);
        flagsGradL = 1;
    }
    return dirCam1;
}

/**
 * One frame of movement in the network level. The box is z -12.185..3 and x -7.74..4.78, and the
 * bounds are checked every step rather than through a separate mode. Each crossed edge snaps its
 * own coordinate to the bound and keeps the other from the saved position. In a corner both edge
 * branches run, and each adds a saved value the other snaps; the corner branch takes those
 * additions back, so both coordinates end snapped. The Graphics parameter is not read.
 */
public void MatemCameraGolova(Graphics g) {

    if (getKeyStates() != 0) {
        ab = 0;
        ab = getKeyStates();


        if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
            // The left/right result comes back from dirCam and is stored in dirCam1, which is what
            // Gipotenus gets below. Up/down turns through dirCam1 alone, which CameraVideoGolova
            // applies and clears, so a turn leaves no step in dirCam.
            dirCam1 = (float) getKeyVGolovaStar(getKeyStates());
        }


        if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
            dirCam1 = (float) getKeyPGolovaStar(getKeyStates());   // menyaet gradus poveorota  kamery
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        fire = 1;
        fire000 = 1;
        ab = 0;


    }

    if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam1);
            dirCamGip1 = dirCam1;

            // These are the door limits of the network level; they replace whatever the
            // single-player level left behind.
            matDoorsOgr = 8;
            matDoorsOgrV = -0.99f;
            dirCamGip = y2;
            // push the position back when it leaves the allowed area
            flagStopVpr = 0;
            if (dirCam5 < -12.185269f) {
                y2 = y2 - 12.185269f;
                x2 = x2 + dirCamyS4;
                flagStopVpr = 1;
            }
            if (dirCam5 > 3) {
                y2 = y2 + 3;
                x2 = x2 + dirCamyS4;
                flagStopVpr = 1;
            }

            if (dirCam4 < -7.739789f) {
                y2 = y2 + dirCamxS5;

                x2 = x2 + 7.739789f;
                flagStopVpr = 1;
            }
            if (dirCam4 > 4.7833977f) {
                y2 = y2 + dirCamxS5;
                x2 = x2 - 4.7833977f;
                flagStopVpr = 1;
            }
            if ((dirCam4 > 4.7833977f) && (dirCam5 > 3)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }
            if ((dirCam4 < -7.739789f) && (dirCam5 > 3)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }


            if ((dirCam4 > 4.7833977f) && (dirCam5 < -12.185269f)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }
            if ((dirCam4 < -7.739789f) && (dirCam5 < -12.185269f)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }


            if (flagStopVpr == 0) {
                y2 = y2 + dirCamxS5;
                x2 = x2 + dirCamyS4;
            }


            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
            dirCam1 = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}

public double getKeyPGolova(int key) {
    if (key == LEFT_PRESSED) {
        dirCam1 -= 0.71f;
        if (dirCam1 < -7.81f) {
            dirCam1 += 0.71f;
        }
        dirCam445 = dirCam1;
        dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
        dirRoo = dirRoo + dirRoo1;
        flagsGradL = 1;

    }
    if (key == RIGHT_PRESSED) {
        dirCam1 += 0.71f;
        if (dirCam1 > 7.81f) {
            dirCam1 -= 0.71f;
        }
        dirCam445 = dirCam1;
        dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
        dirRoo = dirRoo + dirRoo1;
        flagsGradP = 1;
    }
    return dirCam1;
}

/**
 * Moves the other player's model from the code in timeDvegPlayer1: 2 and 3 step it by ±0.75 along
 * its heading, 4 and 5 turn it by 2.13° about (0, -1, 0) and change dirRooGolova by 15, and 9 sets
 * deadWrite to 9. The model is placed at the position from the previous call before the new step
 * is computed, so it shows one frame late. The step is kept inside the same box as
 * MatemCameraGolova, with the same corner handling.
 */
public void DvigTerroristMNet(float dirTer1M0, float dirTerSM0) {
    if (timeDvegPlayer1 == 2) {
        dirGol += 0.75f;
        dvigGol = 1;
    }

    if (timeDvegPlayer1 == 3) {
        dirGol -= 0.75f;
        dvigGol = 1;
    }
    Orudie2.setTranslation(dirTer1M0, 1.9f, dirTerSM0);
    if (timeDvegPlayer1 == 4) {
        dirGol1 -= 2.13f;
        dirRooGolova = (int) (dirRooGolova - 15.0f);
        flagsGradL = 1;


    }

    if (timeDvegPlayer1 == 5) {
        dirGol1 += 2.13f;
        dirRooGolova = (int) (dirRooGolova + 15.0f);
        flagsGradL = 1;
    }
    // dirGol1 is cleared after use, so each code 4 or 5 turns the model by 2.13° once.
    if (timeDvegPlayer1 == 5 || timeDvegPlayer1 == 4) {
        Orudie2.postRotate(dirGol1, 0, -1, 0);

        dirGol1 = 0;
    }

    if (timeDvegPlayer1 == 9) {

        deadWrite = 9;

    }

    if (dvigGol == 1) {
        dirCamxS5G = y2Golova;
        dirCamyS4G = x2Golova;
        dirCamxS5PG = y2Golova;
        dirCamyS4PG = x2Golova;
        GipotenusUseraGolova(dirGol);

        flagStopVpr1 = 0;
        if (dirCamx5Golova < -12.185269f) {
            y2Golova = y2Golova - 12.185269f;
            x2Golova = x2Golova + dirCamyS4G;
            flagStopVpr1 = 1;
        }
        if (dirCamx5Golova > 3) {
            y2Golova = y2Golova + 3;
            x2Golova = x2Golova + dirCamyS4G;
            flagStopVpr1 = 1;
        }

        if (dirCamy4Golova < -7.739789f) {
            y2Golova = y2Golova + dirCamxS5G;

            x2Golova = x2Golova + 7.739789f;
            flagStopVpr1 = 1;
        }


        if (dirCamy4Golova > 4.7833977f) {
            y2Golova = y2Golova + dirCamxS5G;
            x2Golova = x2Golova - 4.7833977f;
            flagStopVpr1 = 1;
        }


        if ((dirCamy4Golova > 4.7833977f) && (dirCamx5Golova > 3)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }
        if ((dirCamy4Golova < -7.739789f) && (dirCamx5Golova > 3)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }


        if ((dirCamy4Golova > 4.7833977f) && (dirCamx5Golova < -12.185269f)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }
        if ((dirCamy4Golova < -7.739789f) && (dirCamx5Golova < -12.185269f)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }


        if (flagStopVpr1 == 0) {
            y2Golova = y2Golova + dirCamxS5G;
            x2Golova = x2Golova + dirCamyS4G;
        }

        dirCamx5Golova = y2Golova;
        // The stored x is negated, as dirCam4 is for the local player, so both positions use the
        // same sign when DeadMonsGolova compares them.
        dirCamy4Golova = x2Golova * (-1);
        dirGol = 0;

        dvigGol = 0;
    }
}

/**
 * Places Orudie at (dirTerS, 2, -8) and walks dirTer as described for that field. Only the turns
 * depend on dirTer; the position comes from the dirTerS argument, which drawT and drawT1 copy from
 * dirTer.
 */
public void DvigTerrorist(float dirTer1, float dirTerS) {


    Orudie.setTranslation(dirTerS, 0, -8);
    Orudie.translate(0, 2, 0);


    if (PovorotTer == 0) {
        if (dirTer > 6 && dirTer < 8) {
            Orudie.postRotate(180, af[0], af[1], af[2]);
            dirTer = 0;

            PovorotTer = 1;
        }


        if (dirTer < 6) {
            dirTer += 0.1f;
            PovorotTerStep = 0;

        }
    } else {
        if (PovorotTer == 1) {
            if (dirTer < -10 && dirTer > -12) {
                Orudie.postRotate(180, af[0], af[1], af[2]);

                PovorotTer = 0;
            }

            if (dirTer > -10) {
                dirTer -= 0.1f;
            }
        }
    }
}

/**
 * Until the weapon is taken (flagDoors 0), it sets Orudie1's animation to time 1 and spins the
 * group 2.1° about y each frame. Once flagDoors is 1, it removes the group from world a single
 * time, guarded by flagOr.
 */
public void matemDoors() {
    if (flagDoors == 0) {

        Orudie1.animate(1);
        Orudie1.postRotate(-2.1f, 0, 0.01f, 0);

    }
    if (flagDoors == 1 && flagOr == 0) {
        world.removeChild(Orudie1);
        flagDoors = 1;
        flagOr = 1;
    }

}

public void matemDoorsV() {
    if (flagDoors == 0) {

        Orudie1.animate(1);
        Orudie1.postRotate(-2.1f, 0, 0.01f, 0);

    }
    if (flagDoors == 1 && flagOr == 0) {
        world.removeChild(Orudie1);
        flagDoors = 1;
        flagOr = 1;
    }

}

    public void drawMM() {
        this.timeTerM += 10;
        if (this.timeTerM <= 2069 || this.terDed == 1) {
            if (this.terDed != 1) {
                this.DvigTerroristM(this.dirTer1M, this.dirGol);
            }
            this.Orudie2.animate(this.timeTerM);
            return;
        }
        if (this.terDed != 1) {
            this.DvigTerroristM(this.dirTer1M, this.dirGol);
        }
        this.Orudie2.animate(this.timeTerM);
    }

    /**
     * Bullet position: a point dirCam4000 along the heading fixed at the shot (dirRooPul),
     * measured from the shooter's position at that moment (P5, P4). Example: dirRooPul 0, a
     * distance of -1.5, P5 -9 and P4 -7 give y2P -10.5 and x2P 7, so dirCam5P is -10.5 and
     * dirCam4P is -7.
     */
    public void GipotenusPula1(final float dirCam4000) {
        this.g = this.dirRooPul * 0.14201184f;
        this.x2P = dirCam4000 * (float)Math.sin(this.g * 3.141592653589793 / 180.0);
        this.y2P = dirCam4000 * (float)Math.cos(this.g * 3.141592653589793 / 180.0);
        this.y2P += this.P5;
        this.x2P -= this.P4;
        this.dirCam5P = this.y2P;
        this.dirCam4P = -this.x2P;
    }

    /**
     * Network bullet flight with the Orudie11 quad, which flies 2.8 below the origin. When pul
     * passes -10, after 14 frames, the bullet stops and the quad is parked at (15, -2.8, 15).
     */
    public void StrelbNet() {
        if (this.pula == 1) {
            this.pul -= 0.75f;
            this.GipotenusPula1(this.pul);
            this.Orudie11.setTranslation(this.dirCam4P, 0.0f, this.dirCam5P);
            this.Orudie11.translate(0.0f, -2.8f, 0.0f);
            this.Orudie11.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            if (this.pul < -10.0f) {
                this.pul = 0.0f;
                this.pula = 0;
                this.timeTerP = 0;
                this.Orudie11.setTranslation(15.0f, 0.0f, 15.0f);
                this.Orudie11.translate(0.0f, -2.8f, 0.0f);
                this.Orudie11.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            }
        }
    }

    /**
     * Single-player bullet flight with Orudie3 at height 3. After 14 frames it stops and Orudie3
     * is parked at (15, 2.8, 15).
     */
    public void Strelb() {
        if (this.pula == 1) {
            this.pul -= 0.75f;
            this.GipotenusPula1(this.pul);
            this.Orudie3.setTranslation(this.dirCam4P, 0.0f, this.dirCam5P);
            this.Orudie3.translate(0.0f, 3.0f, 0.0f);
            this.Orudie3.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            if (this.pul < -10.0f) {
                this.pul = 0.0f;
                this.pula = 0;
                this.timeTerP = 0;
                this.Orudie3.setTranslation(15.0f, 0.0f, 15.0f);
                this.Orudie3.translate(0.0f, 2.8f, 0.0f);
                this.Orudie3.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            }
        }
    }

    /**
     * Calls bts.readServer and takes bts.IntServer as the other side's code for this frame, which
     * DvigTerroristMNet and the dead-picture tests read.
     */
    public void ReadServer() throws IOException {
        m.bts.readServer();
        this.timeDvegPlayer1 = m.bts.IntServer;
    }

    /**
     * Animates the other player's model. While it is alive, timeTerM grows by 60 only on frames
     * with a nonzero remote code, so the walk cycle plays only while the other player is pressing
     * something; above 376 it wraps to 0. After a hit (terDedM 1) the death frames advance by 50
     * per frame, but only while flagSchetDead is 4. Past 765 the model revives with timeTerM 492.
     */
    public void drawMNet() {
        if (this.timeDvegPlayer1 != 0 && this.dirTer1M == 0 && this.povorM == 1) {
            this.timeTerM += 60;
        }
        if (this.timeTerM > 376 && this.terDedM != 1) {
            this.timeTerM = 0;
        }
        if (this.terDedM != 1) {
            this.DvigTerroristMNet(this.dirCamy4Golova, this.dirCamx5Golova);
        }
        if (this.timeTerM < 376 && this.terDedM != 1) {
            this.Orudie2.animate(this.timeTerM);
        }
        if (this.timeTerM < 767 && this.terDedM == 1 && this.flagSchetDead == 4) {
            this.timeTerM += 50;
            this.Orudie2.animate(this.timeTerM);
            this.deadWrite = 7;
            this.deadWriteS1 = 7;
            // On the server side deadWriteS1 9 makes the next WriteServer send code 10, which
            // deadUserPic on the other device draws as dead1.
            if (this.flagUserZap == 0) {
                this.deadWriteS1 = 9;
            }
        }
        if (this.timeTerM > 765) {
            this.terDedM = 0;
            this.dirTer1M = 0;
            this.dirTerSM = 0.0f;
            this.dirTerM = 0.0f;
            this.timeTerM = 492;
        }
    }

    /**
     * Sweeps the monster's x (dirVert) back and forth by 0.183 per frame between DirMaxY1 and
     * DirMaxX1. Example with the defaults -7.5 and -3.4: from -1.5 it first moves down to below
     * -7.5, then up to above -3.4, and so on.
     */
    private void DvigTerX() {
        if (this.DvigX == 0) {
            this.dirVert += 0.183f;
            if (this.dirVert > this.DirMaxX1) {
                this.DvigX = 1;
            }
        }
        else if (this.DvigX == 1) {
            this.dirVert -= 0.183f;
            if (this.dirVert < this.DirMaxY1) {
                this.DvigX = 0;
            }
        }
    }

    /**
     * Patrol in attack mode. It adds the sideways sweep of DvigTerX and uses DirMaxX and DirMaxY
     * as the z turning points instead of 3 and -12. The model turns only at the first end reached
     * after povorDvigMonst was cleared, and the number of turns is capped through rotate: 180° up
     * to 4 times for Monstr 1, or 90° once for Monstr 0.
     */
    public void DvigTerroristMAtack(float dirTer1M0, float dirTerSM0) {
        this.DvigTerX();
        // When rotate has reached 4 for Monstr 1, the model gets one final 180° turn, once,
        // guarded by rotateCor.
        if (this.rotate == 4 && this.rotateCor == 0 && this.Monstr == 1 && this.flagLevel != 2) {
            this.rotateCor = 1;
            this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
        }
        if (this.flagPovor == 0) {
            this.flagPovor = 1;
        }
        if (this.PovorotGol == 0) {
            this.dirGol += 0.083f;
            this.flagDoorMr = 1;
            if (this.dirGol > this.DirMaxX) {
                if (this.povorDvigMonst == 0) {
                    if (this.rotate < 4 && this.Monstr == 1 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    if (this.rotate < 1 && this.Monstr == 0 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(90.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    this.povorDvigMonst = 1;
                }
                this.timeTerM = 0;
                dirTerSM0 = 0.0f;
                this.dirGol -= 1.5f;
                this.PovorotGol = 1;
                this.PovorotGolFlag = 1;
            }
        }
        else if (this.PovorotGol == 1) {
            this.dirGol -= 0.083f;
            this.flagDoorMr = 0;
            if (this.dirGol < this.DirMaxY) {
                if (this.povorDvigMonst == 0) {
                    if (this.rotate < 4 && this.Monstr == 1 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(-180.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    if (this.rotate < 1 && this.Monstr == 0 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(-90.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    this.povorDvigMonst = 1;
                }
                this.timeTerM = 0;
                dirTerSM0 = 0.0f;
                this.dirGol += 0.4f;
                this.PovorotGol = 0;
                this.PovorotGolFlag = 1;
            }
        }
        if (this.PovorotGolFlag == 0) {
            this.Orudie2.setTranslation(this.dirVert, this.dirTerSM0Vis, dirTerSM0);
        }
        this.PovorotGolFlag = 0;
        if (this.dirGol > -0.0f) {
            this.flagDoorMr = 0;
        }
        if (this.dirGol < -0.0f) {
            this.flagDoorMr = 1;
        }
        if (this.dirGol < -7.1f) {
            this.flagDoorMr = 0;
        }
    }

    // Newton iteration, capped at 200 steps
    private long sqrt(final long value) {
        double bsqrt = value;
        int isqrt = 0;
        while (bsqrt * bsqrt > value && isqrt < 200) {
            bsqrt = (bsqrt + value / bsqrt) / 2.0;
            ++isqrt;
        }
        return (long)bsqrt;
    }

    /**
     * Arcsine built on atan: asin x = atan(x / √(1 − x²)). Inputs at or beyond ±1 return ±π/2
     * directly, which also keeps the square root from reaching zero. Example: 0.5 gives 0.5 /
     * 0.866 = 0.577, and atan gives about 0.5235.
     */
    public static double asin(double value) {
        if (value < -1.0) {
            return -1.5707963267948966;
        }
        if (value == -1.0) {
            return -1.5707963267948966;
        }
        if (value > 1.0) {
            return 1.5707963267948966;
        }
        if (value == 1.0) {
            return 1.5707963267948966;
        }
        value /= Math.sqrt(1.0 - value * value);
        return atan(value);
    }

    // Approximation: reduces the argument below pi/12, then applies a polynomial
    public static double atan(double value) {
        // The loop uses atan x = π/6 + atan((√3·x − 1)/(x + √3)) to shrink the argument, counting
        // the π/6 steps in i. Example: 0.5 is reduced once to about -0.060; the polynomial gives
        // about -0.061, and adding π/6 gives about 0.462, against the true 0.4636. Negative input
        // is mirrored, and input above 1 goes through 1/x and π/2 − result.
        boolean flag = false;
        boolean flag2 = false;
        int i = 0;
        if (value < 0.0) {
            value = -value;
            flag = true;
        }
        if (value > 1.0) {
            value = 1.0 / value;
            flag2 = true;
        }
        while (value > 0.2617993877991494) {
            ++i;
            double d1 = value + m.SQRT3;
            d1 = 1.0 / d1;
            value *= m.SQRT3;
            value -= 1.0;
            value *= d1;
        }
        double d2 = 0.123481869799891 + 0.9808149161 * (value - 0.125) - 0.1192502881 * ((value - 0.125) * (value - 0.125) - 0.00729166666666667);
        d2 += 0.5235987755982988 * i;
        if (flag2) {
            d2 = 1.5707963267948966 - d2;
        }
        if (flag) {
            d2 = -d2;
        }
        return d2;
    }

    public static double acos(final double value) {
        return 1.5707963267948966 - asin(value);
    }

    /**
     * Places the attacking group Orudie9 at distance dirM from the starting point (dirCam4M,
     * dirCam5M) along dirRooM, used directly as degrees without the 0.14201184 factor. The
     * position is written to dirVert1 and dirGol01. Example: dirRooM 180, dirM -1.5 and a start at
     * z -10, x -3 give z -8.5 and x -3, so the group moves toward +z.
     */
    private void GipotenusMostAtak(final float dirM) {
        this.g = this.dirRooM;
        this.ugolok = this.g;
        this.sinUg = (float)Math.sin(this.g * 3.141592653589793 / 180.0);
        this.cosUg = (float)Math.cos(this.g * 3.141592653589793 / 180.0);
        this.x2M = dirM * (float)this.sinUg;
        this.y2M = dirM * (float)this.cosUg;
        this.y2M += this.dirCam5M;
        this.x2M -= this.dirCam4M;
        this.dirGol01 = this.y2M;
        this.dirVert1 = -this.x2M;
        this.Orudie9.setTranslation(this.dirVert1, this.dirTerSM0Vis1, this.dirGol01);
    }

    /**
     * Aims from the monster toward the player. dirA and dirC are the x and z gaps, dirRooM is 180
     * − asin(dirA / distance) in degrees, or asin(…) when dirC is negative, and the result is
     * floored. dirMAtak restarts at 0 so the attacker leaves from the monster. Example: gaps 3 and
     * 4 give distance 5 and asin 0.6 ≈ 36.87°, so 180 − 36.87 floors to 143; with dirC -4 instead,
     * 36.87 floors to 36, and okdvigGrad raises it to 37.
     */
    private void UgolAtak() {
        this.dirB = Math.sqrt(this.dirA * this.dirA + this.dirC * this.dirC);
        this.sinUg = this.dirA / this.dirB;
        this.cosUg = this.dirC / this.dirB;
        this.dirMAtak = 0.0f;
        this.dirRooM = (float)Math.floor(180.0 - (float)asin(this.sinUg) * 180.0 / 3.141592653589793);
        if (this.dirC < 0.0f) {
            this.dirRooM = (float)Math.floor((float)((float)asin(this.sinUg) * 180.0 / 3.141592653589793));
        }
        this.okdvigGrad();
    }

    private void okdvigGrad() {
        // Rounds the floored heading up when the fraction dropped from the value UgolAtak floored
        // exceeds 0.4. Example: 134.6 is floored to 134, then becomes 135.
        this.ugolOkr = this.dirRooM;
        this.ugolOkr1 = 180.0 - (float)asin(this.sinUg) * 180.0 / 3.141592653589793;
        if (this.dirC < 0.0f) {
            this.ugolOkr1 = (float)asin(this.sinUg) * 180.0 / 3.141592653589793;
        }
        this.ugolOkr2 = this.ugolOkr1 - this.ugolOkr;
        if (this.ugolOkr2 > 0.4) {
            ++this.dirRooM;
        }
    }

    /**
     * Moves the attacker 0.75 per call from the monster's position at aiming time toward where the
     * player stood then. After about 14 steps dirMAtak passes -10, flagStr is set, and the next
     * call aims again from the monster's current position, so the attacker jumps back to the
     * monster.
     */
    private void DvigMonstrAtack(final float dirGol10) {
        if (this.dirCam5 != this.dirCam5M1 || this.dirCam4 != this.dirCam4M1) {
            this.dirCam5M1 = this.dirCam5;
            this.dirCam4M1 = this.dirCam4;
        }
        if (this.flagStr == 1) {
            this.dirA = this.dirCam4 - this.dirVert;
            this.dirC = this.dirCam5 - this.dirGol;
            this.dirCam5M = this.dirGol;
            this.dirCam4M = this.dirVert;
            this.flagStr = 0;
            this.UgolAtak();
        }
        if (this.dirMAtak < -10.0f) {
            this.flagStr = 1;
        }
        if (this.steP > 4) {
            this.dirMAtak -= 0.75f;
            this.steP = 0;
        }
        this.steP += 5;
        this.GipotenusMostAtak(this.dirMAtak);
    }

    /**
     * Decides whether the monster attacks. flagMonst becomes 1 once the player's z is within 6.5
     * of dirGol and is not cleared here. flagAtack is then 1 in zones that depend on flagAtack0:
     * before the first death, z above -1.74 with x below 0.5; afterwards, z below -1.74, or z
     * below -0.1 with x between -5 and -2.28. Without an attack the attacker is sent to z -50.
     */
    private void RaschetDvig() {
        this.flagAtack = 0;
        if (this.dirCam5 - 6.5f < this.dirGol && this.dirCam5 + 6.5f > this.dirGol) {
            this.flagMonst = 1;
            if (this.rotareMonst == 0) {
                this.rotareMonst = 1;
            }
        }
        if (this.flagMonst == 1 && this.dirCam5 > -1.74 && this.flagAtack0 == 0 && this.dirCam4 < 0.5f) {
            this.flagAtack = 1;
        }
        if (this.flagMonst == 1 && this.dirCam5 < -0.1 && this.flagAtack0 == 1 && this.dirCam4 < -2.28f && this.dirCam4 > -5.0f) {
            this.flagAtack = 1;
        }
        if (this.flagMonst == 1 && this.dirCam5 < -1.74 && this.flagAtack0 == 1) {
            this.flagAtack = 1;
        }
        if (this.flagAtack == 0) {
            this.dirGol01 = -50.0f;
        }
    }

    /**
     * Monster update for the first and third maps; it does nothing until the weapon is taken.
     * While alive, the walk time grows by 18 and wraps above 333, and the movement is chosen by
     * flagMonst before RaschetDvig re-evaluates. After DeadMons sets terDedM, the death frames
     * advance by 25 while dirTerSM0Vis sinks 0.3 per frame; at the end the key drops and the model
     * is moved back to z -12.05. Example: a death from timeTerM 0 reaches 700 on the 28th frame,
     * with the model sunk 8.4 before it is reset to 2.1.
     */
    public void drawM() {
        if (this.flagDoors == 1) {
            if (this.terDedM == 0) {
                this.timeTerM += 18;
            }
            // dirGol10 is the z the model is drawn at in this frame; StrelbFire aims against it.
            this.dirGol10 = this.dirGol;
            if (this.timeTerM > 333 && this.terDedM != 1) {
                this.timeTerM = 0;
                this.dirTer1M = 1;
                this.dirGol10 = this.dirGol;
            }
            if (this.terDedM != 1) {
                if (this.flagMonst == 0) {
                    this.DvigTerroristM(this.dirTer1M, this.dirGol10);
                    this.dirGol01 = -50.0f;
                    this.Orudie9.setTranslation(this.dirVert1, this.dirTerSM0Vis1, this.dirGol01);
                }
                if (this.flagMonst == 1) {
                    this.DvigTerroristMAtack(this.dirTer1M, this.dirGol10);
                    if (this.flagAtack == 1) {
                        this.DvigMonstrAtack(this.dirGol10);
                    }
                    if (this.flagAtack == 0) {
                        this.dirGol01 = -50.0f;
                        this.Orudie9.setTranslation(this.dirVert1, this.dirTerSM0Vis1, this.dirGol01);
                    }
                }
                this.RaschetDvig();
            }
            if (this.timeTerM < 1000 && this.terDedM != 1) {
                this.Orudie2.animate(this.timeTerM);
                this.povorM = 1;
            }
            if (this.timeTerM < 687 && this.terDedM == 1) {
                this.timeTerM += 25;
                this.dirTerSM0Vis -= 0.3f;
                this.Orudie2.animate(this.timeTerM);
                // >=: a death from timeTerM 162 steps onto exactly 687, which neither test above
                // nor the reset below takes, and the key would never drop.
                if (this.timeTerM >= 687) {
                    this.meshKey.setTranslation(-8.5f, 0.0f, 0.0f);
                    this.flagKey1 = 1;
                    // After the first death flagMostr is still 0 here, so timeTerM goes above 687
                    // (also from a death that stepped onto 687) and the reset below revives the
                    // monster with the swapped model. From the second death on, timeTerM is
                    // pinned at exactly 687. That value fails both the death-step test (< 687)
                    // and the reset test (> 687), so the body holds its last frame.
                    if (this.flagMostr == 1) {
                        this.timeTerM = 687;
                    } else {
                        this.timeTerM = 688;
                    }
                    if (this.Monstr == 0) {
                        this.flagAtack0 = 1;
                        this.DirMaxX1 = 2.42f;
                        this.DirMaxY1 = -2.5f;
                        this.DirMaxX = -4.8f;
                        this.DirMaxY = -13.0f;
                        this.povorDvigMonst = 0;
                        this.flagPovor = 1;
                        this.Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                        if (this.flagMostr == 0) {
                            this.flagMostr = 1;
                            this.world.removeChild(this.Orudie2);
                            // Group 299 from worldS replaces the model. The old group is removed
                            // from world first, and the new one is detached from worldS before it
                            // is added, since a node may have only one parent.
                            this.Orudie2 = (Group)this.worldS.find(299);
                            this.dirTerSM0Vis = 2.1f;
                            this.worldS.removeChild(this.Orudie2);
                            this.world.addChild(this.Orudie2);
                            final Transform transform_orud = new Transform();
                            this.world.getTransformTo(this.Orudie2, transform_orud);
                            // af is mapped into the new model's space, as l() does for the first
                            // model, before it is used as the turning axis.
                            transform_orud.transform(this.af);
                            if (this.rotate < 4) {
                                this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
                                ++this.rotate;
                            }
                            if (this.PovorotGol == 1 && this.rotate < 4) {
                                this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
                                ++this.rotate;
                            }
                        }
                        this.Orudie2.translate(-2.8f, 2.0f, -7.8f);
                        this.Monstr = 1;
                    }
                    this.dirTerSM0Vis = 2.1f;
                    this.Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                    dirGol10 = -12.05f;
                    this.dirGol = -12.05f;
                }
            }
            if (this.timeTerM > 687) {
                this.terDedM = 0;
                this.dirTer1M = 0;
                this.dirTerSM = 0.0f;
                this.dirTerM = 0.0f;
                this.timeTerM = 0;
            }
        }
    }

    public void drawM1() {
        if (this.terDedM == 0) {
            this.timeTerM += 10;
        }
        if (this.timeTerM > 325 && this.terDedM != 1) {
            this.timeTerM = 0;
            this.dirTer1M = 1;
            this.dirTerSM = this.dirTerM;
            this.povorM = 0;
        }
        if (this.terDedM != 1) {
            this.DvigTerroristM(this.dirTer1M, this.dirGol);
        }
        if (this.timeTerM < 327 && this.terDedM != 1) {
            this.Orudie2.animate(this.timeTerM);
            this.povorM = 1;
        }
        if (this.timeTerM < 698 && this.terDedM == 1) {
            this.timeTerM += 10;
            this.Orudie2.animate(this.timeTerM);
            if (this.timeTerM > 325) {
                this.dirTerSM0Vis -= 0.05f;
            }
            if (this.dirTerSM0Vis < 0.0f) {
                this.dirTerSM0Vis = 0.0f;
            }
            this.Orudie2.setTranslation(-3.5f, this.dirTerSM0Vis, this.dirGol);
            if (this.timeTerM > 698) {
                if (this.Monstr == 0) {
                    this.Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                    this.world.removeChild(this.Orudie2);
                    this.Orudie2 = (Group)this.worldS.find(299);
                    this.dirTerSM0Vis = 1.8f;
                    this.worldS.removeChild(this.Orudie2);
                    this.world.addChild(this.Orudie2);
                    final Transform transform_orud = new Transform();
                    this.world.getTransformTo(this.Orudie2, transform_orud);
                    transform_orud.transform(this.af);
                    this.Orudie2.postRotate(0.0f, this.af[0], this.af[1], this.af[2]);
                    this.Orudie2.translate(-2.8f, 2.0f, -7.8f);
                    this.Monstr = 1;
                }
                this.dirTerSM0Vis = 1.8f;
                this.dirGol = -12.05f;
            }
        }
        if (this.timeTerM > 698) {
            this.terDedM = 0;
            this.dirTer1M = 0;
            this.dirTerSM = 0.0f;
            this.dirTerM = 0.0f;
            this.timeTerM = 698;
        }
    }

    public void drawT() {
        if (this.dirTer1 == 0.0f && this.povorM == 1) {
            this.timeTer += 38;
        }
        if (this.timeTer > 1592 && this.terDed != 1) {
        }
        if (this.timeTer > 1590 && this.terDed != 1) {
            this.timeTer = 1079;
            this.dirTer1 = 1.0f;
            this.dirTerS = this.dirTer;
            this.povorM = 0;
        }
        if (this.terDed != 1) {
            this.DvigTerrorist(this.dirTer1, this.dirTerS);
        }
        if (this.timeTer < 1592 && this.terDed != 1) {
            this.Orudie.animate(this.timeTer);
        }
        if (this.timeTer < 2499 && this.terDed == 1) {
            this.timeTer += 38;
            this.Orudie.animate(this.timeTer);
        }
        if (this.timeTer > 2499) {
            this.terDed = 0;
            this.dirTer1 = 0.0f;
            this.dirTerS = 0.0f;
            this.dirTer = 0.0f;
            this.timeTer = 1079;
        }
    }

    /**
     * Single-player update of Orudie with its death and respawn.
     */
    public void drawT1() {
        if (this.terDedDvig == 0) {
            // Runs once per death. It cancels the shot, starts the death timer at 1000, and sets
            // terDedDvig, which keeps the walking block below from running until the respawn.
            if (this.terDed == 1 && this.timeTerFl == 0) {
                this.terDed += 0;
                this.timeTerDed = 1000;
                this.timeTerFl = 1;
                this.pul = 0.0f;
                this.pula = 0;
                this.PulaV = 1;
                this.terDedDvig = 1;
            }
            if (this.terDed != 1) {
                this.timeTer += 10;
            }
            if (this.timeTer > 325 && this.terDed != 1) {
                this.timeTer = 0;
                this.dirTer1 = 1.0f;
                this.dirTerS = this.dirTer;
            }
            if (this.terDed != 1) {
                this.dirTer1 = 1.0f;
                this.dirTerS = this.dirTer;
                this.DvigTerrorist(this.dirTer1, this.dirTerS);
            }
            if (this.timeTer < 325 && this.terDed != 1) {
                this.Orudie.animate(this.timeTer);
            }
        }
        if (this.timeTer < 698 && this.terDed == 1) {
            if (this.timeTerDed > 700) {
                this.Orudie.setTranslation(this.dirTerS, 0.0f, -8.0f);
                this.dvijenVert += 0.2f;
                if (this.dvijenVert > 2.0f) {
                    this.dvijenVert = 2.0f;
                    this.timeTerDed = 696;
                }
                this.Orudie.translate(0.0f, 2.0f - this.dvijenVert, 0.0f);
            }
            // dvijenVert is clamped to exactly 2.0f, so this test is reliable. Once it is pinned,
            // timeTerDed stops advancing at 696, which the respawn below takes.
            if (this.dvijenVert != 2.0f) {
                this.timeTerDed += 10;
                this.Orudie.animate(this.timeTerDed);
            }
        }
        if (this.timeTerDed > 695 && this.timeTerDed < 698) {
            this.terDed = 0;
            this.dirTer1 = 1.0f;
            this.dirTerS = 0.0f;
            this.dirTer = 0.0f;
            this.timeTer = 0;
            this.timeTerFl = 0;
            this.terDedDvig = 0;
            this.dvijenVert = 0.0f;
            this.timeTerDed = 1;
            this.pul = 0.0f;
            this.pula = 0;
        }
    }

    static {
        // Static initializers run in source order, so this block runs after the declarations of
        // bts and SQRT3 and assigns both again; from here on bts refers to the instance made here.
        m.bts = new bts();
        m.SQRT3 = Math.sqrt(3.0);
    }

   //пулянаимание
    public void PulaVz() {
        // Impact animation on Orudie3 after a hit: each frame adds 538 to its animation time, so
        // on the fifth frame (2690, past 2499) it resets to 0 and Orudie3 is parked at (15, 2.8,
        // 15).
        if (PulaV == 1) {
            timeTerP = timeTerP + 538;
            Orudie3.animate(timeTerP);
            if (timeTerP > 2499) {
                PulaV = 0;
                timeTerP = 0;
                Orudie3.animate(timeTerP);
                Orudie3.setTranslation(15.00F, 0F, 15F);
                Orudie3.translate(0.0F, 2.8F, 0.0F);
                Orudie3.setOrientation(0.1F, 0.0F, 0.1F, 1.0F);
            }
        }
    }

     //подстреленый
       
   //подстреленойдвижения
    private void DeadTer() {
        if (((dirCam5P + 0.5F) > -8.00) && ((dirCam5P - 0.5F) < -8.00) && ((dirCam4P - 0.5F) < dirTer) && ((dirCam4P + 0.5F) > dirTer)) {
            terDvig = 0;
            terDed = 1;
            pul = 0;
            pula = 0;
            PulaV = 1;
            timeTer = 0;
        }
    }

  //подстреленый
        //убирание 30LP
    public void DeadMons() {
        // A hit needs a bullet in flight whose x and z are each within 0.5 of the monster's
        // (dirVert, dirGol), a 1×1 box around it. It cancels the bullet, starts the impact
        // animation through PulaV and sets terDedM, which drawM turns into the death sequence.
        if (pula == 1 && ((dirCam4P + 0.5F) > dirVert) && ((dirCam4P - 0.5F) < dirVert) && ((dirCam5P - 0.5F) < dirGol) && ((dirCam5P + 0.5F) > dirGol)) {
            pul = 0;
            pula = 0;
            PulaV = 1;
            timeTerP =0;
            terDedM = 1;
            timeTerP = timeTerP + 0;
        }        
    }

   //убирание 30LP
       //щет
    public void SchetDeadGolova(Graphics g) {
        // Counts network hits reported through flagSchet, wrapping from 5 back to 0, and sets
        // deadWrite to 7 every frame, so a 9 set elsewhere is sent or drawn for one frame only.
        if (flagSchet == 1) {
            flagSchetDead++;
            flagSchet = 0;
            if (flagSchetDead == 5) {
                flagSchetDead = 0;
            }
        }
        deadWrite = 7;
    }

     //наборщет
    public void SchetDeadGolovaMonst(Graphics g) {
        // Counts hits on the player reported through flagSchet, wrapping from 10 to 0, and draws
        // the counter from tablo1 at (2, 40), with the region at y 4 below it at (2, 53). A count
        // of 9 draws a single region and sets flagDeadDead, which ends the game 50 calls later
        // through exitGame.
        if (flagSchet == 1) {
            flagSchetDead++;
            flagSchet = 0;
            if (flagSchetDead == 10) {
                flagSchetDead = 0;
            }
        }
        deadWrite = 7;      
        if (flagKey == 1) {
        }
        if (flagSchetDead == 9) {
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            deadFl = 0;
            flagDeadDead = 1;
        }
        if (flagSchetDead == 8) {
            g.drawRegion(tablo1, 0, 32, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 7) {
            g.drawRegion(tablo1, 0, 57, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 6) {
            g.drawRegion(tablo1, 0, 85, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 5) {
            g.drawRegion(tablo1, 0, 110, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
            deadFl = 1;
        }
        if (flagSchetDead == 4) {
            g.drawRegion(tablo1, 0, 135, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 3) {
            g.drawRegion(tablo1, 0, 160, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 2) {
            g.drawRegion(tablo1, 0, 210, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 1) {
            g.drawRegion(tablo1, 0, 235, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }
        if (flagSchetDead == 0) {
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 53, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 40, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(tablo1, 0, 32, 30, 20, Sprite.TRANS_NONE, 2, 30, Graphics.TOP | Graphics.LEFT);
            deadFl = 1;
        }       
        // Every count branch sets deadFl to 1, and it is cleared here when the count equals the
        // value remembered from the previous call. deadFl therefore ends as 1 only on a call that
        // sees a new count, so doors flashes dead1 when a hit is counted; flagDeadDead keeps it at
        // 1 at the end.
        if (flagScheetDead == flagSchetDead) {
            deadFl = 0;
        }
        if (flagScheetDead != flagSchetDead) {
            flagScheetDead = flagSchetDead;
        }

        if (flagDeadDead == 1) {
            deadFl = 1;
            flagDeadDeadShet++;                     
            if (flagDeadDeadShet == 50)
              {
                exitGame = 1;
               }         
        }
    }

  //наборщет
   //убиваемголова            
    public void DeadMonsGolova() {
        // Network hit test: the bullet must be within 0.5 of the other player's stored position on
        // both axes. A hit cancels the bullet, starts the impact animation, sets terDedM for
        // drawMNet and reports the kill through flagSchet.
        if ((pula == 1) && ((dirCam4P + 0.5F) > dirCamy4Golova) && ((dirCam4P - 0.5F) < dirCamy4Golova) && ((dirCam5P - 0.5F) < dirCamx5Golova) && ((dirCam5P + 0.5F) > dirCamx5Golova)) {
            pul = 0;
            pula = 0;
            PulaV = 1;
            timeTerP =0;
            terDedM = 1;
            timeTerP = timeTerP + 0;
            flagSchet = 1;
        }
    } 

   //убиваемголова
    //стреляетголова
    public void DeadUser() {
        // Touching the monster (within 0.5 on both axes) sets deadFl, which makes doors draw dead1
        // for that frame.
        if (((dirCam4 + 0.5F) > dirVert) && ((dirCam4 - 0.5F) < dirVert) && ((dirCam5 - 0.5F) < dirGol) && ((dirCam5 + 0.5F) > dirGol)) {
            deadFl = 1;
            timeTerP = timeTerP + 0;
        }
    }

    //головаМ
    public void DeadUserGolovaM() {
        // The attacker Orudie9 within 0.5 of the player on both axes reports a hit through
        // flagSchet, which SchetDeadGolovaMonst counts.
        if (((dirCam4 + 0.5F) > dirVert1) && ((dirCam4 - 0.5F) < dirVert1) && ((dirCam5 - 0.5F) < dirGol01) && ((dirCam5 + 0.5F) > dirGol01)) {
            flagSchet = 1;
        }
    }

    private void ogrDvig() {
        flagStopVpr1 = 0;
                //стены
        if (dirCamx5 < -1.8F && dirCamx5 < -1.8F && dirCamx5 > -4.5F) {
            y2 = y2 - 1.8F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 < -12.185269F && dirCamx5 < -4.5F && dirCamx5 < -12.185269F ) {
            y2 = y2 - 12.185269F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 > 3F && dirCamx5 > -1.8F) {
            y2 = y2 + 3F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 > -5.8F && dirCamx5 < -4.5F) {
            y2 = y2 - 5.8F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
                //стены
                //весьфон
        if (dirCamy4 < -6F) {
            y2 = y2 + dirCamxS5;
            x2 = x2 - 6F;
            flagStopVpr1 = 1;
        }
        if (dirCamy4 > 7.8F) {
            y2 = y2 + dirCamxS5;
            x2 = x2 + 7.8F;
            flagStopVpr1 = 1;
        }
                //весьфон
                
            	if (dirCamy4 > 7.8F && dirCamx5 > 3F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }     
		if (dirCamy4 < -6F && dirCamx5 > 3F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }       
		if (dirCamy4 > 7.8F && dirCamx5 < -12.185269F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }               
		if (dirCamy4 < -6F && dirCamx5 < -12.185269F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }
               
		if (flagStopVpr1 == 0) {		
                y2 = y2 + dirCamxS5;
		x2 = x2 + dirCamyS4;
                }
        dirCamx5 = y2;
        dirCamy4 = x2;
        dirCam = 0;
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4*-1F;
        ab = 0;
    }

    private void DvigLP() {
        if (flagLevo == 1 || flagPravo == 1) {
            ab = getKeyStates();
            dirCam = (float) getKeyVPL(getKeyStates());
            dirCamxS5 = y2;
            dirCamyS4 = x2;
          //пуля
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            GipotenusLP(dirCam);
          //пуля
         //монстргипотенуза
          dirCamGip1 = dirCam;
         //монстргипотенуза
            ogrDvig();
            ab = 0;
        }
    }

    /**
     * Bobs the weapon picture through VertPl, which fps hands to s1.cl. While moving (flagOrudie
     * 1) it swings between -1 and 6; at rest it climbs to 6 and stays there.
     */
    private void OrudieDvig() {
        if (flagOrudie == 1) {
            if (flagDvigOr == 0) {
                VertPl++;
                if (VertPl > 5) {
                    flagDvigOr = 1;
                }
            } else if (flagDvigOr == 1) {
                VertPl--;
                if (VertPl < 0) {
                    flagDvigOr = 0;
                }
            }
        }
        if (flagOrudie == 0) {
            if (VertPl > 5) {
                flagDvigOr = 1;
            }
            if (VertPl < 6) {
                VertPl++;
            }
        }
    }

        /**
         * Same bob shifted down for the later levels: between -6 and 1 while moving, and back up
         * to 1 at rest.
         */
        private void OrudieDvig1() {
        if (flagOrudie == 1) {
            if (flagDvigOr == 0) {
                VertPl++;
                if (VertPl > 0) {
                    flagDvigOr = 1;
                }
            } else if (flagDvigOr == 1) {
                VertPl--;
                if (VertPl < -5) {
                    flagDvigOr = 0;
                }
            }
        }
        if (flagOrudie == 0) {
            if (VertPl > 0) {
                flagDvigOr = 1;
            }
            if (VertPl < 1) {
                VertPl++;
            }
        }
    }

    private void flagKey() {
        // After the key has dropped (flagKey1), reaching x below -6 with z above -1.74 takes it:
        // the mesh goes back to x -28.5 and flagKey is set.
        if ((dirCam4 < -6F) && (flagKey1 == 1)&& (dirCam5 > -1.74 )) {
            meshKey.setTranslation(-28.5F, 0F, 0F);
            flagKey = 1;
        }
    }

    /**
     * Types the task lines one character per call. The first line grows for 15 calls, with the "9"
     * glyph drawn 6 px past the text; each count matches its string's length, so charAt stays in
     * range. The second line starts on the call that brings shetzdn to 16, the third once the
     * second has finished, and afterwards the trailing glyph blinks on every other call through
     * flagKr. PrintString3 draws downward, so each line is a column at x 230, 220 or 210.
     */
    private void zdn(Graphics ggg) {
        if (shetzdn < 15) {
            strZdn = StringZdn.charAt(shetzdn);
            strZdn1 = null;
            strZdn1 = StringZdnBuff.append(strZdn).toString();
           PrintString3(ggg, "9", 20 + shetzdnCh, 230, 'a');
            shetzdnCh += 6;
        }
        PrintString3(ggg, strZdn1, 20, 230, 'a');
        shetzdn++;
        if (shetzdn > 16) {
            shetzdn = 16;
        }
        if (shetzdn == 16){
        if (shetzdn00 < 13) {
            strZdn00 = StringZdn00.charAt(shetzdn00);
            strZdn100 = null;
            strZdn100 = StringZdnBuff00.append(strZdn00).toString();
           PrintString3(ggg, "9", 20 + shetzdnCh00, 220, 'a');
            shetzdnCh00 += 6;
        }
        PrintString3(ggg, strZdn100, 20, 220, 'a');
        shetzdn00++;
        if (shetzdn00 > 14) {
            shetzdn00 = 14;
        }        
        }
        
        
        if (shetzdn00 == 14){
        if (shetzdn001 < 23) {
            strZdn001 = StringZdn001.charAt(shetzdn001);
            strZdn1001 = null;
            strZdn1001 = StringZdnBuff001.append(strZdn001).toString();
           PrintString3(ggg, "9", 20 + shetzdnCh001, 210, 'a');
            shetzdnCh001 += 6;
        }
        PrintString3(ggg, strZdn1001, 20, 210, 'a');
        shetzdn001++;
        if (shetzdn001 > 24) {
            shetzdn001 = 24;
        }
        if (flagKr == 0 && shetzdn001 == 24) {
        PrintString3(ggg, "9", 20 + shetzdnCh001, 210, 'a');    
            flagKr = 1;
        } else if (flagKr == 1) {
            flagKr = 0;
        }
        }       
   }  

   //стрельба  пуля
    public void GipotenusPulaF(float dist) {
        g = (dirRoo * 0.14201184F);
        x2P01 = dist * (float) Math.sin(g - (Math.PI / 2));
        y2P01 = dist * (float) Math.cos(g - (Math.PI / 2));
        dirCam5P01 = y2P01;
        dirCam4P01 = x2P01;
    }

    //стрельба  пуля
    private void GipotenusLPFire(float dirCam) {
        g = (dirRoo * 0.14201184F);
  ugolok1 = g;
 dirCam4P01 = dirCam * (float) Math.sin(((g-90)*Math.PI)/180);
 dirCam5P01 = dirCam * (float) Math.cos(((g-90)*Math.PI)/180);
    }

    //перемещения пули
public void MatemCameraOrudieFire(float dirCam4, float dirCam5, float dirFire) {
 // Projects a point dirFire along the player's heading from (dirCam4, dirCam5), with the same
 // signs as the player's step, into dirCam4P01 and dirCam5P01.
 turnAngle = (dirRoo * 0.14201184F);
x220 = dirFire * (float) Math.sin((turnAngle * Math.PI / 180));
y220 = dirFire * (float) Math.cos((turnAngle * Math.PI / 180));
y220 += dirCam5;
x220 -= dirCam4;//разница
dirCam5P01 = y220 ;
dirCam4P01 = -x220;
y220 = 0;
x220 = 0;
}

//стрельбы пуля
public void StrelbFire () {
 // Checks each frame whether the monster lies on the line of sight. plf is the distance to the
 // monster from the x and z gaps, made negative because forward steps and the bullet use negative
 // distances along the heading. If the point at that distance along the heading falls within 1.5
 // of the monster's x (dirVert) and z (dirGol10), flagFire is 1 and doors draws the on-target
 // overlay. Example: heading 0, player at (-3, 0), monster at (-3, -5): plf -5 puts the point at
 // (-3, -5), a hit.
 flagFire = 0;
 dirA1 = dirCam4 - dirVert;
 dirC1 = dirCam5 - dirGol;
    if (dirA1 < 0f){
      dirA1 *= -1f;   
        }
    if (dirC1 < 0f){
      dirC1 *= -1f;   
        }   
 float plf = (float) Math.sqrt(dirA1 * dirA1 + dirC1 * dirC1);
    plf *= -1f;
 MatemCameraOrudieFire (dirCam4,dirCam5,plf);   
 if (((dirCam4P01 + 1.5F) > dirVert) && ((dirCam4P01 - 1.5F) < dirVert) && ((dirCam5P01 - 1.5F) < dirGol10) && ((dirCam5P01 + 1.5F) > dirGol10)) {
     // flafF makes flagPr go to 1 only on the first frame of a run of frames on target; doors
     // clears flagPr again, so the two on-target overlays alternate by that edge.
     if (flafF == 0){
      flagPr = 1;
     flafF = 1;
     }
flagFire = 1;

}
    else {
       flafF = 0;
 }
}

        //стренльба пуля
        //фон
  private void Fonf () {         
      // Chooses the background and flagFlash from position and heading. g is wrapped once into
      // (-360, 360) and g1 is its size. In the area with z below 2.5 and x above -4.5, or anywhere
      // past z -3, the scene goes black with flagFlash 1 when g1 is above 300 or below 50 (or z is
      // past -3), and otherwise shows bg1. Example: dirRoo 650 gives g1 about 92.3, so bg1 unless
      // z is past -3.
      g = (dirRoo * 0.14201184F);         
    if (g > 360f){
    g = g - 360f;
           }        
    if (g < -360f){
    g = g + 360f;
           }
                    
    g1 = g;
    if (g < 0){
    g1 *= -1;    
           }               
        // dirCam4 > 1.4 || dirCam4 > -4.5 holds for any x above -4.5.
        if ( (dirCam5 < 2.5) && ((dirCam4 > 1.4) || (dirCam4 > -4.5)) || (dirCam5 < -3f)) {
        
        if (g1 > 300 || g1 < 50 || g1 > 390 || dirCam5 < -3f) {
         font (0);

          flagFlash = 1;

        }       else
            if (((dirCam5 > -3f) ||(dirCam5 > 2.5) && ((dirCam4 < 1.4) || (dirCam4 < -4.5))) && ((g1 < 300) || (g1 > 50) || (g1 < 390))) { 
          font (1);
           flagFlash = 0;

        }
        }
        // When black is showing, bg1 comes back once z is above 2.6, or above 1 while g1 is over
        // 50.
        if (dirCam5 > 2.6F && back == 0 && back1 == 1 || back == 0 && back1 == 1 && g1 > 50 && dirCam5 > 1F){
              font (1);
         flagFlash = 0;   
        } 
  }

    /**
     * Frame of the first level. The movement mode comes from flagUserDvigL, which UserDvig and the
     * wall tests set at the end of the previous frame: free (MatemCamera) or constrained
     * (MatemCameraOgran). After the camera, aim, doors, monster and hit updates, the wall zone is
     * picked by z: UserDvigStena in front of -3, UserDvigStena2 behind it. The 2D overlays are
     * drawn after releaseTarget, so they sit on top of the rendered scene.
     */
    public void draw3D(Graphics ggg) {
        try {
            g3d.bindTarget(ggg);
            g3d.render(world);
            OrudieDvig();
            if (flagDvigUser == 1) {
                if (flagUserDvigL == 0) {
                    MatemCamera();
                }
                if (flagUserDvigL == 1) {
                    MatemCameraOgran();
                }
            }
            CameraVideo(camera);
            StrelbFire();
            matemDoor();
            matemDoors();
            drawM();
            comon();
            Strelb();
            DeadMons();
            PulaVz();
            DeadUser();
            DeadUserGolovaM();
            UserDvig();          
            if (dirCam5 > -3F){
             UserDvigStena(); 
}
                        if (dirCam5 < -3F){
                            UserDvigStena2();  }
            Fonf();
        } finally {
            // releaseTarget runs even if an update throws, so the next frame's bindTarget does not
            // find the Graphics still bound.
            g3d.releaseTarget();
        }
        flagKey();
        // ig, the loading picture, covers the view while the weapon is not taken yet, or in the
        // dark zones of Fonf, once comon has finished (flagOk 2).
        if ((flagDoors == 0 && flagOk == 2)||(flagFlash == 1 && flagOk == 2)){        
        ggg.drawImage(ig, 243, 167, Graphics.VCENTER | Graphics.RIGHT);}
        timeZdn = timeZ.time;
        if (timeZdn == 0) {
           zdn(ggg);
        }
        backGrF();
        // The light alternates: red for 6 frames, then black for 6 frames, as glagLiteZad counts
        // up past 5.
        if (glagLite == 0) {
            light.setColor(0xff0000);
            glagLiteZad++;
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 1;
            }
        } else if (glagLite == 1) {
            glagLiteZad++;
            light.setColor(0);
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 0;
            }
        }
    }

    public void UserDvigOgr() {
        flagUserDvig = 1;
        flagDvigUser = 1;
        matDoorsOgr = 2.4F;
        flagOtkrDvir = 1;
    }

    /**
     * Clears the strafe flags when key 1 or 3 goes up; a FIRE press in the Matem methods clears
     * them too.
     */
    public final void keyReleased(int ikey) {
        switch (ikey) {
            case KEY_NUM1: {
                flagLevo = 0;
            }
            break;
            case KEY_NUM3: {
                flagPravo = 0;
            }
            break;
        }
    }

    /**
     * Runs on the event thread, apart from the game thread, and only sets flags that the loops
     * poll: keys 1 and 3 hold flagLevo and flagPravo until keyReleased clears them.
     */
    protected void keyPressed(int ikey) {
        switch (ikey) {
            case KEY_NUM1: {
                flagLevo = 1;
            }
            break;
            case KEY_NUM3: {
                flagPravo = 1;
            }
            break;
            // -7 and -6 answer the sound prompt, no and yes; -6 also requests exit. Only the prompt
            // turns sound on: the players exist only when it was turned on there.
            case -7: {
                yesSound = 0;
                sounEn = 1;
            }
            break;
            case -6: {
                exitGame = 1;
                if (sounEn == 0) yesSound = 1;
                sounEn = 1;
            }
            break;
        }
    }

  // weapon drawing, shot and reload
  private void fps(long currentTime, Graphics graphics4, long keyStates4) {
  // Draws the weapon through s1.cl each frame and handles one fire request. With rounds left and
  // no reload picture showing, it calls s1.St, launches the bullet from the current position and
  // heading, and takes a round. With an empty magazine it plays the reload sound and refills
  // instead. The reload picture then shows for four frames.
  fireFlag = s1.cl(graphics4, image, (int) w1, fireFlag, fire, VertPl);
  if (fire == 1) {

    fire = 0;

    ab = 0;
    dirFire = 0;

    if (patrn!=0 && aPfl==0) {
      fireFlag = s1.St(gg, fireFlag, imageFire, image, imageFire0, shotPlayer, yesSound);

      pula = 1;

      if (flagPistol==1)
      {
      }

      // The bullet's origin and heading are copied now, so the player's later movement does not
      // drag the bullet along.
      P5 = dirCam5;
      P4 = dirCam4;
      dirRooPul = dirRoo;

      dirCam5P = dirCam5;
      dirCam4P = dirCam4;
    
    }
    // magazine empty: reload
    if (patrn==0)
    {
    	flagP = 1;
		playShotSoundZ();
        aP = 0;
		aPfl = 1;

    	// 11 here becomes 10 through the decrement below, since flagP is back to 0 by then; aP 0
    	// restarts the four-frame reload picture.
    	patrn = 11;
    	playShotSoundZ();

        flagP = 0;
        aP = 0;

    }

    if (flagP!=1 && patrn!=0) {
      patrn--;
    }

  } else if (fire == 0) {
    fire = 0;
    dirFire = 0;
  }
//
  aPfl = 0;

  // aPfl is cleared before this test, so it is 1 at the next call only if this frame showed the
  // reload picture.
  if (aP < 4)
    {
        graphics4.drawImage(image000, 120, 245, Graphics.VCENTER | Graphics.RIGHT);
        aP++;
        aPfl = 1;
        fireFlag = 0;
  }
//
  }

  //
  public void deadUserPic(Graphics G) {
    // Client side: the code 10 from the server draws dead1 at once with its own flush.
    if (timeDvegPlayer1 == 10) {
      G.drawImage(dead1, 243, 169, Graphics.VCENTER | Graphics.RIGHT);
      flushGraphics();
    }
  }

  /**
   * Server side: the code 9 from the user draws dead1.
   */
  public void deadUserPic1(Graphics G) {
    if (timeDvegPlayer1 == 9) {
      G.drawImage(dead1, 243, 169, Graphics.VCENTER | Graphics.RIGHT);
      flushGraphics();
    }
  }

  /**
   * Draws the HUD over the 3D frame: the frame picture, the aim overlay chosen by flagFire and
   * flagPr, the ammo digit at (2, 130) from tablo1, and dead1 after a hit. It also sets flagDoor
   * for matemDoor and shows the loading picture during the first three frames after a start.
   */
  public void doors(Graphics graphic) {
    //
    graphic.drawImage(iigbakpr, 243, 180, Graphics.VCENTER | Graphics.RIGHT);  
    if (flagFire==0)
    {
    	graphic.drawImage(iigbakpr2, 139, 164, Graphics.VCENTER | Graphics.RIGHT);
    }
    //
    	
    	if (flagPr==0 && flagFire==1)
    	{
	    	graphic.drawImage(iigbakpr1, 139, 164, Graphics.VCENTER | Graphics.RIGHT);
	    	graphic.drawImage(iigbakprDead, 134, 206, Graphics.VCENTER | Graphics.RIGHT);    	
    	}
	    	else
	    		if (flagPr==1 && flagFire==1)
	    		{
	    	    	graphic.drawImage(iigbakpr0, 139, 164, Graphics.VCENTER | Graphics.RIGHT);
	    	    	graphic.drawImage(iigbakprDead, 134, 206, Graphics.VCENTER | Graphics.RIGHT);
	    	    	flagPr = 0;
	    		}    	
    
    // ammo counter
    if (patrn==0) graphic.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==1) graphic.drawRegion(tablo1, 0, 32, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==2) graphic.drawRegion(tablo1, 0, 57, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==3) graphic.drawRegion(tablo1, 0, 85, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==4) graphic.drawRegion(tablo1, 0, 110, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==4) graphic.drawRegion(tablo1, 0, 110, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==5) graphic.drawRegion(tablo1, 0, 135, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==6) graphic.drawRegion(tablo1, 0, 160, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==7) graphic.drawRegion(tablo1, 0, 185, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==8) graphic.drawRegion(tablo1, 0, 210, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==9) graphic.drawRegion(tablo1, 0, 235, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==10) graphic.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==10) graphic.drawRegion(tablo1, 0, 32, 30, 20, Sprite.TRANS_NONE, 2, 122, Graphics.TOP | Graphics.LEFT);
    //
    if (deadWrite == 9 || deadFl == 1)
    	{
      graphic.drawImage(dead1, 243, 169, Graphics.VCENTER | Graphics.RIGHT);
      flagDead = 0;
        	}
    //
    deadWrite = 7;
    //
    if (flagDead > 4) {
      deadWrite = 9;
      flagDead = flagDead + 1;
    }

    // The front door follows the player: it opens while z is below 0.19 or the monster is in its
    // -7.1..0 stretch.
    if (dirCam5 < 0.19 || flagDoorMr == 1) {
      flagDoor = 1;
    } else if (dirCam5 > 0.19) {
      flagDoor = 0;
    } else if (dirCam5 == 0.19) {
      flagDoor = 0;
    }
  //
    if (flagZag < 3) {
      graphic.drawImage(saveid2, 240, 154, Graphics.VCENTER | Graphics.RIGHT);                
      if (flagZag < 2) graphic.drawRegion(saveid2, 79, 168, 35, 17, Sprite.TRANS_NONE, 98, 155, Graphics.TOP | Graphics.LEFT);
      if (flagZag < 3) {
        graphic.drawRegion(saveid2, 79, 168, 35, 17, Sprite.TRANS_NONE, 98, 155, Graphics.TOP | Graphics.LEFT);
        graphic.drawRegion(saveid2, 79, 168, 35, 17, Sprite.TRANS_NONE, 120, 155, Graphics.TOP | Graphics.LEFT);
      }
      flagZag = flagZag + 1;

    }
  //
  }

  // wall collision
  public void UserDvigStena() {

    // Wall test for the part in front of z -3. Past matDoorsOgrV (-0.99 by default) with x outside
    // -4.2..0.5, the player is in a side wall zone, so constrained movement along z takes over.
    // Beyond x -7.74 or 4.78 both movement modes are switched off, and dirCam is preset to a
    // single 0.75 step opposite to the last direction in flagUserND.
    if (dirCam5 < matDoorsOgrV && dirCam4 > 0.5f || dirCam5 < matDoorsOgrV && dirCam4 < -4.2f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f && dirCam5 < matDoorsOgrV) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    if (dirCam4 > 4.7833977f && dirCam5 < matDoorsOgrV) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
  }

  //
  public void UserDvigStena2() {

    // The same wall test for the part between z -5 and -3; draw3D calls it only while dirCam5 is
    // below -3.
    if (dirCam5 > -5.0f && dirCam4 > 0.5f || dirCam5 > -5.0f && dirCam4 < -4.2f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f && dirCam5 > -5.0f) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 > -5.0f) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    //
  }

  public void UserDvigGolova() {
    flagUserDvig = 1;
    flagUserDvigL = 0;
    flagUserDvig0 = 0;

    if (dirCamx5Golova > matDoorsOgr || dirCamx5Golova < -12.185269f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f || dirCam4 > 4.7833977f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 2;
    }
    //
    if (dirCam4 < -7.739789f && dirCam5 > matDoorsOgr) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 > matDoorsOgr)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }


    if (dirCam4 < -7.739789f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    if (dirCam5 > 8.0f)
    {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    
  }

  // keeps the player inside the level bounds
  public void UserDvig() {
    // Sets free movement again each frame, then switches to constrained movement when the player
    // is outside the level box: z above matDoorsOgr or below -12.185 (flagVN 1), or x below -7.74
    // or above 4.78 (flagVN 2; tested second, so it wins). In a corner both modes stop, with
    // dirCam preset to a step back. Past z 20, constrained movement is kept with the same preset.
    flagUserDvig = 1;
    flagUserDvigL = 0;
    flagUserDvig0 = 0;

    if (dirCam5 > matDoorsOgr || dirCam5 < -12.185269f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f || dirCam4 > 4.7833977f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 2;
    }
    //
    if (dirCam4 < -7.739789f && dirCam5 > matDoorsOgr) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 > matDoorsOgr)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }


    if (dirCam4 < -7.739789f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam5 > 20.0f)
    {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

  }

  //
  public void k() {

    // getKeyStates clears latched presses on each call, so it is read once: a tap that ended
    // before this frame shows only in that first read. Because the tests are equalities, a
    // combination such as up plus left matches no branch.
    abm = getKeyStates();
    if (abm != 0) {

      exit = 0;

      if (abm == GameCanvas.UP_PRESSED || abm == GameCanvas.DOWN_PRESSED) {
        dirM = (int) getKeyVm(abm);
      }

      if (abm == GameCanvas.LEFT_PRESSED)
      {
        dirM1 = (int) getKeyVm1(abm);
      }
      if (abm == GameCanvas.RIGHT_PRESSED)
      {
        dirM1 = (int) getKeyVm1(abm);
      }

      //
      if (abm == GameCanvas.FIRE_PRESSED) exit = 1;
      //
    }
  }

  //
  public void k1() {

    // Single read for the network codes: one arrow key puts 2 to 5 in dirMk and FIRE sets exitk.
    // Callers zero dirMk first, so with no key it stays 0 and the caller's default code is sent.
    abmk = getKeyStates();
    if (abmk != 0) {

      exitk = 0;

    if (abmk == GameCanvas.LEFT_PRESSED || abmk == GameCanvas.RIGHT_PRESSED) {
        dirMk = (int) getKeyVmk(abmk); 
      }

  	if (abmk == GameCanvas.UP_PRESSED || abmk == GameCanvas.DOWN_PRESSED) {
     dirMk = (int) getKeyVm1k(abmk); 
      }

      //
      if (abmk == GameCanvas.FIRE_PRESSED) {
        exitk = 1;
      }
      abmk = 0;
      //
    }

  }

  //
  public void ggg(Graphics g2)
  {
    // Shows the sg picture full screen and flushes it at once; ig keeps this image until s() loads
    // the fon picture into it. sleep(0) and yield give other threads a turn.
    ig = i.i(sg);

    gg.drawImage(ig, 240, 154, Graphics.VCENTER | Graphics.RIGHT);

    flushGraphics();

    try {
      Thread.sleep(0);
    } catch (Exception e) {
      System.out.println("Eroor e1 " + e);
    }

    Thread.yield();
  }

  /**
   * Draws the menu background; flagEkr12 1 lets the menu loop read keys through k().
   */
  private void displ(Graphics Ekran) {
    Ekran.drawImage(iig1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
    flagEkr12 = 1;
    flagEkr1 = 0;
    flagEkr12 = 1;
  }

  //
  
  private void loadLevel0()  {
	  //

	    world.removeChild(meshKey);
	      world.removeChild(camera);
	      world.removeChild(Orudie2);
	      world.removeChild(Orudie3);
	      world.removeChild(Orudie9);
	      world.removeChild(Orudie1);

	      world = null;
	    world = w.l(l);
		worldS = w.l(s);
		//
	      if (flagLevel == 2) {
	    	  meshKey = aTexture1("/men/key.png");
	      }
          world.addChild( meshKey );
        if (flagLevel == 2) meshKey.postRotate(90.0f, 0.0f, 0.01f, 0.0f);

	      world.addChild(Orudie9);
	      world.addChild(Orudie2);
	      world.addChild(Orudie3);
	      //
	      worldMarslev1 = null;
	      world.addChild(camera);
	      //
	      float ww = this.getWidth();
	      float hh = this.getHeight();
	      
	      camera.setPerspective(60.0f, ww / hh, 0.1f, 250f);
	      camera.translate(0.0f, 0.0f, -4.0f);
	      world.setActiveCamera(camera);
	    //
	    worlddoor01 = (Mesh) world.find(334);
	    world.removeChild(worlddoor01);
	    world.addChild(worlddoor01);

	      //
	      worlddoor02 = (Mesh) world.find(327);
	      world.removeChild(worlddoor02);
	      world.addChild(worlddoor02);
	      // weapon model is taken from the second world
		      Orudie1 = (Group) worldS.find( 293 );
		      worldS.removeChild(Orudie1);
		      world.addChild(Orudie1);
		      Orudie1.postRotate(90.0f, 0.0f, 0.01f, 0.0f);
		      Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
		      Orudie1.translate(2.8f, 2.5f, 3.0f);
	      //

		      Orudie2.postRotate(-90.0f, 0.0f, 0.01f, 0.0f);
		      
		      if (flagLevel == 2) Orudie2.postRotate(90.0f, 0.0f, 0.01f, 0.0f);
		      
		      Orudie2.setTranslation(0.0f, 0.0f, 0.0f);
		      Orudie2.translate(-3.5f, 3.3f, 3.0f);

		      Orudie3.postRotate(0.0f, 0.0f, 0.01f, 0.0f);
		      
		      Orudie3.setTranslation(0.0f, 0.0f, 0.0f);
		      Orudie3.translate(30.5f, 2.5f, 3.0f);
	    //
	    wrd();
		
	    dirCamD002 = -3.35f;
		image = i.i(i1);
	    imageFire = i.i(i1);
		imageFire0 = i.i(i3);
		
		image000 = i.i(i000);
		//
		flagKey = 0;
        flagKey1 = 0;
        //
        DirMaxX1 = 2.42f; 
        DirMaxY1 = -2.5f;
        DirMaxX = -4.8f; 
        DirMaxY = -13.0f;
	    dirGol10 = -12.05f;
	      //

	    dirGol = -12.05f;
	      dirCamD0011 = 8.69f;
	    //
  }

  //
  private void back()  {
	  //
	  	Background background = new Background();
	    // Replaces world's background with a new black one. font() keeps its own record in back
	    // and back1, which this does not change.
	    background.setColor(0x000000);
	    world.setBackground(background);
	    //
  }

  //
  private void loadFont() {
    // bg1 is built once per start from the ls2 texture as an RGB image and repeats in both
    // directions, so backGrF's moving crop never runs off its edge. If loading fails, bg1 has no
    // image and shows its plain colour.
    bg1 = new Background();
    try {
      Image texImg = Image.createImage(ls2);

      Image2D texture = new Image2D(Image2D.RGB, texImg);
      bg1.setImage(texture);


    } catch (Exception e) {
      System.out.println("Erroor load texture !" + e);
    }

    bg1.setImageMode(Background.REPEAT, Background.REPEAT);
  }

  //
  private void loadFon() {
    // Builds the background music player from Quake4fon.amr and realizes and prefetches it up
    // front, so starting it later does not stall a frame. If creation fails, PlayerZokFon stays
    // null, and the start and stop calls fail inside their own try blocks, where the error is only
    // printed.
    try {
	    InputStream stream = this.getClass().getResourceAsStream("/snd/Quake4fon.amr");
	    PlayerZokFon = Manager.createPlayer(stream, "audio/amr");
	    PlayerZokFon.realize();
	    PlayerZokFon.prefetch();
	    volContr3okFon = (VolumeControl) PlayerZokFon.getControl("VolumeControl");
	    volContr3okFon.setLevel(100);
    } catch (Exception ioe) {
      
        ioe.printStackTrace();
      } 
  }

  //
  public void playMenuOkFon() {
  // Rewinds to the start before each start, so the music always plays from the beginning.
  try {
      if (yesSound == 1) {
          PlayerZokFon.setMediaTime(0);
          PlayerZokFon.start();
      }
    } catch (Exception ioe) {
      ioe.printStackTrace();
    }
  }

  //
  public void playMenuOkFonStop() {
	  	  try {
	  	      if (yesSound == 1) {
	  	       PlayerZokFon.stop();
	  	      }
	  	    } catch (Exception ioe) {
	  	      ioe.printStackTrace();
	  	    }
  }

    // Sets the level up for a new game (and for Load game when no game has been begun).
    private void NachZagr() {
        // l() runs before the first game and again after a network game (NachZagr1 clears
        // loadLevel0); loadLevel0 keeps other later starts from repeating it.
        if (loadLevel0 == 0) {
            l();
            loadLevel0 = 1;
        }
        // wrd runs at every start, even when l() was skipped, so each start lights world and sets
        // up the camera again.
        wrd();
        back();
        if (yesSound == 1) {
            loadFon();
        }
        exitGame = 0;

        flagZag = 0;
        flagEkr1 = 0;

        flagEkr10 = 0;
        flagEkr11 = 0;
        flagEkr12 = 0;
        dvig1 = 100;
        dvig2 = 100;
        dvig3 = 100;
        deadFl = 0;
        terDedDvig = 0;
        dirCam4 = 0;
        dirCam5 = 8;
        flagDoors = 0;
        patrn = 0;
        flagOtkrDvir = 0;
        flagVN = 0;
        flagDvigUser = 0;
        flagOtkrDvir = 0;
        matDoorsOgrV = -0.99f;
        dirCamD1 = -1.0f;
        dirCamD2 = 1.8f;
        dirCamD01 = 1.0f;
        dirCamD02 = 1.8f;
        flagOr = 0;
        world.removeChild(Orudie1);
        world.addChild(Orudie1);
        net = 0;
        flagLevel = 0;
        flagLoadLevel = 0;
        flagDeadDead = 0;
        deadFl = 0;

        flagDeadDeadShet = 0;
        flagSchetDead = 0;
        flagDvigUser = 1;
        flagUserDvigL = 1;
        DirMaxX1 = -3.42f;
        DirMaxY1 = -7.5f;
        // Only the last values count: the player starts at x -7, z -9. x2 7 and y2 -9, set below,
        // let the first step add onto that position.
        dirCam5 = -1.0f;
        dirCamx5 = -1.0f;
        dirCamy4 = -1.0f;
        dirCam4 = -1.0f;
        dirCam5 = -9.0f;
        dirCamx5 = -9.0f;
        dirCamy4 = -7.0f;
        dirCam4 = -7.0f;
        flagDvigUser = 1;
        flagDeadDead = 0;
        deadFl = 0;

        flagDeadDeadShet = 0;
        flagSchetDead = 0;
        povorDvigMonst = 0;
        DirMaxX1 = -3.42f;
        DirMaxY1 = -7.5f;
        flagKey1 = 0;
        flagDvigUser = 1;
        flagMonst = 0;
        flagKey = 0;
        flagMonst = 0;
        dirGol10 = -50.0f;
        meshKey.setTranslation(-80.5f, 0.0f, 0.0f);
        Orudie2.setTranslation(dirVert, dirTerSM0Vis, -50.0f);
        Orudie9.setTranslation(dirVert1, dirTerSM0Vis1, -50.0f);
        flagDoors = 0;
        // The first game tilts the camera -90° about x and sets the heading to 650 (about 92.3°).
        // Later games undo the turn built up since: each turn was a postRotate of dirCam1 about
        // (-1, 0, 0), so rotating by -(dirRoo × 0.14201184) about the same axis takes back their
        // total, and dirRoo goes to 0.
        if (flagCamera == 0) {
            dirRoo = 650;
            camera.postRotate(-90f, 0.01f, 0, 0);
            flagCamera = 1;
        } else {
            gpov = dirRoo * 0.14201184f;
            dirCamPov1 = gpov * -1;
            camera.postRotate(dirCamPov1, -1, 0, 0);
            dirRoo = 0;
        }

        ab = 2;
        y2 = -9.0f;
        x2 = 7.0f;
        DirMaxX1 = -3.42f;
        DirMaxY1 = -7.5f;
        this.loadFont();
        // z 15 as the upper bound keeps UserDvig from stopping the player at the start z of -9.
        matDoorsOgr = 15.0f;
        timeZ.start();
        flagOk = 0;
        flagStartOk = 0;
    }

    // Main menu loop: new game, load game, multiplayer (server/user), save slots and exit.
    public void s(Graphics3D g3d1, Graphics gg1) {
        // a changes only when Exit sets it to 200, so the loop below runs until that item is
        // chosen.
        int a = 0;
        float w = 0.0f;
        float h = 0.0f;
        // Starts the menu music PlayerZ when sound is on; New game, Load game and Multiplayer stop
        // it, and it starts again when the menu comes back.
        playSoundZ();

        Display.getDisplay(this.midlet).setCurrent(this);
        display = Display.getDisplay(this.midlet);
        display.setCurrent(this);
        iig11 = i.i(ssm);
        iignd = i.i(ssmn);

        iigld = i.i(ssml);

        iigmd = i.i(ssmm);
        iiged = i.i(ssme);
        saveid = i.i(save);
        saveid1 = i.i(save1);
        saveid2 = i.i(save2);
        User1 = i.i(user1);
        User = i.i(user);
        Server1 = i.i(server1);
        Server = i.i(server);
        string = i.i(String1);
        stringMenu = i.i(String2);
        string3 = i.i(String3);
        iig1111 = i.i(marss1);
        iigbak1111 = i.i(marsbak);
        iigbakpr = i.i(marsbakpr);
        iigbakpr0 = i.i(marsbakpr0);
        iigbakpr1 = i.i(marsbakpr1);
        iigbakpr2 = i.i(marsbakpr2);
        iigbakprDead = i.i(marsbakprDead);
        tablo1 = i.i(tablo);
        dead1 = i.i(dead);
        ig = i.i(fon);
        w = this.getWidth();
        h = this.getHeight();
        float mar = 50;

        // Each pass draws the background and the items, reads keys through k() once flagEkr12 or
        // flagEkr000 allows it, draws the cursor on top, and flushes; then it sleeps timeZad
        // milliseconds.
        for (a = 0; a < 190; a += 0) {
            start1 = System.currentTimeMillis();
            PlayMenu1 = 0;

            if (startServer == 0 && startUser == 0) {
            }
            if (startServer == 1) {
                gg1.drawImage(ig, 240, 154, Graphics.VCENTER | Graphics.RIGHT);

            }

            if (startUser == 1) {

                gg1.drawImage(ig, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            }
            this.displ(gg);
            if (flagEkr12 == 1 || flagEkr000 == 1) {
                this.k();
            }

            if (flagsave == 0) {
                // PlayMenuM1 is 1 only if the cursor was over an item in the previous pass, so
                // PlayMenuM drops to 0 when it leaves, and s2.St1 is called once when it enters an
                // item, not on every frame it stays.
                if (PlayMenuM == 1 && PlayMenuM1 == 0) {
                    PlayMenuM = 0;
                    PlayMenuM1 = 1;
                } else if (PlayMenuM == 0 && PlayMenuM1 == 1) {
                    PlayMenuM1 = 0;
                }

                PlayMenuM1 = 0;
                // New game: dirM 8..160 and dirM1 118..130, only while the submenu is closed. It
                // stops the menu music, sets the level up with NachZagr, and runs ig until
                // exitGame; after that it shows the save panel with the cursor back at its start.
                if (dirM > 8 && dirM < 160 && dirM1 > 118 && dirM1 < 130 && server_user == 0) {

                    gg1.drawImage(iignd, 130, 88, Graphics.VCENTER | Graphics.RIGHT);
                    this.PlayMenu1 = 1;
                    this.PlayMenuM1 = 1;

                    if (PlayMenuM == 0) {
                        s2.St1(shotPlayerM, 1);
                        PlayMenuM = 1;
                    }
                    if (PlayMenu == 0) {
                        PlayMenu = 1;
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (exit == 1) {
                        // Exception, not only MediaException: a player that could not be made
                        // (no AMR player on the phone) is null.
                        try {
                            if (yesSound == 1) {
                                PlayerZ.stop();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        NachZagr();
                        this.ig(gg1);
                        if (yesSound == 1) {
                            this.playMenuOkFonStop();
                        }
                        if (yesSound == 1) {
                            playSoundZ();
                        }
                        dirM = 200;
                        dirM1 = 150;
                        mar = 50;
                        flagM = 1;
                        flagsave = 1;
                    }
                }

                // Load game: dirM1 100..112. It reads the saved x from levelDoom, then runs ig
                // like New game.
                if (dirM > 8 && dirM < 160 && dirM1 > 100 && dirM1 < 112 && server_user == 0) {

                    gg1.drawImage(iigld, 114, 85, Graphics.VCENTER | Graphics.RIGHT);
                    this.PlayMenu1 = 1;
                    this.PlayMenuM1 = 1;
                    if (PlayMenuM == 0) {
                        s2.St1(shotPlayerM, 1);
                        PlayMenuM = 1;
                    }
                    if (PlayMenu == 0) {
                        PlayMenu = 1;
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (exit == 1) {
                        flagZag = 0;
                        exit = 0;
                        exitGame = 0;
                        server_user = 0;
                        flagEkr1 = 0;
                        flagEkr10 = 0;
                        flagEkr11 = 0;
                        flagEkr12 = 0;
                        dvig1 = 100;
                        dvig2 = 100;
                        dvig3 = 100;
                        // With no game begun in this run, the level is first set up as New game
                        // sets it up.
                        if (loadLevel0 == 0) {
                            NachZagr();
                        }

                        try {
                            // Opened without create, so when no game has been saved
                            // openRecordStore throws, the catch prints it, and the start x from
                            // NachZagr stays.
                            RecordStore store = RecordStore.openRecordStore("levelDoom", false);
                            byte[] dataStore;
                            dataStore = store.getRecord(1);
                            ByteArrayInputStream bb = new ByteArrayInputStream(dataStore);
                            DataInputStream dd = new DataInputStream(bb);
                            dirCam4 = dd.readInt();
                            // The next step adds onto x2, which holds dirCam4 negated.
                            x2 = -dirCam4;
                            dd.close();
                            bb.close();
                            store.closeRecordStore();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            if (yesSound == 1) {
                                PlayerZ.stop();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        deadFl = 0;
                        terDedDvig = 0;

                        net = 0;
                        flagSchet = 0;

                        deadFl = 0;
                        flagSchet = 0;
                        deadWrite = 0;
                        deadFl = 0;
                        timeDvegPlayer1 = 0;
                        flagDead = 0;
                        flagSchet = 0;
                        dirGol01 = -50.0f;
                        flagDeadDeadShet = 0;
                        flagSchetDead = 0;
                        flagDeadDead = 0;
                        this.ig(gg1);
                        playSoundZ();
                        dirM = 200;
                        dirM1 = 150;
                        mar = 50;
                        flagM = 1;
                        flagsave = 1;
                    }
                }

                // Multiplayer toggles the Server/User submenu. The dirM range 8..160 is the same
                // as the other items, but dirM1 88..100 is separate, and this item works whether
                // or not the submenu is open.
                if (dirM > 8 && dirM < 160 && dirM1 > 88 && dirM1 < 100) {

                    gg1.drawImage(iigmd, 100, 88, Graphics.VCENTER | Graphics.RIGHT);
                    this.PlayMenu1 = 1;
                    this.PlayMenuM1 = 1;
                    if (PlayMenuM == 0) {
                        s2.St1(shotPlayerM, 1);
                        PlayMenuM = 1;
                    }
                    if (PlayMenu == 0) {
                        PlayMenu = 1;
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (exit == 1) {
                        startServer = 0;
                        startUser = 0;


                        if (server_user == 0) {
                            server_user = 1;
                            try {
                                if (yesSound == 1) {
                                    PlayerZ.stop();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            exit = 0;
                        } else if (server_user == 1) {
                            server_user = 0;
                            exit = 0;
                            playSoundZ();
                        }

                        // Inside this item dirM is below 160, so after subtracting 20 the clamp
                        // always makes it 277, inside the submenu's range 201..283.
                        dirM -= 20;
                        if (dirM < 277) {
                            dirM = 277;
                        }
                    }
                }

                // Exit: a = 200 ends the loop after this pass, and run() calls notifyDestroyed
                // again once s() returns.
                if (dirM > 140 && dirM < 160 && dirM1 > 18 && dirM1 < 30) {
                    gg1.drawImage(iiged, 30, 150, Graphics.VCENTER | Graphics.RIGHT);
                    if (exit == 1) {
                        a = 200;
                        shetBak = 0;
                        midlet.notifyDestroyed();
                    }
                }
            }

            // flagEkr000 keeps k() reading keys while the panel is up, and server_user 0 closes
            // the submenu.
            if (flagsave == 1) {
                gg1.drawImage(saveid, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
                server_user = 0;
                flagEkr000 = 1;
            }


            // First slot: dirM 88..154, dirM1 96..110. Only x is stored, as an int, so -6.25 is
            // saved as -6.
            if (flagsave == 1 && dirM < 154 && dirM > 88 && dirM1 < 110 && dirM1 > 96) {
                gg1.drawRegion(saveid1, 0, 4, 17, 55, Sprite.TRANS_NONE, 93, 84, Graphics.TOP | Graphics.LEFT);
                if (exit == 1) {
                    flagsave = 0;
                    dirM = 200;
                    dirM1 = 150;
                    server_user = 0;
                    try {
                        RecordStore recordstore = RecordStore.openRecordStore("levelDoom", true);
                        ByteArrayOutputStream bb = new ByteArrayOutputStream();
                        DataOutputStream dd = new DataOutputStream(bb);
                        dd.writeInt((int) dirCam4);
                        dd.close();
                        byte abyte0[] = bb.toByteArray();
                        // A new store has no records: addRecord creates record 1, the ID Load game
                        // reads, and later saves overwrite it.
                        if (recordstore.getNumRecords() == 0) {
                            recordstore.addRecord(abyte0, 0, abyte0.length);
                        } else {
                            recordstore.setRecord(1, abyte0, 0, abyte0.length);
                        }
                        recordstore.closeRecordStore();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Second slot: it only closes the panel without saving.
            if (flagsave == 1 && dirM < 220 && dirM > 168 && dirM1 < 110 && dirM1 > 96) {
                gg1.drawRegion(saveid1, 0, 65, 17, 55, Sprite.TRANS_NONE, 93, 160, Graphics.TOP | Graphics.LEFT);
                if (exit == 1) {
                    flagsave = 0;
                    dirM = 200;
                    dirM1 = 150;
                }
            }


            if (PlayMenu1 == 0) {
                PlayMenu = 0;
            }
            if (server_user == 1) {
                gg1.drawImage(Server1, 110, 250, Graphics.VCENTER | Graphics.RIGHT);
                gg1.drawImage(User1, 130, 250, Graphics.VCENTER | Graphics.RIGHT);

                // Server item: dirM 201..283 and dirM1 98..108. It prints the status line, calls
                // bts.r and bts.c, and marks startServer.
                if (dirM > 201 && dirM < 283 && dirM1 > 98 && dirM1 < 108) {//Server
                    gg1.drawImage(Server, 110, 250, Graphics.VCENTER | Graphics.RIGHT);

                    if (exit == 1) {
                        this.PrintString(gg1, "start server and waiting user.", 20, 20, 'a');
                        flushGraphics();
                        if (startServiceServer == 0) {
                            bts.r();
                            bts.c();
                            startServer = 1;
                        }


                        if (startServiceServer == 1) {
                            bts.r();
                            bts.c();
                            startServer = 1;
                        }

                        exit = 0;
                    }
                }

                // User item: dirM1 116..130. The cursor's dirM1 is passed to bt.SrartClient.
                if (dirM > 201 && dirM < 283 && dirM1 > 116 && dirM1 < 130) {//User
                    gg1.drawImage(User, 130, 250, Graphics.VCENTER | Graphics.RIGHT);

                    if (exit == 1) {
                        this.PrintString(gg1, "start user . . .", 20, 20, 'a');
                        flushGraphics();

                        bt.SrartClient(dirM1);
                        startUser = 1;
                        startUser1 = 1;
                        exit = 0;
                    }
                }
                exit = 0;
            }

            // Server waiting: each pass prints bts.StrS. When it reads CONNECT_USER, bts.IntServer
            // becomes dirM1, NachZagr1 builds the network level and igNet runs until the game
            // ends.
            if (startServer == 1 && server_user == 1) {
                startServiceServer = 1;
                PrintString(gg1, "start server . . .", 20, 20, 'a');
                PrintString(gg1, "press start to continue start server . . .", 20, 30, 'a');
                if (bts.StrS.toLowerCase() != null) {
                    PrintString(gg1, bts.StrS.toLowerCase(), 20, 40, 'a');
                }
                stringUser = bts.StrS.toLowerCase();
                if (stringUser.equals(CONNECT_USER)) {
                    bts.readServer();
                    dirM1 = bts.IntServer;
                    this.NachZagr1();
                    net = 1;
                    dirCamx5Golova = -12.8f;
                    dirCamy4Golova = 0.0f;
                    dirCam1 = 1.5f;
                    flagUserZap = 0;
                    flagDoors = 1;
                    FladDeadGolova = 0;
                    // bts.Open is called only on the second and later network games, after
                    // StartServerS was set by the first.
                    if (StartServerS == 1) {
                        bts.Open();
                    }
                    StartServerS = 1;
                    try {
                        this.igNet(gg1);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    playSoundZ();
                    dirM = 200;
                    dirM1 = 150;
                    mar = 50;
                    flagM = 1;
                    flagsave = 1;
                }
            }

            // User waiting: each pass sends the arrow code (2 to 5) through bt.writeUser, or 7
            // with no arrow. When bt.StrU reads CONNECT_SERVER, the network game starts with
            // flagUserZap 1.
            if (startUser == 1 && server_user == 1) {
                PrintString(gg1, "start user . . .", 20, 20, 'a');
                PrintString(gg1, "press start to continue start user . . .", 20, 30, 'a');
                if (bt.StrU.toLowerCase() != null) {
                    PrintString(gg1, bt.StrU.toLowerCase(), 20, 40, 'a');
                }
                dirMk = 0;
                this.k1();
                timeZad = 0;
                if (dirMk == 5) {
                    bt.writeUser(5, 50, 0);
                } else if (dirMk == 4) {
                    bt.writeUser(4, 50, 0);
                } else if (dirMk == 3) {
                    bt.writeUser(3, 50, 0);
                } else if (dirMk == 2) {
                    bt.writeUser(2, 50, 0);
                } else {
                    bt.writeUser(7, 100, 0);
                }
                dirMM00 = dirMk;
                if (bt.StrU.toLowerCase() != null) {
                    stringUser = bt.StrU.toLowerCase();
                }

                if (stringUser.equals(CONNECT_SERVER)) {
                    this.NachZagr1();
                    net = 1;
                    flagUserZap = 1;
                    dirCamx5Golova = -12.8f;
                    dirCamy4Golova = 0.0f;
                    dirCam1 = 1.5f;
                    flagDoors = 1;
                    FladDeadGolova = 0;
                    // bt.Open is called only on the second and later network games.
                    if (StartUserUs == 1) {
                        bt.Open();
                    }
                    StartUserUs = 1;
                    try {
                        this.igNet(gg1);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    playSoundZ();
                    dirM = 200;
                    dirM1 = 150;
                    mar = 50;
                    flagM = 1;
                    flagsave = 1;
                }
                if (bt.StrU.toLowerCase() != null) {
                    PrintString(gg1, bt.StrU.toLowerCase(), 20, 40, 'a');
                }
            }

            // The cursor's right edge sits at x = dirM1 and its vertical centre at y = dirM, so
            // dirM1 is the horizontal and dirM the vertical cursor coordinate. It is drawn after
            // every item so that it stays on top.
            gg1.drawImage(iig11, dirM1, dirM, Graphics.VCENTER | Graphics.RIGHT);

            if (flagM == 0) {
                bakmars(gg1);
            }
            flushGraphics();


            try {
                Thread.sleep(timeZad);
            } catch (Exception e) {
            }
            Thread.yield();
            time1 = System.currentTimeMillis() - start1;

        }
    }

    private void Camera(Camera camera, World world1) {

        camera.postRotate(90, 0, 0, -1);
    }

    // initial loading of the network level
    public void NachZagr1() {
        // Builds the network level: world from netmars, the other player's model Orudie2 from
        // group 355 of the pl world, the camera at height 3 turned -90° about (0, 0, -1), and the
        // Orudie11 bullet quad. It also removes six door meshes and retextures three walls. It
        // resets the player and weapon state the same way NachZagr does.
        image = i.i(i1);
        imageFire = i.i(i1);
        imageFire0 = i.i(i3);
        image000 = i.i(i000);
        g3d = Graphics3D.getInstance();
        // The camera still sits in the world of the game before, and a node has one parent.
        if (world != null) world.removeChild(camera);
        world = w.l(netmars);
        // The network level takes the place of the level's world: the next game loads it anew.
        loadLevel0 = 0;
        // ll.l is called twice on the new world, as wrd does for the first level.
        ll.l(world);
        ll.l(world);
        worldSpl = w.l(pl);
        Orudie2 = (Group) worldSpl.find(355);
        worldSpl.removeChild(Orudie2);
        world.addChild(Orudie2);
        world.addChild(camera);
        float ww = getWidth();
        float hh = getHeight();
        camera.setPerspective(60.0f, ww / hh, 0.1f, 250f);
        camera.translate(0, 3f, 0f);
        world.setActiveCamera(camera);
        exitGame = 0;
        // 11 ended the game before; igNet would stop at once on it.
        timeDvegPlayer1 = 0;
        flagZag = 0;
        try {
            if (yesSound == 1) {
                PlayerZ.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        deadFl = 0;
        terDedDvig = 0;
        dirCam4 = 0;
        dirCam5 = 8;
        flagDoors = 0;
        patrn = 0;
        flagOtkrDvir = 0;
        flagVN = 0;
        flagDvigUser = 0;
        matDoorsOgr = 8;
        flagOtkrDvir = 0;
        matDoorsOgrV = -0.99f;
        dirCamD1 = -1f;
        dirCamD2 = 4.8f;
        dirCamD01 = 1f;
        dirCamD02 = 4.8f;
        flagOr = 0;
        dirRoo = 0;
        camera.postRotate(-90, 0, 0, -1);
        Orudie11 = aTexture2("/men/1.png");
        world.addChild(Orudie11);
        Orudie11.setTranslation(0.0F, 0.0F, 0.0F);
        Orudie11.translate(2.8F, -2.5F, 3.0F);
        // remove the door meshes from the level
        doorMesh = (Mesh) world.find(323);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(324);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(325);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(326);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(334);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(335);
        world.removeChild(doorMesh);
        setImageText("/q4/Quake4-pl0-128x128.png", 24);
        setImageText("/q4/Quake4st0-128x128.png", 22);
        setImageText("/q4/Quake4st0-128x128.png", 23);
    }

    /**
     * Draws message at x 40, y 20; it shows at the next flushGraphics.
     */
    public void PringMessage(String message) {
        PrintString(gg, message, 20, 40, 'a');
    }

    public void PrintStringMenu(Graphics g, String s, int v, int h1, char cc) {
        int[] ai1 = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            StringMenu(c1, ai1);
            if (ai1[0] != -1) {
                // (h1, v) is the glyph's top-left corner; glyphs are 8 px apart with a 2 px gap.
                g.drawRegion(stringMenu, ai1[0], ai1[1], ai1[2], ai1[3], Sprite.TRANS_NONE, h1, v, Graphics.TOP | Graphics.LEFT);
                h1 += ai1[2] + 2;
            } else {
                h1 += 8;
            }
        }
    }

    /**
     * Glyph lookup for the menu font: lower-case letters only, in 8×8 cells along one row at x (c
     * − 'a') × 8. Example: 'e' is at x 32. Any other character gets -1, and PrintStringMenu leaves
     * an 8 px gap for it.
     */
    public static void StringMenu(char c1, int ai[]) {
        ai[0] = -1;
        ai[1] = -1;
        ai[2] = -1;
        ai[3] = -1;

        if (c1 >= 'a' && c1 <= 'z') {
            ai[0] = 0 + (c1 - 97) * 8;
            ai[1] = 0;
            ai[2] = 8;
            ai[3] = 8;
        }
    }

    // draws the string horizontally
    public void PrintStringInt(Graphics g, String s, int v, int h, char cc) {
        int[] ai = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            charP(c1, ai);
            if (ai[0] != -1) {
                g.drawRegion(string, ai[0], ai[1], ai[2], ai[3], Sprite.TRANS_NONE, h, v, Graphics.TOP | Graphics.LEFT);
                h += ai[2] + 0;
            } else {
                h += 6;
            }
        }
    }

    /**
     * Same column drawing as PrintString, but from the string3 image; zdn uses it for the task
     * lines.
     */
    public void PrintString3(Graphics g, String s, int v, int h, char cc) {
        int[] ai = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            charP(c1, ai);
            if (ai[1] != -1) {
                g.drawRegion(string3, ai[0], ai[1], ai[2], ai[3], Sprite.TRANS_NONE, h, v, Graphics.TOP | Graphics.LEFT);
                v += ai[3] + 0;
            } else {
                v += 6;
            }
        }
    }

    // draws the string vertically
    public void PrintString(Graphics g, String s, int v, int h, char cc) {
        int[] ai = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            charP(c1, ai);
            if (ai[1] != -1) {
                g.drawRegion(string, ai[0], ai[1], ai[2], ai[3], Sprite.TRANS_NONE, h, v, Graphics.TOP | Graphics.LEFT);
                v += ai[3] + 0;
            } else {
                v += 6;
            }
        }
    }

    /**
     * Glyph lookup for the 6-pixel fonts in string and string3. Letters are stacked in one column
     * at y (c − 'a') × 6, digits start at y 156, and a few marks have fixed cells. Examples: 'c'
     * gives (0, 12, 6, 6) and '3' gives (0, 174, 6, 6). '*' leaves through break, which has the
     * same effect as return because nothing follows the switch.
     */
    public static void charP(char c1, int ai[]) {
        ai[0] = -1;
        ai[1] = -1;
        ai[2] = -1;
        ai[3] = -1;
        if (c1 >= 'a' && c1 <= 'z') {
            ai[0] = 0;
            ai[1] = 0 + (c1 - 97) * 6;
            ai[2] = 6;
            ai[3] = 6;
            return;
        }
        if (c1 >= '0' && c1 <= '9') {
            ai[0] = 0;
            ai[1] = 156 + (c1 - 48) * 6;
            ai[2] = 6;
            ai[3] = 6;
            return;
        }
        switch (c1) {
            case 45: // '-'
                ai[0] = 244;
                ai[1] = 0;
                ai[2] = 6;
                ai[3] = 6;
                return;

            case 39: // '\''
                ai[0] = 222;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;
            case 46: // '.'
                ai[0] = 0;
                ai[1] = 218;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case 44: // ','
                ai[0] = 219;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case 40: // '('
                ai[0] = 236;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 41: // ')'
                ai[0] = 240;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 59: // ';'
                ai[0] = 228;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 58: // ':'
                ai[0] = 232;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 33: // '!'
                ai[0] = 225;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case 63: // '?'
                ai[0] = 250;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;

            case 64: // '@'
                ai[0] = 271;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;
            case 35: // '#'
                ai[0] = 264;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;
            case 42: // '*'
                ai[0] = 286;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                break;
            case 36: // '$'
                ai[0] = 257;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;
            case 94: // '^'
                ai[0] = 278;
                ai[1] = 0;
                ai[2] = 8;
                ai[3] = 6;
                return;
            default:
                return;

        }
    }

    /**
     * Menu intro: the picture is drawn 4 times per frame for shetBak 0..19, 3 times for 20..39, 2
     * times for 40..59 and once for 60..79, which also sets flagM and ends the intro. After that
     * shetBak is held at 81 and nothing is drawn.
     */
    public void bakmars(Graphics g) {
        if (shetBak > 80) {
            shetBak = 81;
        }
        if (shetBak < 20) {
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
        }

        if (shetBak == 20 || shetBak > 20 && shetBak < 40) {
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
        }

        if (shetBak == 40 || shetBak > 40 && shetBak < 60) {
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
        }

        if (shetBak == 60 || shetBak > 60 && shetBak < 80) {
            g.drawImage(iigbak1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
            flagM = 1;
        }
        shetBak++;
    }

    // slides the weapon in and shows the first shot
    public void fpsOrudie(Graphics g) {
        // shetOrud is the image's right edge: at 0 it is off screen, at 116 it ends at x 116.
        g.drawImage(image, shetOrud, 245, Graphics.VCENTER | Graphics.RIGHT);
        // 4 px per frame: the picture reaches 116 after 29 frames, and the first-shot frames begin
        // in that same frame.
        if (shetOrud < 115) {
            shetOrud = shetOrud + 4;
        }
        if (shetOrud > 115) {
            if (flagDoors2 == 0) {
                // image000 shows for 7 frames: on the seventh, shetOrud1 reaches 7, the sound
                // plays and flagDoors1 hands the weapon over to fps.
                if (shetOrud1 < 8) {
                    shetOrud1++;
                    g.drawImage(image000, 120, 245, Graphics.VCENTER | Graphics.RIGHT);
                    patrn = 10;
                }
                if (shetOrud1 == 7) {
                    playShotSoundZ();
                    flagDoors2 = 1;
                    flagDoors1 = 1;
                }
            }
        }
    }

    /**
     * Client side of a network frame: it passes this frame's arrow code (2 to 5) to bt.writeUser,
     * or deadWrite when no arrow is down, so a 9 set by drawMNet reaches the call in the same
     * frame.
     */
    public void WriteUser() {
        if (flagUserZap == 1) {
            dirMk = 0;
            k1();
            timeZad = 0;

            if (dirMk == 5) {
                bt.writeUser(5, 5, 0);
            } else if (dirMk == 4) {
                bt.writeUser(4, 5, 0);
            } else if (dirMk == 3) {
                bt.writeUser(3, 5, 0);
            } else if (dirMk == 2) {
                bt.writeUser(2, 5, 0);
            } else {
                bt.writeUser(deadWrite, 10, 1);
            }

            dirMM00 = dirMk;
        }
    }

    /**
     * Server side of a network frame: the arrow code, or deadWrite, goes to bts.WriteServerS.
     * deadWriteS1 9 from drawMNet turns the code into 10, and both markers return to 7 afterwards.
     */
    public void WriteServer() {
        dirMk = 0;
        k1();
        if (deadWriteS1 == 9) {
            deadWrite = 10;
        }
        if (dirMk == 5) {
            bts.WriteServerS(5, 5);
        } else if (dirMk == 4) {
            bts.WriteServerS(4, 5);
        } else if (dirMk == 3) {
            bts.WriteServerS(3, 5);
        } else if (dirMk == 2) {
            bts.WriteServerS(2, 5);
        } else {
            bts.WriteServerS(deadWrite, 5);
        }
        deadWriteS1 = 7;
        deadWrite = 7;
    }

    /**
     * Calls bt.readUser and takes bt.IntServer as the other side's code for this frame.
     */
    public void ReadUser() throws IOException {
        bt.readUser();
        timeDvegPlayer1 = bt.IntServer;
    }

    // network game loop; 11 from the other side ends the game
    public void igNet(Graphics g) throws IOException {
        ab = 4;
        while (exitGame == 0) {
            if (timeDvegPlayer1 == 11) {
                break;
            }
            b = System.currentTimeMillis();
            try {
                WriteUser();
                g3d.bindTarget(g);
                g3d.render(world);
                MatemCameraGolova(gg);
                if (flagUserZap == 0) {
                    ReadServer();
                }
                CameraVideoGolova(camera);
                drawMNet();
                StrelbNet();
                DeadMonsGolova();
                if (flagUserZap == 0) {
                    timeZad = 5;
                    WriteServer();
                }

                if (flagUserZap == 1) {
                    timeZad = 0;
                    flagwtite++;
                }
            } finally {
                g3d.releaseTarget();
            }
            if (dirCam4 > 2.38 && dirCam5 > 2F) {
                flagDoors = 1;
            }
            if (flagDoors == 1) {
                if (flagDoors1 == 0) {
                    fpsOrudie(g);
                }
                if (flagDoors1 == 1) {
                    fps(b, gg, c11);
                }
            }
            doors(gg);
            SchetDeadGolova(gg);
            flushGraphics();
            try {
                Thread.sleep(timeZad);
            } catch (Exception e) {
                System.out.println("Eroor e " + e);
            }

            if (flagUserZap == 1) {
                timeZad = 0;
                if (flagwtite > 4) {
                    flagwtite = 5;
                    ReadUser();
                }
                deadUserPic(gg);
            }
            if (flagUserZap == 0) {
                deadUserPic1(gg);
            }
        }
        if (flagUserZap == 1) {
            bt.writeUser(11, 5, 0);
            bt.d();
        }
        if (flagUserZap == 0) {
            bts.WriteServerS(11, 5);
            bts.d();
        }
    }

    private void MatemCameraLevel1() {
        ab = 0;
        flagOrudie = 0;
        if (getKeyStates() != 0 || flagLevo == 1 || flagPravo == 1) {

            flagPr = 1;
            ab = 0;
            ab = getKeyStates();
            if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
                dirCam = (float) getKeyV(getKeyStates());
                flagOrudie = 1;
            }
            if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
                dirCam1 = (float) getKeyP(getKeyStates());
            }
        }

        time = System.currentTimeMillis() - start;
        if (fire000 == 1 && ab != GameCanvas.FIRE_PRESSED) {
            fire000 = 0;
            fire = 0;
            ab = 0;
        }

        if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {
            fire = 1;
            fire000 = 1;
            ab = 0;
            flagLevo = 0;
            flagPravo = 0;
        }
        if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
            if (dirRoo != 0 || dirRoo == 0) {

                dirCamxS5 = y2;
                dirCamyS4 = x2;
                dirCamxS5P = y2;
                dirCamyS4P = x2;

                Gipotenus(dirCam);

                // keep the player inside the level bounds
                flagStopVpr1 = 0;
                if (dirCamx5 < -12.185269F) {
                    y2 -= 12.185269F;
                    x2 += dirCamyS4;
                    flagStopVpr1 = 1;
                }
                if (dirCamx5 > dirO) {
                    y2 += dirO;
                    x2 += dirCamyS4;
                    flagStopVpr1 = 1;
                }

                if (dirCamy4 < -6F) {
                    y2 += dirCamxS5;
                    x2 -= 6F;
                    flagStopVpr1 = 1;
                }
                if (dirCamy4 > 7.8F) {
                    y2 += dirCamxS5;
                    x2 += 7.8F;
                    flagStopVpr1 = 1;
                }
                // corners
                if (dirCamy4 > 7.8F && dirCamx5 > dirO) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }

                if (dirCamy4 < -6F && dirCamx5 > dirO) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }
                if (dirCamy4 > 7.8F && dirCamx5 < -12.185269F) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }
                if (dirCamy4 < -6F && dirCamx5 < -12.185269F) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }

                if (flagStopVpr1 == 0) {
                    y2 += dirCamxS5;
                    x2 += dirCamyS4;
                }
                dirCamx5 = y2;
                dirCamy4 = x2;
                dirCam = 0;
                dirCam5 = dirCamx5;
                dirCam4 = dirCamy4 * -1;
            }
            ab = 0;
        }
    }

    // monster movement
    public void DvigTerroristMLev2(float dirTer1M0, float dirTerSM0) {
        if (PovorotGol == 0) {
            dirGol = dirGol + 0.12f + dist;
            flagDoorMr = 1;
            if (dirGol > 3) {
                Orudie2.postRotate(180F, af[0], af[1], af[2]);
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol - 2.8f;
                PovorotGol = 1;
                PovorotGolFlag = 1;
            }
        } else if (PovorotGol == 1) {
            dirGol = dirGol - (0.12f + dist);
            flagDoorMr = 0;
            if (dirGol < -12) {
                Orudie2.postRotate(180F, af[0], af[1], af[2]);
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol + 0.4f;
                PovorotGol = 0;
                PovorotGolFlag = 1;
            }
        }
        if (PovorotGolFlag == 0) {
            Orudie2.setTranslation(-3.5F, dirTerSM0Vis, dirTerSM0);
        }
        PovorotGolFlag = 0;
    }

    private void DvigTerroristMAtackLev1(float dirTer1M0, float dirTerSM0) {
        DvigTerX();
        if (flagPovor == 0) {
            flagPovor = 1;
        }
        if (PovorotGol == 0) {
            dirGol = dirGol + 0.083f;
            flagDoorMr = 1;
            if (dirGol > 3) {
                if (povorDvigMonst == 0) {
                    povorDvigMonst = 1;
                }
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol - 1.5f;
                PovorotGol = 1;
                PovorotGolFlag = 1;
            }
        } else if (PovorotGol == 1) {
            dirGol = dirGol - 0.083f;
            flagDoorMr = 0;
            if (dirGol < -10) {
                if (povorDvigMonst == 0) {
                    povorDvigMonst = 1;
                }
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol + 0.4f;
                PovorotGol = 0;
                PovorotGolFlag = 1;
            }
        }
        if (PovorotGolFlag == 0) {
            Orudie2.setTranslation(dirVert, dirTerSM0Vis, dirTerSM0);
        }
        PovorotGolFlag = 0;
        if (dirGol > -0F) {
            flagDoorMr = 0;
        }
        if (dirGol < -0F) {
            flagDoorMr = 1;
        }
        if (dirGol < -7.1F) {
            flagDoorMr = 0;
        }
    }

    private void drawMLev1() {
        if (terDedM == 0) {
            timeTerM += 18;
        }
        dirGol10 = dirGol;

        if (timeTerM > 333 && terDedM != 1) {
            timeTerM = 0;
            dirTer1M = 1;
            dirGol10 = dirGol;
        }
        if (terDedM != 1) {
            if (flagMonst == 0) {
                DvigTerroristM(dirTer1M, dirGol10);
            }
            if (flagMonst == 1) {
                DvigTerroristMAtackLev1(dirTer1M, dirGol10);
                DvigMonstrAtack(dirGol10);
            }
            RaschetDvig();
        }

        if (timeTerM < 1000 && terDedM != 1) {
            Orudie2.animate(timeTerM);
            povorM = 1;
        }

        // death animation of the monster; near its end the key drops
        if (timeTerM < 687 && terDedM == 1) {

            timeTerM += 25;
            dirTerSM0Vis -= 0.30f;
            Orudie2.animate(timeTerM);
            if (timeTerM > 680) {
                if (terDedM == 1) {
                    meshKey.setTranslation(-8.5f, 0.0f, 0.0f);
                    flagKey1 = 1;
                }

            }
            if (timeTerM > 687) {

                if (Monstr == 10) {
                    meshKey.setTranslation(-8.5f, 0.0f, 0.0f);
                    flagKey1 = 1;
                    povorDvigMonst = 0;
                    Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                    world.removeChild(Orudie2);
                    Orudie2 = (Group) worldS.find(300);
                    flagPovor = 1;
                    dirTerSM0Vis = 2.20f;
                    worldS.removeChild(Orudie2);
                    world.addChild(Orudie2);
                    Transform transform_orud = new Transform();
                    world.getTransformTo(Orudie2, transform_orud);
                    transform_orud.transform(af);
                    if (PovorotGol == 1)
                    {
                    }

                    Orudie2.translate(-2.8f, 2.0f, -7.8f);
                    Monstr = 1;
                }

                dirTerSM0Vis = 2.20f;
                Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);

                dirGol10 = -12.05f;
                dirGol = -12.05f;
            }
        }
        if (timeTerM > 687) {
            terDedM = 0;
            dirTer1M = 0;
            dirTerSM = 0f;
            dirTerM = 0f;
            timeTerM = 0;
        }
    }

    private void matemDoor2() {
        if ((dirCam4 > 4.3f) && flagKey1 == 1) {
            dirCamD0021 -= 0.35f;
            if (dirCamD0021 < -10.8f || flagOk0 == 1) {
                dirCamD0021 = -10.8f;
                if ((dirCam5 < -8.2f) && (dirCam5 > -10.5f) && (flagKey1 == 1)) {
                }
            }
        }
        if (dirCam4 < 4.3f)
        {
            dirCamD0021 += 0.35f;
            if (dirCamD0021 > -8.52f || flagOk0 == 0) {
                dirCamD0021 = -8.52f;
            }
        }

        worlddoor02.setTranslation(dirCamD0011, 0.0f, dirCamD0021);
        worlddoor02.translate(0.0f, 1.0f, 0.0f);
    }

    private void draw3DLevel1(Graphics g) {
        try {
            g3d.bindTarget(g);
            g3d.render(world);

            OrudieDvig1();
            MatemCameraLevel1();

            CameraVideo(camera);
            StrelbFire();

            matemDoors();
            matemDoor1();
            matemDoor2();
            drawMLev1();

            Strelb();
            DeadMons();
            PulaVz();
            DeadUser();
            DeadUserGolovaM();
        } finally {
            g3d.releaseTarget();
        }

        flagKey();
        SchetDeadGolovaMonst(g);
        // blinking red light
        if (glagLite == 0) {
            light.setColor(0xff0000);
            glagLiteZad++;
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 1;
            }
        } else if (glagLite == 1) {
            glagLiteZad++;
            light.setColor(0x000000);

            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 0;
            }
        }
    }

    public void LoadLevel(Graphics g) 
    {
        // flushGraphics shows it before the slow loading below.
        g.drawImage(saveid2, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
        flushGraphics();

        worlddoor01.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01.translate(3.8f, 20.5f, 3f);
        worlddoor0100 = (Mesh)world.find(335);
        worlddoor0100.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor0100.translate(3.8f, 20.5f, 3.0f);

        worlddoor01001 = (Mesh)world.find(336);
        worlddoor01001.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01001.translate(3.8f, 20.5f, 3.0f);

        worlddoor01002 = (Mesh)world.find(337);
        worlddoor01002.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01002.translate(3.80f, 20.5f, 3.0f);

        worlddoor01003 = (Mesh)world.find(338);
        worlddoor01003.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01003.translate(3.80f, 20.5f, 3.0f);

        worlddoor01004 = (Mesh)world.find(339);
        worlddoor01004.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01004.translate(3.80f, 20.5f, 3.0f);
        
        worlddoor01006 = (Mesh)world.find(385);
        worlddoor01006.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01006.translate(3.8f, 20.5f, 3f);
        
        setImageText("/doors/Doom3stena2.png",30);
        setImageText("/doors/Doom3stena2.png",32);

        Orudie2.postRotate(90.0f, af[0], af[1], af[2]);
        ll.lrenmov(world);

        dirTerSM0Vis=2.5f;
        flagUserDvig=1;

        dirGol=0.0f;
        deadFl = 0;
        terDedDvig=0;    
        dirCam4 = 0f;
        dirCam5 = 0f;

        flagDoors=0;
        patrn=0;
        flagOtkrDvir=0;
        flagVN=0;
        flagDvigUser=0;
        matDoorsOgr=8f;
        flagOtkrDvir=0;
        matDoorsOgrV=-0.99f;

        dirCamD1 = -1.0f;
        dirCamD2 = 4.8f;
        dirCamD01 = 1f;
        dirCamD02 = 4.8f;
        flagOr=0;

        gpov=dirRoo*0.14201184f;
        dirCamPov1=(gpov*(-1f));
        camera.postRotate(dirCamPov1,-1.0f,0.0f,0.0f);
        dirRoo=0;

        if(PovorotGol==1)
        {
        }

        flagDoors1=1;
        aPfl=0;
        
        worldMarslev1 = null;
        worldMarslev1 = w.l(vinchest);
        Orudie1 = (Group)worldMarslev1.find(15);
        // Detached from the loaded world first, as in LoadLevel3: a node may have only one parent.
        worldMarslev1.removeChild(Orudie1);
        world.addChild(Orudie1);
        worldMarslev1 = null;
        Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
        Orudie1.translate(3.8f,2.5f,3.0f);

        dirTerSM0Vis-=0.3f;

        dirCamD002 = -14.9f;
        if (flagPistol == 0) {
            image = i.i(orudImage);
            imageFire = i.i(orudImage);
            imageFire0 = i.i(orudFire0);
            image000 = i.i(orudImageZ);
            
            iigbakpr2=i.i(marsbakpr3);
        }

        if (flagPistol == 1) 
        {
            image = i.i(orudImageP);
            imageFire = i.i(orudImageP);
            imageFire0 = i.i(orudImageP);
            image000 = i.i(orudImageP);

            iigbakpr2=i.i(marsbakpr4);
   
            Orudie3 = Orudie9;
            worldMost0 = w.l("/monst/g.m3g");
            OrudieM = (Group)worldMost0.find(273);
            worldMost0.removeChild(OrudieM);
            world.addChild(OrudieM);
            Orudie2 = OrudieM;
            world.removeChild(Orudie1);

            worldPist = w.l("/lev/m1.m3g");
            OrudieM = (Group)worldPist.find(14);
            worldPist.removeChild(OrudieM);
            world.addChild(OrudieM);
            Orudie1 = OrudieM;

            OrudieM = null;
            flagCor = 1;
            Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
            Orudie1.translate(2.8f,2.5f,3.0f);
        }
        
        if(flagAddDoors==1)
{
}
    }

    public void LoadLevel3(Graphics g) 
    {
        g.drawImage(saveid2, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
        flushGraphics();

        worlddoor01.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01.translate(3.8f, 20.5f, 3f);
        worlddoor0100 = (Mesh)world.find(335);
        worlddoor0100.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor0100.translate(-1.4f, 2.8f, -3.0f);

        worlddoor01001 = (Mesh)world.find(336);
        worlddoor01001.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01001.translate(-7.8f, 3.0f, -3.0f);

        worlddoor01003 = (Mesh)world.find(338);
        worlddoor01003.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01003.translate(4.80f, 3.0f, -3.0f);
        
        if(flagScale==1)
        {
            
        worlddoor0100.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor0100.translate(-1.4f, 20.8f, -3.0f);
        }
               
        // the side doors are scaled only once
        if (flagScale == 0) {
            worlddoor01001.scale(1.8f, 1.5f, 1.5f);
            worlddoor01003.scale(1.8f, 1.5f, 1.5f);
            flagScale = 1;
        }
        if ((flagAddDoors == 0) && (flagDirO == 0)) {
            worlddoor010060 = (Mesh)world.find(338).duplicate();
            world.addChild(worlddoor010060);

            worlddoor01004 = (Mesh)world.find(338).duplicate();
            world.addChild(worlddoor01004);

            worlddoor01005 = (Mesh)world.find(338).duplicate();
            world.addChild(worlddoor01005);

            flagAddDoors = 1;
        }

        if ((flagDirO == 1) && (flagDirO1 == 0)) {
            flagDirO1 = 1;
        }

        worlddoor01006.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01006.translate(4.8f, 30.0f, 5f);
        worlddoor01006.postRotate(0.f, 0.0f, 0.0f, 1f);

        worlddoor010060.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor010060.translate(4.8f, 3.0f, 5.0f);
        worlddoor010060.postRotate(0.f, 0.0f, 0.0f, 1f);

        if ((flagDirO == 1) && (flagDirO1 == 1)) {
            worlddoor01004.setTranslation(0.0f, 0.0f, 0.0f);
            worlddoor01004.translate(-1.4f, 30.0f, 5f);
            worlddoor01004.postRotate(0.f, 0.0f, 0.0f, 1f);

            worlddoor01005.setTranslation(0.0f, 0.0f, 0.0f);
            worlddoor01005.translate(-7.6f, 3.0f, 5f);
            worlddoor01005.postRotate(0.f, 0.0f, 0.0f, 1f);
        } else {
            worlddoor01004.setTranslation(0.0f, 0.0f, 0.0f);
            worlddoor01004.translate(-1.4f, 3f, 5f);
            worlddoor01004.postRotate(0.f, 0.0f, 0.0f, 1f);
        }

        worlddoor01005.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01005.translate(-7.6f, 3f, 5f);
        worlddoor01005.postRotate(0.f, 0.0f, 0.0f, 1f);

if(flagDirO==1 && flagDirO1==0)
{
    flagDirO1=1;
}
            setImageText("/q4/Quake4stb-64x32-0.png",25);
        if(flagCor==1)
        {
        Orudie3 = (Group)Orudie9.duplicate();
        world.addChild(Orudie3);
        }

            Orudie2.postRotate(90.0f, af[0], af[1], af[2]);
        ll.lrenmov(world);

        dirTerSM0Vis=2.5f;
        flagUserDvig=1;

        dirGol=0.0f;
        deadFl = 0;
        terDedDvig=0;    
        dirCam4 = 0f;
        dirCam5 = 0f;

        flagDoors=0;
        patrn=0;
        flagOtkrDvir=0;
        flagVN=0;
        flagDvigUser=0;
        matDoorsOgr=8f;
        flagOtkrDvir=0;
        matDoorsOgrV=-0.99f;

        dirCamD1 = -1.0f;
        dirCamD2 = 4.8f;
        dirCamD01 = 1f;
        dirCamD02 = 4.8f;
        flagOr=0;

        gpov=dirRoo*0.14201184f;
        dirCamPov1=(gpov*(-1f));
        camera.postRotate(dirCamPov1,-1.0f,0.0f,0.0f);
        dirRoo=0;

        if(PovorotGol==1)
        {
        Orudie2.postRotate(180f, af[0], af[1], af[2]);
        }

image = i.i(orudImage);
    imageFire = i.i(orudImage);
    imageFire0 = i.i(orudFire0);
    image000 = i.i(orudImageZ);

        iigbakpr2=i.i(marsbakpr3);
        
        flagDoors1=1;
        aPfl=0;
        
        worldMarslev1 = null;
        worldMarslev1 = w.l(vinchest);
        Orudie1 = (Group)worldMarslev1.find(15);
        worldMarslev1.removeChild(Orudie1);
        world.addChild(Orudie1);
        worldMarslev1 = null;
        Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
        Orudie1.translate(3.8f,2.5f,3.0f);

        dirTerSM0Vis-=0.3f;
        
        Orudie2.setTranslation(0.0f, 0.0f, 0.0f);
        Orudie2.translate(30.8f,2.5f,3.0f);

        Orudie3.setTranslation(30f, 0.0f, 30.0f);
        Orudie3.translate(30.8f,2.5f,30f);
        
    Orudie3.setOrientation(30.1f, 0f, 0.1f, 30f);
        
        dirCam4P= 30;
        dirCam5P= 30;
    }

    private void draw3DLevel2(Graphics g) {
        try {
            g3d.bindTarget(g);
            g3d.render(world);
            OrudieDvig1();
            if (flagDvigUser == 1) {
                if (flagUserDvigL == 0) {
                    MatemCamera();
                }

                if (flagUserDvigL == 1) {
                    MatemCameraOgran();
                }
            }

            CameraVideo(camera);
            StrelbFire();

            matemDoors();

            matemDoorL2();

            drawM();
            Strelb();

            DeadMons();
            PulaVz();
            DeadUser();
            DeadUserGolovaM();
            UserDvig();

            if (dirCam5 > -3) {
                UserDvigStena();
            }

            if (dirCam5 < -3) 
            {
                UserDvigStena2();
            }
        } finally {
            g3d.releaseTarget();
        }

        flagKey();

        SchetDeadGolovaMonst(g);

        // blinking red light
        if (glagLite == 0) {
            light.setColor(0xff0000);
            glagLiteZad++;
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 1;
            }

        } else if (glagLite == 1) {
            glagLiteZad++;
            light.setColor(0x000000);

            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 0;
            }
        }

    }

    private void matemDoor1() {
        // with the key at the exit door, switch to the next level
        if ((dirCam5 < -8.2f) && (dirCam4 > 4.3f) && (flagKey1 == 1)) {
            flagLoadLevel = 2;
            flagLevel = 2;
        }
    }

    private void matemDoorL2() {
        if ((dirCam5 < -8.2f) && (dirCam4 > 4.3f) && (flagKey1 == 1)) {
            dirCamD0021 -= 0.35f;
            if (dirCamD0021 < -10.8f)
            {
                dirCamD0021 = -10.8f;
                if ((dirCam5 < -8.2f) && (flagKey1 == 1)) {
                    flagLoadLevel = 1;
                    flagDirO = 1;
                }
            }
        }

        if (dirCam4 < 4.3f)
        {
            dirCamD0021 += 0.35f;
            if (dirCamD0021 > -8.52f)
            {
                dirCamD0021 = -8.52f;
            }
        }

        worlddoor02.setTranslation(dirCamD0011 + 18.5f, 0.0f, dirCamD0021);
        worlddoor02.translate(0.0f, 1.0f, 0.0f);
    }

    private void backGrF() {
        aBack = aBack + (int) dirCam1;

        bg1.setCrop(-3, aBack, 190, 190);

        // the mesh flashes up for one frame every 25 frames
        if (flagMol == 0) {
            meshMol.setTranslation(-8.5f, -7.0f, 7.0f);

            flagMolCh++;
            if (flagMolCh == 25f) {
                flagMol = 1;
                flagMolCh = 0;
            }

        } else if (flagMol == 1) {
            meshMol.setTranslation(-8.5f, 7.0f, 7.0f);
            flagMol = 0;
        }
    }

    public void comon() {
        if (flagStartOk == 1 || flagOk == 1) {
            flagOk = 1;
            OrudieSl.animate(timeTerMSl);// анимация
            if (timeTerMSl > 190 && flagPlayOk == 0) {
                timeZ1.start();
                playMenuOk();
                flagPlayOk = 1;
            }
            if (timeTerMSl > 380 && flagStartSl == 0) {
                flagStartSl = 1;
                flagStartSl1 = 1;
            }
            if (flagStartSl1 == 1 && timeTerMSl > 600) {
                timeTerMSl = 391;
                flagStartOk = 1;
                flagStartSl = 1;
                flagStartSl1 = 1;
            }

            timeTerMSl = timeTerMSl + 10;
            if (flagStartSl1 == 1) {
                dirGolSl1 = dirGolSl1 + .2f;
                dirVertSl = dirGolSl1;
                dirTerSM0Sl1 = dirTerSM0Sl1 - .028f;
                dirTerSM0Sl = dirTerSM0Sl1;
                OrudieSl.setTranslation(dirGolSl1, 2.5f, dirTerSM0Sl1);
                OrudieSl.translate(0f, 0f, 0f);
                if(dirVertSl>4)flagOk0=1;
                if(dirVertSl>8){flagOk=2;world.removeChild(OrudieSl);flagOk0=0;}
            }
        }

    }

    public void saundLevel() {
        flagOk = timeZ1.time;
        if (flagOk == 1 && flagStopOkZdn == 0) {
            flagStopOkZdn = 1;
            playMenuOkStop();
        }
        if (flagOk == 1 && flagStartFon == 0) {
            playMenuOkFon();
            flagStartFon = 1;
            timeZ2.start();
        }
        timeZ20 = timeZ2.time;
        if (timeZ20 == 1) {
            playMenuOkFonStop();
            playMenuOkFon();
            timeZ2.time = 0;
            timeZ2.start();
        }
    }

    public void ig(Graphics g1) {
        while (exitGame == 0) {
            if (flagLevel == 0) {
                draw3D(g1);
                if (yesSound == 1) {
                    saundLevel();
                }
            }
            if (flagLoadLevel == 1) {
                loadLevel0 = 1;
                LoadLevel(g1);
                flagLoadLevel = 4;
                flagLevel = 1;

                dirCam5 = 0;
                dirCamx5 = 0;
                dirCamy4 = 0;
                dirCam4 = 0;
                flagDvigUser = 1;
                flagDeadDead = 0;
                deadFl = 0;
                flagDeadDeadShet = 0;
                flagSchetDead = 0;
                povorDvigMonst = 0;
                DirMaxX1 = -3.42f;
                DirMaxY1 = -7.5f;
                flagKey1 = 0;
                flagKey = 0;
                terDedM = 0;
                dirTer1M = 0;
                dirTerSM = 0;
                dirTerM = 0;
                timeTerM = 0;
                meshKey.setTranslation(-28.5f, 0f, 0f);
                y2 = -9.0f;
                x2 = 7.0f;
                dirCam5 = -9.0f;
                dirCamx5 = -9.0f;
                dirCamy4 = -7.0f;
                dirCam4 = -7.0f;
                y2 = 7.0f;
                x2 = -6.0f;
                dirCam5 = 7.0f;
                dirCamx5 = 7.0f;
                dirCamy4 = 6.0f;
                dirCam4 = 6.0f;
                meshMol.setTranslation(-8.5f, -7.0f, 7.0f);
                playMenuOkFonStop();
                dirO = 2* 7.0f;
                if(flagDirO==1) dirO = 0.5f* 6.0f;
            }
            if (flagLevel == 1) {
                draw3DLevel1(g1);
                g1.drawImage(ig, 243, 167, Graphics.VCENTER | Graphics.RIGHT);
            }

            if (flagLoadLevel == 2) {
                loadLevel0 = 1;
                LoadLevel3(g1);
                flagLoadLevel = 4;
                flagLevel = 2;
                dirCam5 = 0;
                dirCamx5 = 0;
                dirCamy4 = 0;
                dirCam4 = 0;
                // The next step adds onto y2 and x2, as level 1's start sets them.
                y2 = 0;
                x2 = 0;
                flagDvigUser = 1;
                flagDeadDead = 0;
                deadFl = 0;
                flagDeadDeadShet = 0;
                flagSchetDead = 0;
                povorDvigMonst = 0;
                DirMaxX1 = -3.42f;
                DirMaxY1 = -7.5f;
                flagKey1 = 0;
                flagDvigUser = 1;
                matDoorsOgr = 2.4f;
                flagMonst = 0;
                dirVert = -1.5f * 2.0f;
                Orudie2.postRotate(180, af[0], af[1], af[2]);
                DirMaxX1 = 2.42f;
                DirMaxY1 = -2.5f;
                DirMaxX = -4.8f;
                DirMaxY = -6.5f * 2;
                dirGol10 = -6.025f * 2;
                dirGol = -6.025f * 2;
                dirVert1 = -1.5f * 20;
                dirGol01 = -30;
                Orudie9.setTranslation(dirVert1, dirTerSM0Vis1, dirGol01);
                meshKey.setTranslation(-28.5f, 0f, 0f);
                dirCam5 = 0;
                dirCamx5 = 0;
                dirCamy4 = 0;
                dirCam4 = 0;
                flagDvigUser = 1;
                flagDeadDead = 0;
                deadFl = 0;
                flagDeadDeadShet = 0;
                flagSchetDead = 0;
                povorDvigMonst = 0;
                DirMaxX1 = -3.42f;
                DirMaxY1 = -7.5f;
                flagKey1 = 0;
                flagKey = 0;
                terDedM = 0;
                dirTer1M = 0;
                dirTerSM = 0;
                dirTerM = 0;
                timeTerM = 0;
                flagKey1 = 0;
                dirCamD0011 = -10.78f;
                flagPistol = 1;

                world.removeChild(worlddoor01);
                world.addChild(worlddoor01);
                world.removeChild(worlddoor02);
                world.addChild(worlddoor02);

                worlddoor01.setTranslation(dirCamD001, 0.0f, dirCamD002);
                worlddoor01.translate(0.0f, -20.0f, 0.0f);
                worlddoor02.setTranslation(dirCamD001, 0.0f, dirCamD002);
                worlddoor02.translate(0.0f, -20.0f, 0.0f);
            }
            if (flagLevel == 2) {
                draw3DLevel2(g1);
            }
            if (dirCam4 > 2.38 && dirCam5 > 2.0f && dirs == 0) {
                flagDoors = 1;
            }
            if (flagDoors == 1) {
                if (flagDoors1 == 0) {
                    fpsOrudie(g1);
                }
                if (flagDoors1 == 1) {
                    fps(b, gg, c11);
                }
            }
            doors(gg);
            SchetDeadGolovaMonst(gg);
            if (flagStartOk == 0 && shetzdn00 == 14) {
                flagStartOk = 1;
                flagStartSl = 0;
            }

            flushGraphics();
            try {
                Thread.sleep(0L);
            } catch (Exception e) {
                System.out.println("Eroor e " + e);
            }
        }
    }

    public void saundMenu() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/menu.amr");
            shotPlayerM = Manager.createPlayer(in, "audio/amr");
            shotPlayerM.realize();
            shotPlayerM.prefetch();
            shotPlayerM.setMediaTime(10);
            volContrM = (VolumeControl) shotPlayerM.getControl("VolumeControl");
            volContrM.setLevel(70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saundFire() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/pistol_shot_02a.amr");
            shotPlayer = Manager.createPlayer(in, "audio/amr");
            shotPlayer.realize();
            shotPlayer.prefetch();
            volContr = (VolumeControl) shotPlayer.getControl("VolumeControl");
            volContr.setLevel(70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        public void saundFireZar() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/pistol_use_01.amr");
            shotPlayerZ = Manager.createPlayer(in, "audio/amr");
            shotPlayerZ.realize();
            shotPlayerZ.prefetch();
            volContr1 = (VolumeControl) shotPlayerZ.getControl("VolumeControl");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        public void saund() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/Quake.amr");
            PlayerZ = Manager.createPlayer(in, "audio/amr");
            PlayerZ.realize();
            PlayerZ.prefetch();
            volContr3 = (VolumeControl) PlayerZ.getControl("VolumeControl");
            volContr3.setLevel(60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saundOK() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/Quake4-ok55.amr");
            PlayerZok = Manager.createPlayer(in, "audio/amr");
            PlayerZok.realize();
            PlayerZok.prefetch();
            volContr3ok = (VolumeControl) PlayerZok.getControl("VolumeControl");
            volContr3ok.setLevel(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMenuOk() {
        try {
            if (yesSound == 1) {
                PlayerZok.setMediaTime(0);
                PlayerZok.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMenuOkStop() {
        try {
            PlayerZok.stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMenu() {
        try {
            shotPlayerM.setMediaTime(0);
            shotPlayerM.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playShotSound() {
        try {
            shotPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

          private void playShotSoundZ() {
        try {
            if (yesSound == 1) {
                shotPlayerZ.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

          private void playSoundZ() {
        try {
            if (yesSound == 1) {
                PlayerZ.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int RecRd1() throws RecordStoreException, IOException {
        int i = 0;
        RecordStore Blik2 = null;
        Blik2 = RecordStore.openRecordStore("levelSs", true);
        ByteArrayOutputStream bStream2 = new ByteArrayOutputStream();
        DataOutputStream oStream2 = new DataOutputStream(bStream2);
        oStream2.close();
        ser = 1;
        if (Blik2.getNumRecords() == 0) {
            i = 1;
            SSD = 0;
            ser = 0;
        }
        return i;
    }

    private int RecoRd(int limit)
            throws RecordStoreException, IOException {
        RecordStore Blik2 = null;
        Blik2 = RecordStore.openRecordStore("levelSs", true);
        int i = 0;
        ByteArrayOutputStream bStream2 = new ByteArrayOutputStream();
        DataOutputStream oStream2 = new DataOutputStream(bStream2);
        oStream2.writeInt(limit);
        oStream2.close();

        byte[] InTest2 = (limit + " ").getBytes();

        if (Blik2.getNumRecords() == 0) {
            Blik2.addRecord(InTest2, 0, InTest2.length);
            i = 0;
        } else {
            Blik2.setRecord(1, InTest2, 0, InTest2.length);
            i = 1;
            ser = 1;
            SN = "1";
        }
        Blik2.closeRecordStore();
        return i;
    }

    private void Display() throws RecordStoreException, IOException {

        flushGraphics();
        RecTime = 0;
        if (RecRd1() == 1) {
            display = null;
            setFullScreenMode(true);
            display = Display.getDisplay(midlet);
            display.setCurrent(MaimForm);
            contact = new TextField("Serial number: ", "", 15, TextField.NUMERIC);
            MaimForm.append(contact);
            MaimForm.setCommandListener(this);
            flushGraphics();
            while (ser == 0) {
            }
        }
    }

    private void RecTime() throws RecordStoreException, IOException {
        RecordStore store = null;
        String Tmp = "";
        store = RecordStore.openRecordStore("levelSs", true);
        if (store.getNumRecords() > 0) {
            try {
                Tmp = new String(store.getRecord(1));
                dir11 = Integer.parseInt(Tmp.substring(0, 1));
                dirs = dir11;
            } catch (java.lang.NullPointerException e) {
            }
        }
        store.closeRecordStore();
    }

    private void TestRec() throws RecordStoreException, IOException {
        if (RecRd1() == 1) {
            dirR = S1 - S;
            RecoRd(dirR);
            dir11 = dirR;
            dirs = dir11;
        }
        if (dir11 == 0) {
            rec0 = 0;
        }
    }

    private void TestRec1() throws RecordStoreException, IOException {
        rec0 = 1;
        if (dir11 == 0) {
            rec0 = 0;
        }
    }

    private void enableSound(Graphics gg1) {
        stringMenu = i.i(String2);
        PrintStringMenu(gg1, "enable sound?", 220, 65, 'c');
        PrintStringMenu(gg1, "yes", 300, 5, 'c');
        PrintStringMenu(gg1, "no", 300, 210, 'c');
        flushGraphics();
        while (sounEn == 0) {
        }
    }

    public void run() {
        // Default serial text; commandAction replaces it with whatever was typed, and a number
        // parseInt can't read (an empty field) counts as a wrong one.
        SN = "1";
        try {
            Display();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            S = Integer.parseInt(SN);
        } catch (NumberFormatException ex) {
            S = 0;
        }
        if (S == S1 || SSD == 1) {
            try {
                RecTime();
                TestRec1();
                if (rec0 != 1) {
                    TestRec();
                }
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (rec0 == 0) {
                Graphics gg1 = getGraphics();
                enableSound(gg1);
                ggg(gg1);
                if (yesSound == 1) {
                    try {
                        saundFire();
                        saundFireZar();
                        saund();
                        saundOK();
                        saundMenu();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(0L);
                    Thread.yield();
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                setFullScreenMode(true);

                ab = 2;


                s(g3d, gg1);
            }
        }
        midlet.notifyDestroyed();
    }

    private void matemDoor() {
        if (flagDoor != 0 && flagDoor != 1) {
            dirCamD001 = -3.0f;
            dirCamD002 = -3.22f;
        }
        if(flagKey1 == 0){
        }

        if (flagDoor == 1) {
            dirCamD001 = dirCamD001 - .35f;
            if(dirCamD001 > -3.90) {}
            if(dirCamD001 < -3.90) dirCamD001 = -3.90f;
        }
        if(flagDoor == 0){
            dirCamD001 = dirCamD001 + .35f;
            if(dirCamD001 < -1.70f) {}
            if(dirCamD001 > -1.70f) dirCamD001 = -1.70f;
        }
        worlddoor01.setTranslation(dirCamD001, 0f, dirCamD002);
        worlddoor01.translate(0f, 1.0f, 0f);

        if(dirCam4 >  4.3f && flagKey1 == 1||flagOk0 == 1){
            dirCamD0021 = dirCamD0021 - .35f;
            if(dirCamD0021 < -10.8f||flagOk0 == 1){
                dirCamD0021 = -10.8f;
                if(dirCam5 < -8.2f&&dirCam5 > -10.5f&&flagKey1 == 1){
              flagLoadLevel = 1;
          }}
        }
        if(dirCam4<4.3f){
            dirCamD0021 = dirCamD0021 + .35f;
            if(dirCamD0021>-8.52f||flagOk0 == 0) dirCamD0021 = -8.52f;
        }

        worlddoor02.setTranslation(dirCamD0011, 0f, dirCamD0021);
        worlddoor02.translate(0f, 1.0f, 0f);
    }

}
