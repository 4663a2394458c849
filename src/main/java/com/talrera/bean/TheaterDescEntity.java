package com.talrera.bean;

/**
 * Payload of theaterDesc; the app reads none of its fields.
 */
public class TheaterDescEntity {
}
