package com.talrera.bean;

/**
 * Payload of getShakeOrCutPropmt; the app reads none of its fields.
 */
public class ShakeOrCutPropmtEntity {
}
