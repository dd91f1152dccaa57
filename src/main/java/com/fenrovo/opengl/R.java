package com.fenrovo.opengl;

public final class R {
    public static final class bool {
        public static final int LockedTrueColor=0x7f090002;
        public static final int TrueColorDefault=0x7f090003;
        public static final int UnlockSettings=0x7f090000;
        public static final int UnlockSettingsOverride=0x7f090001;
    }
    public static final class drawable {
        public static final int icon=0x7f02004a;
        public static final int icon_lwp=0x7f02004b;
        public static final int thumbnail=0x7f020058;
    }
    public static final class string {
        public static final int app_name=0x7f080016;
        public static final int hello=0x7f080015;
    }
}
