/*
 * Runs one scenario against two TMSqlSessionFactoryBean classes from different packages, both
 * given the same alias expression. Each builds a SqlSessionFactory over its own in-memory H2
 * database and BookMapper.xml, must register the aliases book and bookexample for the sample
 * classes, and must serve a working BookMapper for an insert, an update by example and two
 * selects.
 */
package com.nd.common.mybatis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.nd.common.dao.sample.BookExample;
import com.nd.common.dao.sample.BookMapper;
import com.nd.common.dao.sample.model.Book;

import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.SimpleDriverDataSource;

public class TMSqlSessionFactoryBeanTest {

	/**
	 * The ** pattern reaches Book in dao.sample.model and the * pattern reaches BookExample in
	 * dao.sample; the test expects both to work despite the line break and space after the
	 * semicolon.
	 */
	private static final String EXPRESSION = "com.nd.common.dao.**.model;\n com.nd.common.dao.*";

	@Test
	public void bothCopiesRegisterWildcardAliasesForASimpleDaoMapper() throws Exception {
		TMSqlSessionFactoryBean nd = new TMSqlSessionFactoryBean();
		nd.setExpression(EXPRESSION);
		run(nd, "nd");
		com.fendatix.edueye.common.mybatis.TMSqlSessionFactoryBean fendatix = new com.fendatix.edueye.common.mybatis.TMSqlSessionFactoryBean();
		fendatix.setExpression(EXPRESSION);
		run(fendatix, "fendatix");
	}

	private void run(SqlSessionFactoryBean bean, String db) throws Exception {
		// Each bean gets its own named database; DB_CLOSE_DELAY=-1 keeps it alive between
		// connections, and INIT creates the book table on each connect if it is missing.
		bean.setDataSource(new SimpleDriverDataSource(new org.h2.Driver(), "jdbc:h2:mem:" + db
				+ ";DB_CLOSE_DELAY=-1;INIT=create table if not exists book(id int primary key, title varchar(50))"));
		bean.setMapperLocations(new ClassPathResource("com/nd/common/dao/sample/BookMapper.xml"));
		SqlSessionFactory factory = bean.getObject();
		Map<String, Class<?>> aliases = factory.getConfiguration().getTypeAliasRegistry().getTypeAliases();
		// MyBatis keys aliases in lower case, so the simple names Book and BookExample appear as
		// book and bookexample.
		assertSame(Book.class, aliases.get("book"));
		assertSame(BookExample.class, aliases.get("bookexample"));

		BookMapper mapper = new SqlSessionTemplate(factory).getMapper(BookMapper.class);
		Book book = new Book();
		book.setId(1);
		book.setTitle("old");
		assertEquals(1, mapper.insert(book));
		Book change = new Book();
		change.setTitle("new");
		// The test expects this update to retitle the one row titled old while keeping its id 1,
		// as the lookup by key below shows.
		assertEquals(1, mapper.updateByExampleSelective(change, new BookExample("old")));
		assertEquals("new", mapper.selectByPrimaryKey(1).getTitle());
		assertEquals(1, mapper.selectByExample(new BookExample("new")).size());
	}
}
