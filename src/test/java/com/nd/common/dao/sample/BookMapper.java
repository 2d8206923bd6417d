package com.nd.common.dao.sample;

import com.nd.common.dao.sample.model.Book;

/**
 * Built on both copies of SimpleDao: their methods are the same.
 */
public interface BookMapper extends com.nd.common.dao.SimpleDao<Book, Integer, BookExample>,
		com.fendatix.edueye.common.dao.SimpleDao<Book, Integer, BookExample> {
}
