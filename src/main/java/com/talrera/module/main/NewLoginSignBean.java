package com.talrera.module.main;

/**
 * Data of getNewLoginSignInfo, handed to the view as is; the app reads none of its fields.
 */
public class NewLoginSignBean {
}
