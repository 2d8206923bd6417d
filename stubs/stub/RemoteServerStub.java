/*
 * Serves an in-memory HTTP imitation of the user-centre and topic endpoints. The constructor reads
 * a JSON seed into Seed and registers one Route per path; each route decodes the POST body into a
 * DTO with Jackson and returns a reply object. start binds a JDK HttpServer whose single handler
 * looks up the request path and runs the matching route under a lock on this instance, so the
 * shared maps and lists change one request at a time; the reply is written as JSON. Unknown paths
 * and non-POST methods get 404, and a null answer gives 200 with an empty body. Registered users,
 * sessions, statistics and attentions begin empty and live only in memory, while rights, topics,
 * questions and answers come from the seed. start must be called before stop.
 */
package stub;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.topic.dto.RmiQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiQuestionWithAnswer;
import com.fendatix.edueye.remote.topic.dto.RmiTopic;
import com.fendatix.edueye.remote.topic.dto.RmiTopicPage;
import com.fendatix.edueye.remote.topic.dto.RmiUserQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiUserTopic;
import com.fendatix.edueye.remote.usercenter.permission.dto.RightInfo;
import com.fendatix.edueye.remote.usercenter.permission.dto.SysUserInfo;
import com.fendatix.edueye.remote.usercenter.user.dto.SSOLoginParam;
import com.fendatix.edueye.remote.usercenter.user.dto.UserAttention;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatistics;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatisticsParam;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * STAND-IN, not the real servers: a small in-memory replacement for the two outside HTTP servers
 * that the remote clients call, the user centre (UrlConstant) and the topic server
 * (TopicUrlConstant). It answers each URL that the services post to, and no other, with the
 * project's own DTOs as JSON. Back-office users with their rights, and each user's topics,
 * questions and answers, come from a JSON seed file (see Seed). A refusal is an empty reply, which
 * the client reads as null, or a ResponseState with code FAIL.
 */
public class RemoteServerStub {
	public static final int SUCCESS = 0;
	public static final int FAIL = 1;

	/** The seed file: each map is keyed by user id. */
	public static class Seed {
		public List<SysUserInfo> sysUsers = new ArrayList<SysUserInfo>();
		public Map<Integer, List<RightInfo>> rights = new HashMap<Integer, List<RightInfo>>();
		public Map<Integer, List<RmiTopic>> followTopics = new HashMap<Integer, List<RmiTopic>>();
		public Map<Integer, List<RmiQuestion>> questions = new HashMap<Integer, List<RmiQuestion>>();
		public Map<Integer, List<RmiQuestion>> followQuestions = new HashMap<Integer, List<RmiQuestion>>();
		public Map<Integer, List<RmiQuestionWithAnswer>> answers = new HashMap<Integer, List<RmiQuestionWithAnswer>>();
	}

	private interface Route {
		Object answer(InputStream body) throws IOException;
	}

	private static final ObjectMapper json = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	private final Seed seed;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private final Map<Integer, UserInfo> users = new HashMap<Integer, UserInfo>();
	private final Map<String, Integer> sessions = new HashMap<String, Integer>();
	private final Map<Integer, UserStatistics> statistics = new HashMap<Integer, UserStatistics>();
	private final List<UserAttention> attentions = new ArrayList<UserAttention>();
	private HttpServer server;

	public RemoteServerStub(InputStream seedJson) throws IOException {
		seed = json.readValue(seedJson, Seed.class);
		String user = "/api/user/", topic = "/api/topic/external/";
		on("/api/permission/sysuserinfo/login.do", SysUserInfo.class, p -> seed.sysUsers.stream()
				.filter(s -> s.getUserName().equals(p.getUserName()) && s.getPassword().equals(p.getPassword()))
				.findFirst().orElse(null));
		on("/api/permission/sysuserinfo/getSysUserRightList.do", SysUserInfo.class, p -> list(seed.rights.get(p.getUserId())));

		on(user + "userinfo/register.do", UserInfo.class, p -> {
			if (findUser(p.getUserName()) != null) {
				return state(FAIL, "user name taken");
			}
			p.setUserId(users.size() + 1);
			users.put(p.getUserId(), p);
			return state(SUCCESS, "registered");
		});
		on(user + "userinfo/login.do", UserInfo.class, this::checkPassword);
		on(user + "ssoclient/loginUCenter.do", SSOLoginParam.class, p -> {
			UserInfo u = checkPassword(json.convertValue(p, UserInfo.class));
			if (u != null) {
				u.setSessId(UUID.randomUUID().toString());
				sessions.put(u.getSessId(), u.getUserId());
			}
			return u;
		});
		routes.put(user + "ssoclient/checkUserLogin.do", body -> null);
		on(user + "ssoclient/checkUserLoginBySessID.do", UserInfo.class, p -> users.get(sessions.get(p.getSessId())));
		on(user + "ssoclient/logoutUCenter.do", UserInfo.class, p -> {
			UserInfo u = users.get(sessions.remove(p.getSessId()));
			if (u != null) {
				u.setSessId(null);
			}
			return u;
		});
		on(user + "ssoclient/syncUser.do", UserInfo.class, p -> {
			UserInfo u = users.get(p.getUserId());
			if (u == null) {
				return state(FAIL, "no such user");
			}
			p.setSessId(u.getSessId());
			users.put(p.getUserId(), p);
			return state(SUCCESS, "synced");
		});

		on(user + "userstatistics/getById.do", Integer.class, this::statistics);
		for (String counter : new String[] { "approvalNum", "thankNum", "attentionNum", "beAttentionNum", "topicNum",
				"questionNum", "askNum", "answerNum" }) {
			String path = user + "userstatistics/update" + Character.toUpperCase(counter.charAt(0)) + counter.substring(1) + ".do";
			on(path, UserStatisticsParam.class, p -> {
				@SuppressWarnings("unchecked")
				Map<String, Object> counters = json.convertValue(statistics(p.getUserId()), Map.class);
				// 正数为 +1，负数为 -1
				counters.put(counter, (Integer) counters.get(counter) + Integer.signum(p.getAddNum()));
				statistics.put(p.getUserId(), json.convertValue(counters, UserStatistics.class));
				return state(SUCCESS, counter);
			});
		}

		on(user + "userattention/getAttentionList.do", Integer.class, id -> attentions(id, 1));
		on(user + "userattention/getAttentionUserList.do", Integer.class, id -> attentions(id, 2));
		on(user + "userattention/addAttention.do", UserAttention.class, p -> {
			if (attentions.stream().anyMatch(a -> same(a, p))) {
				return state(FAIL, "already followed");
			}
			attentions.add(p);
			return state(SUCCESS, "followed");
		});
		on(user + "userattention/cancelAttention.do", UserAttention.class, p -> result(attentions.removeIf(a -> same(a, p))));

		on(topic + "getUserFollowTopic.do", RmiTopicPage.class, p -> page(seed.followTopics, p));
		on(topic + "getUserQuestion.do", RmiTopicPage.class, p -> page(seed.questions, p));
		on(topic + "getUserFollowQuestion.do", RmiTopicPage.class, p -> page(seed.followQuestions, p));
		on(topic + "getAnswer.do", RmiTopicPage.class, p -> page(seed.answers, p));
		on(topic + "cancleTopicFollow.do", RmiUserTopic.class, p -> result(
				rows(seed.followTopics, p.getUserId()).removeIf(t -> t.getTopicId() == p.getTopicId())));
		on(topic + "cancleQuestionFollow.do", RmiUserQuestion.class, p -> result(
				rows(seed.followQuestions, p.getUserId()).removeIf(q -> q.getQuestionId() == p.getQuestionId())));
	}

	/** Listens on all addresses of the port; 80 lets TopicUrlConstant's http://localhost reach it. */
	public RemoteServerStub start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			Route route = routes.get(exchange.getRequestURI().getPath());
			byte[] reply = new byte[0];
			int status = 404;
			if (route != null && "POST".equals(exchange.getRequestMethod())) {
				Object answer;
				synchronized (this) {
					answer = route.answer(exchange.getRequestBody());
				}
				status = 200;
				reply = answer == null ? reply : json.writeValueAsBytes(answer);
			}
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	private <T> void on(String path, Class<T> type, Function<T, Object> answer) {
		routes.put(path, body -> answer.apply(json.readValue(body, type)));
	}

	private UserInfo findUser(String userName) {
		return users.values().stream().filter(u -> u.getUserName().equals(userName)).findFirst().orElse(null);
	}

	private UserInfo checkPassword(UserInfo p) {
		UserInfo u = findUser(p.getUserName());
		return u != null && u.getPassword().equals(p.getPassword()) ? u : null;
	}

	private UserStatistics statistics(int userId) {
		UserStatistics s = statistics.get(userId);
		if (s == null) {
			s = new UserStatistics();
			s.setUserId(userId);
			statistics.put(userId, s);
		}
		return s;
	}

	/** type 1: followed topics, 2: followed users */
	private ResponseBean<UserAttention> attentions(int userId, int type) {
		return list(attentions.stream().filter(a -> a.getUserId() == userId && a.getAttentionType() == type)
				.collect(Collectors.toList()));
	}

	private static boolean same(UserAttention a, UserAttention b) {
		return a.getUserId() == b.getUserId() && a.getAttentionId() == b.getAttentionId()
				&& a.getAttentionType() == b.getAttentionType();
	}

	private static <T> List<T> rows(Map<Integer, List<T>> byUser, int userId) {
		List<T> rows = byUser.get(userId);
		return rows == null ? new ArrayList<T>() : rows;
	}

	/** pageNo counts from 1. */
	private static <T> ResponseBean<T> page(Map<Integer, List<T>> byUser, RmiTopicPage p) {
		List<T> rows = rows(byUser, p.getUserId());
		int from = Math.min(rows.size(), Math.max(0, (p.getPageNo() - 1) * p.getPageSize()));
		return list(new ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + p.getPageSize()))));
	}

	private static <T> ResponseBean<T> list(List<T> rows) {
		ResponseBean<T> bean = new ResponseBean<T>();
		bean.setCode(SUCCESS);
		bean.setList(rows == null ? Collections.<T>emptyList() : rows);
		return bean;
	}

	private static ResponseState result(boolean done) {
		return done ? state(SUCCESS, "done") : state(FAIL, "not found");
	}

	private static ResponseState state(int code, String message) {
		ResponseState state = new ResponseState();
		state.setCode(code);
		state.setMessage(message);
		return state;
	}
}
