/*
 * Pairs a user id with a list of contacts for a contact sync. Neither field is annotated, so Gson
 * writes them under the keys userId and contacts. The constructor stores the list reference
 * exactly as passed.
 */
package com.calnezo.Requests.SyncContacts;

import com.calnezo.models.ContactModel;

import java.util.ArrayList;

public class SyncContactsRequestData {
	private String userId;
	private ArrayList<ContactModel> contacts;

	public SyncContactsRequestData(String userId, ArrayList<ContactModel> contacts) {
		this.userId = userId;
		this.contacts = contacts;
	}

	public ArrayList<ContactModel> getContacts() {
		return contacts;
	}

	public String getUserId() {
		return userId;
	}

	public void setContacts(ArrayList<ContactModel> contacts) {
		this.contacts = contacts;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
