/*
 * Lists the fixed set of event kinds, one constant each; the engagement event passes one when it
 * is built.
 */
package com.oblera.shared.events.schema;

/**
 * Enum to represent type of an event.
 * 
 */
public enum EventType {
    /**
     * No constant overrides toString, so each prints exactly as spelled, keeping case such as SMS.
     */
    Accept, Apply, Autobump, Bump, Call, Close, Confirm, Contact, Create, Delete, Dismiss, Engagement, Error, Follow, Hide, Launch, Like, Login, Logout, Notification, Open, Pause, Play, Purchase, Rate, Recommend, Refer, Reject, Renew, Report, Save, Search, Send, Share, Show, SMS, Unfollow, Unlike, Unsave, Update, View, Watch
}
