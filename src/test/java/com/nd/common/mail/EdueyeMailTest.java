package com.nd.common.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class EdueyeMailTest {

	@Test
	public void sendsQueuedMailsInOrderWithTheDecodedPasswordAndReportsASendWithoutHostAsFailed() throws Exception {
		GreenMail greenMail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		greenMail.setUser("edueye@localhost", "edueye", "s3cret!");
		greenMail.start();
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("mail/mail-context.xml")) {
			IMail mail = context.getBean(IMail.class);
			mail.sendMail(mail("first", "<b>one</b>"));
			mail.sendMail(mail("second", "<b>two</b>"));
			// waitForIncomingEmail blocks for up to 10000 ms until two messages have arrived, and
			// returns false on timeout.
			assertTrue(greenMail.waitForIncomingEmail(10000, 2));
			MimeMessage[] received = greenMail.getReceivedMessages();
			assertEquals("first", received[0].getSubject());
			assertEquals("second", received[1].getSubject());
			assertEquals("edueye@localhost", received[1].getFrom()[0].toString());
			assertEquals("reader@localhost", received[1].getRecipients(Message.RecipientType.TO)[0].toString());
			assertEquals("<b>two</b>", received[1].getContent());
			// The content type starting with text/html shows the body was sent as HTML rather than
			// plain text.
			assertTrue(received[1].getContentType().startsWith("text/html"));

			EdueyeMail noHost = new EdueyeMail();
			noHost.setHost(" ");
			noHost.setUsername("edueye");
			noHost.setPassword("s3cret!");
			noHost.sendMail(mail("third", "three"));
			// The test expects no third message to arrive within one second from the blank-host
			// sender.
			assertFalse(greenMail.waitForIncomingEmail(1000, 3));
			// MailTask is an inner class, so it is created on the noHost instance; the test
			// expects its call to return 0 for this send.
			assertEquals(0, noHost.new MailTask(mail("third", "three")).call());
		} finally {
			greenMail.stop();
		}
	}

	private MailInfo mail(String subject, String content) {
		MailInfo info = new MailInfo();
		info.setSubject(subject);
		info.setFrom("edueye@localhost");
		info.setTo("reader@localhost");
		info.setContent(content);
		return info;
	}
}
