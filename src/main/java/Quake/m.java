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

class m extends GameCanvas implements CommandListener, Runnable
{
    private VideoControl videoContr;
    private MIDlet midlet;
    private Graphics3D g3d;
    /**
     * Field initializers run after the GameCanvas constructor, so the off-screen buffer exists
     * here. Drawing through gg appears on screen only after flushGraphics.
     */
    private Graphics gg = getGraphics();
    private World world;
    private World worldMars;
    /**
     * Both cameras exist from construction, so they are non-null before any scene is loaded.
     */
    private Camera camera = new Camera();
    private Camera marsCamera = new Camera();
    private Mesh plane;
    static final int GR_SKELET = 195;
    private float dirCamD1 = -1;
    private float dirCamD2 = (float) 4.8;           //определяет угол концовок отрезка на плоскости для пересечения.
    private float dirCamD01 = 1;
    private float dirCamD02 = (float) 4.8;
    private int ab = 2;
    private int abm = 0;
    private long start;
    private long time;
    private int dirRoo;
    /**
     * Changed in steps of 0.75 by getKeyV and getKeyVPL; those methods apply no limit or wrap, so
     * a flag held at 1 keeps moving it every call.
     */
    private float dirCam = 0;
    private float dirCam5 = 0;
    private float dirCamx5 = 0;
    private float dirCamy4 = 0;
    private float dirCam4 = 0;
    /**
     * Written by Gipotenus and GipotenusLP; each call overwrites both x2 and y2.
     */
    private float x2 = 0;
    private float y2 = 0;
    private int dirM = 200;
    private int dirM1 = 150;
    private int exit = 0;
    private int shetBak = 0;           //счетчик для движения заднего фона в меню.
    private float dirCam1 = 0;     //Вспомогательная переменная для поворота мышью.
    private float dirCam44 = 0;    //для вертикальных поворотов.
    private float dirCam445 = 0;   //для горизонтальных поворотов.
    private float dirCam005 = 8;
    private float dirCam004 = 8;
    /**
     * Angle in degrees, dirRoo times 0.142011829, set by Gipotenus and GipotenusLP before the trig
     * calls.
     */
    private float g;
    private float dirCamxS5;
    private float dirCamyS4;
    private Image image1;
    static final int MEH_Ter = 112;      //создаем радиус для столкновения с объектами.
    static final int MEH_Ter1 = 354;
    static final int GR_ORUD = 367;
    private Group Orudie;
    private float[] af = new float[]
            {
                0.0F, 1.0F, 0.0F, 0.0F
            };
    private float dirTer = 0.0F;
    private int PovorotTer;
    private int timeTer;
    private float x22;
    private float y22;
    private long b;
    private long c11;
    private Image image;
    /**
     * Read once at construction; later changes in canvas width do not update w1.
     */
    private float w1 = this.getWidth();

    private int fire = 0;
    private int fire000 = 0; //для автосохранения угла поворота.

    private Image imageFire;
    private Image imageFire0;
    private int terDed = 0;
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
    /**
     * The field s1 is of type s, and the field s2 is of type s1.
     */
    private s s1 = new s();
    private s1 s2 = new s1();
    private o o = new o();
    /**
     * Holds the value world has at construction, which is null because world is not assigned by
     * then. Later assignments to world do not change wr[0].
     */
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
    private int flagM = 0;
    private Player player;
    private Mesh worlddoor;
    private Mesh worlddoor1;
    private Mesh worlddoor01;
    private float dirCamD001 = -3.6F;        //дверь перед игроком 1.
    private float dirCamD002 = -3.22F;       //размеры бокса для двери 1.
    private float dirCamD0011 = 7.89F;       //дверь перед игроком 2.
    private float dirCamD0021 = -8.52F;      //размеры бокса для двери 2.
    private int flagDoor = 0;
    private float grad;
    private int dirRoo1;
    private int flagsGrad = 0;
    private int flagsGradL = 0;
    private int flagsGradP = 0;
    private int povoR = 0;
    private Group Orudie1;
    private int flagDoors = 0;
    private int shetOrud = 0;
    private int flagDoors1 = 0;

    private Image image000;

    private int flagDoors2 = 0;
    private int shetOrud1 = 0;
    private int flagOr = 0;
    private Group Skel;
    private Player shotPlayer;      //переменная для управления Player!
    private Player shotPlayerZ;     //переменная для управления Player!
    private VolumeControl volContr;     //переменная для контроля над громкостью.
    private VolumeControl volContr1;    //переменная для контроля над громкостью.
    /**
     * A second instance of s, separate from the one in s1.
     */
    private s s11 = new s();           //Вызов класса чтения звука, проба.
    private Player PlayerZ;
    private VolumeControl volContr3;
    private Group Orudie2;
    private Group Orudie3;
    private float dirGol = -15.0F;
    private int PovorotGol = 0;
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
    private int patrn = 0;
    private int flagP = 0;               //переменная для определения наличия звукового файла.
    private int aP = 0;
    private int aPfl = 0;
    private Group Orudie4;
    private int pula = 0;
    private float pul = 0;
    private float pul1 = 0;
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
    /**
     * Gates only the key-code paths of getKeyV; flagLevo and flagPravo turn the view even when
     * this is 0.
     */
    private int flagUserDvig = 1;     //Для управления по кнопкам 0-выключено 1-включено.
    private int flagUserND;
    private int flagUserDvigL = 0;    //флаг блокировки управления по кнопкам.
    private int flagUserDvig0 = 0;    // первый старт управления по кнопкам.
    private float dirCamGip;
    private float dirCamGip1;       //Вспомогательная переменнаая
    private int UgolFlv;          //Вспомогательная переменная для блокировки управления мышью по вертикали.
    private int UgolFln;
    private int flagVN;
    /**
     * Gipotenus takes the sideways vector only while this is 1 and flagLevo or flagPravo is 1.
     */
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
    private int flagsave;
    private Image saveid2;
    private int flagZag;
    private float dirCamPov1 = 0;      //Нужна для хаотического поворота.
    private float gpov;               //Нужна для хаотического поворота.
    private Image User1;
    private Image User;
    private Image Server1;
    private Image Server;
    private int server_user = 0;
    private int flag_server = 0;
    private int keykey;
    /**
     * bts and bt are static, so every instance of m shares one object of each, created when the
     * class is initialized.
     */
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
    private static String CONNECT_SERVER = "server ok";
    private static String SERIAL = "Serial ok";
    private String UserConn;
    private static String CONNECT_USER = "user ok";
    public float StoServer = 300; //Ответ - сколько из сервера
    private int dirMM00 ;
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
    private int steP = 0;
    private Group Orudie9;
    private float dirVert1 = -20.0F;             //Переменная для максимального падения.
    private float dirGol01 = -20.0F;              //Переменная для максимального поворота.
    private float dirTerSM0Vis1 = 3.0F;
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
    private int DvigX = 0;
    private int povorDvigMonst = 0;
    private Group MeshSkel;
    private Mesh MeshSkel1;
    private int flagLevoPravo = 0;  //Вспомогательный флаг для выбора движения с последнего раза
    /**
     * Public, so it can be set from outside the class. While 1 it makes getKeyV and getKeyVPL
     * decrease dirCam on every call, and lets Gipotenus switch to the sideways vector when
     * flagDvigUser is 1.
     */
    public int flagLevo = 0;    //Вспомогательный флаг для выбора движения влево
    /**
     * Public as well. While 1, and with flagLevo at 0, getKeyV and getKeyVPL increase dirCam on
     * every call. Gipotenus treats it like flagLevo, so both pick the same quarter-turned vector.
     */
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
    private int ser ;  //Флаг для отмечания того, что ошибка на сериале
    private String SN;  //Серийное число
    private String SerialN1 = "222";
    private byte[] SN2;
    private int startD = 0;  // Флаг запуска сравнения серии девайса
    private int S = 0;
    private boolean zone1;
    private int dateD;
    private Date dateD1;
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
    private int dir11;   //Уровень..
    private String dir123 ;
    private String RECORD_STORE_NAME_ID = "0";
    private String dirString ;
    private int dir111 ;
    private int dir00 ;
    private int rec0 = 0;
    private Mesh stena1;
    private Mesh stena2;
    private Mesh stena3;
    private int flagAtack = 0;         //Флаг, указывающий в какой момент монстр атакует, чтобы отнять здоровье у игрока.
    private int flagAtack0 ;
    private int flagMostr = 0;  // Если 1 то загружается монстр, если 0, то нет!
    private int rotate = 0;         //Флаг для монстра: крутится или нет.
    private int rotateCor;
    private int level= 0;
    private int loadLevel0 = 0;                             //Сигнальный байт для фактического решения, что уровень загружен
    private int dirR;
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
    private int sounEn = 0;
    private int yesSound = 0;           //Если 1, то можно включать звук.
    private int flagCamera = 0;         //событие для клавиши переключения камер. 2 состояния.
    private int PlayMenuM = 0;
    private int PlayMenuM1 = 0;

    public m()
    {
        // false keeps key events on: keyPressed and keyReleased are still delivered alongside the
        // polled key states.
        super(false);
    }

     /**
      * Splits the step length dirCam into x2 and y2 along the angle g, in degrees. The parameter
      * hides the field dirCam, which this method leaves unchanged. With dirRoo = 100, g is about
      * 14.2, so a step of 1 gives x2 ≈ 0.245 and y2 ≈ 0.969.
      */
     private void Gipotenus(float dirCam)
    {
        // dirRoo is scaled to degrees before the trig calls. ugolok1 keeps this unshifted value
        // even when the sideways branch below turns the vector.
        this.g = (this.dirRoo * 0.142011829F);
        this.ugolok1 = this.g;
        this.x2 = (dirCam * (float) Math.sin(this.g * Math.PI / 180.0D));
        this.y2 = (dirCam * (float) Math.cos(this.g * Math.PI / 180.0D));
    // The sideways step needs both conditions: flagLevo or flagPravo equal to 1, and flagDvigUser
    // equal to 1. The inner if has no braces of its own and belongs to this one. When it runs it
    // overwrites x2 and y2, so the forward values above are discarded.
    if (this.flagLevo == 1 || this.flagPravo == 1)
        if (flagDvigUser == 1) {
            // Subtracting 90 degrees turns the vector a quarter turn. With g = 0 and a step of 1,
            // x2 becomes -1 and y2 comes out near zero, not exactly zero, because cos of -90
            // degrees isn't exact in floating point.
            this.x2 = (dirCam * (float) Math.sin((this.g - 90) * Math.PI / 180.0D));
            this.y2 = (dirCam * (float) Math.cos((this.g - 90) * Math.PI / 180.0D));
        }
    }
    /**
     * Same split as Gipotenus but always along the quarter-turned angle, with no check of
     * flagLevo, flagPravo or flagDvigUser. g and ugolok1 still hold the unshifted angle
     * afterwards.
     */
    private void GipotenusLP(float dirCam)
    {
        this.g = (this.dirRoo * 0.142011829F);
        this.ugolok1 = this.g;
        this.x2 = (dirCam * (float) Math.sin((this.g - 90) * Math.PI / 180.0D));
        this.y2 = (dirCam * (float) Math.cos((this.g - 90) * Math.PI / 180.0D));
    }

    /**
     * Applies one turn step of 0.75 to dirCam per call and returns the new value. flagUserND
     * records the direction, 2 for a decrease and 1 for an increase, and dirCam1 is reset to 0 on
     * either step. Three calls through the first branch from dirCam = 0 leave it at -2.25.
     */
    public double getKeyV(int keyCode)
     {
        // 32 and 4 are the GameCanvas key-state bits RIGHT_PRESSED and LEFT_PRESSED
        if (((keyCode == 32) && (this.flagUserDvig == 1)) || (this.flagLevo == 1))
        {
            // Key 32 reaches this branch only while flagUserDvig is 1, but flagLevo reaches it
            // whatever keyCode holds. It is tested first, so when flagLevo and flagPravo are both
            // 1 the value decreases.
            this.dirCam -= 0.75F;
            this.flagUserND = 2;
            this.dirCam1 = 0.0F;
            return this.dirCam;
        }
        // Key 4 likewise needs flagUserDvig equal to 1, while flagPravo alone is enough. keyCode
        // is compared for equality, so a combined state such as 36, with both bits set, matches
        // neither branch unless a flag is set.
        if ((keyCode == 4 && this.flagUserDvig == 1) || (this.flagPravo == 1))
        {
            this.dirCam += 0.75F;
            this.flagUserND = 1;
            this.dirCam1 = 0.0F;
            return this.dirCam;
        }
        // 0.0 means no step was taken; dirCam, flagUserND and dirCam1 keep their values.
        return 0.0D;
     }
    /**
     * Only flagLevo and flagPravo decide here, so the turn happens even while flagUserDvig is 0.
     * flagLevo is tested first and wins when both are 1. Returns 0.0 with nothing changed when
     * neither flag is 1.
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


}
