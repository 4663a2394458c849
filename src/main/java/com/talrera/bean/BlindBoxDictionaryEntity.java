package com.talrera.bean;

/**
 * Payload of requestBlindBoxDictionary; the app reads none of its fields.
 */
public class BlindBoxDictionaryEntity {
}
