/*
 * Starts three local servers, loads the Spring context from example/context.xml and runs one call
 * per library area, printing each result: user login, Redis caching, mail, Morphia, CDATA XML,
 * shard SQL and a MyBatis type alias. The try-with-resources closes the context before the finally
 * block stops the servers, and that block runs even when a step throws.
 */
package example;

import com.fendatix.edueye.remote.topic.dto.RmiTopicPage;
import com.fendatix.edueye.remote.topic.service.ITopicApiService;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatisticsParam;
import com.fendatix.edueye.remote.usercenter.user.service.IUserInfoService;
import com.fendatix.edueye.remote.usercenter.user.service.IUserStatisticsService;
import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.google.code.morphia.annotations.Entity;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.mongodb.MongoClient;
import com.nd.common.cache.KeyUtil;
import com.nd.common.cache.redis.IListCacheService;
import com.nd.common.cache.redis.IValueCacheService;
import com.nd.common.dac.converter.DefaultSqlConverter;
import com.nd.common.dac.spring.support.StrategyHolder;
import com.nd.common.mail.IMail;
import com.nd.common.mail.MailInfo;
import com.nd.common.mongodb.BaseEntity;
import com.nd.common.xml.XStreamCDATA;
import com.nd.common.xml.XStreamCDATADriver;
import com.thoughtworks.xstream.XStream;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;

import org.apache.ibatis.session.SqlSessionFactory;
import org.bson.types.ObjectId;
import org.springframework.context.support.FileSystemXmlApplicationContext;

import stub.RemoteServerStub;

/**
 * The library in use: starts the stand-ins, wires example/context.xml and calls one job of each part.
 * Run from the project root, with Redis running: mvn -q -B test-compile exec:java -Dusercenter.base=http://localhost
 */
public class Example {

	/**
	 * Morphia maps this class to the notes collection, and the annotation on body makes
	 * XStreamCDATADriver write that field as CDATA.
	 */
	@Entity("notes")
	public static class Note extends BaseEntity {
		@XStreamCDATA
		String body;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		RemoteServerStub remote = new RemoteServerStub(Example.class.getResourceAsStream("/stub/seed.json")).start(80);
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		// Registers the edueye@localhost mailbox, with a login and password, on the SMTP server.
		smtp.setUser("edueye@localhost", "edueye", "s3cret!");
		smtp.start();
		MongoServer mongoServer = new MongoServer(new MemoryBackend());
		// bind() reports the address that was actually bound, and its host and port are used for
		// the MongoClient further down.
		InetSocketAddress mongoAddress = mongoServer.bind();
		try (FileSystemXmlApplicationContext context = new FileSystemXmlApplicationContext("example/context.xml")) {
			IUserInfoService users = context.getBean(IUserInfoService.class);
			UserInfo user = new UserInfo();
			user.setUserName("dora");
			user.setPassword("pw");
			System.out.println("register: code " + users.register(user).getCode());
			// The id returned by login keys both the statistics update and the cached message list
			// below.
			int userId = users.login(user).getUserId();
			System.out.println("login: user id " + userId);

			IUserStatisticsService statistics = context.getBean(IUserStatisticsService.class);
			UserStatisticsParam step = new UserStatisticsParam();
			step.setUserId(userId);
			step.setAddNum(1);
			statistics.updateAnswerNum(step);
			System.out.println("answers counted: " + statistics.getById(userId).getAnswerNum());

			RmiTopicPage page = new RmiTopicPage();
			page.setUserId(7);
			page.setPageNo(1);
			page.setPageSize(10);
			// Lists page 1, with up to 10 rows, of the topics followed by user 7.
			System.out.println("followed topics: " + context.getBean(ITopicApiService.class).getUserFollowTopic(page).getList());

			IValueCacheService<String, String> values = context.getBean(IValueCacheService.class);
			values.set(KeyUtil.USER_ONLINE, "dora");
			System.out.println("cached value: " + values.get(KeyUtil.USER_ONLINE));
			IListCacheService<String, String> lists = context.getBean(IListCacheService.class);
			// Clears the list first: Redis keeps it between runs, and the two pushes would
			// otherwise append to old entries.
			lists.delete(KeyUtil.USER_PUBLIC_MSG + userId);
			lists.rightPush(KeyUtil.USER_PUBLIC_MSG + userId, "hello");
			lists.rightPush(KeyUtil.USER_PUBLIC_MSG + userId, "welcome");
			// Range 0 to -1 covers the whole list, so this prints [hello, welcome].
			System.out.println("cached list: " + lists.range(KeyUtil.USER_PUBLIC_MSG + userId, 0, -1));

			MailInfo mail = new MailInfo();
			mail.setSubject("Welcome");
			mail.setFrom("edueye@localhost");
			mail.setTo("dora@localhost");
			mail.setContent("<p>Hello dora</p>");
			context.getBean(IMail.class).sendMail(mail);
			// Waits up to 10000 ms for one message; if none arrives, the array read next has no
			// element 0 and throws.
			smtp.waitForIncomingEmail(10000, 1);
			System.out.println("mail delivered: " + smtp.getReceivedMessages()[0].getSubject());

			MongoClient mongo = new MongoClient(mongoAddress.getHostString(), mongoAddress.getPort());
			// Mapping Note lets Morphia resolve its collection, and the datastore uses the
			// database named example on the in-memory server.
			Datastore datastore = new Morphia().map(Note.class).createDatastore(mongo, "example");
			Note note = new Note();
			note.body = "<b>a & b</b>";
			datastore.save(note);
			System.out.println("entity loaded: " + datastore.get(Note.class, new ObjectId(note.getOid())).getOid());
			// Closes the client here, before the finally block shuts the Mongo server down.
			mongo.close();

			XStream xstream = new XStream(new XStreamCDATADriver());
			xstream.alias("note", Note.class);
			// Leaves out the inherited oid, so the printed XML holds only body, wrapped as CDATA
			// with its markup and ampersand unescaped.
			xstream.omitField(BaseEntity.class, "oid");
			System.out.println("xml: " + xstream.toXML(note));

			// The holder is thread-local, so only conversions on this thread see this strategy.
			StrategyHolder.setShardStrategy(() -> "select * from t_user_1");
			System.out.println("shard sql: " + new DefaultSqlConverter().convert("select * from t_user", null));
			// MyBatis stores alias keys in lower case, hence the lookup by userinfo.
			System.out.println("type alias of UserInfo: " + context.getBean(SqlSessionFactory.class).getConfiguration()
					.getTypeAliasRegistry().getTypeAliases().get("userinfo"));
		} finally {
			remote.stop();
			smtp.stop();
			mongoServer.shutdownNow();
		}
	}
}
