package com.calnezo.EventBusModels;

/**
 * Posted by the connectivity receiver whenever the network comes or goes.
 */
public class InternetAvailable {
    boolean internetAvailable;

    public InternetAvailable(boolean internetAvailable) {
        this.internetAvailable = internetAvailable;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public void setInternetAvailable(boolean internetAvailable) {
        this.internetAvailable = internetAvailable;
    }
}
