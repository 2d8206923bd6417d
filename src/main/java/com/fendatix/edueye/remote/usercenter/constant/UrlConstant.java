package com.fendatix.edueye.remote.usercenter.constant;

public class UrlConstant {
	/**
	 * As in the topic constants, every URL below is fixed when the class is initialized. Changing
	 * BASE afterwards has no effect on them. This BASE is separate from the topic service's BASE.
	 * The system property usercenter.base, read at that time, overrides the default address.
	 */
	public static  String BASE = System.getProperty("usercenter.base", "http://192.168.208.36");
	public static String GET_CLASSIFY = BASE + "/api/classify/getList.do";
	
	//结构管理后台用户登录
	public static String LOGIN = BASE + "/api/permission/sysuserinfo/login.do";
	
	//获取用户法人机构管理员以下权限
	public static String GET_RIGHT=BASE + "/api/permission/sysuserinfo/getSysUserRightList.do";
	
	//用户 登录
	public static String USER_LOGIN=BASE + "/api/user/userinfo/login.do";
	
	//用户 注册
	public static String USER_REGISTER=BASE + "/api/user/userinfo/register.do";
	
	//统一认证接口------------------------------------------------------------------------------
	
	//用户登录
	public static String LOGIN_UCENTER=BASE + "/api/user/ssoclient/loginUCenter.do";
	
	//检查用户是否登录
	public static String CHECK_USER_LOGIN=BASE + "/api/user/ssoclient/checkUserLogin.do";
	
	//通过sessid检查用户是否登录
	public static String CHECK_USER_LOGIN_BY_SESSID=BASE + "/api/user/ssoclient/checkUserLoginBySessID.do";
	
	//用户退出登录
	public static String LOGOUT_UCENTER=BASE + "/api/user/ssoclient/logoutUCenter.do";
	
	//同步用户信息
	public static String SYNC_USER=BASE + "/api/user/ssoclient/syncUser.do";
	
	//用户统计信息---------------------------------------------------------------------------------------------
	
	//查询用户统计信息
	public static String GET_USERSTATISTICS=BASE + "/api/user/userstatistics/getById.do";
	
	//修改被赞数
	public static String UPDATE_APPROVAL_NUM=BASE + "/api/user/userstatistics/updateApprovalNum.do";
	
	//修改被"谢谢"数
	public static String UPDATE_THANK_NUM=BASE + "/api/user/userstatistics/updateThankNum.do";
	
	//修改关注者数
	public static String UPDATE_ATTENTION_NUM=BASE + "/api/user/userstatistics/updateAttentionNum.do";
	
	//修改被关注者数
	public static String UPDATE_BEATTENTION_NUM=BASE + "/api/user/userstatistics/updateBeAttentionNum.do";
	
	//修改关注话题数
	public static String UPDATE_TOPIC_NUM=BASE + "/api/user/userstatistics/updateTopicNum.do";
	
	//修改关注问题数
	public static String UPDATE_QUESTION_NUM=BASE + "/api/user/userstatistics/updateQuestionNum.do";
	
	//修改提问数
	public static String UPDATE_ASK_NUM=BASE + "/api/user/userstatistics/updateAskNum.do";
	
	//修改回答数
	public static String UPDATE_ANSWER_NUM=BASE + "/api/user/userstatistics/updateAnswerNum.do";
	
	//关注-----------------------------------------------------------------------
	
	//查询关注话题列表
	public static String GET_ATTENTION_LIST=BASE + "/api/user/userattention/getAttentionList.do";
	
	//查询关注人列表
	public static String GET_ATTENTION_USER_LIST=BASE + "/api/user/userattention/getAttentionUserList.do";
	
	//添加关注
	public static String ADD_ATTENTION=BASE + "/api/user/userattention/addAttention.do";
	
	//取消关注
	public static String CANCEL_ATTENTION=BASE + "/api/user/userattention/cancelAttention.do";

}
