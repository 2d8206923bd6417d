/*
 * The writer keeps two stacks in step: each startNode pushes the class the node writes and the
 * node's CDATA flag, and endNode pops both. The flag comes from looking up the node's name as a
 * field of the parent node's class.
 */
package com.nd.common.xml;

import com.thoughtworks.xstream.core.util.QuickWriter;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.thoughtworks.xstream.io.xml.XppDriver;

import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * XStream驱动：标记了@XStreamCDATA的字段以CDATA方式输出，其余文本照常转义。
 * 用法：new XStream(new XStreamCDATADriver())
 */
public class XStreamCDATADriver extends XppDriver {

	@Override
	public HierarchicalStreamWriter createWriter(Writer out) {
		return new PrettyPrintWriter(out, getNameCoder()) {
			// 当前各层节点所写对象的类，以及各层节点是否以CDATA输出
			private final Deque<Class<?>> classes = new ArrayDeque<Class<?>>();
			private final Deque<Boolean> cdata = new ArrayDeque<Boolean>();

			@Override
			public void startNode(String name) {
				push(name, null);
				super.startNode(name);
			}

			@Override
			@SuppressWarnings("rawtypes")
			public void startNode(String name, Class clazz) {
				push(name, clazz);
				super.startNode(name);
			}

			@Override
			public void endNode() {
				classes.pop();
				cdata.pop();
				super.endNode();
			}

			@Override
			protected void writeText(QuickWriter writer, String text) {
				// Only the innermost open node decides. For the example's Note, body is found
				// annotated in Note, so the text is written inside CDATA unescaped.
				if (cdata.peek()) {
					writer.write("<![CDATA[" + text + "]]>");
				} else {
					super.writeText(writer, text);
				}
			}

			private void push(String name, Class<?> clazz) {
				cdata.push(isCDATA(classes.peek(), name));
				// Nodes without a class record Object, whose lookup finds no field, so their
				// children are never CDATA.
				classes.push(clazz == null ? Object.class : clazz);
			}
		};
	}

	/**
	 * 在所写对象的类及其父类中查找该字段是否标记了@XStreamCDATA
	 */
	private static boolean isCDATA(Class<?> owner, String fieldName) {
		// Walks up the superclasses, and the first class that declares a field of that name
		// decides, annotated or not.
		for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(fieldName).isAnnotationPresent(XStreamCDATA.class);
			} catch (NoSuchFieldException e) {
				// 继续查找父类
			}
		}
		return false;
	}
}
