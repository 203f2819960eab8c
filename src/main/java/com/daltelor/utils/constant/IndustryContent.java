/*
 * Holds a fixed two-level industry catalogue as static lists built once in a static initializer,
 * and offers lookups from displayed names to numeric ids plus a helper that shortens hyphen-joined
 * labels. The first-level list and the second-level list of lists run in parallel: position i in
 * the first matches group i in the second, and every entry in group i carries the id i+1 of its
 * parent. The lookups compare trimmed names only and fall back to 0 when nothing matches. The
 * label helper works on plain strings and does not read the lists.
 */
package com.daltelor.utils.constant;

import android.text.TextUtils;

import com.daltelor.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the lists are filled when the class is first initialized, so callers
 * need no setup; the fields are public and writable, so any change to them changes every lookup
 * below.
 */
public class IndustryContent {

    /**
     * Twenty-one entries with ids 1 to 21 in list order, so each entry's id is its index plus one;
     * getFirstId returns these ids.
     */
    public static List<CardBean> industryFirst;                //一级行业分类
    /**
     * One group per first-level entry, added in the same order, so industrySecond.get(i) holds the
     * sub-industries of industryFirst.get(i); getSecondId depends on this alignment.
     */
    public static ArrayList<ArrayList<CardBean>> industrySecond;//二级行业分类
    /**
     * The first-level entries behind one extra leading entry, 22 in all, so indexes here are
     * shifted by one against industryFirst: index 1 here is the entry at index 0 there.
     */
    public static List<CardBean> unlimitedIndustryFirst;               //含不限的

    static {
        /** 一级行业分类开始 */
        industryFirst = new ArrayList<>();
        // Ids must stay consecutive from 1 in insertion order, because groups in industrySecond
        // are matched to their parent by position, not by id.
        industryFirst.add(new CardBean(1, "金融业"));
        industryFirst.add(new CardBean(2, "IT/通信/互联网"));
        industryFirst.add(new CardBean(3, "机械机电/自动化"));
        industryFirst.add(new CardBean(4, "专业服务"));
        industryFirst.add(new CardBean(5, "冶金冶炼/五金/采掘"));
        industryFirst.add(new CardBean(6, "化工行业"));
        industryFirst.add(new CardBean(7, "纺织服装/皮革鞋帽"));
        industryFirst.add(new CardBean(8, "电子电器/仪器仪表"));
        industryFirst.add(new CardBean(9, "快消品/办公用品"));
        industryFirst.add(new CardBean(10, "房产/建筑/城建/环保"));
        industryFirst.add(new CardBean(11, "制药/医疗"));
        industryFirst.add(new CardBean(12, "生活服务/娱乐休闲"));
        industryFirst.add(new CardBean(13, "交通工具/运输物流"));
        industryFirst.add(new CardBean(14, "批发/零售/贸易"));
        industryFirst.add(new CardBean(15, "广告/媒体"));
        industryFirst.add(new CardBean(16, "教育/科研/培训"));
        industryFirst.add(new CardBean(17, "造纸/印刷"));
        industryFirst.add(new CardBean(18, "包装/工艺礼品/奢侈品"));
        industryFirst.add(new CardBean(19, "能源/资源"));
        industryFirst.add(new CardBean(20, "农林牧渔"));
        industryFirst.add(new CardBean(21, "政府/非盈利机构/其他"));
        /** 一级行业分类结束 */


        unlimitedIndustryFirst = new ArrayList<>();
        // Id 0 lies outside the 1 to 21 range, so it cannot collide with a real first-level id.
        unlimitedIndustryFirst.add(new CardBean(0, "不限"));
        // addAll adds references, so both lists hold the same CardBean objects and a change made
        // to one of them is seen through both lists.
        unlimitedIndustryFirst.addAll(industryFirst);


        /** 二级行业分类开始 */
        industrySecond = new ArrayList<>();

        /** 金融业 */
        ArrayList<CardBean> jinrongye = new ArrayList<>();
        // Each entry in a group stores the parent's id, not its own position; a second-level
        // item's own number is its 1-based position in the group, as computed by getSecondId.
        jinrongye.add(new CardBean(1, "基金/证券/期货/投资"));
        jinrongye.add(new CardBean(1, "银行"));
        jinrongye.add(new CardBean(1, "保险"));
        jinrongye.add(new CardBean(1, "信托/担保/拍卖/典当"));
        jinrongye.add(new CardBean(1, "金融租赁"));
        jinrongye.add(new CardBean(1, "互联网金融"));
        jinrongye.add(new CardBean(1, "其他"));
        // Groups must be added in first-level order; adding one out of order would shift every
        // later group against its parent.
        industrySecond.add(jinrongye);


        /** IT/通信/互联网 */
        ArrayList<CardBean> itTxHlw = new ArrayList<>();
        itTxHlw.add(new CardBean(2, "互联网/电子商务"));
        itTxHlw.add(new CardBean(2, "计算机服务（系统/数据/维护）"));
        itTxHlw.add(new CardBean(2, "计算机软件"));
        itTxHlw.add(new CardBean(2, "计算机硬件"));
        itTxHlw.add(new CardBean(2, "网络游戏"));
        itTxHlw.add(new CardBean(2, "通信/电信/网络设备"));
        itTxHlw.add(new CardBean(2, "通信/电信运营、增值服务"));
        itTxHlw.add(new CardBean(2, "电子技术/半导体/集成电路"));
        itTxHlw.add(new CardBean(2, "其他"));
        industrySecond.add(itTxHlw);

        /** 机械机电/自动化 */
        ArrayList<CardBean> jxJdZdh = new ArrayList<>();
        jxJdZdh.add(new CardBean(3, "机床及附件"));
        jxJdZdh.add(new CardBean(3, "行业机械设备"));
        jxJdZdh.add(new CardBean(3, "专业机械设备"));
        jxJdZdh.add(new CardBean(3, "动力电力机电设备"));
        jxJdZdh.add(new CardBean(3, "工业自动化"));
        jxJdZdh.add(new CardBean(3, "其他"));
        industrySecond.add(jxJdZdh);

        /** 专业服务 */
        ArrayList<CardBean> professionalServer = new ArrayList<>();
        professionalServer.add(new CardBean(4, "会展及活动服务"));
        professionalServer.add(new CardBean(4, "财务/审计/税务"));
        professionalServer.add(new CardBean(4, "管理咨询"));
        professionalServer.add(new CardBean(4, "人力资源"));
        professionalServer.add(new CardBean(4, "法律服务"));
        professionalServer.add(new CardBean(4, "技术服务"));
        professionalServer.add(new CardBean(4, "检测认证"));
        professionalServer.add(new CardBean(4, "租赁服务"));
        professionalServer.add(new CardBean(4, "中介服务"));
        professionalServer.add(new CardBean(4, "外包服务"));
        professionalServer.add(new CardBean(4, "翻译服务"));
        professionalServer.add(new CardBean(4, "其他"));
        industrySecond.add(professionalServer);


        /** 冶金冶炼/五金/采掘 */
        ArrayList<CardBean> yjzlWjck = new ArrayList<>();
        yjzlWjck.add(new CardBean(5, "冶金冶炼业"));
        yjzlWjck.add(new CardBean(5, "五金工具"));
        yjzlWjck.add(new CardBean(5, "不锈钢/铝合金/金属制品"));
        yjzlWjck.add(new CardBean(5, "采掘业"));
        yjzlWjck.add(new CardBean(5, "其他"));
        industrySecond.add(yjzlWjck);

        /** 化工行业 */
        ArrayList<CardBean> hgHy = new ArrayList<>();
        hgHy.add(new CardBean(6, "石油化工"));
        hgHy.add(new CardBean(6, "化工原料及产品"));
        hgHy.add(new CardBean(6, "涂料/油墨/颜料/染料"));
        hgHy.add(new CardBean(6, "玻璃/陶瓷"));
        hgHy.add(new CardBean(6, "其他"));
        industrySecond.add(hgHy);

        /** 纺织服装/皮革鞋帽 */
        ArrayList<CardBean> fzfzPgxm = new ArrayList<>();
        fzfzPgxm.add(new CardBean(7, "纺织及成品"));
        fzfzPgxm.add(new CardBean(7, "印染、染整"));
        fzfzPgxm.add(new CardBean(7, "服装"));
        fzfzPgxm.add(new CardBean(7, "皮革、羊毛、羽绒制品"));
        fzfzPgxm.add(new CardBean(7, "鞋帽"));
        fzfzPgxm.add(new CardBean(7, "其他"));
        industrySecond.add(fzfzPgxm);

        /** 电子电器/仪器仪表 */
        ArrayList<CardBean> dzdqYqyb = new ArrayList<>();
        dzdqYqyb.add(new CardBean(8, "电气设备"));
        dzdqYqyb.add(new CardBean(8, "电子器械"));
        dzdqYqyb.add(new CardBean(8, "电工器材"));
        dzdqYqyb.add(new CardBean(8, "照明工业"));
        dzdqYqyb.add(new CardBean(8, "数码家电"));
        dzdqYqyb.add(new CardBean(8, "仪器仪表"));
        dzdqYqyb.add(new CardBean(8, "其他"));
        industrySecond.add(dzdqYqyb);

        /** 快消品/办公用品 */
        ArrayList<CardBean> fxpBgyp = new ArrayList<>();
        fxpBgyp.add(new CardBean(9, "快速消费品"));
        fxpBgyp.add(new CardBean(9, "办公用品及设备"));
        fxpBgyp.add(new CardBean(9, "其他"));
        industrySecond.add(fxpBgyp);

        /** 房产/建筑/城建/环保 */
        ArrayList<CardBean> fcJzCjHb = new ArrayList<>();
        fcJzCjHb.add(new CardBean(10, "房地产"));
        fcJzCjHb.add(new CardBean(10, "建筑工程"));
        fcJzCjHb.add(new CardBean(10, "建材装修"));
        fcJzCjHb.add(new CardBean(10, "城市建设"));
        fcJzCjHb.add(new CardBean(10, "环境保护"));
        fcJzCjHb.add(new CardBean(10, "其他"));
        industrySecond.add(fcJzCjHb);

        /** 制药/医疗 */
        ArrayList<CardBean> zyYliao = new ArrayList<>();
        zyYliao.add(new CardBean(11, "制药/生物工程"));
        zyYliao.add(new CardBean(11, "医疗/护理/卫生"));
        zyYliao.add(new CardBean(11, "医疗设备/器械"));
        zyYliao.add(new CardBean(11, "其他"));
        industrySecond.add(zyYliao);

        /** 生活服务/娱乐休闲 */
        ArrayList<CardBean> shFwYlxx = new ArrayList<>();
        shFwYlxx.add(new CardBean(12, "餐饮业"));
        shFwYlxx.add(new CardBean(12, "酒店/旅游"));
        shFwYlxx.add(new CardBean(12, "美容/保健"));
        shFwYlxx.add(new CardBean(12, "娱乐/休闲/体育"));
        shFwYlxx.add(new CardBean(12, "其他"));
        industrySecond.add(shFwYlxx);

        /** 交通工具/运输物流 */
        ArrayList<CardBean> jtgjYswl = new ArrayList<>();
        jtgjYswl.add(new CardBean(13, "汽车及零配件"));
        jtgjYswl.add(new CardBean(13, "船舶及零配件"));
        jtgjYswl.add(new CardBean(13, "航空铁路及轨道交通"));
        jtgjYswl.add(new CardBean(13, "摩托及非机动车"));
        jtgjYswl.add(new CardBean(13, "交通运输"));
        jtgjYswl.add(new CardBean(13, "城市公共交通"));
        jtgjYswl.add(new CardBean(13, "物流(邮政)、仓储"));
        jtgjYswl.add(new CardBean(13, "其他"));
        industrySecond.add(jtgjYswl);

        /** 批发/零售/贸易 */
        ArrayList<CardBean> pflsMy = new ArrayList<>();
        pflsMy.add(new CardBean(14, "批发"));
        pflsMy.add(new CardBean(14, "零售"));
        pflsMy.add(new CardBean(14, "贸易/进出口"));
        pflsMy.add(new CardBean(14, "其他"));
        industrySecond.add(pflsMy);

        /** 广告/媒体 */
        ArrayList<CardBean> ggMt = new ArrayList<>();
        ggMt.add(new CardBean(15, "广告"));
        ggMt.add(new CardBean(15, "公关/市场营销"));
        ggMt.add(new CardBean(15, "广播/电视媒体"));
        ggMt.add(new CardBean(15, "网络新媒体"));
        ggMt.add(new CardBean(15, "影视艺术/文化传播"));
        ggMt.add(new CardBean(15, "文字媒体/出版"));
        ggMt.add(new CardBean(15, "其他"));
        industrySecond.add(ggMt);

        /** 教育/科研/培训 */
        ArrayList<CardBean> jyKyPx = new ArrayList<>();
        jyKyPx.add(new CardBean(16, "教育/院校"));
        jyKyPx.add(new CardBean(16, "学术/科研"));
        jyKyPx.add(new CardBean(16, "培训"));
        jyKyPx.add(new CardBean(16, "其他"));
        industrySecond.add(jyKyPx);

        /** 造纸/印刷 */
        ArrayList<CardBean> zzYs = new ArrayList<>();
        zzYs.add(new CardBean(17, "造纸/纸张/纸品"));
        zzYs.add(new CardBean(17, "印刷/制版"));
        zzYs.add(new CardBean(17, "其他"));
        industrySecond.add(zzYs);

        /** 包装/工艺礼品/奢侈品 */
        ArrayList<CardBean> bzGylp = new ArrayList<>();
        bzGylp.add(new CardBean(18, "包装"));
        bzGylp.add(new CardBean(18, "钟表眼镜"));
        bzGylp.add(new CardBean(18, "工艺品"));
        bzGylp.add(new CardBean(18, "礼品"));
        bzGylp.add(new CardBean(18, "奢侈品、收藏品"));
        bzGylp.add(new CardBean(18, "其他"));
        industrySecond.add(bzGylp);

        /** 能源/资源 */
        ArrayList<CardBean> nyZy = new ArrayList<>();
        nyZy.add(new CardBean(19, "常规能源"));
        nyZy.add(new CardBean(19, "新能源"));
        nyZy.add(new CardBean(19, "电池（生产）蓄电池"));
        nyZy.add(new CardBean(19, "其他"));
        industrySecond.add(nyZy);


        /** 农林牧渔 */
        ArrayList<CardBean> nlmy = new ArrayList<>();
        // This group has a single entry, so getSecondId can only return 1 or 0 for it.
        nlmy.add(new CardBean(20, "农林牧渔"));
        industrySecond.add(nlmy);


        /** 政府/非盈利机构/其他 */
        ArrayList<CardBean> zfFyljgQt = new ArrayList<>();
        zfFyljgQt.add(new CardBean(21, "政府/公共事业"));
        zfFyljgQt.add(new CardBean(21, "非盈利机构"));
        zfFyljgQt.add(new CardBean(21, "其他"));
        industrySecond.add(zfFyljgQt);
    }


    /**
     * 功能描述：根据一级分类名称获取该行业id
     */
    public static int getFirstId(String first) {
        //id
        int id = 0;
        // If either list is empty the method returns 0 without scanning.
        if (industryFirst.size() > 0 && industrySecond.size() > 0) {
            for (int i = 0; i < industryFirst.size(); i++) {
                // Both sides are trimmed, so surrounding spaces in the argument or the stored name
                // do not block a match; first must not be null, or trim throws a
                // NullPointerException.
                if (first.trim().equals(industryFirst.get(i).getCardName().trim())) {
                    // Returns the stored id, not the loop index; with the current data they differ
                    // by one, e.g. the entry at index 1 yields id 2.
                    id = industryFirst.get(i).getId();
                    break;
                }
            }
        }
        // 0 means no match or empty lists; no real first-level entry uses 0.
        return id;
    }

    /**
     * 功能描述：根据二级分类名称获取该行业id
     */
    public static int getSecondId(String first, String second) {
        //id
        int id = 0;
        if (industryFirst.size() > 0 && industrySecond.size() > 0) {

            // 一级分类未找到时使用第一个分类
            int index = 0;

            // Same trimmed comparison as getFirstId, also needing a non-null first, but it keeps
            // the index to pick the group.
            for (int i = 0; i < industryFirst.size(); i++) {
                if (first.trim().equals(industryFirst.get(i).getCardName().trim())) {
                    index = i;
                    break;
                }
            }

            // index is at most industryFirst.size() - 1, so this needs industrySecond to hold at
            // least as many groups as there are first-level entries.
            for (int i = 0; i < industrySecond.get(index).size(); i++) {
                if (second.trim().equals(industrySecond.get(index).get(i).getCardName().trim())) {
                    // Returns the 1-based position in the group, not the stored id. Example: first
                    // naming the second first-level entry and second naming the third item of its
                    // group gives index 1 and i 2, so 3 is returned. Because an unknown first
                    // falls back to group 0, a second of "其他" then matches the seventh item there
                    // and returns 7.
                    return i + 1;
                }
            }
            // 二级分类未找到时返回0
            return id;
        }
        return id;
    }

    /*获取职业（职位）的显示字符串，结合了其他职位的规则：
        * 两级时，二级为其他则显示一级，否则显示二级
        * 只有一级时显示一级，其余情况返回原字符串
        */
    public static String getProfessionOrPositionShowString(String Original) {
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so both give an
        // empty result.
        if (TextUtils.isEmpty(Original)) {
            return "";
        }
        // split takes a regular expression and drops trailing empty parts, so "A-" yields one part
        // and shows "A", while "-B" yields two parts and shows "B".
        String news[] = Original.split("-");
        String showString = "";

        if (news.length == 2) {
            // The comparison is exact with no trimming, so a second part with surrounding spaces
            // is shown as is instead of falling back to the first part.
            if (news[1].equals("其他")||news[1].equals("其它")) {
                showString = news[0];
            }else {
                showString = news[1];
            }
        } else if (news.length == 1) {
            showString = news[0];
        }else {
            // Three or more parts, e.g. "A-B-C", return the input unchanged.
            showString = Original;
        }

        return showString;
    }

}
