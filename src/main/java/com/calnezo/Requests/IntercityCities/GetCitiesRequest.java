/*
 * Wraps a single fields string as a request body, written under the key fields under Gson's
 * default naming.
 */
package com.calnezo.Requests.IntercityCities;

public class GetCitiesRequest {
    String fields;

    public GetCitiesRequest(String fields) {
        this.fields = fields;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }
}
