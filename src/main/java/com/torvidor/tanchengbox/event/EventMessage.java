/*
 * Builds messages and posts them on the default EventBus. Each setter stores one field and returns
 * the same instance, so calls chain. Each static sendMessage overload creates a fresh message,
 * fills only the fields it takes and posts it at once, so the other fields stay null.
 */
package com.torvidor.tanchengbox.event;

import de.greenrobot.event.EventBus;

public class EventMessage {
    public String type;
    public String message;
    public Object obj;
    /**
     * Null unless an overload taking a State was used, so subscribers must check it before
     * switching on it.
     */
    public State what;

    public enum State {
        SUCCESS, ERROR
    }

    public EventMessage setWhat(State what) {
            this.what = what;
        return this;
    }

    public EventMessage setMessage(String message) {
            this.message = message;
        return this;
    }

    public EventMessage setType(String type) {
            this.type = type;
        return this;
    }

    public EventMessage setObj(Object obj) {
            this.obj = obj;
        return this;
    }

    public static void sendMessage(String message){
        EventBus.getDefault().post(new EventMessage().setMessage(message));
    }

    public static void sendMessage(String message, Object obj){
        EventBus.getDefault().post(new EventMessage().setMessage(message).setObj(obj));
    }


    public static void sendMessage(String message, String type, Object obj){
        EventBus.getDefault().post(new EventMessage().setMessage(message).setType(type).setObj(obj));
    }

    public static void sendMessage(State what, String message){
        EventBus.getDefault().post(new EventMessage().setMessage(message).setWhat(what));
    }

    public static void sendMessage(State what, String message, Object obj){
        EventBus.getDefault().post(new EventMessage().setMessage(message).setWhat(what).setObj(obj));
    }
}
