package com.talrera.module.main;

/**
 * Reply of getLoginSignInfo, handed to the view as is; the app reads none of its fields.
 */
public class LoginSignBaseInfo {
}
