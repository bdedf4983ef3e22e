/*
 * Collects the HTTP endpoint addresses the app calls. Each one is a public static final String
 * built by appending an API path to the shared base address TEST_URL, and a product name and an
 * app identifier constant follow them. There are no methods, so callers read these constants
 * directly. Every operand is a string literal or another constant, so each field is a compile-time
 * constant that javac inlines into the classes that read it. Editing the base address or a path
 * therefore takes effect only after those classes are recompiled too.
 */
package com.melrevo.qykc.utils;

/**
 * Holds only static constants and no methods, so callers never need an instance of it.
 */
public class HttpUtils {
    /*********************** 正式网 *************************** */
    public final static String TEST_URL = "https://api.example";
    // 服务器地址

    public final static String ONEKEY_LOGIN = TEST_URL +"/api/oneTempLogin"; // 一键登录
    public final static String SEND_SMS = TEST_URL + "/api/sendSms"; // 发送短信
    public final static String CHECK_SMS = TEST_URL + "/api/check/smsCode"; // 验证短信
    public final static String SMS_LOGIN = TEST_URL + "/api/login"; // 验证短信+登陆
    public final static String PWD_LOGIN = TEST_URL + "/api/pwd/login"; // 验证密码
    public final static String GET_VERSION = TEST_URL + "/api/guest/getSysVersion";// 版本信息
    public static final String GET_USERINFO = TEST_URL+"/api/user/getUserInfo";// 获取用户信息
    public static final String LOGIN_OUT = TEST_URL+"/api/user/destroy";// 退出登录
    public static final String PACKAGE_LIST = TEST_URL+"/api/guest/getPackageList";// 套餐信息
    public static final String SEND_PAY = TEST_URL+"/api/user/createUserOrder";// 下单接口
    public static final String ORDER_STATUS = TEST_URL+"/api/user/getOrderById";// 通过订单id查询订单状态
    public static final String ORDER_DETAIL = TEST_URL+"/api/user/cost/order/detail";// 获取订单详情
    public static final String ORDER_LIST = TEST_URL+"/api/user/order/list";// 获取全部订单
    /**
     * Resolves to the same path as UNLOCK_LIST, but the two are separate literals, so editing one
     * leaves the other unchanged.
     */
    public static final String COST_RECORD = TEST_URL+"/api/user/cost/record/list";// 获取消费记录
    public static final String UNLOCK_ORDER = TEST_URL+"/api/guest/company/info/unlock";// 获取查询结果
    public static final String REST_TIMES = TEST_URL+"/api/user/get/times";// 获取剩余次数
    public static final String NEW_POINT = TEST_URL+"/api/search/newest";// 最新查询
    public static final String HOT_SEARCH = TEST_URL+"/api/search/hot/company";// 热搜
    public static final String SEARCH_HIS = TEST_URL+"/api/search/history";// 搜索历史
    public static final String SEARCH_RESULT = TEST_URL+"/api/search/company";// 搜索结果
    /**
     * The company detail endpoints from here on are grouped by path prefix: /api/baseInfo,
     * /api/operation, /api/company and /api/law.
     */
    public static final String BUSINESS_INFO = TEST_URL+"/api/baseInfo/businessInfo";// 工商信息
    public static final String KEY_PERSONNEL = TEST_URL+"/api/baseInfo/keyPersonnel";// 主要人员
    public static final String STOCK_HOLDER = TEST_URL+"/api/baseInfo/stockholder";// 股东信息
    public static final String COMPANY_YEAR = TEST_URL+"/api/baseInfo/annualReport";// 年报信息
    public static final String STOCK_PASS = TEST_URL+"/api/baseInfo/equityThrough";// 股权穿透
    public static final String BRAND_INFO = TEST_URL+"/api/baseInfo/brand";// 品牌信息
    public static final String BUSINESS_CHANGE = TEST_URL+"/api/baseInfo/changeRecord";// 工商变更
    public static final String STOKE_SALE = TEST_URL+"/api/operation/equityPledge";// 股权出质
    public static final String  COMPANY_FINANCE= TEST_URL+"/api/operation/mortgage";// 动产抵押
    public static final String LAW_PUNISH = TEST_URL+"/api/operation/administrativeSanction";// 行政处罚
    public static final String OPERATE_EXCEPTION = TEST_URL+"/api/operation/operateException";// 经营异常
    public static final String TAX_ERROR = TEST_URL+"/api/operation/taxException";// 税收违法
    public static final String TAX_ILEGAL = TEST_URL+"/api/operation/majorTaxException";// 严重违法
    public static final String IS_EXIST = TEST_URL+"/api/company/exist/score";// 存续评分
    public static final String JUDGE_DOC = TEST_URL+"/api/law/personJudgeDoc";// 裁判文书
    public static final String EXECUTE_PEOPLE = TEST_URL+"/api/law/execute";// 被执行人
    public static final String BADEXECUTE_PEOPLE = TEST_URL+"/api/law/executeBreakPromise";// 失信被执行人
    public static final String TRIAL_PROCESS = TEST_URL+"/api/law/trialProcess";// 开庭公告
    public static final String LAW_ANNOUNCE = TEST_URL+"/api/law/courtNotice";// 法院公告
    public static final String LAW_MAP = TEST_URL+"/api/law/LigationAtlas";// 诉讼图谱
    public static final String LAW_ITEM = TEST_URL+"/api/law/ligationItem";// 案件详情

    /**
     * Each filter endpoint here is one of the law paths above with "/condition" appended, written
     * out as its own literal. For example, EXECUTE_CHOOSE is "/api/law/execute" plus "/condition",
     * so changing a law path does not update its filter path.
     */
    public final static String EXECUTE_CHOOSE = TEST_URL+"/api/law/execute/condition"; // 被执行人条件筛选
    public final static String COURT_CHOOSE = TEST_URL+"/api/law/courtNotice/condition"; // 法院公告条件筛选
    public final static String JUDGE_CHOOSE = TEST_URL+"/api/law/personJudgeDoc/condition"; // 全部文书条件筛选
    public final static String BADEXECUTE_CHOOSE = TEST_URL+"/api/law/executeBreakPromise/condition"; // 失信被执行人条件筛选
    public final static String PROCESS_CHOOSE = TEST_URL+"/api/law/trialProcess/condition"; // 开庭公告条件筛选
// 执行风险结束
    public final static String NEWS_LIST = TEST_URL+"/api/pinion/list"; // 负面舆情列表
    public final static String NEWS_HISTOGRAM = TEST_URL+"/api/pinion/histogram"; // 负面舆情直方图列表
    public final static String KEY_WORD = TEST_URL+"/api/pinion/keyWord"; // 关键字法
    public final static String SMALL_EG = TEST_URL+"/api/guest/small/examples"; // 小槿报告案列
    public final static String PDF_URL = TEST_URL+"/api/get/credit/report/url"; // 返回报告url
    public final static String ALL_TAGS = TEST_URL+"/api/guest/tag/info"; // 标签信息
    public final static String SYS_MESSAGE = TEST_URL+"/api/guest/getPushMessage"; // 系统信息
    public final static String SEARCH_COUNT = TEST_URL+"/api/search/count"; // 搜索次数
    /**
     * This path and FORGET_PASSWORD's share the trailing "/user/set/password" and differ only by
     * the extra "/guest" segment in the latter.
     */
    public final static String SET_PASSWORD = TEST_URL+"/api/user/set/password"; // 设置密码
    public final static String FORGET_PASSWORD = TEST_URL+"/api/guest/user/set/password"; // 忘记密码
    public final static String UNLOCK_LIST = TEST_URL+"/api/user/cost/record/list"; // 解锁列表
    public final static String RECORD_DETAIL = TEST_URL+"/api/user/cost/record/detail"; // 单个解锁列表
    public final static String CONTENT_UNLOCK = TEST_URL+"/api/user/cost/times"; // 解锁套餐详情
    public final static String GO_REGISTER = TEST_URL+"/api/pwd/register"; // 注册接口
    public final static String GET_KEFU = TEST_URL+"/api/guest/getServerInfo"; // 在线客服
    /**
     * Last endpoint built from TEST_URL; the product name and app ID constants that follow are
     * plain literals not tied to the base address.
     */
    public final static String GET_HIDEPDF = TEST_URL+"/api/guest/getParam"; // pdf统计

    /*********************** 正式网 *************************** */
    /*********************** product ID *************************** */
    public static final String PRODUCT_NAME = "COMPANY_QUERY";

    /*********************** app ID ***************************** */
    public static final String APPID = "YOUR_TENCENT_APP_ID"; // 腾讯APPID
}
