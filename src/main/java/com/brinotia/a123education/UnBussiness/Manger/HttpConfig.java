/*
 * Holds the app's content, profile, study, shop and message endpoint URLs as public static
 * strings, each built by appending a path to SERVERNAME when the class loads. Because the joining
 * happens once at class initialization and the fields are not final, reassigning SERVERNAME later
 * leaves every derived URL unchanged. Most paths end in a segment such as "/id/", "/token/" or
 * "/type/", so callers append the value directly: ARTICLE_LIST plus "5" ends in
 * "articleList/id/5". IMAGE_HOST has no "/App/" suffix and is used to prefix saved image paths.
 */
package com.brinotia.a123education.UnBussiness.Manger;

/**
 * JIFEN_HISTORY already fixes page 1 before its token segment. HOME_ADV, TEACHER, MASTER and
 * SUBMIT_ORDER end without a trailing segment.
 */
public class HttpConfig {
	//基础接口地址 服务器地址
	public static String SERVERNAME="http://www.learning-site.example/App/";
	//用来切图片的网络地址图片服务器地址
	public static String IMAGE_HOST="http://www.learning-site.example";
	//新闻列表
	public static String  ARTICLE_LIST=SERVERNAME+"articleList/id/";
	//新闻详情
	public static String ARTICLE_DETAIL=SERVERNAME+"articleDetail/id/";
	//首页广告
	public static String HOME_ADV=SERVERNAME+"get_home_slider";
	//名师风采
	public static String TEACHER=SERVERNAME+"get_teacher_list";
	//名师风采详情
	public static String TEACHER_DETAIL=SERVERNAME+"get_teacher_detail/id/";
	//栏目导师
	public static String MASTER=SERVERNAME+"get_master_list";
	//栏目导师详情
	public static String MASTER_DETAIL=SERVERNAME+"get_master_detail/id/";
	//我的收藏
	public static String COLLECTION=SERVERNAME+"my_collect_list/token/";
	//题库做题记录
	public static String MYSTUDY_ZUOTI=SERVERNAME+"get_exam_history/token/";
	//	我的学习-》视频学习记录
	public static String MYSTUDY_XUEXI=SERVERNAME + "get_video_history/token/";
	//获取用户个人信息
	public static String USERINFO = SERVERNAME + "get_userinfo/token/";
	//获取全部纠错列表
	public static String ALL_JIUCUO = SERVERNAME + "get_allcorrect_list/token/";
	//获取我的纠错列表
	public static String MY_JIUCUO = SERVERNAME + "get_mycorrect_list/token/";
	//获取我的听课笔记列表
	public static String MY_LEARN_NOTE = SERVERNAME + "get_studynote_list/token/";
	//获取用户签到数据
	public static String GET_SIGNDAY_STATUS=SERVERNAME+"get_signday_state/token/";
	//每日签到
	public static String SIGN_EVERYDAY=SERVERNAME+"add_sign_day/token/";
	//获取用户积分的历史记录
	public static String JIFEN_HISTORY=SERVERNAME+"get_integral_history/page/1/token/";
	//获取购物车列表
	public static String SHOPCARLIST=SERVERNAME+"cartlist/token/";
	//添加用户商品到购物车
	public static String ADD_TO_SHOPCAR=SERVERNAME+"add_to_cart/token/";
	//对购物车中的商品进行增减
	public static String SHOPCARDHANDLE=SERVERNAME+"handle_cart/token/";
	//结算购物车列表
	public static String DONE=SERVERNAME+"done/token/";
	//提交用户买的商品
	public static String SUBMIT_ORDER=SERVERNAME+"submit";
	//笔记的编辑与修改
	public static String NOTE_EDIT=SERVERNAME+"note_edit/token/";
	//删除笔记
	public static String NOTE_DELETE=SERVERNAME+"note_del/id/";
	//订单列表
	public static String ORDER_LIST=SERVERNAME+"orderlist/t/";
	//我的课程
	public static String MY_COURSE_LIST=SERVERNAME+"get_course_list/token/";
	//立即购买
	public static String LIJIGOUMAI=SERVERNAME+"buynow/token/";
	//我的优惠券（代金券和优惠券）
	public static String MY_YOUHUI=SERVERNAME+"get_coupon_list/token/";
	//我的消息，type：1订单消息 2好友消息 3系统消息
	public static String MY_MSG=SERVERNAME+"get_msg_list/type/";
	//答疑列表，type：0全部提问 1我的提问 2答疑精华
	public static String DAYI_LIST=SERVERNAME+"get_ask_list/type/";
}
