/*
 * Checks that XStreamCDATADriver writes a field marked @XStreamCDATA as a CDATA section even when
 * the field is declared in a superclass. Unmarked fields must be escaped as usual, and both kinds
 * must read back to the original text.
 */
package com.nd.common.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.thoughtworks.xstream.XStream;

import org.junit.jupiter.api.Test;

public class XStreamCDATADriverTest {

	public static class Page {
		@XStreamCDATA
		String body;
		String title;
	}

	public static class Article extends Page {
	}

	@Test
	public void writesMarkedFieldsOfTheClassOrItsSuperclassesAsCdata() {
		XStream xstream = new XStream(new XStreamCDATADriver());
		// Deserializing requires Article to be among XStream's allowed types; otherwise fromXML
		// would reject it.
		xstream.allowTypes(new Class[] { Article.class });
		Article article = new Article();
		article.body = "<b>a & b</b>";
		article.title = "<b>a & b</b>";

		String xml = xstream.toXML(article);
		assertTrue(xml.contains("<body><![CDATA[<b>a & b</b>]]></body>"), xml);
		assertTrue(xml.contains("<title>&lt;b&gt;a &amp; b&lt;/b&gt;</title>"), xml);

		Article read = (Article) xstream.fromXML(xml);
		assertEquals("<b>a & b</b>", read.body);
		assertEquals("<b>a & b</b>", read.title);
	}
}
