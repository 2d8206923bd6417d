/*
 * Holds the string prefixes used to name Redis cache keys, grouped by module: system config, user
 * inboxes and unread counts, topics, resources, courses, follows and credit. Each constant is
 * built by concatenation when the class loads. Only sys_config includes base, which gives
 * "tpsys_config_" with no separator between the two parts.
 */
package com.nd.common.cache;

/**
 * Redis Key处理工具类
 **/

public class KeyUtil {
    /**
     * The separator is appended to most prefixes, so USER_PRIVATE_MSG becomes "u_pri_inbox_";
     * because it is private, it can only be changed here.
     */
    private static final String split = "_";

    /* ---------------- 模块缓存键定义分割线 ---------------- */

    // 根目录
    public static final String base = "tp";
    // 系统配置
    public static final String sys_config = base + "sys_config" + split;

    // 公共用户模块
    // 用户公共未读消息列表缓存
    public static final String USER_PUBLIC_UNREAD_MSG = "u_pub_unread_inbox" + split;
    // 用户公共消息列表缓存
    public static final String USER_PUBLIC_MSG = "u_pub_inbox" + split;

    public static final String USER_PRIVATE_UNREAD_MSG = "u_pri_unread_inbox" + split;

    public static final String USER_PRIVATE_MSG = "u_pri_inbox" + split;

    public static final String TOPIC_QUESTION = "t_question" + split;

    public static final String TOPIC_ANSWER = "t_answer" + split;

    public static final String TOPIC_QUESTION_ANSWER = "t_question_answer" + split;

    /**
     * This is a bare module prefix; every TOPIC_ constant, such as "t_question_", also begins with
     * "t_", so a key pattern on this prefix matches them all.
     */
    public static final String TOPIC = "t_";

    public static final String TOPIC_USER_DYNAMIC = "t_dynamic" + split;

    public static final String TOPIC_QUESTION_FOLLOW = "t_question_follow" + split;

    public static final String TOPIC_FOLLOW = "t_topic_follow" + split;

    public static final String RESOURCE = "r_";

    public static final String RESOURCE_USER_DYNAMIC = "r_dynamic" + split;

    public static final String RESOURCE_File_RECORD = "r_file_record" + split;

    public static final String COURSE = "c_";

    /**
     * Starts with "r_", the RESOURCE prefix, not the COURSE prefix "c_".
     */
    public static final String COURSE_RECORD = "r_record" + split;

    public static final String USER = "u_";

    /**
     * Ends without the separator, as does USER_SHARE_TOP.
     */
    public static final String USER_ONLINE = "u_online";
    // 用户关注的缓存
    public static final String USER_ATTENTION = "u_attention" + split;

    public static final String USER_BE_ATTENTION = "u_be_attention" + split;

    public static final String USERCENTER_USER_DYNAMIC = "u_dynamic" + split;

    public static final String USER_SHARE_TOP = "u_share_top";
    //公共消息未读数量
    public static final String PUBLIC_MESSAGE_UNREAD_COUNT = "public_count" + split;

    //私有消息未读数量
    public static final String PRIVATE_MESSAGE_UNREAD_COUNT = "private_count" + split;

    //用户信用
    public static final String USER_CREDIT = "user_credit" + split;
}
