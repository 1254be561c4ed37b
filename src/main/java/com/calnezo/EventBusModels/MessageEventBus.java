/*
 * Event wrapping one text command. FirebaseManager posts it with "RefreshCabs", "clearCabMarkers"
 * and "hide_pd".
 */
package com.calnezo.EventBusModels;

public class MessageEventBus {

    String message;

    public MessageEventBus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
