/*
 * Holds a fixed two-level catalogue of job categories and the titles under each, built once in a
 * static initializer, and turns names picked from it back into numeric codes. The 18 top-level
 * entries carry ids 1 to 18. The list of titles at index k of professionSecond belongs to the
 * top-level entry at index k of professionFirst, and each title carries its parent's id.
 * getFirstId maps a top-level name to its id, and getSecondId maps a pair of names to the title's
 * position inside its group, counted from 1. Both lookups trim surrounding whitespace from the
 * given and the stored names before comparing them exactly.
 */
package com.daltelor.utils.constant;

import com.daltelor.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so one catalogue is shared by all callers and is filled when the class
 * is first initialized, before either lookup can run.
 */
public class ProfessionContent {
    /**
     * Top-level categories in display order; index k holds the entry whose id is k+1.
     */
    public static List<CardBean> professionFirst = new ArrayList<>();
    /**
     * One list of titles per top-level entry, in the same order as professionFirst. getSecondId
     * picks a group by position here, not by id, so the two lists must be appended to in step.
     */
    public static ArrayList<ArrayList<CardBean>> professionSecond = new ArrayList<>();
    static {
        // The ids given here are the values getFirstId returns; for example "销售" sits at index 3
        // and carries id 4.
        professionFirst.add(new CardBean(1,"技术"));
        professionFirst.add(new CardBean(2,"金融"));
        professionFirst.add(new CardBean(3,"人事/财务/行政"));
        professionFirst.add(new CardBean(4,"销售"));
        professionFirst.add(new CardBean(5,"运营/产品"));
        professionFirst.add(new CardBean(6,"传媒/设计"));
        professionFirst.add(new CardBean(7,"市场"));
        professionFirst.add(new CardBean(8,"教育培训"));
        professionFirst.add(new CardBean(9,"采购/贸易"));
        professionFirst.add(new CardBean(10,"房地产/建筑"));
        professionFirst.add(new CardBean(11,"供应链/物流"));
        professionFirst.add(new CardBean(12,"服务业"));
        professionFirst.add(new CardBean(13,"生产制造"));
        professionFirst.add(new CardBean(14,"医疗健康"));
        professionFirst.add(new CardBean(15,"咨询/翻译"));
        professionFirst.add(new CardBean(16,"汽车"));
        professionFirst.add(new CardBean(17,"旅游"));
        professionFirst.add(new CardBean(18,"实习生/管培生"));

        //详细岗位
        ArrayList<CardBean> pro1 = new ArrayList<>();
        // Each title repeats its parent's id instead of having its own. Its code is its position
        // in the group as counted by getSecondId, so reordering or inserting entries shifts the
        // codes of every later title.
        pro1.add(new CardBean(1,"计算机开发工程师"));
        pro1.add(new CardBean(1,"测试工程师"));
        pro1.add(new CardBean(1,"项目管理"));
        pro1.add(new CardBean(1,"运维/技术支持"));
        pro1.add(new CardBean(1,"硬件开发工程师"));
        pro1.add(new CardBean(1,"数据分析师"));
        pro1.add(new CardBean(1,"技术主管"));
        pro1.add(new CardBean(1,"电子/电气工程师"));
        pro1.add(new CardBean(1,"人工智能"));
        pro1.add(new CardBean(1,"软件销售支持"));
        pro1.add(new CardBean(1,"通信工程师"));
        // Each group ends with "其他", so that entry's code equals the group's size, here 12.
        pro1.add(new CardBean(1,"其他"));
        // Appended first, this group becomes index 0, pairing it with the entry whose id is 1.
        professionSecond.add(pro1);

        ArrayList<CardBean> pro2 = new ArrayList<>();
        pro2.add(new CardBean(2,"投资经理"));
        pro2.add(new CardBean(2,"投资VP"));
        pro2.add(new CardBean(2,"投资顾问"));
        pro2.add(new CardBean(2,"投后管理"));
        pro2.add(new CardBean(2,"金融产品经理"));
        pro2.add(new CardBean(2,"风控"));
        pro2.add(new CardBean(2,"理财顾问"));
        pro2.add(new CardBean(2,"清算"));
        pro2.add(new CardBean(2,"客户经理"));
        pro2.add(new CardBean(2,"柜员"));
        pro2.add(new CardBean(2,"大堂经理"));
        pro2.add(new CardBean(2,"分析师"));
        pro2.add(new CardBean(2,"信用卡销售"));
        pro2.add(new CardBean(2,"信贷管理"));
        // "商务渠道" also appears in the sales and market groups; lookups still resolve because
        // getSecondId searches only the group chosen by the first name.
        pro2.add(new CardBean(2,"商务渠道"));
        pro2.add(new CardBean(2,"资信评估"));
        pro2.add(new CardBean(2,"合规稽查"));
        pro2.add(new CardBean(2,"证券分析师"));
        pro2.add(new CardBean(2,"证券经理人"));
        pro2.add(new CardBean(2,"保险业务"));
        pro2.add(new CardBean(2,"保险理赔"));
        pro2.add(new CardBean(2,"精算师"));
        pro2.add(new CardBean(2,"其他"));
        // This group holds 23 titles, so its codes run from 1 to 23.
        professionSecond.add(pro2);

        ArrayList<CardBean> pro3 = new ArrayList<>();
        pro3.add(new CardBean(3,"行政主管"));
        pro3.add(new CardBean(3,"行政专员/助理"));
        pro3.add(new CardBean(3,"司机"));
        pro3.add(new CardBean(3,"前台"));
        pro3.add(new CardBean(3,"人力资源主管"));
        pro3.add(new CardBean(3,"人力资源专员/助理"));
        pro3.add(new CardBean(3,"法律顾问"));
        pro3.add(new CardBean(3,"法务主管"));
        pro3.add(new CardBean(3,"财务主管"));
        pro3.add(new CardBean(3,"会计"));
        pro3.add(new CardBean(3,"审计"));
        pro3.add(new CardBean(3,"专利"));
        pro3.add(new CardBean(3,"律师"));
        pro3.add(new CardBean(3,"其他"));
        professionSecond.add(pro3);

        ArrayList<CardBean> pro4 = new ArrayList<>();
        pro4.add(new CardBean(4,"销售总监"));
        pro4.add(new CardBean(4,"城市经理"));
        pro4.add(new CardBean(4,"区域总监"));
        pro4.add(new CardBean(4,"销售专员/助理"));
        pro4.add(new CardBean(4,"销售经理"));
        pro4.add(new CardBean(4,"大客户代表"));
        pro4.add(new CardBean(4,"客户代表"));
        pro4.add(new CardBean(4,"BD经理"));
        pro4.add(new CardBean(4,"代理商销售"));
        pro4.add(new CardBean(4,"商务渠道"));
        pro4.add(new CardBean(4,"广告销售"));
        pro4.add(new CardBean(4,"其他"));
        professionSecond.add(pro4);

        ArrayList<CardBean> pro5 = new ArrayList<>();
        pro5.add(new CardBean(5,"产品总监"));
        pro5.add(new CardBean(5,"产品经理"));
        pro5.add(new CardBean(5,"产品专员/助理"));
        pro5.add(new CardBean(5,"运营总监"));
        pro5.add(new CardBean(5,"运营经理"));
        pro5.add(new CardBean(5,"运营专员/助理"));
        pro5.add(new CardBean(5,"客服经理"));
        pro5.add(new CardBean(5,"客服专员/助理"));
        pro5.add(new CardBean(5,"主编"));
        pro5.add(new CardBean(5,"副主编"));
        pro5.add(new CardBean(5,"文案策划"));
        pro5.add(new CardBean(5,"内容编辑"));
        pro5.add(new CardBean(5,"其他"));
        professionSecond.add(pro5);

        ArrayList<CardBean> pro6 = new ArrayList<>();
        pro6.add(new CardBean(6,"导演/编导"));
        pro6.add(new CardBean(6,"影视制作"));
        pro6.add(new CardBean(6,"编剧"));
        pro6.add(new CardBean(6,"经纪人"));
        pro6.add(new CardBean(6,"演员/模特"));
        pro6.add(new CardBean(6,"制片人"));
        pro6.add(new CardBean(6,"自媒体"));
        pro6.add(new CardBean(6,"记者"));
        pro6.add(new CardBean(6,"采编"));
        pro6.add(new CardBean(6,"总编"));
        pro6.add(new CardBean(6,"活动策划执行"));
        pro6.add(new CardBean(6,"品牌公关"));
        pro6.add(new CardBean(6,"媒介经理"));
        pro6.add(new CardBean(6,"媒介专员"));
        pro6.add(new CardBean(6,"广告创意"));
        pro6.add(new CardBean(6,"视觉设计师"));
        pro6.add(new CardBean(6,"三维设计师"));
        pro6.add(new CardBean(6,"服装设计师"));
        pro6.add(new CardBean(6,"原画/插画师"));
        pro6.add(new CardBean(6,"UX设计师"));
        pro6.add(new CardBean(6,"设计总监"));
        pro6.add(new CardBean(6,"其他"));
        professionSecond.add(pro6);

        ArrayList<CardBean> pro7 = new ArrayList<>();
        pro7.add(new CardBean(7,"市场营销/推广"));
        pro7.add(new CardBean(7,"海外市场"));
        pro7.add(new CardBean(7,"商务渠道"));
        pro7.add(new CardBean(7,"网络营销"));
        pro7.add(new CardBean(7,"市场顾问"));
        pro7.add(new CardBean(7,"市场总监"));
        pro7.add(new CardBean(7,"创意总监"));
        pro7.add(new CardBean(7,"媒介总监"));
        pro7.add(new CardBean(7,"公关总监"));
        pro7.add(new CardBean(7,"其他"));
        professionSecond.add(pro7);

        ArrayList<CardBean> pro8 = new ArrayList<>();
        pro8.add(new CardBean(8,"教师"));
        pro8.add(new CardBean(8,"校长"));
        pro8.add(new CardBean(8,"培训师"));
        pro8.add(new CardBean(8,"教练"));
        pro8.add(new CardBean(8,"健身教练"));
        pro8.add(new CardBean(8,"瑜伽教练"));
        pro8.add(new CardBean(8,"其他"));
        professionSecond.add(pro8);

        ArrayList<CardBean> pro9 = new ArrayList<>();
        pro9.add(new CardBean(9,"采购专员/助理"));
        pro9.add(new CardBean(9,"采购经理"));
        pro9.add(new CardBean(9,"外贸业务员"));
        pro9.add(new CardBean(9,"外贸专员/助理"));
        pro9.add(new CardBean(9,"外贸经理"));
        pro9.add(new CardBean(9,"其他"));
        professionSecond.add(pro9);

        ArrayList<CardBean> pro10 = new ArrayList<>();
        pro10.add(new CardBean(10,"室内设计"));
        pro10.add(new CardBean(10,"现场管理"));
        pro10.add(new CardBean(10,"工程造价"));
        pro10.add(new CardBean(10,"土木/土建/结构工程师"));
        pro10.add(new CardBean(10,"建筑工程师"));
        pro10.add(new CardBean(10,"园林设计"));
        pro10.add(new CardBean(10,"物业管理"));
        pro10.add(new CardBean(10,"地产招投标"));
        pro10.add(new CardBean(10,"房产经纪人"));
        pro10.add(new CardBean(10,"其他"));
        professionSecond.add(pro10);

        ArrayList<CardBean> pro11 = new ArrayList<>();
        pro11.add(new CardBean(11,"物流专员"));
        pro11.add(new CardBean(11,"物流经理"));
        pro11.add(new CardBean(11,"供应链专员"));
        pro11.add(new CardBean(11,"供应链经理"));
        pro11.add(new CardBean(11,"物流跟单"));
        pro11.add(new CardBean(11,"报关员"));
        pro11.add(new CardBean(11,"运输经理"));
        pro11.add(new CardBean(11,"物仓项目"));
        pro11.add(new CardBean(11,"仓储管理"));
        pro11.add(new CardBean(11,"供应链总监"));
        pro11.add(new CardBean(11,"快递员"));
        pro11.add(new CardBean(11,"其他"));
        professionSecond.add(pro11);

        ArrayList<CardBean> pro12 = new ArrayList<>();
        pro12.add(new CardBean(12,"厨师"));
        pro12.add(new CardBean(12,"服务员"));
        pro12.add(new CardBean(12,"店长"));
        pro12.add(new CardBean(12,"领班"));
        pro12.add(new CardBean(12,"收银员"));
        pro12.add(new CardBean(12,"咖啡师"));
        pro12.add(new CardBean(12,"送餐员"));
        pro12.add(new CardBean(12,"销售员"));
        pro12.add(new CardBean(12,"酒店经理"));
        pro12.add(new CardBean(12,"保安"));
        pro12.add(new CardBean(12,"保洁"));
        pro12.add(new CardBean(12,"其他"));
        professionSecond.add(pro12);

        ArrayList<CardBean> pro13 = new ArrayList<>();
        pro13.add(new CardBean(13,"机械设备工程师"));
        pro13.add(new CardBean(13,"模具工程师"));
        pro13.add(new CardBean(13,"机械设计师"));
        pro13.add(new CardBean(13,"工业工程师"));
        pro13.add(new CardBean(13,"机电工程师"));
        pro13.add(new CardBean(13,"技工"));
        pro13.add(new CardBean(13,"厂长"));
        pro13.add(new CardBean(13,"生产经理/车间主任"));
        pro13.add(new CardBean(13,"生产组长"));
        pro13.add(new CardBean(13,"生产员"));
        pro13.add(new CardBean(13,"质量管理/测试"));
        pro13.add(new CardBean(13,"安全员"));
        pro13.add(new CardBean(13,"食品/饮料研发"));
        pro13.add(new CardBean(13,"技术员"));
        pro13.add(new CardBean(13,"其他"));
        professionSecond.add(pro13);

        ArrayList<CardBean> pro14 = new ArrayList<>();
        pro14.add(new CardBean(14,"医生"));
        pro14.add(new CardBean(14,"护士/护理"));
        pro14.add(new CardBean(14,"营养师"));
        pro14.add(new CardBean(14,"理疗师"));
        pro14.add(new CardBean(14,"整形师"));
        pro14.add(new CardBean(14,"医药代表"));
        pro14.add(new CardBean(14,"健康顾问"));
        pro14.add(new CardBean(14,"医疗器械销售"));
        pro14.add(new CardBean(14,"其他"));
        professionSecond.add(pro14);

        ArrayList<CardBean> pro15 = new ArrayList<>();
        pro15.add(new CardBean(15,"翻译"));
        pro15.add(new CardBean(15,"企业管理咨询"));
        pro15.add(new CardBean(15,"战略咨询"));
        pro15.add(new CardBean(15,"猎头顾问"));
        pro15.add(new CardBean(15,"同声传译"));
        pro15.add(new CardBean(15,"咨询经理"));
        pro15.add(new CardBean(15,"其他"));
        professionSecond.add(pro15);

        ArrayList<CardBean> pro16 = new ArrayList<>();
        pro16.add(new CardBean(16,"汽车销售与服务"));
        pro16.add(new CardBean(16,"汽车设计与研发"));
        pro16.add(new CardBean(16,"汽车生产与制造"));
        pro16.add(new CardBean(16,"其他"));
        professionSecond.add(pro16);

        ArrayList<CardBean> pro17 = new ArrayList<>();
        pro17.add(new CardBean(17,"旅游顾问"));
        pro17.add(new CardBean(17,"导游"));
        pro17.add(new CardBean(17,"旅游策划师"));
        pro17.add(new CardBean(17,"旅游产品经理"));
        pro17.add(new CardBean(17,"其他"));
        professionSecond.add(pro17);

        ArrayList<CardBean> pro18 = new ArrayList<>();
        pro18.add(new CardBean(18,"实习生"));
        pro18.add(new CardBean(18,"管理培训生"));
        pro18.add(new CardBean(18,"储备干部"));
        pro18.add(new CardBean(18,"其他"));
        // The last group appended is index 17, pairing with id 18, which keeps both lists at 18
        // entries.
        professionSecond.add(pro18);
    }

    //根据一级名称获取一级ID，未找到返回0
    public static int getFirstId(String firstName){
        // Stays 0 when nothing matches, a value no category id uses.
        int firstId = 0;
        // Both lists are filled by the static block, so this guard passes; with either list empty
        // the loop is skipped and 0 is returned.
        if(professionFirst.size()>0&&professionSecond.size()>0){
            for(int i=0;i<professionFirst.size();i++){
                // firstName must not be null, since trim is called on it; the first entry whose
                // trimmed text matches wins, e.g. " 金融 " matches and gives 2.
                if(firstName.trim().equals(professionFirst.get(i).getCardName().trim())){
                    firstId = professionFirst.get(i).getId();
                    break;
                }
            }
        }
        return firstId;
    }

    //根据一级、二级名称获取二级ID（从1开始）；一级未找到时按第一组查找，二级未找到时返回0
    public static int getSecondId(String firstName,String secondName){
        // Declared outside the loops so the group index found by the first loop survives into the
        // second, and j can serve as the value returned when the guard fails.
        int i=0,j=0;
        if(professionFirst.size()>0&&professionSecond.size()>0){
            // When the loop ends, i is the matched index, or professionFirst.size() if no name
            // matched.
            for( i=0;i<professionFirst.size();i++){
                if(firstName.trim().equals(professionFirst.get(i).getCardName().trim())){
                    break;
                }
            }
            // An unmatched first name falls back to group 0, the first category's titles, rather
            // than failing; e.g. ("未知", "测试工程师") searches pro1 and returns 2.
            if(i>=professionFirst.size()){
                i=0;
            }
            // secondName must not be null either; the first title whose trimmed text matches
            // decides the result.
            for( j=0;j<professionSecond.get(i).size();j++){
                if(secondName.trim().equals(professionSecond.get(i).get(j).getCardName().trim())){
                    // Adding 1 makes positions start at 1: ("金融", "风控") finds "风控" at index 5 of
                    // the finance group and returns 6.
                    return j+1;
                }
            }
            // An unknown second-level name gives 0, which no position (counted from 1) takes.
            return 0;
        }
        // Reached only when a list is empty; j is then still 0, the same value an unmatched title
        // yields.
        return j;
    }

}
