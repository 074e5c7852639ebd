// Stand-in for the Smaato SDK's EventListenerNotifications: the helper that notifies an ad's EventListener.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public static void notifyError(EventListener eventListener, EventListenerNotifications eventListenerNotifications, Throwable throwable) { }
    public static void ʻʼ(EventListenerNotifications eventListenerNotifications, EventListener eventListener) { }
    public static void ʻʼʽ(EventListenerNotifications eventListenerNotifications, EventListener eventListener) { }
    public static void ʻʽʾ(EventListenerNotifications eventListenerNotifications, EventListener eventListener) { }
    public static void ʼ(EventListenerNotifications eventListenerNotifications, EventListener eventListener) { }
    public static void ʼʽ(EventListenerNotifications eventListenerNotifications, EventListener eventListener) { }
    public static void ʼʾ(EventListenerNotifications eventListenerNotifications, EventListener eventListener) { }
}
