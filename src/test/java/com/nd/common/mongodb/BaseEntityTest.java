/*
 * Saves a Note, a BaseEntity subclass mapped to the notes collection, through Morphia into an
 * in-memory MongoServer bound to an ephemeral local port. It then loads the Note back by an
 * ObjectId built from getOid and checks that both id and text survived.
 */
package com.nd.common.mongodb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.google.code.morphia.annotations.Entity;
import com.mongodb.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;

import org.bson.types.ObjectId;
import org.junit.jupiter.api.Test;

public class BaseEntityTest {

	@Entity("notes")
	public static class Note extends BaseEntity {
		private String text;
	}

	@Test
	public void savesAndLoadsAnEntityByItsObjectId() throws Exception {
		MongoServer server = new MongoServer(new MemoryBackend());
		InetSocketAddress address = server.bind();
		MongoClient mongo = new MongoClient(address.getHostString(), address.getPort());
		try {
			Datastore datastore = new Morphia().map(Note.class).createDatastore(mongo, "edueye");
			Note note = new Note();
			note.text = "hello";
			datastore.save(note);

			// The test relies on getOid giving a valid hex ObjectId string after save; new
			// ObjectId throws on any other string.
			Note loaded = datastore.get(Note.class, new ObjectId(note.getOid()));
			assertEquals(note.getOid(), loaded.getOid());
			assertEquals("hello", loaded.text);
		} finally {
			// The client is closed before the server is shut down, so no connection is left open
			// against a stopped server.
			mongo.close();
			server.shutdownNow();
		}
	}
}
