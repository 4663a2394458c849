package com.talrera.bean;

/**
 * Payload of getBirthday; the app reads none of its fields.
 */
public class BirthdayEntity {
}
