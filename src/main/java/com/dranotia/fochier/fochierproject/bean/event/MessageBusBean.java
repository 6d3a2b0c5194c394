/*
 * Carries a MessageType, and optionally an int college type, as one message object. The three
 * constructors differ only in which of the two fields they set.
 */
package com.dranotia.fochier.fochierproject.bean.event;

import com.dranotia.fochier.fochierproject.utils.Constants.MessageType;

public class MessageBusBean {

    public MessageType messageType;

    public int collegeType;

    public MessageBusBean(){

    }

    /**
     * collegeType is left at 0 here, so receivers can't tell this from an explicit 0.
     */
    public MessageBusBean(MessageType messageType){
        this.messageType = messageType;
    }

    public MessageBusBean(MessageType messageType,int collegeType){
        this.messageType = messageType;
        this.collegeType = collegeType;
    }

}
