/*
 * Wraps one SyncContactsRequestData. With no annotation, Gson nests it under the key
 * syncContactsRequestData rather than under fields, the key the other request wrappers here use.
 */
package com.calnezo.Requests.SyncContacts;

public class SyncContactsRequestFields {
	private SyncContactsRequestData syncContactsRequestData;

	public SyncContactsRequestFields(SyncContactsRequestData syncContactsRequestData) {
		this.syncContactsRequestData = syncContactsRequestData;
	}

	public SyncContactsRequestData getSyncContactsRequestData() {
		return syncContactsRequestData;
	}

	public void setSyncContactsRequestData(SyncContactsRequestData syncContactsRequestData) {
		this.syncContactsRequestData = syncContactsRequestData;
	}
}
