/*
 * Maps the query child of a game-start iq: an xmlns attribute plus elements for revive title and
 * amount, flow, amount, a GuaranteeCatch, req and the call-machine time left. Every part is
 * optional, unknown content is skipped, and an absent callMachineLeftTime reads 0.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartQuery implements Serializable {

    @Attribute(required = false)
    public String xmlns;

    @Element(required = false)
    public String revive_title;

    @Element(required = false)
    public String revive_amount;

    @Element(required = false)
    public String flow;

    @Element(required = false)
    public String amount;

    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;

    @Element(required = false)
    public String req;

    @Element(required = false)
    public int callMachineLeftTime;

}
