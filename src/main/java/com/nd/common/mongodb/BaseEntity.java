/*
 * Base class giving Morphia entities an ObjectId key, which getOid returns as hex text.
 */
package com.nd.common.mongodb;

import com.google.code.morphia.annotations.Id;

import org.bson.types.ObjectId;

public abstract class BaseEntity {

    @Id
    private ObjectId oid;
    
	public String getOid() {
		return oid.toHexString();
	}

	public void setOid(ObjectId oid) {
		this.oid = oid;
	}
    
    
}
