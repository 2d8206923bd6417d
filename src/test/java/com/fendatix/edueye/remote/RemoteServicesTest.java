/*
 * Starts the HTTP server seeded from stub/seed.json on port 80 once for the whole class, lets
 * Spring scan the remote service package, and drives each service through its calls. Nothing here
 * resets the server between tests, so what one test writes (users, cancelled follows, counters)
 * stays for later tests. Each test therefore works on its own names or user ids: alice and bob,
 * carol, user 9, user 5, or a separate list of user 7. Rows are compared as JSON maps through
 * column.
 */
package com.fendatix.edueye.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static stub.RemoteServerStub.FAIL;
import static stub.RemoteServerStub.SUCCESS;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.remote.topic.dto.RmiTopicPage;
import com.fendatix.edueye.remote.topic.dto.RmiUserQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiUserTopic;
import com.fendatix.edueye.remote.topic.service.ITopicApiService;
import com.fendatix.edueye.remote.usercenter.permission.dto.SysUserInfo;
import com.fendatix.edueye.remote.usercenter.permission.service.ISysUserInfoService;
import com.fendatix.edueye.remote.usercenter.user.dto.SSOLoginParam;
import com.fendatix.edueye.remote.usercenter.user.dto.UserAttentionParam;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatistics;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatisticsParam;
import com.fendatix.edueye.remote.usercenter.user.service.ISSOClientService;
import com.fendatix.edueye.remote.usercenter.user.service.IUserAttentionService;
import com.fendatix.edueye.remote.usercenter.user.service.IUserInfoService;
import com.fendatix.edueye.remote.usercenter.user.service.IUserStatisticsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.web.client.RestTemplate;

import stub.RemoteServerStub;

/**
 * The services wired as a caller does, against the stand-in on port 80; the pom points
 * usercenter.base at http://localhost.
 */
@SpringJUnitConfig(RemoteServicesTest.Config.class)
public class RemoteServicesTest {

	/**
	 * Besides the scanned services, the only bean declared here is a plain RestTemplate.
	 */
	@Configuration
	@ComponentScan("com.fendatix.edueye.remote")
	static class Config {
		@Bean
		RestTemplate restTemplate() {
			return new RestTemplate();
		}
	}

	private static RemoteServerStub server;

	@Autowired
	ITopicApiService topicService;
	@Autowired
	ISysUserInfoService sysUserInfoService;
	@Autowired
	IUserInfoService userInfoService;
	@Autowired
	ISSOClientService ssoClientService;
	@Autowired
	IUserStatisticsService statisticsService;
	@Autowired
	IUserAttentionService attentionService;

	@BeforeAll
	static void start() throws Exception {
		server = new RemoteServerStub(RemoteServicesTest.class.getResourceAsStream("/stub/seed.json")).start(80);
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	public void followedTopicsAreListedByPageAndOneIsCancelled() {
		// With 3 followed topics and a page size of 2, page 1 holds the first two and page 2 holds
		// only the third, so pageNo counts from 1.
		assertEquals(Arrays.asList("数学", "物理"), column(topicService.getUserFollowTopic(page(1, 2)), "topicName"));
		assertEquals(Arrays.asList("化学"), column(topicService.getUserFollowTopic(page(2, 2)), "topicName"));
		RmiUserTopic userTopic = new RmiUserTopic();
		userTopic.setUserId(7);
		userTopic.setTopicId(2);
		assertEquals(SUCCESS, topicService.cancleTopicFollow(userTopic).getCode());
		// Lists again after the cancel, with size 10 to get every row, and topic 2 is gone.
		assertEquals(Arrays.asList(1, 3), column(topicService.getUserFollowTopic(page(1, 10)), "topicId"));
	}

	@Test
	public void askedAndFollowedQuestionsAreListedAndAFollowIsCancelled() {
		// Questions user 7 asked and questions they follow come from separate calls and lists.
		assertEquals(Arrays.asList(11, 12), column(topicService.getUserQuestion(page(1, 10)), "questionId"));
		assertEquals(Arrays.asList(21, 22), column(topicService.getUserFollowQuestion(page(1, 10)), "questionId"));
		RmiUserQuestion userQuestion = new RmiUserQuestion();
		userQuestion.setUserId(7);
		userQuestion.setQuestionId(21);
		assertEquals(SUCCESS, topicService.cancleQuestionFollow(userQuestion).getCode());
		assertEquals(Arrays.asList(22), column(topicService.getUserFollowQuestion(page(1, 10)), "questionId"));
	}

	@Test
	public void answersComeWithTheirQuestions() {
		// Each answer row carries both the question's title and the answer's content.
		ResponseBean<?> answers = topicService.getUserAnswer(page(1, 10));
		assertEquals(Arrays.asList("1+1等于几？", "水的化学式？"), column(answers, "title"));
		assertEquals(Arrays.asList("2", "H2O"), column(answers, "answerContent"));
	}

	@Test
	public void backOfficeLoginAndRights() {
		SysUserInfo admin = new SysUserInfo();
		admin.setUserName("admin");
		admin.setPassword("wrong");
		// A wrong password yields null, not an exception.
		assertNull(sysUserInfoService.login(admin));
		admin.setPassword("admin123");
		SysUserInfo logged = sysUserInfoService.login(admin);
		assertEquals(10, logged.getOrgId());
		// The rights are fetched with the object returned by login, not with the input.
		assertEquals(Arrays.asList("机构管理", "用户管理"), column(sysUserInfoService.getSysUserRightList(logged), "rightName"));
	}

	@Test
	public void registerRefusesATakenNameAndLoginChecksThePassword() {
		assertEquals(SUCCESS, userInfoService.register(user("alice", "pw1")).getCode());
		assertEquals(SUCCESS, userInfoService.register(user("bob", "pw2")).getCode());
		// A taken name returns the FAIL code without throwing, and the first alice keeps her
		// password.
		assertEquals(FAIL, userInfoService.register(user("alice", "other")).getCode());
		assertEquals("bob", userInfoService.login(user("bob", "pw2")).getUserName());
		// A valid name with another user's password also returns null.
		assertNull(userInfoService.login(user("alice", "pw2")));
	}

	@Test
	public void singleSignOnSessionFromLoginToLogoutAndSync() {
		userInfoService.register(user("carol", "pw"));
		assertNull(ssoClientService.loginUCenter(login("carol", "bad")));
		UserInfo carol = ssoClientService.loginUCenter(login("carol", "pw"));
		assertNotNull(carol.getSessId());
		// Without a session id passed in, checkUserLogin finds no login here; the session must be
		// checked by id.
		assertNull(ssoClientService.checkUserLogin());
		assertEquals("carol", ssoClientService.checkUserLoginBySessID(carol).getUserName());

		carol.setPassword("new");
		// After the sync the old password no longer matters, and the last line logs in with the
		// new one.
		assertEquals(SUCCESS, ssoClientService.SyncUser(carol).getCode());
		assertNull(ssoClientService.logoutUCenter(carol).getSessId());
		// Once the user is logged out, the same session id no longer resolves to a user.
		assertNull(ssoClientService.checkUserLoginBySessID(carol));
		assertNotNull(ssoClientService.loginUCenter(login("carol", "new")));
	}

	@Test
	public void eachCounterStepsByOne() {
		UserStatisticsParam up = new UserStatisticsParam();
		up.setUserId(9);
		// The counters move by one in the direction of the sign, whatever the size: +5 adds 1 and
		// -3 takes 1 away.
		up.setAddNum(5);
		statisticsService.updateApprovalNum(up);
		statisticsService.updateThankNum(up);
		statisticsService.updateAttentionNum(up);
		statisticsService.updateBeAttentionNum(up);
		statisticsService.updateTopicNum(up);
		statisticsService.updateQuestionNum(up);
		statisticsService.updateAskNum(up);
		assertEquals(SUCCESS, statisticsService.updateAnswerNum(up).getCode());
		up.setAddNum(-3);
		statisticsService.updateApprovalNum(up);
		statisticsService.updateBeAttentionNum(up);

		UserStatistics s = statisticsService.getById(9);
		// Approval and beAttention go +1 then -1 to 0, while the other six were only stepped up
		// once and read 1.
		assertEquals(Arrays.asList(0, 1, 1, 0, 1, 1, 1, 1), Arrays.asList(s.getApprovalNum(), s.getThankNum(),
				s.getAttentionNum(), s.getBeAttentionNum(), s.getTopicNum(), s.getQuestionNum(), s.getAskNum(), s.getAnswerNum()));
	}

	@Test
	public void attentionsOnTopicsAndUsersAreListedApartAndCancelled() {
		assertEquals(SUCCESS, attentionService.addAttention(attention(1, 1)).getCode());
		attentionService.addAttention(attention(2, 1));
		attentionService.addAttention(attention(6, 2));
		// Type 1 follows appear in the topic list, and the type 2 follow of user 6 appears only in
		// the user list.
		assertEquals(Arrays.asList(1, 2), column(attentionService.getAttentionList(5), "attentionId"));
		assertEquals(Arrays.asList(6), column(attentionService.getAttentionUserList(5), "attentionId"));
		// Cancelling uses the same three fields that were used to add the attention.
		assertEquals(SUCCESS, attentionService.cancelAttention(attention(1, 1)).getCode());
		assertEquals(Arrays.asList(2), column(attentionService.getAttentionList(5), "attentionId"));
	}

	/** The services read ResponseBean raw, so its rows arrive as JSON maps. */
	private static List<Object> column(ResponseBean<?> bean, String key) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : bean.getList()) {
			// A row that is not a map makes this cast throw ClassCastException.
			values.add(((Map<?, ?>) row).get(key));
		}
		return values;
	}

	/**
	 * Always queries for user 7, the user whose topics, questions and answers are seeded.
	 */
	private static RmiTopicPage page(int pageNo, int pageSize) {
		RmiTopicPage page = new RmiTopicPage();
		page.setUserId(7);
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		return page;
	}

	private static UserInfo user(String name, String password) {
		UserInfo user = new UserInfo();
		user.setUserName(name);
		user.setPassword(password);
		return user;
	}

	private static SSOLoginParam login(String name, String password) {
		SSOLoginParam param = new SSOLoginParam();
		param.setUserName(name);
		param.setPassword(password);
		return param;
	}

	/**
	 * Always follows as user 5, so the attention lists are read with getAttentionList(5).
	 */
	private static UserAttentionParam attention(int attentionId, int type) {
		UserAttentionParam param = new UserAttentionParam();
		param.setUserId(5);
		param.setAttentionId(attentionId);
		param.setAttentionType(type);
		return param;
	}
}
