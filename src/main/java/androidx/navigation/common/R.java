package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class attr {
    public static int action = 0x7f030002;

    public static int argType = 0x7f03003c;

    public static int destination = 0x7f030138;

    public static int enterAnim = 0x7f030164;

    public static int exitAnim = 0x7f03016c;

    public static int launchSingleTop = 0x7f030201;

    public static int mimeType = 0x7f030294;

    public static int nullable = 0x7f0302c8;

    public static int popEnterAnim = 0x7f0302f2;

    public static int popExitAnim = 0x7f0302f3;

    public static int popUpTo = 0x7f0302f4;

    public static int popUpToInclusive = 0x7f0302f5;

    public static int popUpToSaveState = 0x7f0302f6;

    public static int restoreState = 0x7f030317;

    public static int route = 0x7f03031e;

    public static int startDestination = 0x7f030358;

    public static int uri = 0x7f030407;

    private attr() {}
  }

  public static final class styleable {
    public static int NavAction_android_id;

    public static int NavAction_destination;

    public static int NavAction_enterAnim;

    public static int NavAction_exitAnim;

    public static int NavAction_launchSingleTop;

    public static int NavAction_popEnterAnim;

    public static int NavAction_popExitAnim;

    public static int NavAction_popUpTo;

    public static int NavAction_popUpToInclusive;

    public static int NavAction_popUpToSaveState;

    public static int NavAction_restoreState;

    public static int NavArgument_android_defaultValue;

    public static int NavArgument_android_name;

    public static int NavArgument_argType;

    public static int NavArgument_nullable;

    public static int NavDeepLink_action;

    public static int NavDeepLink_android_autoVerify;

    public static int NavDeepLink_mimeType;

    public static int NavDeepLink_uri;

    public static int NavGraphNavigator_startDestination;

    public static int Navigator_android_id;

    public static int Navigator_android_label;

    public static int Navigator_route;

    public static int[] NavAction = new int[] {
      0x010100d0, 0x7f030138, 0x7f030164, 0x7f03016c, 0x7f030201, 0x7f0302f2, 0x7f0302f3,
      0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f030317
    };

    public static int[] NavArgument = new int[] {
      0x01010003, 0x010101ed, 0x7f03003c, 0x7f0302c8
    };

    public static int[] NavDeepLink = new int[] {
      0x010104ee, 0x7f030002, 0x7f030294, 0x7f030407
    };

    public static int[] NavGraphNavigator = new int[] {
      0x7f030358
    };

    public static int[] Navigator = new int[] {
      0x01010001, 0x010100d0, 0x7f03031e
    };

    static {
      NavAction_android_id = 0;
      NavAction_destination = 1;
      NavAction_enterAnim = 2;
      NavAction_exitAnim = 3;
      NavAction_launchSingleTop = 4;
      NavAction_popEnterAnim = 5;
      NavAction_popExitAnim = 6;
      NavAction_popUpTo = 7;
      NavAction_popUpToInclusive = 8;
      NavAction_popUpToSaveState = 9;
      NavAction_restoreState = 10;
      NavArgument_android_defaultValue = 1;
      NavArgument_android_name = 0;
      NavArgument_argType = 2;
      NavArgument_nullable = 3;
      NavDeepLink_action = 1;
      NavDeepLink_android_autoVerify = 0;
      NavDeepLink_mimeType = 2;
      NavDeepLink_uri = 3;
      NavGraphNavigator_startDestination = 0;
      Navigator_android_id = 1;
      Navigator_android_label = 0;
      Navigator_route = 2;
    }

    private styleable() {}
  }
}
