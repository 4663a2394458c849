package com.talrera.bean;

/**
 * Home animation settings held in MyContext; the app reads none of its fields.
 */
public class HomeAnimation {
}
