package com.nd.common.dao.sample;

/**
 * Selects the books whose title equals the given one.
 */
public class BookExample {
	private final String title;

	public BookExample(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
