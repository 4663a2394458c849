package com.talrera.net;

/**
 * Reply of invitedUserExchangeCard; the app reads none of its fields.
 */
public class InvitedUserExchangeCard {
}
