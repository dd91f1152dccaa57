package com.fenrovo.glwallpaper;

public final class R {
    public static final class bool {
        public static final int LockedImagePath=0x7f090005;
        public static final int LockedScrollDelay=0x7f090007;
        public static final int LockedScrollSpeed=0x7f090006;
        public static final int LockedScrollType=0x7f090008;
        public static final int LockedTrueColor=0x7f090002;
        public static final int LockedWallpaperPerformance=0x7f090004;
        public static final int TrueColorDefault=0x7f090003;
        public static final int UnlockSettings=0x7f090000;
        public static final int UnlockSettingsOverride=0x7f090001;
    }
    public static final class color {
        public static final int baseDark=0x7f06000b;
        public static final int baseDarkSemi=0x7f060011;
        public static final int baseLight=0x7f06000a;
        public static final int baseLightSemi=0x7f060010;
        public static final int baseStroke=0x7f06000c;
        public static final int baseStrokeSemi=0x7f060012;
        public static final int discreteDark=0x7f060014;
        public static final int discreteLight=0x7f060013;
        public static final int discreteStroke=0x7f060015;
        public static final int highlightDark=0x7f06000e;
        public static final int highlightLight=0x7f06000d;
        public static final int highlightStroke=0x7f06000f;
        public static final int oldDark=0x7f060017;
        public static final int oldLight=0x7f060016;
        public static final int oldStroke=0x7f060018;
    }
    public static final class drawable {
        public static final int banner=0x7f020005;
        public static final int button_background=0x7f02000a;
        public static final int button_background_normal=0x7f02000b;
        public static final int button_background_pressed=0x7f02000c;
        public static final int check=0x7f02000e;
        public static final int checkbox=0x7f02000f;
        public static final int checkbox2=0x7f020010;
        public static final int checkbox_checked=0x7f020011;
        public static final int checkbox_pressed=0x7f020012;
        public static final int checkbox_unchecked=0x7f020013;
        public static final int collapsed=0x7f020018;
        public static final int expanded=0x7f020046;
        public static final int icon=0x7f02004a;
        public static final int icon_lwp=0x7f02004b;
        public static final int seekbar_progress=0x7f02004f;
        public static final int seekbar_thumb=0x7f020050;
        public static final int spinner_arrow=0x7f020051;
        public static final int spinner_background=0x7f020052;
        public static final int spinner_background_normal=0x7f020053;
        public static final int spinner_background_pressed=0x7f020054;
        public static final int thumbnail=0x7f020058;
    }
    public static final class id {
        public static final int btnImagePath=0x7f070079;
        public static final int btnMoreWallpapers=0x7f07006e;
        public static final int btnSetWallpaper=0x7f07006c;
        public static final int btnUnlockSettings=0x7f07006d;
        public static final int btnWallpaperSettings=0x7f070076;
        public static final int cbTrueColor=0x7f070082;
        public static final int frameLayout=0x7f070068;
        public static final int glview=0x7f070069;
        public static final int llFreeSettings=0x7f070073;
        public static final int llInfo=0x7f07006f;
        public static final int llMainLayout=0x7f07006b;
        public static final int llWallpaperSettings=0x7f070077;
        public static final int pbInfo=0x7f070070;
        public static final int sbScrollDelay=0x7f070081;
        public static final int sbScrollSpeed=0x7f07007f;
        public static final int sbWallpaperPerformance=0x7f07007b;
        public static final int scrollView=0x7f07006a;
        public static final int spnScrollType=0x7f07007d;
        public static final int textViewSpinnerClosedItem=0x7f070084;
        public static final int textViewSpinnerDropDownItem=0x7f070085;
        public static final int txtFreeSettings=0x7f070072;
        public static final int txtImagePathDescription=0x7f070078;
        public static final int txtInfo=0x7f070071;
        public static final int txtPremiumSettings=0x7f070074;
        public static final int txtScrollDelay=0x7f070080;
        public static final int txtScrollDown=0x7f070083;
        public static final int txtScrollSpeed=0x7f07007e;
        public static final int txtScrollType=0x7f07007c;
        public static final int txtUnlockSettings=0x7f070075;
        public static final int txtWallpaperPerformance=0x7f07007a;
    }
    public static final class integer {
        public static final int ParticleCountFree=0x7f0a0000;
        public static final int ParticleCountFull=0x7f0a0001;
        public static final int ParticleCountMax=0x7f0a0002;
        public static final int ParticleCountMaxFree=0x7f0a0003;
        public static final int ScrollDelayDefault=0x7f0a0008;
        public static final int ScrollSpeedDefault=0x7f0a0007;
        public static final int ScrollTypeDefault=0x7f0a0009;
        public static final int TimeOfDayFree=0x7f0a0004;
        public static final int TimeOfDayFull=0x7f0a0005;
        public static final int WallpaperPerformanceDefault=0x7f0a0006;
    }
    public static final class layout {
        public static final int custom_settings=0x7f030001;
        public static final int main=0x7f030004;
        public static final int spinner_closed_item=0x7f030005;
        public static final int spinner_dropdown_item=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f080016;
        public static final int description=0x7f080018;
        public static final int fastest=0x7f080030;
        public static final int freeControls=0x7f08003f;
        public static final int freeSettings=0x7f080040;
        public static final int fromTheList=0x7f080025;
        public static final int getFullVersion=0x7f08001e;
        public static final int hello=0x7f080015;
        public static final int imagePath=0x7f080024;
        public static final int imagePathDescription=0x7f08001f;
        public static final int liveWallpaperNotSupported=0x7f080035;
        public static final int lockedDownloadableContent=0x7f080034;
        public static final int lockedRealTime=0x7f080028;
        public static final int lockedSelectImageMessage=0x7f08003b;
        public static final int lockedSettings=0x7f080033;
        public static final int lockedTimeOfDay=0x7f080022;
        public static final int lockedTrueColor=0x7f080026;
        public static final int moreWallpapers=0x7f080045;
        public static final int name=0x7f080017;
        public static final int noScroll=0x7f08003c;
        public static final int noSpeed=0x7f080031;
        public static final int offsetScroll=0x7f08003e;
        public static final int particleCount=0x7f08001a;
        public static final int particleLimit=0x7f08001c;
        public static final int particlesZero=0x7f08001b;
        public static final int pleaseSelect=0x7f080023;
        public static final int premiumSettings=0x7f080041;
        public static final int scrollDelay=0x7f080039;
        public static final int scrollDownToPreview=0x7f080020;
        public static final int scrollSpeed=0x7f080038;
        public static final int scrollType=0x7f08003a;
        public static final int scrollUpToShowSettings=0x7f080021;
        public static final int setWallpaper=0x7f08002d;
        public static final int settingsHeading=0x7f080019;
        public static final int settingsLockedText=0x7f08002a;
        public static final int settingsUnlockedText=0x7f080029;
        public static final int sharedPrefs=0x7f08001d;
        public static final int speed=0x7f080032;
        public static final int staticTime=0x7f08002b;
        public static final int swarmLeaderboard=0x7f080044;
        public static final int swarmLogin=0x7f080042;
        public static final int swarmSubmitScore=0x7f080043;
        public static final int swipeScroll=0x7f08003d;
        public static final int trueColor=0x7f08002c;
        public static final int trueColorSelectedMessage=0x7f080027;
        public static final int useRealTime=0x7f08002e;
        public static final int usingRealTime=0x7f08002f;
        public static final int wallpaperPerformance=0x7f080037;
        public static final int wallpaperSettings=0x7f080036;
    }
    public static final class style {
        public static final int HeadingCollapsed=0x7f0b0001;
        public static final int HeadingExpanded=0x7f0b0002;
        public static final int SettingsText=0x7f0b0000;
        public static final int StandardButton=0x7f0b0003;
        public static final int StandardCheckbox=0x7f0b0006;
        public static final int StandardSeekBar=0x7f0b0004;
        public static final int StandardSpinner=0x7f0b0005;
    }
}
