/*
 * Builds fixed choice lists of AirModel entries for three device groups, air, TV and fan, each as
 * a full list and a shorter hot list. Every getter empties one public static ArrayList, appends
 * hard-coded entries in source order and returns that same list object, so the six fields are
 * shared state that the getters overwrite in place. Full-list entries pair each label with the
 * value o000OO_2.OooO00o returns for that label, plus a boolean. Hot-list entries use the
 * one-argument AirModel constructor instead. No getter depends on another, so each can be called
 * alone, in any order and any number of times.
 */
package com.bririvik.hpremote.constant;

import com.bririvik.hpremote.model.AirModel;

import java.util.ArrayList;

import o000oo0o.o000OO_2;

/**
 * Holds only static members, and the shown code never creates an instance, so all access goes
 * through the class name. Because the lists live in static fields, they last as long as the class
 * is loaded and every caller in the process sees the same objects.
 */
public class LocalChannelList {

    /**
     * Backing store for getAirList. It starts empty and gets entries only when that method runs,
     * so reading the field before the first call sees zero elements. It is public and mutable, so
     * any outside edit lasts only until the next getAirList call clears it.
     */
    public static ArrayList<AirModel> mAirList = new ArrayList<>();
    /**
     * Backing store for getHotAirList, which refills it with nine entries on each call. Like the
     * full air list, it stays empty until the first call and is wiped on every refill.
     */
    public static ArrayList<AirModel> mAirHotList = new ArrayList<>();

    /**
     * Backing store for getTvList. It is empty until that method runs and holds 32 entries
     * afterwards.
     */
    public static ArrayList<AirModel> mTvList = new ArrayList<>();
    /**
     * Backing store for getHotTvList, which leaves nine entries in it after each call.
     */
    public static ArrayList<AirModel> mTvHotList = new ArrayList<>();

    /**
     * Backing store for getFanList. It is empty until the first call and holds 32 entries after
     * it.
     */
    public static ArrayList<AirModel> mFanList = new ArrayList<>();
    /**
     * Backing store for getHotFanList, which leaves nine entries in it after each call.
     */
    public static ArrayList<AirModel> mFanHotList = new ArrayList<>();

    /**
     * Rebuilds and returns the full air list of 246 entries. The returned reference is mAirList
     * itself, not a copy, so a caller that kept an earlier result sees it emptied and refilled in
     * place by the next call. Copy the result first if a stable snapshot is needed. Call this from
     * one thread at a time, because nothing locks the clear and the adds below.
     */
    public static ArrayList<AirModel> getAirList() {
        // Clearing first keeps repeated calls from stacking. Without it, a second call would leave
        // 492 entries: the first 246 followed by the same 246 again.
        mAirList.clear();
        // Each full-list entry takes the label, the result of o000OO_2.OooO00o on that same label,
        // and a flag. The lookup runs anew for every entry on every call, so one getAirList call
        // makes 246 calls to it. Every shown line passes the same label as the first argument and
        // as the lookup input, so keep the two identical when adding a line.
        mAirList.add(new AirModel("艾德龙", o000OO_2.OooO00o("艾德龙"), true));
        mAirList.add(new AirModel("Amana", o000OO_2.OooO00o("Amana"), false));
        mAirList.add(new AirModel("艾特", o000OO_2.OooO00o("艾特"), false));
        mAirList.add(new AirModel("奥力", o000OO_2.OooO00o("奥力"), false));
        mAirList.add(new AirModel("澳科", o000OO_2.OooO00o("澳科"), false));
        mAirList.add(new AirModel("奥林巴斯", o000OO_2.OooO00o("奥林巴斯"), false));
        mAirList.add(new AirModel("爱德龙", o000OO_2.OooO00o("爱德龙"), false));
        mAirList.add(new AirModel("AKIRA", o000OO_2.OooO00o("AKIRA"), false));
        mAirList.add(new AirModel("艾普顿", o000OO_2.OooO00o("艾普顿"), false));
        mAirList.add(new AirModel("奥克斯", o000OO_2.OooO00o("奥克斯"), false));
        mAirList.add(new AirModel("爱家乐", o000OO_2.OooO00o("爱家乐"), false));
        mAirList.add(new AirModel("艾美特", o000OO_2.OooO00o("艾美特"), false));
        mAirList.add(new AirModel("艾默生", o000OO_2.OooO00o("艾默生"), false));
        mAirList.add(new AirModel("奥柏", o000OO_2.OooO00o("奥柏"), false));
        mAirList.add(new AirModel("奥力龙", o000OO_2.OooO00o("奥力龙"), false));
        mAirList.add(new AirModel("奥力", o000OO_2.OooO00o("奥力"), false));
        mAirList.add(new AirModel("澳科", o000OO_2.OooO00o("澳科"), false));
        // The flag is true only on the first entry of each run of labels sharing an initial
        // letter. For Chinese labels that is the initial of the romanized reading, and for Latin
        // labels it is the first letter. The A run fills indices 0 to 16 and the B run starts here
        // at index 17, so this entry carries true while indices 1 to 16 carry false. A new entry
        // placed at the head of a run must take true, and the old head must switch to false, to
        // keep this pattern.
        mAirList.add(new AirModel("波乐", o000OO_2.OooO00o("波乐"), true));
        mAirList.add(new AirModel("白雪", o000OO_2.OooO00o("白雪"), false));
        mAirList.add(new AirModel("波士高", o000OO_2.OooO00o("波士高"), false));
        mAirList.add(new AirModel("北极牌", o000OO_2.OooO00o("北极牌"), false));
        mAirList.add(new AirModel("百合", o000OO_2.OooO00o("百合"), false));
        mAirList.add(new AirModel("宝立创", o000OO_2.OooO00o("宝立创"), false));
        mAirList.add(new AirModel("博士", o000OO_2.OooO00o("博士"), false));
        mAirList.add(new AirModel("波音", o000OO_2.OooO00o("波音"), false));
        mAirList.add(new AirModel("波尔卡", o000OO_2.OooO00o("波尔卡"), false));
        mAirList.add(new AirModel("宝声", o000OO_2.OooO00o("宝声"), false));
        mAirList.add(new AirModel("春兰", o000OO_2.OooO00o("春兰"), true));
        mAirList.add(new AirModel("长府", o000OO_2.OooO00o("长府"), false));
        mAirList.add(new AirModel("长岭", o000OO_2.OooO00o("长岭"), false));
        mAirList.add(new AirModel("长风", o000OO_2.OooO00o("长风"), false));
        mAirList.add(new AirModel("长虹", o000OO_2.OooO00o("长虹"), false));
        mAirList.add(new AirModel("彩星", o000OO_2.OooO00o("彩星"), false));
        mAirList.add(new AirModel("川岩", o000OO_2.OooO00o("川岩"), false));
        mAirList.add(new AirModel("创华", o000OO_2.OooO00o("创华"), false));
        mAirList.add(new AirModel("诚远", o000OO_2.OooO00o("诚远"), false));
        mAirList.add(new AirModel("创维", o000OO_2.OooO00o("创维"), false));
        mAirList.add(new AirModel("CIH", o000OO_2.OooO00o("CIH"), false));
        mAirList.add(new AirModel("Consul", o000OO_2.OooO00o("Consul"), false));
        mAirList.add(new AirModel("达克", o000OO_2.OooO00o("达克"), true));
        mAirList.add(new AirModel("冬夏", o000OO_2.OooO00o("冬夏"), false));
        mAirList.add(new AirModel("稻田", o000OO_2.OooO00o("稻田"), false));
        mAirList.add(new AirModel("大金星", o000OO_2.OooO00o("大金星"), false));
        mAirList.add(new AirModel("东洋", o000OO_2.OooO00o("东洋"), false));
        mAirList.add(new AirModel("东芝", o000OO_2.OooO00o("东芝"), false));
        mAirList.add(new AirModel("盾安", o000OO_2.OooO00o("盾安"), false));
        mAirList.add(new AirModel("大拇指", o000OO_2.OooO00o("大拇指"), false));
        mAirList.add(new AirModel("大宇", o000OO_2.OooO00o("大宇"), false));
        mAirList.add(new AirModel("大金", o000OO_2.OooO00o("大金"), false));
        mAirList.add(new AirModel("东元", o000OO_2.OooO00o("东元"), false));
        mAirList.add(new AirModel("大同公司", o000OO_2.OooO00o("大同公司"), false));
        mAirList.add(new AirModel("德国宝", o000OO_2.OooO00o("德国宝"), false));
        mAirList.add(new AirModel("Dynasty", o000OO_2.OooO00o("Dynasty"), false));
        // A run can be a single entry. This E run holds only its true head, and the F run begins
        // on the next line, also with true. That is why two true flags stand side by side here.
        mAirList.add(new AirModel("Elgin", o000OO_2.OooO00o("Elgin"), true));
        mAirList.add(new AirModel("飞歌", o000OO_2.OooO00o("飞歌"), true));
        mAirList.add(new AirModel("富士通", o000OO_2.OooO00o("富士通"), false));
        mAirList.add(new AirModel("FIRST", o000OO_2.OooO00o("FIRST"), false));
        mAirList.add(new AirModel("飞鹿", o000OO_2.OooO00o("飞鹿"), false));
        mAirList.add(new AirModel("法罗力", o000OO_2.OooO00o("法罗力"), false));
        mAirList.add(new AirModel("丰泽", o000OO_2.OooO00o("丰泽"), false));
        mAirList.add(new AirModel("福奈", o000OO_2.OooO00o("福奈"), false));
        mAirList.add(new AirModel("飞利浦", o000OO_2.OooO00o("飞利浦"), false));
        mAirList.add(new AirModel("富士", o000OO_2.OooO00o("富士"), false));
        mAirList.add(new AirModel("frigidaire", o000OO_2.OooO00o("frigidaire"), false));
        mAirList.add(new AirModel("高士达", o000OO_2.OooO00o("高士达"), true));
        mAirList.add(new AirModel("歌林", o000OO_2.OooO00o("歌林"), false));
        mAirList.add(new AirModel("高路华", o000OO_2.OooO00o("高路华"), false));
        mAirList.add(new AirModel("古桥", o000OO_2.OooO00o("古桥"), false));
        mAirList.add(new AirModel("冠远", o000OO_2.OooO00o("冠远"), false));
        mAirList.add(new AirModel("光大", o000OO_2.OooO00o("光大"), false));
        mAirList.add(new AirModel("格尔", o000OO_2.OooO00o("格尔"), false));
        mAirList.add(new AirModel("格力", o000OO_2.OooO00o("格力"), false));
        mAirList.add(new AirModel("格兰仕", o000OO_2.OooO00o("格兰仕"), false));
        mAirList.add(new AirModel("GE", o000OO_2.OooO00o("GE"), false));
        mAirList.add(new AirModel("歌华", o000OO_2.OooO00o("歌华"), false));
        mAirList.add(new AirModel("GENERAL", o000OO_2.OooO00o("GENERAL"), false));
        mAirList.add(new AirModel("格威尔", o000OO_2.OooO00o("格威尔"), false));
        mAirList.add(new AirModel("汇丰", o000OO_2.OooO00o("汇丰"), true));
        mAirList.add(new AirModel("华美", o000OO_2.OooO00o("华美"), false));
        mAirList.add(new AirModel("霍尼韦尔", o000OO_2.OooO00o("霍尼韦尔"), false));
        mAirList.add(new AirModel("惠康", o000OO_2.OooO00o("惠康"), false));
        mAirList.add(new AirModel("华高", o000OO_2.OooO00o("华高"), false));
        mAirList.add(new AirModel("华凌", o000OO_2.OooO00o("华凌"), false));
        mAirList.add(new AirModel("华科", o000OO_2.OooO00o("华科"), false));
        mAirList.add(new AirModel("华宝", o000OO_2.OooO00o("华宝"), false));
        mAirList.add(new AirModel("惠而浦", o000OO_2.OooO00o("惠而浦"), false));
        mAirList.add(new AirModel("海信", o000OO_2.OooO00o("海信"), false));
        mAirList.add(new AirModel("海尔", o000OO_2.OooO00o("海尔"), false));
        mAirList.add(new AirModel("禾联", o000OO_2.OooO00o("禾联"), false));
        mAirList.add(new AirModel("贺曼", o000OO_2.OooO00o("贺曼"), false));
        mAirList.add(new AirModel("皇冠", o000OO_2.OooO00o("皇冠"), false));
        mAirList.add(new AirModel("皇家", o000OO_2.OooO00o("皇家"), false));
        mAirList.add(new AirModel("华生", o000OO_2.OooO00o("华生"), false));
        mAirList.add(new AirModel("华为", o000OO_2.OooO00o("华为"), false));
        mAirList.add(new AirModel("惠威", o000OO_2.OooO00o("惠威"), false));
        mAirList.add(new AirModel("HD", o000OO_2.OooO00o("HD"), false));
        mAirList.add(new AirModel("汇浦", o000OO_2.OooO00o("汇浦"), false));
        mAirList.add(new AirModel("江南", o000OO_2.OooO00o("江南"), true));
        mAirList.add(new AirModel("金松", o000OO_2.OooO00o("金松"), false));
        mAirList.add(new AirModel("江森", o000OO_2.OooO00o("江森"), false));
        mAirList.add(new AirModel("杰士达", o000OO_2.OooO00o("杰士达"), false));
        mAirList.add(new AirModel("金达", o000OO_2.OooO00o("金达"), false));
        mAirList.add(new AirModel("京电", o000OO_2.OooO00o("京电"), false));
        mAirList.add(new AirModel("佳乐", o000OO_2.OooO00o("佳乐"), false));
        mAirList.add(new AirModel("金北京", o000OO_2.OooO00o("金北京"), false));
        mAirList.add(new AirModel("吉普生", o000OO_2.OooO00o("吉普生"), false));
        mAirList.add(new AirModel("京东方", o000OO_2.OooO00o("京东方"), false));
        mAirList.add(new AirModel("金星", o000OO_2.OooO00o("金星"), false));
        mAirList.add(new AirModel("金正", o000OO_2.OooO00o("金正"), false));
        mAirList.add(new AirModel("康拜恩", o000OO_2.OooO00o("康拜恩"), true));
        mAirList.add(new AirModel("康丽", o000OO_2.OooO00o("康丽"), false));
        mAirList.add(new AirModel("开利", o000OO_2.OooO00o("开利"), false));
        mAirList.add(new AirModel("康佳", o000OO_2.OooO00o("康佳"), false));
        mAirList.add(new AirModel("KRIS", o000OO_2.OooO00o("KRIS"), false));
        mAirList.add(new AirModel("科朗", o000OO_2.OooO00o("科朗"), false));
        mAirList.add(new AirModel("科龙", o000OO_2.OooO00o("科龙"), false));
        mAirList.add(new AirModel("Komeco", o000OO_2.OooO00o("Komeco"), false));
        mAirList.add(new AirModel("凉宇", o000OO_2.OooO00o("凉宇"), true));
        mAirList.add(new AirModel("龙禾", o000OO_2.OooO00o("龙禾"), false));
        mAirList.add(new AirModel("蓝波", o000OO_2.OooO00o("蓝波"), false));
        mAirList.add(new AirModel("雷诺士", o000OO_2.OooO00o("雷诺士"), false));
        mAirList.add(new AirModel("罗兰斯宝", o000OO_2.OooO00o("罗兰斯宝"), false));
        mAirList.add(new AirModel("利凯尔", o000OO_2.OooO00o("利凯尔"), false));
        mAirList.add(new AirModel("LG", o000OO_2.OooO00o("LG"), false));
        mAirList.add(new AirModel("乐华", o000OO_2.OooO00o("乐华"), false));
        mAirList.add(new AirModel("乐声", o000OO_2.OooO00o("乐声"), false));
        mAirList.add(new AirModel("乐信", o000OO_2.OooO00o("乐信"), false));
        mAirList.add(new AirModel("良峰", o000OO_2.OooO00o("良峰"), false));
        mAirList.add(new AirModel("罗技", o000OO_2.OooO00o("罗技"), false));
        mAirList.add(new AirModel("铃木", o000OO_2.OooO00o("铃木"), false));
        mAirList.add(new AirModel("麦克维尔", o000OO_2.OooO00o("麦克维尔"), true));
        mAirList.add(new AirModel("美菱", o000OO_2.OooO00o("美菱"), false));
        mAirList.add(new AirModel("明星波音", o000OO_2.OooO00o("明星波音"), false));
        mAirList.add(new AirModel("美的", o000OO_2.OooO00o("美的"), false));
        mAirList.add(new AirModel("美芝", o000OO_2.OooO00o("美芝"), false));
        mAirList.add(new AirModel("马兰士", o000OO_2.OooO00o("马兰士"), false));
        mAirList.add(new AirModel("Muiier", o000OO_2.OooO00o("Muiier"), false));
        mAirList.add(new AirModel("南风", o000OO_2.OooO00o("南风"), true));
        mAirList.add(new AirModel("NATIONAL", o000OO_2.OooO00o("NATIONAL"), false));
        mAirList.add(new AirModel("OPAL", o000OO_2.OooO00o("OPAL"), true));
        mAirList.add(new AirModel("欧宝欧美佳", o000OO_2.OooO00o("欧宝欧美佳"), false));
        mAirList.add(new AirModel("Pilot", o000OO_2.OooO00o("Pilot"), true));
        mAirList.add(new AirModel("普奕", o000OO_2.OooO00o("普奕"), false));
        mAirList.add(new AirModel("普腾", o000OO_2.OooO00o("普腾"), false));
        mAirList.add(new AirModel("PCA", o000OO_2.OooO00o("PCA"), false));
        mAirList.add(new AirModel("PEL", o000OO_2.OooO00o("PEL"), false));
        mAirList.add(new AirModel("七星", o000OO_2.OooO00o("七星"), true));
        mAirList.add(new AirModel("群达", o000OO_2.OooO00o("群达"), false));
        mAirList.add(new AirModel("穹胜", o000OO_2.OooO00o("穹胜"), false));
        mAirList.add(new AirModel("瑞美", o000OO_2.OooO00o("瑞美"), true));
        mAirList.add(new AirModel("日索", o000OO_2.OooO00o("日索"), false));
        mAirList.add(new AirModel("日江", o000OO_2.OooO00o("日江"), false));
        mAirList.add(new AirModel("RHOSS", o000OO_2.OooO00o("RHOSS"), false));
        mAirList.add(new AirModel("日彩", o000OO_2.OooO00o("日彩"), false));
        mAirList.add(new AirModel("日力", o000OO_2.OooO00o("日力"), false));
        mAirList.add(new AirModel("荣事达", o000OO_2.OooO00o("荣事达"), false));
        mAirList.add(new AirModel("日高", o000OO_2.OooO00o("日高"), false));
        mAirList.add(new AirModel("RCA", o000OO_2.OooO00o("RCA"), false));
        // The S run is the longest in this list: 35 entries, from index 158 to 192. Only this head
        // is flagged true.
        mAirList.add(new AirModel("松星", o000OO_2.OooO00o("松星"), true));
        mAirList.add(new AirModel("声宝", o000OO_2.OooO00o("声宝"), false));
        mAirList.add(new AirModel("双菱", o000OO_2.OooO00o("双菱"), false));
        mAirList.add(new AirModel("胜风", o000OO_2.OooO00o("胜风"), false));
        mAirList.add(new AirModel("松下", o000OO_2.OooO00o("松下"), false));
        mAirList.add(new AirModel("绅宝", o000OO_2.OooO00o("绅宝"), false));
        mAirList.add(new AirModel("三叶", o000OO_2.OooO00o("三叶"), false));
        mAirList.add(new AirModel("三洋", o000OO_2.OooO00o("三洋"), false));
        mAirList.add(new AirModel("SOGO", o000OO_2.OooO00o("SOGO"), false));
        mAirList.add(new AirModel("首华", o000OO_2.OooO00o("首华"), false));
        mAirList.add(new AirModel("索利斯", o000OO_2.OooO00o("索利斯"), false));
        mAirList.add(new AirModel("索华", o000OO_2.OooO00o("索华"), false));
        mAirList.add(new AirModel("三钻", o000OO_2.OooO00o("三钻"), false));
        mAirList.add(new AirModel("双鹿", o000OO_2.OooO00o("双鹿"), false));
        mAirList.add(new AirModel("沙美", o000OO_2.OooO00o("沙美"), false));
        mAirList.add(new AirModel("帅康", o000OO_2.OooO00o("帅康"), false));
        mAirList.add(new AirModel("三垦", o000OO_2.OooO00o("三垦"), false));
        mAirList.add(new AirModel("松林夏", o000OO_2.OooO00o("松林夏"), false));
        mAirList.add(new AirModel("三星", o000OO_2.OooO00o("三星"), false));
        mAirList.add(new AirModel("索瓦", o000OO_2.OooO00o("索瓦"), false));
        mAirList.add(new AirModel("SPEED", o000OO_2.OooO00o("SPEED"), false));
        mAirList.add(new AirModel("三星", o000OO_2.OooO00o("三星"), false));
        mAirList.add(new AirModel("索伊", o000OO_2.OooO00o("索伊"), false));
        mAirList.add(new AirModel("上凌", o000OO_2.OooO00o("上凌"), false));
        mAirList.add(new AirModel("沙普罗", o000OO_2.OooO00o("沙普罗"), false));
        mAirList.add(new AirModel("赛久电机", o000OO_2.OooO00o("赛久电机"), false));
        mAirList.add(new AirModel("三菱", o000OO_2.OooO00o("三菱"), false));
        mAirList.add(new AirModel("松格", o000OO_2.OooO00o("松格"), false));
        mAirList.add(new AirModel("三环宇", o000OO_2.OooO00o("三环宇"), false));
        mAirList.add(new AirModel("数源", o000OO_2.OooO00o("数源"), false));
        mAirList.add(new AirModel("尚纳斯", o000OO_2.OooO00o("尚纳斯"), false));
        mAirList.add(new AirModel("声宝", o000OO_2.OooO00o("声宝"), false));
        mAirList.add(new AirModel("视贝", o000OO_2.OooO00o("视贝"), false));
        mAirList.add(new AirModel("Synco", o000OO_2.OooO00o("Synco"), false));
        mAirList.add(new AirModel("索尼", o000OO_2.OooO00o("索尼"), false));
        mAirList.add(new AirModel("同力", o000OO_2.OooO00o("同力"), true));
        mAirList.add(new AirModel("太亚", o000OO_2.OooO00o("太亚"), false));
        mAirList.add(new AirModel("天元", o000OO_2.OooO00o("天元"), false));
        mAirList.add(new AirModel("泰国", o000OO_2.OooO00o("泰国"), false));
        mAirList.add(new AirModel("TADIAIR", o000OO_2.OooO00o("TADIAIR"), false));
        mAirList.add(new AirModel("天津空调", o000OO_2.OooO00o("天津空调"), false));
        mAirList.add(new AirModel("特灵", o000OO_2.OooO00o("特灵"), false));
        mAirList.add(new AirModel("TCL", o000OO_2.OooO00o("TCL"), false));
        mAirList.add(new AirModel("台湾", o000OO_2.OooO00o("台湾"), false));
        mAirList.add(new AirModel("汤姆逊", o000OO_2.OooO00o("汤姆逊"), false));
        mAirList.add(new AirModel("天鹅", o000OO_2.OooO00o("天鹅"), false));
        mAirList.add(new AirModel("天敏", o000OO_2.OooO00o("天敏"), false));
        mAirList.add(new AirModel("统帅", o000OO_2.OooO00o("统帅"), false));
        mAirList.add(new AirModel("tornado", o000OO_2.OooO00o("tornado"), false));
        mAirList.add(new AirModel("威力", o000OO_2.OooO00o("威力"), true));
        mAirList.add(new AirModel("万宝", o000OO_2.OooO00o("万宝"), false));
        mAirList.add(new AirModel("雾峰", o000OO_2.OooO00o("雾峰"), false));
        mAirList.add(new AirModel("王子", o000OO_2.OooO00o("王子"), false));
        mAirList.add(new AirModel("Whynter", o000OO_2.OooO00o("Whynter"), false));
        mAirList.add(new AirModel("万事益", o000OO_2.OooO00o("万事益"), false));
        mAirList.add(new AirModel("Walton", o000OO_2.OooO00o("Walton"), false));
        mAirList.add(new AirModel("wd", o000OO_2.OooO00o("wd"), false));
        mAirList.add(new AirModel("兄弟", o000OO_2.OooO00o("兄弟"), true));
        mAirList.add(new AirModel("新科", o000OO_2.OooO00o("新科"), false));
        mAirList.add(new AirModel("小鸭", o000OO_2.OooO00o("小鸭"), false));
        mAirList.add(new AirModel("新飞", o000OO_2.OooO00o("新飞"), false));
        mAirList.add(new AirModel("小三星", o000OO_2.OooO00o("小三星"), false));
        mAirList.add(new AirModel("夏普", o000OO_2.OooO00o("夏普"), false));
        mAirList.add(new AirModel("新乐", o000OO_2.OooO00o("新乐"), false));
        mAirList.add(new AirModel("现代", o000OO_2.OooO00o("现代"), false));
        mAirList.add(new AirModel("星河", o000OO_2.OooO00o("星河"), false));
        mAirList.add(new AirModel("先科", o000OO_2.OooO00o("先科"), false));
        mAirList.add(new AirModel("熊猫", o000OO_2.OooO00o("熊猫"), false));
        mAirList.add(new AirModel("西冷", o000OO_2.OooO00o("西冷"), false));
        mAirList.add(new AirModel("新凌l", o000OO_2.OooO00o("新凌l"), false));
        mAirList.add(new AirModel("新世纪", o000OO_2.OooO00o("新世纪"), false));
        mAirList.add(new AirModel("新诺", o000OO_2.OooO00o("新诺"), false));
        mAirList.add(new AirModel("先锋", o000OO_2.OooO00o("先锋"), false));
        mAirList.add(new AirModel("西湖", o000OO_2.OooO00o("西湖"), false));
        mAirList.add(new AirModel("耀马", o000OO_2.OooO00o("耀马"), true));
        mAirList.add(new AirModel("迎燕", o000OO_2.OooO00o("迎燕"), false));
        mAirList.add(new AirModel("樱花", o000OO_2.OooO00o("樱花"), false));
        mAirList.add(new AirModel("伊莱克斯", o000OO_2.OooO00o("伊莱克斯"), false));
        mAirList.add(new AirModel("约克", o000OO_2.OooO00o("约克"), false));
        mAirList.add(new AirModel("扬子", o000OO_2.OooO00o("扬子"), false));
        mAirList.add(new AirModel("玉兔", o000OO_2.OooO00o("玉兔"), false));
        mAirList.add(new AirModel("云雅", o000OO_2.OooO00o("云雅"), false));
        mAirList.add(new AirModel("亚都", o000OO_2.OooO00o("亚都"), false));
        mAirList.add(new AirModel("宇电科技", o000OO_2.OooO00o("宇电科技"), false));
        mAirList.add(new AirModel("移动", o000OO_2.OooO00o("移动"), false));
        // The Z run begins here and continues to the end. Runs follow one another from A to Z down
        // the list, so the true heads appear in that order from top to bottom.
        mAirList.add(new AirModel("佐丹", o000OO_2.OooO00o("佐丹"), true));
        mAirList.add(new AirModel("志高", o000OO_2.OooO00o("志高"), false));
        mAirList.add(new AirModel("中意", o000OO_2.OooO00o("中意"), false));
        return mAirList;
    }


    /**
     * Rebuilds the nine-entry hot air list in mAirHotList and returns that same object. It follows
     * the same in-place refill and one-thread-at-a-time rules as getAirList. Each label here also
     * occurs in the full air list, but nothing in this method links an entry to its full-list
     * counterpart.
     */
    public static ArrayList<AirModel> getHotAirList() {
        // As in getAirList, clearing first keeps the size at nine across calls instead of growing
        // by nine each time.
        mAirHotList.clear();

        // Hot entries use the one-argument constructor, so no o000OO_2.OooO00o lookup and no flag
        // are passed. Any other AirModel values come from that constructor. Order is kept as
        // written, so this label sits at index 0 and the last line at index 8.
        mAirHotList.add(new AirModel("格力"));
        mAirHotList.add(new AirModel("奥克斯"));
        mAirHotList.add(new AirModel("海信"));
        mAirHotList.add(new AirModel("海尔"));
        mAirHotList.add(new AirModel("格兰仕"));
        mAirHotList.add(new AirModel("科龙"));
        mAirHotList.add(new AirModel("TCL"));
        mAirHotList.add(new AirModel("志高"));
        mAirHotList.add(new AirModel("长虹"));

        return mAirHotList;
    }


    /**
     * Rebuilds the 32-entry TV list in mTvList and returns that same object, refilled in place on
     * each call like the air list.
     */
    public static ArrayList<AirModel> getTvList() {
        mTvList.clear();

        // Entries take the same shape and follow the same run rule as the air list: true on the
        // first entry of each initial-letter run. Runs here are short, so true appears often. For
        // example, indices 0 and 1 form the A run (true, then false), and index 2 opens the B run
        // with true.
        mTvList.add(new AirModel("安美特", o000OO_2.OooO00o("安美特"), true));
        mTvList.add(new AirModel("爱灵希", o000OO_2.OooO00o("爱灵希"), false));
        mTvList.add(new AirModel("暴风TV", o000OO_2.OooO00o("暴风TV"), true));
        mTvList.add(new AirModel("博一格智能", o000OO_2.OooO00o("博一格智能"), false));
        mTvList.add(new AirModel("创维", o000OO_2.OooO00o("创维"), true));
        mTvList.add(new AirModel("长虹", o000OO_2.OooO00o("长虹"), false));
        mTvList.add(new AirModel("东芝", o000OO_2.OooO00o("东芝"), true));
        mTvList.add(new AirModel("风行电视", o000OO_2.OooO00o("风行电视"), true));
        mTvList.add(new AirModel("飞利浦", o000OO_2.OooO00o("飞利浦"), false));
        mTvList.add(new AirModel("冠捷AOC", o000OO_2.OooO00o("冠捷AOC"), true));
        mTvList.add(new AirModel("海信", o000OO_2.OooO00o("海信"), true));
        mTvList.add(new AirModel("华为", o000OO_2.OooO00o("华为"), false));
        mTvList.add(new AirModel("海尔", o000OO_2.OooO00o("海尔"), false));
        mTvList.add(new AirModel("惠科", o000OO_2.OooO00o("惠科"), false));
        mTvList.add(new AirModel("九洲", o000OO_2.OooO00o("九洲"), true));
        mTvList.add(new AirModel("康佳", o000OO_2.OooO00o("康佳"), true));
        mTvList.add(new AirModel("酷开", o000OO_2.OooO00o("酷开"), false));
        mTvList.add(new AirModel("LG", o000OO_2.OooO00o("LG"), true));
        mTvList.add(new AirModel("联想", o000OO_2.OooO00o("联想"), false));
        mTvList.add(new AirModel("麦凯龙", o000OO_2.OooO00o("麦凯龙"), true));
        mTvList.add(new AirModel("OPPO", o000OO_2.OooO00o("OPPO"), true));
        mTvList.add(new AirModel("清华同方", o000OO_2.OooO00o("清华同方"), true));
        mTvList.add(new AirModel("荣耀", o000OO_2.OooO00o("荣耀"), true));
        mTvList.add(new AirModel("索尼", o000OO_2.OooO00o("索尼"), true));
        mTvList.add(new AirModel("三星", o000OO_2.OooO00o("三星"), false));
        mTvList.add(new AirModel("松下", o000OO_2.OooO00o("松下"), false));
        // From here to the end, most runs hold one entry, so nearly every line is a run head. The
        // runs are T, W, X (two entries, the second false), then Y and Z.
        mTvList.add(new AirModel("TCL", o000OO_2.OooO00o("TCL"), true));
        mTvList.add(new AirModel("微鲸", o000OO_2.OooO00o("微鲸"), true));
        mTvList.add(new AirModel("小米", o000OO_2.OooO00o("小米"), true));
        mTvList.add(new AirModel("夏普", o000OO_2.OooO00o("夏普"), false));
        mTvList.add(new AirModel("易维视", o000OO_2.OooO00o("易维视"), true));
        mTvList.add(new AirModel("兆驰", o000OO_2.OooO00o("兆驰"), true));
        // Returns mTvList itself; its size is 32 after each call, whatever it held before.
        return mTvList;
    }


    /**
     * Rebuilds the hot TV list in mTvHotList and returns that same object. Entries are appended
     * exactly as written, with no repeat check, so size() is nine after every call, one per line.
     * Every label here also occurs in the full TV list.
     */
    public static ArrayList<AirModel> getHotTvList() {
        mTvHotList.clear();

        // These are one-argument entries again, so only the label is passed; any other AirModel
        // values come from that constructor.
        mTvHotList.add(new AirModel("创维"));
        mTvHotList.add(new AirModel("长虹"));
        mTvHotList.add(new AirModel("海信"));
        mTvHotList.add(new AirModel("海尔"));
        mTvHotList.add(new AirModel("华为"));
        mTvHotList.add(new AirModel("小米"));
        mTvHotList.add(new AirModel("康佳"));
        mTvHotList.add(new AirModel("联想"));
        mTvHotList.add(new AirModel("长虹"));

        return mTvHotList;
    }

    /**
     * Rebuilds the 32-entry fan list in mFanList and returns that same object, using the same
     * clear-then-add refill as the other full lists.
     */
    public static ArrayList<AirModel> getFanList() {
        mFanList.clear();

        // Entries use the full-list shape, with run heads flagged true. Index 0 opens the A run
        // with true and indices 1 and 2 stay false. Index 3 starts the B run with true, and index
        // 4 starts the C run with true because the B run has only one entry.
        mFanList.add(new AirModel("奥克斯", o000OO_2.OooO00o("奥克斯"), true));
        mFanList.add(new AirModel("艾美特", o000OO_2.OooO00o("艾美特"), false));
        mFanList.add(new AirModel("澳柯玛", o000OO_2.OooO00o("澳柯玛"), false));
        mFanList.add(new AirModel("百奥耐尔", o000OO_2.OooO00o("百奥耐尔"), true));
        mFanList.add(new AirModel("创维", o000OO_2.OooO00o("创维"), true));
        mFanList.add(new AirModel("长城", o000OO_2.OooO00o("长城"), false));
        mFanList.add(new AirModel("灿坤", o000OO_2.OooO00o("灿坤"), false));
        mFanList.add(new AirModel("多丽", o000OO_2.OooO00o("多丽"), true));
        mFanList.add(new AirModel("戴森", o000OO_2.OooO00o("戴森"), false));
        mFanList.add(new AirModel("富士宝", o000OO_2.OooO00o("富士宝"), true));
        mFanList.add(new AirModel("冠凌", o000OO_2.OooO00o("冠凌"), true));
        mFanList.add(new AirModel("格力", o000OO_2.OooO00o("格力"), false));
        mFanList.add(new AirModel("海尔", o000OO_2.OooO00o("海尔"), true));
        mFanList.add(new AirModel("华生", o000OO_2.OooO00o("华生"), false));
        mFanList.add(new AirModel("霍尼韦尔", o000OO_2.OooO00o("霍尼韦尔"), false));
        mFanList.add(new AirModel("华凌", o000OO_2.OooO00o("华凌"), false));
        mFanList.add(new AirModel("华宝", o000OO_2.OooO00o("华宝"), false));
        mFanList.add(new AirModel("科龙", o000OO_2.OooO00o("科龙"), true));
        mFanList.add(new AirModel("联创", o000OO_2.OooO00o("联创"), true));
        mFanList.add(new AirModel("骆驼", o000OO_2.OooO00o("骆驼"), false));
        mFanList.add(new AirModel("美的", o000OO_2.OooO00o("美的"), true));
        mFanList.add(new AirModel("荣事达", o000OO_2.OooO00o("荣事达"), true));
        mFanList.add(new AirModel("容声", o000OO_2.OooO00o("容声"), false));
        mFanList.add(new AirModel("赛亿", o000OO_2.OooO00o("赛亿"), true));
        mFanList.add(new AirModel("松下", o000OO_2.OooO00o("松下"), false));
        mFanList.add(new AirModel("TCL", o000OO_2.OooO00o("TCL"), true));
        mFanList.add(new AirModel("小天鹅", o000OO_2.OooO00o("小天鹅"), true));
        mFanList.add(new AirModel("夏普", o000OO_2.OooO00o("夏普"), false));
        mFanList.add(new AirModel("新飞", o000OO_2.OooO00o("新飞"), false));
        mFanList.add(new AirModel("先锋", o000OO_2.OooO00o("先锋"), false));
        mFanList.add(new AirModel("永生", o000OO_2.OooO00o("永生"), true));
        mFanList.add(new AirModel("钻石", o000OO_2.OooO00o("钻石"), true));
        // Returns mFanList itself, holding exactly 32 entries after each call.
        return mFanList;
    }


    /**
     * Rebuilds the nine-entry hot fan list in mFanHotList and returns it. Not every label here has
     * a counterpart in the full fan list, so a caller searching the result of getFanList by label
     * finds no match for some hot entries.
     */
    public static ArrayList<AirModel> getHotFanList() {
        mFanHotList.clear();

        // The labels at indices 0, 1, 3, 5, 6 and 7 also appear in the full fan list; those at
        // indices 2, 4 and 8 do not.
        mFanHotList.add(new AirModel("格力"));
        mFanHotList.add(new AirModel("奥克斯"));
        mFanHotList.add(new AirModel("海信"));
        mFanHotList.add(new AirModel("海尔"));
        mFanHotList.add(new AirModel("格兰仕"));
        mFanHotList.add(new AirModel("戴森"));
        mFanHotList.add(new AirModel("美的"));
        mFanHotList.add(new AirModel("小天鹅"));
        mFanHotList.add(new AirModel("长虹"));

        // Returns mFanHotList itself, holding exactly these nine entries after each call.
        return mFanHotList;
    }
}
