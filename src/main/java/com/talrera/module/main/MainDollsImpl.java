/*
 * Package-private subclass of MainDolls that adds no fields or behavior.
 */
package com.talrera.module.main;

class MainDollsImpl extends MainDolls {
}
